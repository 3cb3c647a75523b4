/*
 * Lets a holder refresh its views from the current order model.
 */
package com.fenvetro.tdmobile.ordereditor.layout

import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel

interface OrderDependentViewHolder {

  fun onUpdateView(order: OrderEntryModel)
}
