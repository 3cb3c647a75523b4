/*
 * Serializes the isTrusted flag into a new JSON object on each call, under the single trustDevice
 * key.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel
import org.json.JSONObject

data class ClweTrustDeviceDataModel(val isTrusted: Boolean): AuthDataModel {
    override fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("trustDevice", isTrusted)
        return json
    }

}
