/*
 * Builds the JSON body for a forgot-password request from a login ID, phone number, client ID and
 * opaque ID type. It also adds a fixed request type that does not depend on the constructor
 * values.
 */
package com.fenratia.mobile.auth.data

import org.json.JSONException
import org.json.JSONObject

data class PasswordForgotUUIDExtra(val loginID: String, val phoneNumber: String, val clientID: String, val opaqueType: String): AuthDataModel {

    companion object {
        const val USER_ID_JSON_KEY = "lid"
    }

    @Throws(JSONException::class)
    override fun toJsonObject(): JSONObject{
        val jsonObj = JSONObject()
        jsonObj.put(USER_ID_JSON_KEY, loginID)
        jsonObj.put("clientId", clientID)
        jsonObj.put("opaqueIdType", opaqueType)
        // This value is constant and is sent with every request built here.
        jsonObj.put("arType", "fyp")
        jsonObj.put("ph", phoneNumber)
        return jsonObj
    }

}
