/*
 * Gson type token for Any, which PostPayloadTarget uses to parse response bodies.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class PostResponseToken : TypeToken<Any>()
