/*
 * Gson request body that sends two timestamp strings, an optional version and document name, and a
 * required AccountType, all under their matching JSON keys.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class AcceptTermsAndConditionsRequest(
        @SerializedName("agreeDateTimeStamp")
        val agreeDateTimeStamp: String,
        @SerializedName("submitDateTimeStamp")
        val submitDateTimeStamp: String,
        @SerializedName("version")
        val version: String?,
        @SerializedName("documentName")
        val documentName: String?,
        @SerializedName("accountType")
        val accountType: AccountType
)
