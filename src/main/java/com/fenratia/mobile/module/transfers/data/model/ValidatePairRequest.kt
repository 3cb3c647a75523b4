/*
 * Gson request body carrying the two account keys of a transfer pair to validate.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName

class ValidatePairRequest(
     @SerializedName(value = "frAcctKey", alternate = ["FrAcctKey"])
     val fromAccountKey: String = "",
     @SerializedName(value = "toAcctKey", alternate = ["ToAcctKey"])
     val toAccountKey: String = "",
     @SerializedName("isPositionNeeded")
     val isPositionNeeded: Boolean = false
)
