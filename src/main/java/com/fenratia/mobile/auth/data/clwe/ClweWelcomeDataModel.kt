/*
 * Serializes the isValidLogin flag into a new JSON object on each call, under a key of the same
 * name.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel
import org.json.JSONObject

data class ClweWelcomeDataModel(val isValidLogin: Boolean): AuthDataModel {
    override fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("isValidLogin", isValidLogin)
        return json
    }
}
