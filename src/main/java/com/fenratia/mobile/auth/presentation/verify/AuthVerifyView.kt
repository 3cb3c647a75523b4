package com.fenratia.mobile.auth.presentation.verify

import android.os.Parcelable
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.commoninterface.presentation.ActionView
import kotlinx.android.parcel.Parcelize

/**
 * View contract for the Authentication Verify View.
 *
 */
interface AuthVerifyView: ActionView<AuthVerifyView.Action, AuthVerifyView.State> {

    /**
     * [Actions][Action] represent the intents that the [AuthVerifyView] will ask the [AuthenticationService]
     * model to perform in order to [observe states][State].
     *
     */
    sealed class Action {

        /**
         * Represents the initial Action for the [AuthenticationService]
         */
        object Initial : Action()

        /**
         * Represents the Action for getting the UUID Data needed to authenticate
         */
        object StartAuthVerify : Action()

        /**
         * Represents the Action for sending the Authentication Request
         */
        data class SendAuthentication(val uuid: String) : Action()

        /**
         * Represents the Action for submitting the password
         */
        @Parcelize
        data class SubmitPassword(val password: String, val biometricsEnabled: Boolean): Action(),
                                                                                         Parcelable

        /**
         * Represents the Action for exiting the verify flow
         */
        @Parcelize
        data class ExitAuthVerify(val reasonCode: AuthVerifyReasonCode): Action(), Parcelable

        /**
         * Represents the Action for selecting a new login method
         */
        @Parcelize
        object SelectLoginMethod : Action(), Parcelable
    }

    /**
     * [State] represents the different display states for the verify UI.  The
     * [AuthVerifyViewModel] is responsible for reducing the service results
     * into one of these UI friendly states.
     */
    sealed class State {

        /**
         * [State] that defines the start for the verify UI.
         */
        object Initial : State()

        /**
         * State carrying the UUID returned by the service, which the view can pass back in a
         * SendAuthentication action.
         */
        data class ObtainedUUIDData(val uuid: String) : State()

        /**
         * [State] that will render the verify UI in a Loading State.
         */
        data class Loading(/**
                            * Flag to control if the Loading State should become enabled
                            */
                           val enabled: Boolean) : State()

        /**
         * Reached only when tenant configuration fails with an unknown service error; other tenant
         * failures keep the previous state.
         */
        object NetworkDownError : State()

        /**
         * Emitted once the service reports it has finished initializing after the Initial action.
         */
        object Initialized : State()

        /**
         * Signals that the UUID must be obtained again before authentication can continue.
         */
        object RefetchUUID : State()
    }
}
