/*
 * Holds the values a 52-week high/low widget displays, including marker positions; the trade
 * price, its position, bar position and fullLength stay mutable after construction.
 */
package com.fenvetro.tdmobile.android.ui.positions.details.widget

data class HighLowDisplayModel(
    val last: Double,
    val tickColor: Int,
    val weekHigh52: String,
    val weekLow52: String,
    val lastPricePos: Float,
    var tradePricePos: Float,
    var tradePrice: String,
    var barPosition: Int,
    val isOption: Boolean = false,
    var fullLength: Boolean,
    val isWidgetEnabled: Boolean,
    val weekHigh52Date: String = "",
    val weekLow52Date: String = "",
)
