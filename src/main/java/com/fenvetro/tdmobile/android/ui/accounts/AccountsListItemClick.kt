/*
 * Handles a row click: it stores the captured item's account code in the shared selection state,
 * then passes that item to the view model.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.runtime.MutableState
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

internal class AccountsListItemClick(
    private val item: AccountItem,
    private val viewModel: AccountSelectorViewModel,
    private val selectedCodeState: MutableState<String?>,
) : (AccountItem) -> Unit {
    /**
     * Acts on the item given to the constructor, not on the account argument.
     */
    override fun invoke(account: AccountItem) {
        selectedCodeState.setSelectedAccountCode(item.accountCode)
        viewModel.updateSelectedAccount(item)
    }
}
