/*
 * Adapts an OrderEntryModelProvider to EntryContext: model, order and alert flag are read from the
 * provider on every access rather than cached, and the buy direction comes from whichever order is
 * current.
 */
package com.fenvetro.tdmobile.ordereditor

import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel
import com.fenvetro.tdmobile.ordereditor.params.Validator

class SingleEntryContext(val orderProvider: OrderEntryModelProvider, validator: Validator, val isAdvancedEntry: Boolean) : EntryContext(validator) {

    override val model: ComplexOrderModel get() = orderProvider.model
    val order: OrderEntryModel get() = orderProvider.order
    override fun isAlert() = orderProvider.isAlert
    override val isBuy: Boolean get() = order.isOrderToBuy

}
