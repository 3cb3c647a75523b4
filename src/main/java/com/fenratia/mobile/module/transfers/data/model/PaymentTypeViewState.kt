/*
 * Parcelable flags for showing the payment type and the amount input, plus a PaymentType that may
 * be null; Parcelize generates the parcel code.
 */
package com.fenratia.mobile.module.transfers.data.model

import android.os.Parcelable
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentTypeViewState(
    val showPaymentType: Boolean,
    val showAmountInput: Boolean,
    val paymentType: PaymentType?
): Parcelable
