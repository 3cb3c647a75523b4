/*
 * Gson type token whose captured type argument is Any.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class MultiPartErrorToken: TypeToken<Any>()
