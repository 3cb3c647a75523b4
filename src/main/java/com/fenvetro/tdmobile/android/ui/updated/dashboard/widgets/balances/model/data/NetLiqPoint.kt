/*
 * One point of net liquidation history with deposits, withdrawals and a timestamp; the raw long
 * value is converted to a double once at construction.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.data

import com.fenvetro.mobtr.api.LongDecimalWide

data class NetLiqPoint(
    private val netLiqDecimalValue: Long,
    val deposits: Double,
    val withdrawals: Double,
    val timestamp: Long,
) {
    val netLiqValue: Double = LongDecimalWide.toDouble(netLiqDecimalValue)
}
