/*
 * Gson type token for Any, which PostPayloadTarget uses to parse error bodies.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class PostErrorToken : TypeToken<Any>()
