/*
 * Declares read access to account items, as a filtered list, a flow of filtered lists and default
 * accounts, where any filter left unspecified falls back to the SOMS filter.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import kotlinx.coroutines.flow.Flow

interface AccountsRepository {
    fun getAccounts(accountsFilter: ((AccountItem) -> Boolean) = AccountsFilterFactory.SOMS_FILTER): List<AccountItem>
    fun accountsFlow(accountsFilter: ((AccountItem) -> Boolean) = AccountsFilterFactory.SOMS_FILTER): Flow<List<AccountItem>>
    /**
     * Under Kotlin overload rules, calling getAccounts() with no arguments binds to this overload,
     * not to the defaulted filtered one.
     */
    fun getAccounts(): List<AccountItem>
    fun getDefaultAccounts(): List<AccountItem>

    /**
     * Returns true if account item matches the filter function
     */
    fun matchFilter(
        accountItem: AccountItem,
        accountsFilter: (AccountItem) -> Boolean = AccountsFilterFactory.SOMS_FILTER,
    ): Boolean = accountsFilter(accountItem)
}
