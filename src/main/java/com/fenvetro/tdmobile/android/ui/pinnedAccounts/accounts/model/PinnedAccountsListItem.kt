/*
 * Defines each kind of row the pinned accounts list can show, so one flat list can mix headers,
 * totals, accounts, dividers, empty messages and spacing.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.fenvetro.tdmobile.android.ui.generic.compose.CornersShape

/**
 * Sealed, so an exhaustive when over these rows must handle all six kinds.
 */
@Immutable
sealed interface PinnedAccountsListItem {

    @Immutable
    data class HeaderItem(val text: String, val buttonText: String, val isButtonVisible: Boolean) : PinnedAccountsListItem

    @Immutable
    data class NetLiqItem(val value: String, val description: String, val isPrivacyModeEnabled: Boolean) : PinnedAccountsListItem

    @Immutable
    data class AccountListItem(val account: Account, val shape: CornersShape) : PinnedAccountsListItem

    @Immutable
    data object DividerItem : PinnedAccountsListItem

    @Immutable
    data class EmptyItem(val message: String) : PinnedAccountsListItem

    /**
     * Vertical gaps are carried as list data with a fixed height.
     */
    @Immutable
    data class SpaceItem(val height: Dp) : PinnedAccountsListItem
}
