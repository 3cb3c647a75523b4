/*
 * Streams settings screen data built from repository flows.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.domain.AccountsSettingsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetAccountsSettingsDataUseCase @Inject constructor(private val repository: AccountSettingsRepository) {
    suspend operator fun invoke(): Flow<AccountsSettingsData> {
        // combine emits only after both flows have emitted once, then again on each new value from
        // either. The display name and the unavailable count are read at that moment, so changes
        // to them alone trigger no emission.
        return repository.getAccountsFlow().combine(repository.defaultAccountCodeFlow) { accounts, defaultAccountCode ->
            AccountsSettingsData(
                accounts,
                defaultAccountCode,
                repository.defaultAccountDisplayName,
                repository.unavailableAccountsCount
            )
        }
    }
}
