/*
 * Holds one snapshot of a leg editor's display state: four drop-down labels, quantity, side and
 * whether quantity is shown.
 */
package com.fenvetro.tdmobile.ordereditor.legs.data

import com.fenvetro.tdmobile.android.ui.misc.spinners.IntegerSpinnerValue
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState
import com.fenvetro.tdmobile.ordereditor.order.sideswitcher.SideHolderState

/**
 * As a data class, two states with equal fields compare equal.
 */
data class LegParamsHolderState(
    val orderTypeHolderState: OrderEditorDropDownLabelHolderState,
    val expirationDataHolderState: OrderEditorDropDownLabelHolderState,
    val strikeDataHolderState: OrderEditorDropDownLabelHolderState,
    val actionsHolderState: OrderEditorDropDownLabelHolderState,
    val quantityState: IntegerSpinnerValue,
    val sideState: SideHolderState,
    val needToShowQuantity: Boolean
)
