/*
 * Immutable snapshot of the exchange, alert type and trigger drop-down states shown by the alert
 * editor.
 */
package com.fenvetro.tdmobile.ordereditor.alert

import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolderState

data class AlertEditorState(
    val exchangeHolderState: OrderEditorDropDownLabelHolderState,
    val typeHolderState: OrderEditorDropDownLabelHolderState,
    val triggerState: OrderEditorDropDownLabelHolderState
)
