package com.fenratia.mobile.auth.presentation

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.auth.domain.repos.Option
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

/**
 * Actions sent by the view map one-to-one onto AuthenticationService actions in
 * ConfigNavigationViewModel. States are produced directly by the reducer, and Events go through
 * sendEventRequest. ShowFingerprint is a plain class, not a data class, so two instances with the
 * same userId are not equal. The same holds for the object states, which compare by identity.
 * RemoveAuthenticator may arrive without actionNo, so the view must handle a null second option.
 * AuthenticatorError can be built without a title, and then the default applies. Adding a subclass
 * to Action requires a matching branch in mapServiceAction, because that when is exhaustive.
 */
interface ConfigView : ActionEventView<
        ConfigView.Action, ConfigView.State, ConfigView.Event> {
    /**
     * Defines an action sent from the configuration view.
     */
    sealed class Action {
        /**
         * An action indicating the user wishes to cancel adding an authenticator.
         */
        object CancelAuthenticator : Action()

        /**
         * An action indicating the user wishes to exit authentication config without taking any action.
         */
        object ExitAuthConfig : Action()

        /**
         * An action indicating the user wishes to reset authentication config.
         */
        object Reset : Action()

        /**
         * An action indicating the user wishes to clear an error.
         */
        object ClearErrorState : Action()

        /**
         * An action indicating ui requests to initiate begin configuration session again
         */
        object RefreshConfigurationSession : Action()

        /**
         * Notify Sb that application opened the dialog
         */
        object AwaitDialogResponse : Action()

        /**
         * An action indicating the user wishes to reset UI handler parameters to init state.
         */
        object ResetUIHandlerParams : Action()
    }

    /**
     * Defines a state of the configuration.
     */
    sealed class State {
        /**
         * Initialized state.
         */
        object Initialized : State()

        /**
         * Indicates that we need to show FingerPrint.
         */
        class ShowFingerprint(val userId: String) : State()

        /**
         * Indicates that we need to hide FingerPrint.
         */
        object HideFingerprint : State()
        /**
         * Indicates that we need to clear error states in the UI.
         */
        object ClearErrorState : State()
        /**
         * Finishes the activity
         */
        object FinishActivity : State()
    }

    /**
     * Defines an event sent from the configuration that can be rendered by the view.
     */
    sealed class Event {
        /**
         * An event indicating the authenticator has been successfully registered.
         */
        object Registered : Event()

        /**
         * An event indicating the authenticators should be registered.
         */
        object RegisterAuthenticators : Event()

        /**
         * An event indicating the user should account be locked.
         */
        object AccountLock : Event()

        /**
         * An event indicating the user should register the PIN.
         */
        data class RegisterPasscode(val userId: String,
                                    val length: Int) : Event()

        /**
         *  An event indicating the user should setup a new phone.
         */
        object LeaveActivity: Event()

        /**
         * An event indicating that the user should remove an authenticator.
         */
        data class RemoveAuthenticator(val authenticator: Authenticator,
                                       val actionYes: Option,
                                       val actionNo: Option?) : Event()

        /**
         * An event indicating that a network error has occurred.
         */
        object NetworkDownError : Event()
        /**
         * An event indicating that an error has occurred.
         */
        data class Error(val message: String, val title: String) : Event()

        /**
         * An event indicating that an error has occurred.
         */
        data class AuthenticatorError(val displayMessage: String, val options: List<Option>,
                                      val title: String = "") : Event()
    }
}
