package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

/**
 * Class containing the list of accounts and the default account.
 * isFiltered field signals whether the list was filtered.
 * */
data class AccountSelectorData(
    val accounts: List<AccountItem>,
    val defaultAccountCode: String,
    val isFiltered: Boolean
)
