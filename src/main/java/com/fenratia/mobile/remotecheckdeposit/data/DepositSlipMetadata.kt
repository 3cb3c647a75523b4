/*
 * Maps one deposit file's JSON entry, with key "value" read into url; because every parameter has
 * a default, Gson keeps those defaults for missing keys.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class DepositSlipMetadata(@SerializedName("acctType") val accountType: AccountType = AccountType.BANK,
                               @SerializedName("location") val location: String? = null,
                               @SerializedName("value") val url: String = "")
