/*
 * Holds one deposited item's status as Gson reads it from JSON: account, amount, irn, insert
 * times, thumbnails and IRA contribution year.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import java.util.Calendar

/**
 * Each field is nullable with no default, so any missing key arrives as null; itemStatus keeps a
 * raw string while status is read from a separate key into DepositStatusType.
 */
data class RemoteCheckDepositItemStatusData(
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("accountType")
    val accountType: AccountType?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("insertTime")
    val insertTime: Calendar?,
    @SerializedName("insertTimeDateTime")
    val insertTimeDateTime: Calendar?,
    @SerializedName("irn")
    val irn: String?,
    @SerializedName("itemStatus")
    val itemStatus: String?,
    @SerializedName("frontImageThumbnail")
    val frontImageThumbnail: String?,
    @SerializedName("backImageThumbnail")
    val backImageThumbnail: String?,
    @SerializedName("status")
    val status: DepositStatusType?,
    @SerializedName("iraContributionYear")
    val iraContributionYear: String?
)
