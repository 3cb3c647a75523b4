package com.fenvetro.tdmobile.ordereditor.params

import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState

/**
 * State of holder common editor params view
 * Holds all the drop down lists
 */
data class CommonEditorParamsState(
    val routeHolderState: OrderEditorDropDownLabelHolderState,
    val instructionHolderState: OrderEditorDropDownLabelHolderState,
    val positionEffectHolderState: OrderEditorDropDownLabelHolderState
)
