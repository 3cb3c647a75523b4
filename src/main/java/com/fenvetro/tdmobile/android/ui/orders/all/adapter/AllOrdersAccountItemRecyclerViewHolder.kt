/*
 * Binds an account header row in the plain recycler list; AllOrdersListAdapter also builds it to
 * fill its sticky header view.
 */
package com.fenvetro.tdmobile.android.ui.orders.all.adapter

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.model.AccountsModel

class AllOrdersAccountItemRecyclerViewHolder(view: View) : BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem>(view) {
    /**
     * Formats the display name that AccountsModel gives for the account code into
     * account_header_pattern; the row must be a TextView.
     */
    override fun setData(data: AllOrdersItem, position: Int) {
        (itemView as TextView).text = context.getString(
            R.string.account_header_pattern, AccountsModel.getInstance().displayNameForAccount((data as OrderAccountHeaderItem).account.accountCode)
        )
    }
}
