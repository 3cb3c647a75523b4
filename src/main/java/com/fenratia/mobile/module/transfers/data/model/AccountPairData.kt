package com.fenratia.mobile.module.transfers.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The data object containing the list of accounts and additional messages relating to
 * the accounts.
 */
@StabilityInferred(parameters = 0)
data class AccountPairData(
    @SerializedName("acctsLst")
    val moveMoneyAccountList: List<MoveMoneyAccount>? = null,

    @SerializedName("extAcctMsg")
    val externalAccountMsg: String? = null,

    @SerializedName("msgList")
    val moveMoneyTransferMessageList: List<TransferMessage> = listOf(),

    @SerializedName("isFormerTda")
    val isFormerTda: Boolean = false
) : Serializable
