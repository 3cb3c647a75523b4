/*
 * Turns a list index into an item key by passing the index and its account to the supplied
 * factory.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem

internal class AccountsListItemKey(
    private val keyFactory: (Int, AccountItem) -> Any,
    private val accounts: List<AccountItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyFactory(index, accounts[index])
}
