/*
 * Bundles the state objects of an order editor's parameter controls into one immutable value, so a
 * single instance holds the whole parameter set.
 */
package com.fenvetro.tdmobile.ordereditor.order

import com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui.LimitStopValueHolderState
import com.fenvetro.tdmobile.android.ui.generic.editor.params.quantity.QuantityHolderState
import com.fenvetro.tdmobile.ordereditor.order.costoftrade.CostOfTradeHolderState
import com.fenvetro.tdmobile.ordereditor.order.sideswitcher.SideHolderState
import com.fenvetro.tdmobile.ordereditor.params.MidNatHolderState
import com.fenvetro.tdmobile.ordereditor.params.WalkLimitHolderState

/**
 * Being a data class, it compares by value and offers copy, which replaces one holder while
 * keeping the rest. Only the limit and stop price holders may be null; the other twelve properties
 * are always present, six sharing OrderEditorDropDownLabelHolderState.
 */
data class OrderEditorParamsState(
    val sideHolderState: SideHolderState,
    val quantityHolderState: QuantityHolderState,
    val limitValueHolderState: LimitStopValueHolderState?,
    val stopHolderState: LimitStopValueHolderState?,
    val midNatHolderState: MidNatHolderState,
    val costOfTradeHolderState: CostOfTradeHolderState,

    val exchangeHolderState: OrderEditorDropDownLabelHolderState,
    val orderTypeHolderState: OrderEditorDropDownLabelHolderState,
    val tifHolderState: OrderEditorDropDownLabelHolderState,
    val accountHolderState: OrderEditorDropDownLabelHolderState,
    val taxLotHolderState: OrderEditorDropDownLabelHolderState,
    val stopTypeHolderState: OrderEditorDropDownLabelHolderState,

    val descriptionHolderState: DescriptionHolderState,

    val walkLimitHolderState: WalkLimitHolderState,
)
