/*
 * Holds a tenant's attributes, with the internal client configuration parsed from its own nested
 * JSON object.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantAttribute (
    @SerializedName("opaqueIdType")
    val opaqueIdType: String,

    @SerializedName("licenseType")
    val licenseType: String,

    @SerializedName("internalClient")
    val internalClient: TenantClient,
)
