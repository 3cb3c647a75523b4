/*
 * Bundles a list of account items with two account codes, one marked as the default and one as the
 * selected account.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.model

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

data class AccountListData(
    val accounts: List<AccountItem>,
    val defaultAccountCode: String,
    val selectedAccountCode: String
)
