/*
 * Parcelable leg of an order: symbol, quantity, an optional action and an equity flag.
 */
package com.fenratia.mobile.common_utilities.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeLeg(
    val symbol: String,
    val quantity: Int,
    val action: Instruction?,
    val isEquity: Boolean
): Parcelable
