/*
 * Binds an order row in the mixed orders list, where items are OrdersItem and the order must be
 * unwrapped from an OrderEventItem.
 */
package com.fenvetro.tdmobile.android.ui.orders

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.OrdersOrderItemScrollableRowView
import com.fenvetro.tdmobile.android.ui.orders.all.column.OrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tosmobile.api.OrderEventTO

class OrdersOrderScrollableRowHolder(
    view: OrdersOrderItemScrollableRowView,
    columnModel: ColumnModel<OrdersColumnDecorator>,
    scrollManager: SynchronizedScrollContainer,
    isFiltered: Boolean
) : OrderScrollableRowHolderTemplate<OrdersItem, OrdersColumnDecorator>(view, columnModel, scrollManager, isFiltered) {

    override fun extractOrderEventTO(): OrderEventTO {
        // Only OrderEventItem can be bound here, because header or divider items would fail this
        // cast.
        return (data as OrderEventItem).order
    }

    /**
     * Unlike the base, the title holder receives the whole bound item rather than the extracted
     * OrderEventTO.
     */
    override fun fillTitle(position: Int) {
        (scrollingView as OrdersOrderItemScrollableRowView).titleViewHolder.setData(data)
    }

    /**
     * Uses the same icon lookup as the base, but targets this list's row view type.
     */
    override fun setAdvancedIcon(next: OrderEventTO?) {
        (scrollingView as OrdersOrderItemScrollableRowView).setAdvancedView(iconResource.getAdvancedTypeDrawableResourceId(extractOrderEventTO(), next))
    }
}
