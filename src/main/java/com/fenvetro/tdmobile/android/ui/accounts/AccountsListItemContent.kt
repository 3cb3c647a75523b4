/*
 * Draws one account row of a lazy list for a given index, then a divider unless the index is the
 * last one. It looks the item up in accounts and marks the row selected when the item's code
 * matches the shared selection state. It also wires a click handler that updates that state and
 * the view model. The row's background shape depends on the index and on the size of
 * selectorData.accounts.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

internal class AccountsListItemContent(
    private val accounts: List<AccountItem>,
    private val selectorData: AccountSelectorData,
    private val highlighted: Boolean,
    private val selectedCodeState: MutableState<String?>,
    private val viewModel: AccountSelectorViewModel,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = accounts[index]
        val defaultAccountCode = selectorData.defaultAccountCode
        val isSelected = item.accountCode == selectedCodeState.selectedAccountCode()
        val onClick = AccountsListItemClick(
            item = item,
            viewModel = viewModel,
            selectedCodeState = selectedCodeState,
        )
        AccountRow(
            item = item,
            defaultAccountCode = defaultAccountCode,
            isSelected = isSelected,
            onClick = onClick,
            highlighted = highlighted,
            modifier = Modifier.background(
                color = TDTheme.colors.bottomSheetHighlightedBackground,
                shape = rowShape(index, selectorData.accounts.size),
            ),
        )
        // With three accounts, lastIndex is 2, so indexes 0 and 1 get a divider and index 2 does
        // not.
        if (index < selectorData.accounts.lastIndex) {
            AccountsDivider(
                bgColor = TDTheme.colors.bottomSheetHighlightedBackground,
                borderColor = TDTheme.colors.dividerOnPrimaryBackground,
                dividerThickness = 1.dp,
            )
        }
    }
}
