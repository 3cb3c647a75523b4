/*
 * Holds a tenant's client identifiers and its journeys object, which Gson parses into a nested
 * TenantJourney.
 */
package com.fenratia.mobile.auth.data.reply

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TenantClient (
    @SerializedName("LMSClientIds")
    val lmsClientIds: ArrayList<String>,

    @SerializedName("OAuthClientId")
    val oAuthClientId: String,

    @SerializedName("journeys")
    val journey: TenantJourney
)
