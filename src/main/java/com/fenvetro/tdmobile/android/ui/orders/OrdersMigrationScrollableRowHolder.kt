/*
 * Binds a migration divider row by putting the divider item's text into the view's
 * android.R.id.title TextView.
 */
package com.fenvetro.tdmobile.android.ui.orders

import android.view.View
import android.widget.TextView
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem

class OrdersMigrationScrollableRowHolder(view: View) : BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem>(view) {
    
    override fun setData(data: OrdersItem, position: Int) {
        // Any OrdersItem other than OrderMigrationDividerItem fails this cast.
        itemView.findViewById<TextView>(android.R.id.title).text = (data as OrderMigrationDividerItem).text
    }
}
