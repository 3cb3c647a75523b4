/*
 * Request body for accepting terms and conditions. Gson writes each field under its
 * @SerializedName key, sending clientId as a number and both timestamps as strings.
 */
package com.fenratia.mobile.terms.data

import com.google.gson.annotations.SerializedName

data class RdcAcceptTermsAndConditionsRequest(

    @SerializedName("agreeDateTimeStamp")
    val agreeDateTimeStamp: String,
    @SerializedName("submitDateTimeStamp")
    val submitDateTimeStamp: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("documentName")
    val documentName: String,
    @SerializedName("clientId")
    val clientId: Int,
    @SerializedName("accountType")
    val accountType: String)
