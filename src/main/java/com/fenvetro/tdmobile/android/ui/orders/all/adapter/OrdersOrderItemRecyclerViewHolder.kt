/*
 * Order row holder for the list adapter: it fits the generic order row template to OrdersItem data
 * by reading the order from the bound OrderEventItem and exposing its nested holder as an
 * OrderItemViewHolder.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.orders.OrderItemViewHolder
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.orders.generic.OrderItemRecyclerViewHolderTemplate
import com.fenvetro.tosmobile.api.OrderEventTO

/**
 * RecyclerView.ViewHolder implementation for displaying all orders.
 */
internal class OrdersOrderItemRecyclerViewHolder(
    itemView: View,
    viewHolder: GenericViewHolder<OrderEventTO>
) : OrderItemRecyclerViewHolderTemplate<OrdersItem>(itemView, viewHolder) {
    /**
     * The bound item must be an OrderEventItem; any other item type throws ClassCastException.
     */
    override fun resolveOrderEventTO(): OrderEventTO = (data as OrderEventItem).order
    /**
     * Narrows the base result so callers can reach setAdvancedIcon; the cast throws if the nested
     * holder is not an OrderItemViewHolder.
     */
    override fun getNestedViewHolder(): OrderItemViewHolder = super.getNestedViewHolder() as OrderItemViewHolder
}
