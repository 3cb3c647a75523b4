/*
 * Decides whether the account selector appears at all. AccountSelectorComposable is rendered
 * inside the Everest theme from the fragment's config, but only while the state asks to show the
 * selector and carries a selector model.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.foundation.Everest

internal class AccountSelectorContainer(
    private val success: RemoteCheckDepositStepOneView.State.StepOneSuccess,
    private val fragment: RemoteCheckDepositStepOneFragment
) {
    @Composable
    internal fun renderAccountSelectorContent() {
        // The null check on the model keeps the `!!` in AccountSelectorComposable from throwing.
        if (success.showAccountSelector && success.reply.accountSelectorModel != null) {
            Everest(fragment.config.theme) { AccountSelectorComposable(success, fragment)() }
        }
    }

    @Composable
    operator fun invoke() {
        renderAccountSelectorContent()
    }
}
