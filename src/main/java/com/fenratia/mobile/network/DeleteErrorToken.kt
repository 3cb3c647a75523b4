/*
 * Gson type token for Any, which DeleteTarget uses to parse error bodies.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class DeleteErrorToken : TypeToken<Any>()
