/*
 * Gson model of an account on either side of a transfer, kept Parcelable so it can travel inside
 * FundsTransferData.
 */
package com.fenratia.mobile.module.transfers.data.model.status

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.data.model.AccountType
import kotlinx.parcelize.Parcelize

/**
 * accountId defaults to an empty string and accountType to Undefined, so only these two properties
 * are non-null.
 */
@Parcelize
data class TransferAccount(
    @SerializedName("acctId") val accountId: String = "",
    @SerializedName("acctType") val accountType: AccountType = AccountType.Undefined,
    @SerializedName("nickNm") val accountNickName: String? = null,
    @SerializedName("maskedAcctId") val maskedAccountId: String? = null,
    @SerializedName("transferAcctId") val transferAccountId: String? = null
) : Parcelable
