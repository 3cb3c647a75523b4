/*
 * Gson type token for Any, which FetchTarget uses to parse response bodies.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class FetchResponseToken : TypeToken<Any>()
