/*
 * Gson type token for Any, which FetchTarget uses to parse error bodies.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class FetchErrorToken : TypeToken<Any>()
