/*
 * Adapts an OrderEventTO column holder to OrdersItem rows while sharing its view; setData passes
 * on the order of an OrderEventItem, and null for any other item.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.column

import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderEventItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.android.ui.syncscroll.CustomColumn
import com.fenvetro.tosmobile.api.OrderEventTO

class OrderEventColumnHolderDecorator(val column: CustomColumn.ColumnViewHolder<OrderEventTO>) :
    CustomColumn.ColumnViewHolder<OrdersItem>(column.columnView) {

    override fun setData(data: OrdersItem?) {
        column.setData((data as? OrderEventItem)?.order)
    }
}
