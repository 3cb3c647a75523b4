/*
 * Defines the form contract: one submit action carrying four fields, a state that is either the
 * loaded form or an error message, and a one-off event for locally detected input errors.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation

import androidx.annotation.StringRes
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface ClwePersonalInformationView: ActionEventView<ClwePersonalInformationView.Action, ClwePersonalInformationView.State, ClwePersonalInformationView.Event> {

    sealed class Action {
        data class SubmitPersonalInformation(
            val accountNumber: String = "",
            val phoneNumber: String = "",
            val ssn: String = "",
            val dob: Long = 0L
        ): Action()
    }

    sealed class State {
        data class Error(val message: String): State()
        object FormLoaded: State()
    }

    sealed class Event {
        /**
         * Each flag marks a field in error, and messageId is one string resource covering all of
         * them.
         */
        data class ClientSideError(
            @StringRes val messageId: Int,
            val hasAccountNumberError: Boolean,
            val hasPhoneNumberError: Boolean,
            val hasSsnError: Boolean,
            val hasDobError: Boolean
        ): Event()
    }
}
