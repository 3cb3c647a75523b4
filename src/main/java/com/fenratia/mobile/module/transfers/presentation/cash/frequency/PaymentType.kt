/*
 * Lists the payment types. Each pairs a string value that equals its constant name with a string
 * resource for its label, and the enum is Parcelable so a selection can be passed in a bundle.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.frequency

import android.os.Parcelable

import androidx.annotation.StringRes

import com.fenratia.mobile.module.transfers.R

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class PaymentType(val apiValue: String, @StringRes val displayId: Int) : Parcelable {
    OtherAmount("OtherAmount", R.string.transfers_cash_paymentType_item_other),
    PaymentDue("PaymentDue", R.string.transfers_cash_paymentType_item_due),
    PayoffAmount("PayoffAmount", R.string.transfers_cash_paymentType_item_payoff),
    TotalObligation("TotalObligation", R.string.transfers_cash_paymentType_item_obligation);
}
