/*
 * Top-level tenant config reply, which unwraps the JSON data object into TenantConfig.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantConfigReply (
    @SerializedName("data")
    val config: TenantConfig
)
