/*
 * Binds an account header row by looking up the account's display name in the shared AccountsModel
 * instance, using its account code, and formatting that name with account_header_pattern.
 */
package com.fenvetro.tdmobile.android.ui.orders

import android.view.View
import android.widget.TextView

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter
import com.fenvetro.tdmobile.android.ui.orders.all.data.AllOrdersItem
import com.fenvetro.tdmobile.android.ui.orders.all.data.OrderAccountHeaderItem
import com.fenvetro.tdmobile.model.AccountsModel

class AllOrdersAccountScrollableRowHolder(view: View) : BaseRecyclerAdapter.BaseRecyclerHolder<AllOrdersItem>(view) {
    /**
     * The item must be an OrderAccountHeaderItem and the row view itself must be a TextView, or a
     * cast throws.
     */
    override fun setData(data: AllOrdersItem, position: Int) {
        (itemView as TextView).text = context.getString(R.string.account_header_pattern, AccountsModel.getInstance().displayNameForAccount((data as OrderAccountHeaderItem).account.accountCode))
    }
}
