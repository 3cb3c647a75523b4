/*
 * Gson type token capturing Any through its generic superclass.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken

class MultiPartResponseToken: TypeToken<Any>()
