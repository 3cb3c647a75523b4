/*
 * Gson request body carrying one required account number under the accountNumber key.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class AccountRestrictionRequest(
        @SerializedName("accountNumber")
        val accountNumber: String
)
