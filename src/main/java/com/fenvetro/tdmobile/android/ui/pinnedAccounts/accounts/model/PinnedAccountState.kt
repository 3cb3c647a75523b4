/*
 * Screen state: a loading flag and the ordered rows to render, both empty by default.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model

data class PinnedAccountState(
    val isLoading: Boolean = false,
    val items: List<PinnedAccountsListItem> = emptyList(),
)
