/*
 * Models implement toJsonObject to render themselves as org.json objects; JSONException may
 * escape.
 */
package com.fenratia.mobile.auth.data

import org.json.JSONException
import org.json.JSONObject

interface AuthDataModel {
    @Throws(JSONException::class)
    fun toJsonObject(): JSONObject
}
