/*
 * Sets the contract between TotpCodeFragment and TotpCodeViewModel: one Initial action, and states
 * for the start, a code update and an error.
 */
package com.fenratia.mobile.auth.presentation.totp

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface TotpView: ActionView<TotpView.Action, TotpView.State> {
    sealed class State {
        /**
         * action is the callback TotpCodeFragment runs in onDestroy. ttlSeconds is carried but not
         * read by render.
         */
        data class Update(val code: String, val ttlSeconds: Int, val remainingSeconds: Int, val action: () -> Unit) : State()
        object Initial: State()
        data class Error(val message: String) : State()
    }

    sealed class Action {
        object Initial : Action()
    }
}
