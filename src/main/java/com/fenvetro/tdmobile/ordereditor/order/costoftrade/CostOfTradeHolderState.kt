package com.fenvetro.tdmobile.ordereditor.order.costoftrade

/**
 * Contains all required info to draw a cost of trade card.
 */
data class CostOfTradeHolderState(
    val enabled: Boolean,
    val price: String,
    val message: String,
    val iconVisible: Boolean
)
