/*
 * Keeps a reorderable account list and the chosen default account code in two MutableStateFlows on
 * top of AccountsRepository. getAccountsFlow loads the list once from the repository and counts
 * accounts that fail its filter, then returns the state flow. moveAccount and resetAccounts
 * replace the list, so collectors of that flow see each change. getAccounts and
 * unavailableAccountsCount reflect a load only after getAccountsFlow has run.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

import com.fenvetro.tdmobile.android.model.AccountModelHelper
import com.fenvetro.tdmobile.android.ui.accounts.AccountsFilterFactory
import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository
import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach

class AccountSettingsRepositoryImpl(
    private val accountsRepository: AccountsRepository,
) : AccountSettingsRepository {

    /**
     * Stays 0 until getAccountsFlow loads, and is not recomputed by moveAccount or resetAccounts.
     */
    override var unavailableAccountsCount: Int = 0
        private set
    private val accounts: MutableStateFlow<List<AccountItem>> = MutableStateFlow(emptyList())
    private val defaultAccountCode: MutableStateFlow<String> =
        MutableStateFlow(AccountModelHelper.defaultAccountCode())

    override fun getAccounts(): List<AccountItem> = accounts.value
    override suspend fun getAccountsFlow(): Flow<List<AccountItem>> {
        // An empty cached list counts as not loaded, so an empty repository result is fetched
        // again on every call.
        return if (accounts.value.isNotEmpty()) accounts else {
            // firstOrNull below keeps only the first emission, so later repository changes never
            // reach this list.
            accountsRepository.accountsFlow(AccountsFilterFactory.ALL_ACCOUNTS_FILTER)
                .onEach { accounts ->
                    // Accounts that don't pass the repository's filter are counted as unavailable
                    unavailableAccountsCount =
                        accounts.count { !accountsRepository.matchFilter(it) }
                }
                .firstOrNull()
                .let {
                    // A null here means the repository flow completed without emitting.
                    accounts.value = (it ?: emptyList())
                    return accounts
                }
        }
    }

    override val defaultAccountCodeFlow: Flow<String> get() = defaultAccountCode
    override fun getDefaultAccountCode(): String = defaultAccountCode.value

    override val defaultAccountDisplayName: String
        get() = AccountModelHelper.accountName(getDefaultAccountCode())

    override fun moveAccount(positionFrom: Int, positionTo: Int) {
        // A fresh copy is assigned back, so the StateFlow sees an unequal value and emits it.
        val list = ArrayList(accounts.value)
        // Out-of-range indices leave the list untouched instead of throwing.
        if (positionFrom !in list.indices ||
            positionTo !in list.indices
        ) return
        // Example: [A, B, C] moving 0 to 2 removes A to give [B, C], then inserts it at 2 to give
        // [B, C, A].
        list.add(positionTo, list.removeAt(positionFrom))
        accounts.value = list
    }

    override fun resetAccounts() {
        accounts.value = accountsRepository.getDefaultAccounts()
    }

    override fun setDefaultAccountCode(accountCode: String) {
        defaultAccountCode.value = accountCode
    }
}
