/*
 * Holds one account as Gson reads it, mapping the short JSON keys in each SerializedName to
 * readable Kotlin property names.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and missing keys leave
 * an empty string or -1.
 */
data class MoveMoneyTransferAccount(
    @SerializedName(value = "AcctId")
    val accountId: String = "",
    @SerializedName(value = "acctType")
    val accountType: Int = -1,
    @SerializedName(value = "NickNm")
    val accountNickName: String = "",
    @SerializedName(value = "MaskedAcctId")
    val maskedAccountId: String = ""
)
