/*
 * Binds an order row whose bound item is itself the OrderEventTO, so no unwrapping is needed.
 */
package com.fenvetro.tdmobile.android.ui.orders

import com.fenvetro.tdmobile.android.ui.columns.ColumnModel
import com.fenvetro.tdmobile.android.ui.orders.columns.OrderColumn
import com.fenvetro.tdmobile.android.ui.syncscroll.SingleScrollableListItem
import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer
import com.fenvetro.tosmobile.api.OrderEventTO

open class OrderScrollableRowHolder(
    view: SingleScrollableListItem<OrderEventTO, OrderColumn>,
    columnModel: ColumnModel<OrderColumn>,
    scrollContainer: SynchronizedScrollContainer,
    isFiltered: Boolean
) : OrderScrollableRowHolderTemplate<OrderEventTO, OrderColumn>(
    view,
    columnModel,
    scrollContainer,
    isFiltered
) {

    override fun extractOrderEventTO(): OrderEventTO {
        // Throws if called before setData has bound an item, so clicks, title filling and icon
        // setting all rely on binding happening first.
        return data!!
    }
}
