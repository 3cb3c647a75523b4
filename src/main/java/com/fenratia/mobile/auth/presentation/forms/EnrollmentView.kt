/*
 * Defines the enrollment screen's contract: the view sends Submit actions and draws whichever
 * Initial, Loading or Error state it is given.
 */
package com.fenratia.mobile.auth.presentation.forms

import com.fenratia.mobile.commoninterface.presentation.ActionView

interface EnrollmentView : ActionView<EnrollmentView.Action, EnrollmentView.State> {

    sealed class State {
        object Initial : State()
        data class Loading(val enabled: Boolean) : State()
        data class Error(val message: String) : State()
    }

    sealed class Action {
        /**
         * Both optional fields default to null, so only the offer flag is required.
         */
        data class Submit(
            val offerAccepted: Boolean, val credentialId: String? = null,
            val securityCode: String? = null
        ) : Action()
    }
}
