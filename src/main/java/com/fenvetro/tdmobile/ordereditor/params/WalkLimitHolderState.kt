/*
 * Holds the immutable values that WalkLimitHolder.applyState reads to show or hide the walk-limit
 * section.
 */
package com.fenvetro.tdmobile.ordereditor.params

import com.fenvetro.tdmobile.ordereditor.order.HolderState

/**
 * holderEnabled is also passed up as HolderState's enabled flag, and timeIncrementChangeValue
 * defaults to 1.
 */
data class WalkLimitHolderState(
    val holderEnabled: Boolean,
    val startPriceValue: Double,
    val endPriceValue: Double,
    val priceIncrementFieldMinValue: Double,
    val priceIncrementFieldValue: Double,
    val timeIncrementValue: Int,
    val timeIncrementChangeValue: Int = 1,
    val minTimeIncrementValue: Int,
    val maxTimeIncrementValue: Int,
    val askPriceValue: Double,
    val bidPriceValue: Double
) : HolderState(enabled = holderEnabled)
