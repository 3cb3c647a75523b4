/*
 * Sends the chosen one-time-passcode option as an integer under CAPAuthSelection.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel

import org.json.JSONObject

data class ClweSelectOTPDataModel(val capAuthSelection: String): AuthDataModel {

    override fun toJsonObject(): JSONObject {
        val jsonObj = JSONObject()
        // toInt turns "2" into 2 and throws NumberFormatException when the string is not a valid
        // integer.
        jsonObj.put("CAPAuthSelection", capAuthSelection.toInt())
        return jsonObj
    }

}
