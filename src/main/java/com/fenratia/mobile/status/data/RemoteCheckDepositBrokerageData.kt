/*
 * Holds one check deposit record that Gson fills from JSON; its properties and keys match
 * RemoteCheckDepositBankData field for field, so the same payload decodes into either class.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all twelve properties, so two records that differ only in a
 * thumbnail are unequal.
 */
data class RemoteCheckDepositBrokerageData (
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
