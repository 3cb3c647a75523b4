/*
 * Supplies account rows to a list view. updateAccounts replaces the whole list and triggers a
 * redraw. getView reuses recycled views, keeping each row's holder in the view tag, binds the item
 * and colors the account code to show selection. Item IDs are the row positions, so the
 * AccountsModel selection is compared against a position index.
 */
package com.fenvetro.tdmobile.android.ui.navigation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.AccountItemBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.model.AccountsModel

class AccountsAdapter(context: Context) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val accounts = mutableListOf<AccountItem>()

    fun updateAccounts(accounts: List<AccountItem>) {
        this.accounts.clear()
        this.accounts.addAll(accounts)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The holder is attached only on first inflation, so recycled views skip the binding
        // lookup.
        val resultView: View = convertView ?: inflateItemView(parent).also {
            it.tag = AccountItemViewHolder(it)
        }
        val holder = resultView.tag as AccountItemViewHolder

        holder.setData(getItem(position))
        // With a selection of 2, only the third row gets the active color. Every other row is
        // reset to the primary color, which also clears stale color from a reused view.
        holder.updateSelectionColor(AccountsModel.getInstance().selection().toLong() == getItemId(position))

        return resultView
    }

    private fun inflateItemView(parent: ViewGroup): View {
        return inflater.inflate(R.layout.account_item, parent, false)
    }

    override fun getCount(): Int = accounts.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItem(position: Int): AccountItem = accounts[position]

    private class AccountItemViewHolder(view: View) :
            GenericViewHolder<AccountItem>(view.context) {
        private val binding: AccountItemBinding = AccountItemBinding.bind(view)

        override fun setData(item: AccountItem?) {
            // A null item leaves whatever a recycled view already showed.
            if (item == null) return

            with(binding) {
                // The all-accounts row shows its truncated name in the code field. Other rows show
                // a masked code.
                accountCode.text = if (item.isAllAccounts) (getTruncatedAccountName(item))
                else (getMaskedAccountCode(item))
                accountName.text = getTruncatedAccountName(item)

                // Shown only when the name is non-null, non-empty and not the all-accounts row,
                // which already shows its name above.
                accountName.visibility =
                        if (item.accountName?.isNotEmpty() == true && !item.isAllAccounts) View.VISIBLE
                        else View.GONE
                defaultLabel.visibility =
                        if (item.isDefault) View.VISIBLE
                        else View.GONE
                viewOnlyLabel.visibility =
                        if (item.isViewOnly) View.VISIBLE
                        else View.GONE
            }
        }

        fun updateSelectionColor(selected: Boolean) {
            // Both choices are theme attributes, which UiUtils.getColor resolves against the row's
            // context.
            val colorAttr =
                    if (selected) R.attr.activeAccountTextColor
                    else android.R.attr.textColorPrimary
            binding.accountCode.setTextColor(UiUtils.getColor(context, colorAttr))
        }
    }
}
