package com.fenratia.mobile.auth.domain.services

import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.commoninterface.domain.Service
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

import java.util.HashMap

/** Screen-independent business logic of the authentication process.
 *
 *  This service is responsible for dispatching of authentication actions and communicating results to the view.
 */
interface AuthenticationService : Service<AuthenticationService.Action, AuthenticationService.Result> {

    /** A result of given action.
     *
     *  This sealed class represents processing of an action and is sent to the view to reflect what it should display.
     */
    sealed class Result {

        /** Prompt dialog with a title, a body and up to two buttons.
         *
         * @param title Title of the dialog.
         * @param body Body of the dialog, usually a message to the user.
         * @param actionYes Positive action which is linked to the yes button.
         * @param actionNo Negative action linked to the no button. Can be null in case only one button is required.
         */
        data class ShowPrompt(
            val title: String,
            val body: String,
            val actionYes: Option,
            val actionNo: Option?) : Result()
        /** A restart of the authentication process.
         *
         * @param error String representation of the error that caused the restart.
         * @param title restart title if any
         * @param shouldRemember whether it should be remembered
         */
        data class Restart(val error: String, val title: String="", val shouldRemember: Boolean = false) : Result()
        /** List of authenticators with user enrolled device.
         *
         * @param authenticators authenticators available to the user.
         */
        data class ShowAuthenticators(val authenticators: List<Authenticator>) : Result()
        /** Presents decision page to the user and requests approval of the sign in attempt.
        */
        object ShowDecisionPage : Result()
        /** Confirmation page will be shown after signin approval.
        * @param deny if user denied or approved push
        * @param isRMA is it rma push or not
        */
        data class ShowConfirmationForApproval(val deny: Boolean, val isRMA : Boolean) : Result()

        /**
         * Asks the view to show the security question step. Like ShowDecisionPage, it carries no
         * data, so it is a single shared instance and every emission of it is equal to every
         * other.
         */
        object SecurityQuestion : Result()
        /** Error banner should be shown.
         *
         * @param errorMessage Error to be shown.
         * @param recoveryOptions List of 'buttons' shown as part of error banner.
         * @param errorPromise called when error option is selected.
         * @param textBoxErrorMessage textbox error message
         */
        data class ShowErrorBanner(
                val errorMessage: String,
                val recoveryOptions: List<AuthenticationErrorRecovery>?,
                val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?,
                val textBoxErrorMessage: Int? = null) : Result()
        /** Presents devices page.
         *
         * @param devices a map of description lists of devices.
         * @param currentClient describes current logged-in device.
         * @param fromLocalRefresh whether the devices come from a local refresh
         */

        data class ShowDevices(
                val devices: HashMap<String, List<DeviceManagementUI>>, val currentClient: String, val fromLocalRefresh: Boolean = false) : Result()

        /** Presents fingerprint prompt dialog to enter fingerprint.
         *
         * @param loginId Username to display on the screen
         * @param isRegistration whether fingerprint requested from registration
         */
        data class ShowFingerprintPrompt(val loginId: String, val isRegistration: Boolean = false) : Result()
    }
}
