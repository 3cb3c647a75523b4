/*
 * Connects the fragment's selectedAccountStateFlow, through the tab filter, to
 * SelectedAccountCollector. collectSelectedAccounts suspends until that flow completes or the
 * coroutine is cancelled.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

internal class SelectedAccountUpdatesLambda(private val fragment: RemoteCheckDepositStepOneFragment) {
    suspend fun collectSelectedAccounts() {
        SelectedAccountFilterFlow(fragment.selectedAccountStateFlow).collect(
            SelectedAccountCollector(fragment)
        )
    }
}
