/*
 * Carries configuration values read from JSON, with the maxDepositLimit key filling
 * maxDepositAmount as text.
 */
package com.fenratia.mobile.remotecheckdeposit.data

import com.google.gson.annotations.SerializedName

data class ConfigurationValues(
    @SerializedName("erpMessage") var erpMessage: String?,
    @SerializedName("maxDepositLimit") var maxDepositAmount: String?,
)
