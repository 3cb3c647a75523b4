/*
 * Declares what the change-defaults screen needs from the order defaults model: the current
 * default values and error text, listener registration, loading, validating a map of property
 * values, and submitting updates.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.domain

import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsModelListener
import com.fenvetro.tdmobile.model.ordereditor.defaults.OrderDefaultsValidationError
import com.fenvetro.tdmobile.model.ordereditor.defaults.model.OrderDefaultValue
import com.fenvetro.tosmobile.api.userproperties.UserPropertyEnum

interface ChangeDefaultSettingsInteractor {
  val defaults: List<OrderDefaultValue>
  val error: String?
  fun addListener(listener: OrderDefaultsModelListener)
  fun removeListener(listener: OrderDefaultsModelListener)
  fun loadOrderDefaults()
  fun checkValues(values: Map<UserPropertyEnum, String?>): OrderDefaultsValidationError?
  fun updateOrderDefaults(defaultsToUpdate: Map<UserPropertyEnum, String?>)
}
