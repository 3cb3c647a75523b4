/*
 * Gson model wrapping an accounts array of RDCAccount; building it in code without arguments gives
 * an empty list.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class AccountList(
    @SerializedName("accounts")
    val accounts: List<RDCAccount> = emptyList()
)
