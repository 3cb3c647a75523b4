/*
 * Fills a migration divider row in the plain recycler list with the divider item's text.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem

class AllOrdersMigrationItemRecyclerViewHolder(view: View) : BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem>(view) {
    /**
     * The item must be an OrderMigrationDividerItem, and the all_orders_migration_divider layout
     * must hold a TextView with id android.R.id.title.
     */
    override fun setData(data: AllOrdersItem, position: Int) {
        itemView.findViewById<TextView>(android.R.id.title).text = (data as OrderMigrationDividerItem).text
    }
}
