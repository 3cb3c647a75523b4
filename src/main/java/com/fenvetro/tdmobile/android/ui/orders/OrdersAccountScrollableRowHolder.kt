/*
 * Binds an account header row whose item view is itself a TextView, showing the account's display
 * name through a string pattern.
 */
package com.fenvetro.tdmobile.android.ui.orders

import android.view.View
import android.widget.TextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrdersItem
import com.fenvetro.tdmobile.model.AccountsModel

class OrdersAccountScrollableRowHolder(view: View) : BaseRecyclerAdapter.BaseRecyclerHolder<OrdersItem>(view) {
    
    override fun setData(data: OrdersItem, position: Int) {
        with(itemView as TextView) {
            // Assumes the adapter binds only OrderAccountHeaderItem here, since any other
            // OrdersItem fails the cast. The display name comes from the shared AccountsModel
            // instance, looked up by account code.
            text = this@OrdersAccountScrollableRowHolder.context.getString(R.string.account_header_pattern,
                    AccountsModel.getInstance().displayNameForAccount((data as OrderAccountHeaderItem).account.accountCode)
            )
        }
    }

}
