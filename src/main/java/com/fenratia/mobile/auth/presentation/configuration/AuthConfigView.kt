/*
 * Contract between the authentication configuration screen and its logic, filling
 * ActionEventView's three type parameters: Actions flow in, States describe what to render, Events
 * report errors. Each is sealed, so a when over it can be exhaustive without an else branch.
 */
package com.fenratia.mobile.auth.presentation.configuration

import com.fenratia.mobile.auth.domain.repos.Authenticator
import com.fenratia.mobile.commoninterface.presentation.ActionEventView

interface AuthConfigView : ActionEventView<AuthConfigView.Action, AuthConfigView.State, AuthConfigView.Event> {

    sealed class Action {
        object Initialize : Action()
        data class RegisterAuthenticator(val authenticator: Authenticator) : Action()
        data class RemoveAuthenticator(val authenticator: Authenticator) : Action()
        data class ChangeAuthenticator(val authenticator: Authenticator) : Action()
        data class SendExternalAccessToken(val externalAccessToken: String): Action()
        object NetworkDownError : Action()
        object StartConfigurationSession : Action()
    }

    sealed class State {
        data class ShowAuthenticators(val authenticators: List<Authenticator>) : State()
        /**
         * One Loading type with a flag both shows and hides progress.
         */
        data class Loading(val enabled: Boolean) : State()
        object SwitchOffBiometric : State()
        object AnonymousPolicyCompleted : State()
        object ReauthenticationCompleted : State()
        object AnonymousPolicyRejected : State()
        object Initialized : State()
        object InvalidSession : State()
        object ClearErrorState : State()

    }

    /**
     * Action.NetworkDownError and Event.NetworkDownError are distinct types sharing a name, so
     * qualify them wherever both are in scope.
     */
    sealed class Event {
        object AuthConfigurationError : Event()
        object CommunicationError : Event()
        object NetworkDownError : Event()
    }
}
