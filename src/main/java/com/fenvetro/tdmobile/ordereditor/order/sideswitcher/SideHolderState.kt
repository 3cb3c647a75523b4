package com.fenvetro.tdmobile.ordereditor.order.sideswitcher

import com.fenvetro.tdmobile.ordereditor.order.HolderState

/**
 * Contains all required info to draw a buy/sell side switcher.
 */
data class SideHolderState(
    val buy: Boolean,
    val enabled: Boolean,
    val visible: Boolean = true
) : HolderState(enabled)
