/*
 * Exposes the current order model, read from CurrentOrderModelHolder on every access, with the
 * flags the order editor checks: whether it is an alert, whether it can be edited, and whether it
 * buys, judged by the first order entry.
 */
package com.fenvetro.tdmobile.ordereditor

import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel
import com.fenvetro.tdmobile.ordereditor.params.Validator

open class EntryContext(val validator: Validator) {
    open fun isAlert(): Boolean {
        return model.isAlert()
    }

    val isEditable: Boolean
        get() = model.isUpToDate() && CurrentOrderModelHolder.isOrderEditable()

    open val isBuy: Boolean
        get() = isFirstOrderToBuy()

    /**
     * Read again on each access, so every flag follows whichever model the holder has at that
     * moment; subclasses may override it to supply another model.
     */
    open val model: ComplexOrderModel
        get() = CurrentOrderModelHolder.getCurrentOrderModel()

    /**
     * A model with no orders gives false here, so isBuy is false for it.
     */
    fun isFirstOrderToBuy(): Boolean {
        val currentModel = model
        return if (currentModel.getNumberOfOrders() > 0) {
            val firstOrder = currentModel.orderEntryForIndex(0)
            firstOrder.isOrderToBuy()
        } else false
    }

}
