package com.fenvetro.tdmobile.android.ui.positions.details.widget

/**
 * Sample model for the high/low display previews: a 52-week range of $50.00 to $100.00 with the
 * last price at the middle of the bar and the trade price inside the range.
 */
fun highLowDisplayTestModel(): HighLowDisplayModel = HighLowDisplayModel(
    last = 75.0,
    tickColor = 1,
    weekHigh52 = "$100.00",
    weekLow52 = "$50.00",
    lastPricePos = 0.5f,
    tradePricePos = 0.75f,
    tradePrice = "$87.50",
    barPosition = 0,
    isOption = false,
    fullLength = true,
    isWidgetEnabled = true,
    weekHigh52Date = "12/01/2025",
    weekLow52Date = "03/14/2025",
)
