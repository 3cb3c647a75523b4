/*
 * Turns a trust-device choice into a JSON object with one field, CAPPrepSelection.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel

import org.json.JSONObject

data class CLWESecurityPreferenceDataModel(val trustDevice: Boolean): AuthDataModel {

    override fun toJsonObject(): JSONObject {
        // true gives "non-device-trust-options" and false gives "device-trust-options".
        val loginTrustOption = if (trustDevice) "non-device-trust-options" else "device-trust-options"
        val jsonObject = JSONObject()
        jsonObject.put("CAPPrepSelection", loginTrustOption)
        return jsonObject
    }

}
