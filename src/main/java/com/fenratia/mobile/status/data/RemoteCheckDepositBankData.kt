/*
 * Holds one check deposit record that Gson fills from JSON, binding each property to the key named
 * in its SerializedName annotation.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName

/**
 * Amount and both insert times stay as raw, unparsed strings; accountType and status must arrive
 * as JSON integers.
 */
data class RemoteCheckDepositBankData (
    @SerializedName("accountId") val accountId: String,
    @SerializedName("accountType") val accountType: Int,
    @SerializedName("amount") val amount: String,
    @SerializedName("insertTime") val insertTime: String,
    @SerializedName("insertTimeDateTime") val insertTimeDateTime: String,
    @SerializedName("irn") val irn: String,
    @SerializedName("h_Irn") val h_Irn: String,
    @SerializedName("itemStatus") val itemStatus: String,
    @SerializedName("frontImageThumbnail") val frontImageThumbnail: String,
    @SerializedName("backImageThumbnail") val backImageThumbnail: String,
    @SerializedName("status") val status: Int,
    @SerializedName("iraContributionYear") val iraContributionYear: String
)
