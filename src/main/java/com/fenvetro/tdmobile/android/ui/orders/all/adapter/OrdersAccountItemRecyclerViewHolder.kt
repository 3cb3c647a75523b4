/*
 * Binds an account header row by filling the account_header_pattern string with the display name
 * AccountsModel gives for the item's account code; OrdersWithAccountsListAdapter also uses it for
 * sticky header views.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.model.AccountsModel

/**
 * RecyclerView.ViewHolder implementation for displaying all orders account headers.
 */
internal class OrdersAccountItemRecyclerViewHolder(view: View) :
    BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem>(view) {

    /**
     * Both casts are preconditions: the view must be a TextView and the item an
     * OrderAccountHeaderItem, or a ClassCastException is thrown.
     */
    override fun setData(data: OrdersItem, position: Int) {
        (itemView as TextView).text = context.getString(
            R.string.account_header_pattern,
            AccountsModel.getInstance().displayNameForAccount((data as OrderAccountHeaderItem).account.accountCode)
        )
    }
}
