/*
 * Defines the contract between the token-entry screen and its view model: the screen sends Action
 * values and renders State values. Both are sealed, so a when over either can be exhaustive.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import com.fenratia.mobile.auth.domain.repos.TokenType
import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.util.PromiseFuture

interface TokenView : ActionView<TokenView.Action, TokenView.State> {

    /**
     * Subtypes without data are objects, so each is one shared instance.
     */
    sealed class Action {
        data class SubmitToken(val token: String, val type: TokenType) : Action()
        data class SaveDeviceTag(val deviceTag: String) : Action()
        data class TrustDevice(val trustDevice:Boolean): Action()
        object ChangeDeliveryMethod: Action()
        object ClearErrorState:Action()
    }

    sealed class State {
        /**
         * All three fields are nullable, so a renderer must handle a missing message, a missing
         * list of recovery options or a missing promise.
         */
        data class Invalid(
            val errorMessage: String?,
            val recoveryOptions: List<AuthenticationErrorRecovery>?,
            val errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?
        ) :
            State()

        data class Loading(val enabled: Boolean) : State()
        object Success : State()

        /**
         * TokenViewModel uses this, with an empty rememberedID, as its default state.
         */
        data class NoTokenEntered(val rememberedID: String) : State()
        data class Error(val errorMessage: String?) : State()
        data class DeviceTagReceived(val deviceTag: String) : State()
        object TrustDevice : State()
        object ClearErrorState: State()

    }
}
