/*
 * Binds a migration divider row by copying the OrderMigrationDividerItem's text into the row's
 * title view.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem

/**
 * Enters data to the Migration divider text view.
 */
internal class OrdersMigrationItemRecyclerViewHolder (view: View) :
    BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem>(view) {
    override fun setData(data: OrdersItem, position: Int) {
        // The bound layout must contain a TextView with id android.R.id.title, and the item must
        // be an OrderMigrationDividerItem or the cast throws.
        itemView.findViewById<TextView>(android.R.id.title).text =
            (data as OrderMigrationDividerItem).text
    }
}
