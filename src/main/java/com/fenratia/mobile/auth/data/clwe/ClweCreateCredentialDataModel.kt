/*
 * Puts a new login ID, password, secret question and secret answer into a JSON object under
 * PascalCase keys.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel

import org.json.JSONObject

/**
 * This is a plain class, so equality is by reference and the default toString does not show the
 * password.
 */
class ClweCreateCredentialDataModel(val login: String, val password: String, val question: String, val answer: String): AuthDataModel {

    override fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("LoginId", login)
        jsonObject.put("Password", password)
        jsonObject.put("SecretQuestion", question)
        jsonObject.put("SecretAnswer", answer)
        return jsonObject
    }

}
