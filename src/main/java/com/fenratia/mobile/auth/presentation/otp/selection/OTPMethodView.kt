/*
 * Contract for the OTP method selection screen: its one action submits a chosen Authenticator, and
 * its states are initial, loading with an enabled flag, or an error message.
 */
package com.fenratia.mobile.auth.presentation.otp.selection

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.presentation.ActionView

interface OTPMethodView : ActionView<OTPMethodView.Action, OTPMethodView.State> {

    sealed class Action {
        data class Submit(val authenticator: Authenticator) : Action()
    }

    sealed class State {
        object Initial : State()
        data class Loading(val enabled: Boolean) : State()
        data class Error(val message: String) : State()
    }

}
