/*
 * Models one tenant config resource: its type, its id and the attributes object nested below it.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

data class TenantConfig (
    @SerializedName("type")
    val type: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("attributes")
    val attributes: TenantAttribute,
)
