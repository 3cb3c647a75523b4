/*
 * Declares the pinned-accounts settings contract: a synchronous getter and setter for the enabled
 * flag, Flow-based readers for the flag, accounts, pinned selection and balances, and a setter for
 * the selection. Change listeners let observers react when these settings change.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain

import com.fenvetro.tdmobile.android.ui.navigation.AccountBalanceSummary
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.settings.domain.model.AccountListData
import com.fenvetro.tdmobile.model.pinnedaccounts.PinnedAccountsData
import kotlinx.coroutines.flow.Flow

interface PinnedAccountsCustomizationModel {
    companion object {
        /**
         * Cap on how many accounts can be pinned at once.
         */
        const val MAX_PINNED_ACCOUNT_COUNT = 3
    }

    fun isPinnedAccountsEnabled(): Boolean

    fun setPinnedAccountsEnabled(isEnabled: Boolean)

    fun isPinnedAccountsEnabledFlow(): Flow<Boolean>

    fun getAccounts(): Flow<AccountListData>

    fun getPinnedAccountsData(): Flow<PinnedAccountsData>

    fun setPinnedAccountsData(data: PinnedAccountsData)

    fun getBalanceData(): Flow<Map<String, AccountBalanceSummary>>

    fun addListener(listener: OnPinnedAccountsDataChangeListener)

    fun removeListener(listener: OnPinnedAccountsDataChangeListener)
}
