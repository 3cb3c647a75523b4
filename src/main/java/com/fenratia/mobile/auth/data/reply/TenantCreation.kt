/*
 * Gson turns one JSON object of style, messaging and identifier settings into TenantCreation,
 * reading the keys named by @SerializedName.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys tsAppId and tsPolicyId fill appId and policy, so renaming these properties leaves
 * parsing unchanged.
 */
data class TenantCreation(
    @SerializedName("externalStyles") val externalStyles: String?,
    @SerializedName("useExternalStyles") val useExternalStyles: Boolean,
    @SerializedName("usePostMessage") val usePostMessage: Boolean,
    @SerializedName("tsAppId") val appId: String,
    @SerializedName("tsPolicyId") val policy: String
)
