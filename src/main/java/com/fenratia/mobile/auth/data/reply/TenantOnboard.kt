/*
 * Gson reads tsAppId into appId and tsPolicyId into policy.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantOnboard(
    @SerializedName("tsAppId") val appId: String,
    @SerializedName("tsPolicyId") val policy: String
)
