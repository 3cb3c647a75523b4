/*
 * Connects all-orders items to the generic recycler order row template by telling it where each
 * item's OrderEventTO lives.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.generic.OrderItemRecyclerViewHolderTemplate
import com.fenvetro.tosmobile.api.OrderEventTO

class AllOrdersOrderItemRecyclerViewHolder(
    itemView: View,
    viewHolder: GenericViewHolder<OrderEventTO>
) : OrderItemRecyclerViewHolderTemplate<AllOrdersItem>(
    itemView,
    viewHolder
) {
    /**
     * The adapter's view type mapping sends only OrderEventItem rows to this holder; any other
     * item would fail the cast.
     */
    override fun resolveOrderEventTO(): OrderEventTO = (data as OrderEventItem).order
}
