/*
 * Holds the app and policy identifiers read from the tsAppId and tsPolicyId keys.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantAuthVerify(
    @SerializedName("tsAppId")
    val appId: String,

    @SerializedName("tsPolicyId")
    val policy: String,
)
