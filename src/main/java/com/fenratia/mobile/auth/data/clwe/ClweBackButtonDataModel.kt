/*
 * Writes a back-navigation flag as a single isBack JSON field, which is true when no argument is
 * given.
 */
package com.fenratia.mobile.auth.data.clwe

import com.fenratia.mobile.auth.data.AuthDataModel

import org.json.JSONObject

data class ClweBackButtonDataModel(val isBack: Boolean = true): AuthDataModel {

	override fun toJsonObject(): JSONObject {
		val backModelJson = JSONObject()
		backModelJson.put("isBack", isBack)
		return backModelJson
	}

}
