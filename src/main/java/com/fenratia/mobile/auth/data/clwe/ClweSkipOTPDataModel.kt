/*
 * Builds a fixed JSON object holding only CAPAuthSelection set to Skip, identical for every
 * instance.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel
import org.json.JSONObject

class ClweSkipOTPDataModel: AuthDataModel {
    override fun toJsonObject(): JSONObject {
        val json = JSONObject()
        json.put("CAPAuthSelection", "Skip")
        return json
    }
}
