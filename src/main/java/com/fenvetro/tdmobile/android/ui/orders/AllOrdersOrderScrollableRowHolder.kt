/*
 * Adapts the generic scrollable order row template to all-orders items. It tells the template how
 * to get the OrderEventTO out of an item and how to fill the fixed title cell, and passes the
 * column model, scroll container and filtered flag on unchanged.
 */
package com.fenvetro.tdmobile.android.ui.orders

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.orders.all.adapter.AllOrdersOrderItemScrollableRowView
import com.fenvetro.tdmobile.android.ui.orders.all.column.AllOrdersColumnDecorator
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tosmobile.api.OrderEventTO

class AllOrdersOrderScrollableRowHolder(
    view: AllOrdersOrderItemScrollableRowView,
    columnModel: ColumnModel<AllOrdersColumnDecorator>,
    scrollManager: SynchronizedScrollContainer,
    isFiltered: Boolean
) : OrderScrollableRowHolderTemplate<AllOrdersItem, AllOrdersColumnDecorator>(view,
    columnModel,
    scrollManager,
    isFiltered) {

    /**
     * Only OrderEventItem rows carry an order, so a header or divider item here fails the cast.
     */
    override fun extractOrderEventTO(): OrderEventTO = (data as OrderEventItem).order

    /**
     * The title holder gets the whole item rather than only its order, and position is not used.
     */
    override fun fillTitle(position: Int) {
        (scrollingView as AllOrdersOrderItemScrollableRowView).titleViewHolder.setData(data)
    }
}
