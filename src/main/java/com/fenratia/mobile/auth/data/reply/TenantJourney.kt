/*
 * Gson builds TenantJourney from one JSON object whose keys each hold a nested settings object for
 * one journey.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

/**
 * create, login and recover have no default, while the other three default to null; the JSON key
 * manage fills deviceManagement.
 */
data class TenantJourney(
    @SerializedName("create") val create: TenantCreation,
    @SerializedName("login") val login: TenantLogin,
    @SerializedName("recover") val recover: TenantRecovery,
    @SerializedName("authverify") val authVerify: TenantAuthVerify? = null,
    @SerializedName("manage") val deviceManagement: TenantManagement? = null,
    @SerializedName("onboard") val onboard: TenantOnboard? = null
)
