/*
 * Declares one accessor through which callers obtain a Gson instance.
 */
package com.fenratia.mobile.commonmars.dependency

import com.google.gson.Gson

interface CommonMarsGsonProvider {
    fun gson() : Gson
}
