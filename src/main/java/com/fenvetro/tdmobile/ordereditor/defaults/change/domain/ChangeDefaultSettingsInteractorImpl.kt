/*
 * Implements the interactor as a thin pass-through to the injected OrderDefaultsModel. Every
 * property and method forwards straight to the model, so loading, validation, updates and listener
 * notification all happen there. Callers therefore always see the model's own state.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.domain

import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModel
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsValidationError
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.OrderDefaultValue
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum

class ChangeDefaultSettingsInteractorImpl(val model: OrderDefaultsModel) : ChangeDefaultSettingsInteractor {
    /**
     * This is read from the model on each access and not cached, so it reflects whatever the model
     * holds after a load or update.
     */
    override val defaults: List<OrderDefaultValue>
        get() = model.defaults

    override val error: String?
        get() = model.error

    override fun addListener(listener: OrderDefaultsModelListener) {
        model.addListener(listener)
    }

    override fun removeListener(listener: OrderDefaultsModelListener) {
        model.removeListener(listener)
    }

    override fun loadOrderDefaults() {
        model.loadOrderDefaults()
    }

    /**
     * Validation is done entirely by the model; this layer adds no rules of its own.
     */
    override fun checkValues(values: Map<UserPropertyEnum, String?>): OrderDefaultsValidationError? {
        return model.checkValues(values)
    }

    override fun updateOrderDefaults(defaultsToUpdate: Map<UserPropertyEnum, String?>) {
        model.updateOrderDefaults(defaultsToUpdate)
    }
}
