/*
 * Gson type token for Any, whose type PostPayloadTarget passes when serializing request payloads.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class PostRequestToken : TypeToken<Any>()
