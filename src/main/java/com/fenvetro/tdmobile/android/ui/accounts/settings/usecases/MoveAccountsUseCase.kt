/*
 * Reorders one account in the repository list and reports the move to analytics.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min

class MoveAccountsUseCase @Inject constructor(
    private val repository: AccountSettingsRepository,
    private val analyticsTracker: AccountsSettingsAnalyticsTracker
) {

    /**
     * True only while invoke runs.
     */
    var isMoving: Boolean = false
        private set

    operator fun invoke(positionFrom: Int, positionTo: Int) {
        isMoving = true

        val accounts = repository.getAccounts()

        // Analytics gets the account at the larger index first, whatever the drag direction.
        // Moving 4 to 1 or 1 to 4 both send accounts[4] and then accounts[1]. Both indices must
        // lie within the list.
        val fromIndex = min(positionFrom, positionTo)
        val toIndex = max(positionFrom, positionTo)

        analyticsTracker.trackAccountMoving(accounts[toIndex].accountCode, accounts[fromIndex].accountCode)

        repository.moveAccount(positionFrom, positionTo)

        isMoving = false
    }
}
