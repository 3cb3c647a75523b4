/*
 * Binds a migration divider row by copying the divider item's text into the row's title view.
 */
package com.fenvetro.tdmobile.android.ui.orders

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderMigrationDividerItem

class AllOrdersMigrationScrollableRowHolder(view: View) : BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem>(view) {
    /**
     * The item must be an OrderMigrationDividerItem, and the layout must hold a TextView with id
     * android.R.id.title.
     */
    override fun setData(data: AllOrdersItem, position: Int) {
        itemView.findViewById<TextView>(android.R.id.title).text = (data as OrderMigrationDividerItem).text
    }
}
