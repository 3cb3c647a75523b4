/*
 * Draws the account selector for a successful step-one state and turns its callbacks into actions
 * on the fragment's actionSubject. Dismissing sends UpdateAccountSelectorState(false), and tapping
 * an account sends SelectAccount with the tapped item and the current reply. Callers invoke an
 * instance like a function inside a composition.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.components.SchwabUIAccountSelector

internal class AccountSelectorComposable(
    private val success: RemoteCheckDepositStepOneView.State.StepOneSuccess,
    private val fragment: RemoteCheckDepositStepOneFragment
) {
    @Composable
    private fun renderSelector() {
        // The `!!` depends on the caller checking accountSelectorModel first, which
        // AccountSelectorContainer does before invoking this class.
        val accountSelectorModel = success.reply.accountSelectorModel!!

        SchwabUIAccountSelector.AccountSelector(
            schwabUIAccountGroups = accountSelectorModel.accountSelectorGroupList,
            onDismiss = {
                fragment.actionSubject.onNext(RemoteCheckDepositStepOneView.Action.UpdateAccountSelectorState(false))
            },
            onClickAccount = {
                fragment.actionSubject.onNext(
                    RemoteCheckDepositStepOneView.Action.SelectAccount(
                        it,
                        success.reply
                    )
                )
            },
        )
    }

    @Composable
    operator fun invoke() {
        renderSelector()
    }
}
