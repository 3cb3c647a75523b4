/*
 * Holds one snapshot of what the limit or stop price row should display.
 * NumericalValueHolder.applyState reads it, and holderEnabled is also passed on to HolderState.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui

import com.fenvetro.tdmobile.android.ui.misc.spinners.SpinnerValue
import com.fenvetro.tdmobile.model.ListWithSelection
import com.fenvetro.tdmobile.model.ordereditor.PriceLink
import com.fenvetro.tdmobile.ordereditor.order.HolderState
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum

data class LimitStopValueHolderState(
    val holderEnabled: Boolean,
    val label: String,
    val priceLinkLabel: String,
    val shortLabel: String,
    val value: SpinnerValue<Int>,
    val valueLocked: Boolean,
    val lockButtonVisible: Boolean,
    var visible: Boolean,
    val priceLinkList: ListWithSelection<PriceLink>,
    val offsetPriceLink: List<String>,
    val selectedOffsetPriceLink: Int,
    val priceOffsetModeEnum: PriceOffsetModeEnum?,
    val showShortLabel: Boolean,
) : HolderState(holderEnabled)
