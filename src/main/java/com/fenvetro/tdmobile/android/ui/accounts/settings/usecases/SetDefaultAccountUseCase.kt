/*
 * Choosing a default account first reports the chosen code to analytics, then stores it as the
 * default through the settings repository.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker
import javax.inject.Inject

class SetDefaultAccountUseCase @Inject constructor(
    private val repository: AccountSettingsRepository,
    private val analyticsTracker: AccountsSettingsAnalyticsTracker
) {

    operator fun invoke(accountCode: String) {
        // Tracking comes before saving, so the event has already been sent if storing throws.
        analyticsTracker.trackDefaultAccountSelected(accountCode)
        repository.setDefaultAccountCode(accountCode)
    }
}
