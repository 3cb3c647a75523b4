/*
 * Receives selected-account updates and compares the emitted account id with the one held in the
 * fragment's current state. It sends the action together with that state's reply.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.module.remotecheckdeposit.dependency.SelectedAccount
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedAccountCollector(private val fragment: RemoteCheckDepositStepOneFragment) :
    FlowCollector<SelectedAccount?> {
    override suspend fun emit(selectedAccount: SelectedAccount?) {
        // Request an account switch when the emitted account differs from the one in the current state.
        val modelAccountId = selectedAccount?.accountId
        // The state is read at emit time, so an update that arrives before a StepOneSuccess state
        // exists is dropped, not queued.
        val stateValue = fragment.stateLiveData.value.value

        if (stateValue is RemoteCheckDepositStepOneView.State.StepOneSuccess) {
            val currentAccountId = stateValue.reply.accountSelectorModel?.selectedAccount?.accountId
            // A null emitted account against a state with no selected account compares equal, so
            // nothing is sent. A null against a selected id sends SelectAccount(null, reply).
            if (modelAccountId != currentAccountId) {
                fragment.actionSubject.onNext(
                    RemoteCheckDepositStepOneView.Action.SelectAccount(
                        modelAccountId,
                        stateValue.reply
                    )
                )
            }
        }
    }
}
