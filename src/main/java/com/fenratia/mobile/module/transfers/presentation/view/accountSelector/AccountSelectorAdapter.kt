/*
 * Builds the rows of the account selector and binds each row to one of three view holders. The row
 * list is computed in the property initializer and never changes afterwards, so showing different
 * accounts needs a new adapter. getItemViewType maps each row kind to a view type, and
 * onCreateViewHolder and onBindViewHolder rely on that mapping when they create and cast holders.
 * Taps on available accounts go through the mutable onSelectListener, which the screen can swap or
 * clear at any time without rebinding rows.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags
import com.fenratia.mobile.module.transfers.databinding.TransfersAccountSelectorAccountRowBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersAccountSelectorHeaderRowBinding
import com.fenratia.mobile.module.transfers.databinding.TransfersAccountSelectorUnavailableAccountRowBinding
import com.fenratia.mobile.module.transfers.presentation.builders.AccountViewModelBuilder
import com.fenratia.mobile.module.transfers.utils.AccountsUtil

/**
 * List of the account selector: group headers, the accounts that can be chosen under them, and
 * last the accounts that cannot, under their own header. The rows are worked out once, when the
 * adapter is created, by [AccountSelectorAdapterHelper].
 *
 * @param onSelect called with the tapped available account; it can be replaced or cleared with
 * [setOnSelectListener]
 */
internal class AccountSelectorAdapter(
    transferType: AccountsUtil.TransferType,
    selector: AccountsUtil.SelectorType,
    accounts: List<MoveMoneyAccount>,
    private val selectedAccount: MoveMoneyAccount?,
    otherSelectedAccount: MoveMoneyAccount?,
    resources: Resources,
    externalAccountMsg: String?,
    transfersFeatureFlags: TransfersFeatureFlags,
    private val accountViewModelBuilder: AccountViewModelBuilder,
    onSelect: ((MoveMoneyAccount) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as the constructor's onSelect. While it is null, taps on available rows do nothing.
     */
    private var onSelectListener: ((MoveMoneyAccount) -> Unit)? = onSelect

    /**
     * The helper exists only to build this list. The accounts first pass through
     * blockIRAAndGlobalAccountsForPositions, so createItems only sees the list it returns. Nothing
     * reassigns items, so notifyDataSetChanged would redraw the same rows.
     */
    private val items: List<Item> = AccountSelectorAdapterHelper().let { helper ->
        helper.createItems(
            transferType = transferType,
            selector = selector,
            accounts = helper.blockIRAAndGlobalAccountsForPositions(transferType, selector, accounts),
            selectedAccount = selectedAccount,
            otherSelectedAccount = otherSelectedAccount,
            resources = resources,
            externalAccountMsg = externalAccountMsg,
            tosUnavailableStr = resources.getString(R.string.transfers_account_not_available_message),
            transfersFeatureFlags = transfersFeatureFlags
        )
    }

    /**
     * Row of the selector list.
     */
    sealed class Item {
        /**
         * Group header. The external accounts group also shows [externalAccountMsg] under its
         * title; other groups show the title only.
         */
        data class HeaderItem(
            val text: String,
            val externalAccountMsg: String?,
            val isExternal: Boolean = false
        ) : Item()

        /** An account that can be chosen. */
        data class AvailableAccountItem(val account: MoveMoneyAccount) : Item()

        /** An account that cannot be chosen, with its reasons in unAvailableMessages. */
        data class UnAvailableAccountItem(val account: MoveMoneyAccount) : Item()
    }

    /**
     * Existing rows pick up the new listener on their next tap, because the click lambda reads
     * this field rather than capturing it.
     */
    fun setOnSelectListener(listener: ((MoveMoneyAccount) -> Unit)?) {
        onSelectListener = listener
    }

    override fun getItemCount(): Int = items.size

    /**
     * The when is exhaustive over the sealed Item. A new Item subtype will not compile until it is
     * given a view type here and handled in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.HeaderItem -> VIEW_TYPE_HEADER
        is Item.AvailableAccountItem -> VIEW_TYPE_ACCOUNT
        is Item.UnAvailableAccountItem -> VIEW_TYPE_UNAVAILABLE_ACCOUNT
    }

    /**
     * Any view type other than header or account gets the unavailable holder. This is correct only
     * while getItemViewType returns just the three constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(
                TransfersAccountSelectorHeaderRowBinding.inflate(inflater, parent, false)
            )
            VIEW_TYPE_ACCOUNT -> AccountViewHolder(
                TransfersAccountSelectorAccountRowBinding.inflate(inflater, parent, false)
            )
            else -> UnavailableAccountViewHolder(
                TransfersAccountSelectorUnavailableAccountRowBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * The casts hold because RecyclerView hands back a holder created for this position's view
     * type. If getItemViewType and this when disagreed, the cast would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is Item.HeaderItem -> (holder as HeaderViewHolder).bind(item)
            is Item.AvailableAccountItem -> (holder as AccountViewHolder).bind(item.account)
            is Item.UnAvailableAccountItem -> (holder as UnavailableAccountViewHolder).bind(item.account)
        }
    }

    /**
     * This holder is not inner because it needs nothing from the adapter.
     */
    private class HeaderViewHolder(
        private val binding: TransfersAccountSelectorHeaderRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Item.HeaderItem) {
            // The message is shown only when isExternal is true, so a non-external header that
            // carries a message still shows its title alone.
            binding.accountSelectorHeader.setModel(
                SchwabUIHeaderViewModel(
                    text = item.text,
                    detailText = if (item.isExternal) item.externalAccountMsg else null
                )
            )
        }
    }

    /**
     * This holder is inner because binding reads selectedAccount, accountViewModelBuilder and
     * onSelectListener from the adapter.
     */
    private inner class AccountViewHolder(
        private val binding: TransfersAccountSelectorAccountRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Selection is matched by accountNumber, not by object identity, so a different instance
         * of the chosen account is still marked selected.
         */
        fun bind(account: MoveMoneyAccount) {
            // The listener is read at tap time, so clearing it in onDestroyView also disarms rows
            // that are still on screen.
            binding.accountRow.update(
                accountViewModelBuilder.buildAccountViewModel(
                    account = account,
                    isSelected = account.accountNumber == selectedAccount?.accountNumber,
                    onClick = { onSelectListener?.invoke(account) }
                )
            )
        }
    }

    /**
     * No click handler is built for these rows, so unavailable accounts can never reach
     * onSelectListener.
     */
    private inner class UnavailableAccountViewHolder(
        private val binding: TransfersAccountSelectorUnavailableAccountRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(account: MoveMoneyAccount) {
            binding.unavailableAccountRow.update(
                accountViewModelBuilder.buildUnavailableAccountViewModel(account)
            )
        }
    }

    /**
     * These values only need to be distinct from each other inside this adapter.
     */
    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ACCOUNT = 1
        const val VIEW_TYPE_UNAVAILABLE_ACCOUNT = 2
    }
}
