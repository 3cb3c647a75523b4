/*
 * Gson model pairing a PaymentType with a list of MoveMoneyFrequency values, read from the
 * frequencyList and paymentType keys; a missing key leaves its field null.
 */
package com.fenratia.mobile.module.transfers.data.model

import com.google.gson.annotations.SerializedName
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType

data class FrequencyByPaymentType(
    @SerializedName("frequencyList") val frequencyListInString: List<MoveMoneyFrequency>? = null,
    @SerializedName("paymentType") val paymentType: PaymentType? = null
)
