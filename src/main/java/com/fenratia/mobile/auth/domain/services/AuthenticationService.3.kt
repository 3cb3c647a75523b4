package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.domain.Service
import org.json.JSONObject

// Actions that the authentication flow can dispatch, covering user and session changes.
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {
    /**
     * Closed set of requests sent through Service; because Action is sealed, a `when` over it must
     * cover every subclass, so adding one forces each exhaustive handler to change.
     */
    sealed class Action {
        data class ChangeAuthenticator(val authenticator: Authenticator): Action()

        /**
         * Nesting these under ClweAction lets a handler match the whole CLWE group in one branch.
         */
        sealed class ClweAction: Action() {

            data class StartClweSession(val jwt: String): ClweAction()
            data class FinishClweForm(val json: JSONObject): ClweAction()


            data class NavigateToNumberMethod(val model : IncomingClweSelectOTPModel): ClweAction()
            data class NavigateBackOtp(val model: IncomingClweSelectOTPModel): ClweAction()

            /**
             * dob is a Long rather than a date type, so its unit and epoch must agree between
             * sender and handler.
             */
            data class SubmitPersonalInformationForm(
                val accountNumber: String,
                val phoneNumber: String,
                val ssn: String,
                val dob: Long
            ) : ClweAction()

            data class FinishClweCredentialForm(
                val json: JSONObject,
                val validCount: Int
            ): ClweAction()

            /**
             * shouldPrefill defaults to false, so prefill happens only when asked for.
             */
            data class FinishClwePrefillForm(
                val json: JSONObject,
                val shouldPrefill: Boolean = false
            ): ClweAction()

            object RequestCancel: ClweAction()
            object TechnicalError : ClweAction()
            object ExitDualExperience : ClweAction()
            object NavigateBackToWelcomeScreen : ClweAction()
            object CancelClwe : ClweAction()
        }
        object Configuration : Action()
        object ChangeLoginMethod : Action()
        object ChangeUser : Action()
        object EndApprovalSession: Action()
        object EditDevices: Action()
        object EndDeviceManagementSession: Action()
        /**
         * shouldRemember defaults to false when omitted.
         */
        data class ClearErrorState(val shouldRemember: Boolean = false): Action()
        object CancelEscapeOption : Action()
    }
}
