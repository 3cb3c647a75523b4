/*
 * Gson fills TenantLogin from a JSON object of login settings: two password-combination flags,
 * style and messaging options, and three identifiers.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

/**
 * The two policy identifiers come from separate keys, tsPolicyId into policy and tsLoginPolicyId
 * into loginPolicy, so mixing up the keys swaps them.
 */
data class TenantLogin(
    @SerializedName("combinePasswordWithLogin") val combinePasswordWithLogin: Boolean,
    @SerializedName("allowCombinePasswordOTP") val allowCombinePasswordOTP: Boolean,
    @SerializedName("externalStyles") val externalStyles: String?,
    @SerializedName("useExternalStyles") val useExternalStyles: Boolean,
    @SerializedName("usePostMessage") val usePostMessage: Boolean,
    @SerializedName("tsAppId") val appId: String,
    @SerializedName("tsPolicyId") val policy: String,
    @SerializedName("tsLoginPolicyId") val loginPolicy: String
)
