/*
 * Holds an order's price, underlying, order type, optional strategy and legs as a Parcelable, and
 * renders them as multi-line text.
 */
package com.fenratia.mobile.common_utilities.trade

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TradeDetail(
    val price: String,
    val underlying: String,
    val orderType: ServiceOrderType,
    val tradeStrategy: OptionStrategy?,
    val legs: List<TradeLeg>
): Parcelable {
    override fun toString(): String {
        var detail = "Strategy: ${tradeStrategy?.name} \nOrderType: $orderType \nPrice: $price \nUnderlying: $underlying \n"
        // Legs print zero-indexed in list order; a null strategy or action prints as "null".
        legs.forEachIndexed { i, l ->
            detail+= "Leg $i: Action: ${l.action?.name} \t Symbol: ${l.symbol} \t Quantity: ${l.quantity}\t isEquity: ${l.isEquity}\n"
        }
        return detail
    }
}
