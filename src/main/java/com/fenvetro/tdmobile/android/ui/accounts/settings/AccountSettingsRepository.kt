/*
 * Contract for account settings: an ordered account list that can be loaded, reordered and reset,
 * plus a default account code exposed as both a value and a flow.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings

import com.fenvetro.tdmobile.android.ui.navigation.AccountItem
import kotlinx.coroutines.flow.Flow

interface AccountSettingsRepository {
    val unavailableAccountsCount: Int
    val defaultAccountCodeFlow: Flow<String>
    val defaultAccountDisplayName: String
    fun getAccounts(): List<AccountItem>
    suspend fun getAccountsFlow(): Flow<List<AccountItem>>
    fun moveAccount(positionFrom: Int, positionTo: Int)
    fun resetAccounts()
    fun getDefaultAccountCode(): String
    fun setDefaultAccountCode(accountCode: String)
}
