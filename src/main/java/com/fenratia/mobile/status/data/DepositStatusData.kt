/*
 * Holds one deposit status record parsed by Gson, with each property mapped from its JSON key
 * through SerializedName, so Kotlin names such as accountID and depositAmount differ from the JSON
 * keys accountId and amount. Every property is nullable, so a key missing from the JSON leaves
 * that property null.
 */
package com.fenratia.mobile.status.data

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.remotecheckdeposit.data.AccountType
import java.math.BigDecimal
import java.util.Calendar

data class DepositStatusData(
    @SerializedName("accountId")
    val accountID: String?,
    @SerializedName("accountType")
    val accountType: AccountType?,
    @SerializedName("amount")
    val depositAmount: BigDecimal?,
    @SerializedName("insertTime")
    val insertTime: Calendar?,
    @SerializedName("insertTimeDateTime")
    val insertTimeDateTime: Calendar?,
    @SerializedName("irn")
    val irn: String?,
    @SerializedName("h_Irn")
    val h_Irn: String?,
    @SerializedName("itemStatus")
    val itemStatus: String?,
    @SerializedName("status")
    val status: DepositStatusType?,
    @SerializedName("accountName")
    val accountName: String?
)
