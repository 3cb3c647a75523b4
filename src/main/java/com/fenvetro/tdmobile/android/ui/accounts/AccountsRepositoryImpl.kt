/*
 * Turns the shared accounts model into account item lists, either as a snapshot or as a flow
 * re-sent on account list or selection changes, all built by the filtered getAccounts.
 */
package com.fenvetro.tdmobile.android.ui.accounts

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import com.fenvetro.tdmobile.android.ui.navigation.toAccountItem
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.extensions.excludeAllAccountsAccount
import com.fenvetro.tdmobile.model.AccountsModel
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate
import com.fenvetro.tosmobile.api.AccountTO
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class AccountsRepositoryImpl(
    val accountsModel: AccountsModel,
) : AccountsRepository {

    /**
     * Replaceable per instance, and every list this class returns, default accounts included, is
     * built through it.
     */
    var accountMapper: (accountTO: AccountTO) -> AccountItem =
        { it.toAccountItem(accountsModel) }

    override fun getAccounts(): List<AccountItem> = getAccounts(accountsFilter = AccountsFilterFactory.SOMS_FILTER)

    /**
     * Example: with five model accounts and a filter that keeps only the all-accounts entry,
     * nothing is left after excluding it, so all five come back unfiltered.
     */
    override fun getAccounts(accountsFilter: (AccountItem) -> Boolean): List<AccountItem> {
        val allAccounts = (0 until accountsModel.count()).map { index ->
            accountMapper(accountsModel.getAccount(index))
        }
        val accounts = allAccounts.filter { accountsFilter(it) }

        // return all accounts in case the filter leaves nothing besides the "all accounts" entry
        return if (accounts.excludeAllAccountsAccount().isNotEmpty()) accounts else allAccounts
    }

    override fun accountsFlow(accountsFilter: (AccountItem) -> Boolean): Flow<List<AccountItem>> =
        callbackFlow {
            val listener = object : AccountsModelListenerTemplate() {
                private fun sendAccounts() {
                    val accounts = getAccounts(accountsFilter)
                    // Listener updates skip empty lists, while the initial send below does not
                    // check for emptiness.
                    if (accounts.isNotEmpty()) {
                        trySend(accounts)
                    }
                }

                override fun accountListChanged() = sendAccounts()

                override fun selectedAccountChanged() = sendAccounts()

                override fun modelChanged() = Unit // intentionally empty
            }
            // The listener is registered before the availability check, so a change arriving in
            // between is still delivered.
            accountsModel.addListener(listener)

            if (accountsModel.isDataAvailable) {
                trySend(getAccounts(accountsFilter))
            }

            // Keeps the flow open until the collector cancels, then detaches the listener.
            awaitClose {
                accountsModel.removeListener(listener)
            }
        }

    /**
     * Each default entry is asserted non-null, so a null entry throws.
     */
    override fun getDefaultAccounts(): List<AccountItem> =
        accountsModel.defaultAccounts.map { accountMapper(it!!) }

    companion object {
        val INSTANCE = AccountsRepositoryImpl(AccountsModel.getInstance())

        fun getAccounts() = INSTANCE.getAccounts()
    }
}
