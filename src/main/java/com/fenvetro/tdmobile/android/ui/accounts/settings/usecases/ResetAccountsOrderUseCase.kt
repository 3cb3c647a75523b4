/*
 * Restores the repository's account order and records the reset in analytics.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker
import javax.inject.Inject

// Resets accounts order
class ResetAccountsOrderUseCase @Inject constructor(
    private val repository: AccountSettingsRepository,
    private val analyticsTracker: AccountsSettingsAnalyticsTracker
) {
    operator fun invoke() {
        // The reset is tracked before the repository changes, so it is logged even if
        // resetAccounts fails.
        analyticsTracker.trackReset()
        repository.resetAccounts()
    }
}
