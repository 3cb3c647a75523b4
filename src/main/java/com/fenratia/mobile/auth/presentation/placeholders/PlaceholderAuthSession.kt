/*
 * Runs one placeholder-token step of a mobile SDK authentication session. It announces the need
 * for a token over the result subject, then hands out a promise that the UI later completes with a
 * code or a control request. The token type, parsed from the placeholder name, sets the accepted
 * code length. SDK errors go to a TokenErrorHandler that may raise error banners. submitCode and
 * sendControlRequest only take effect while the current promise is still open.
 */
package com.fenratia.mobile.auth.presentation.placeholders

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.data.TransmitUIHandlerData
import com.fenratia.mobile.auth.domain.isSecurityCodeAppended
import com.fenratia.mobile.auth.domain.isSecurityCodeCorrect
import com.fenratia.mobile.auth.domain.isTrustedDevice
import com.fenratia.mobile.auth.domain.repos.TokenDelivery
import com.fenratia.mobile.auth.domain.repos.TokenType
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.util.PromiseHandler
import com.fenratia.mobile.auth.util.hasSingleVerificationMethod
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.ControlRequest
import com.ts.mobile.sdk.ControlRequestType
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.PlaceholderInputResponse
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject

class PlaceholderAuthSession(private val context: Context,
                             private val component: AuthenticationRootComponent,
                             private var mEventPublisher : PublishSubject<AuthenticationService.Result>,
                             private val uiHandlerData : TransmitUIHandlerData,
                             placeholderName : String,
                             private val promiseHandler : PromiseHandler) : UIAuthenticatorSession<PlaceholderInputResponse> {

    /**
     * Current input promise; replaced only once the previous one is done or cancelled, so repeated
     * promiseInput calls share one pending promise.
     */
    private var placeholderAuthPromise = PromiseFuture<InputOrControlResponse<PlaceholderInputResponse>,Void>()
    /**
     * Must be assigned by the owner before endSession runs, or the lateinit access throws.
     */
    lateinit var nullifySession : () -> Unit

    private val tokenErrorHandler : TokenErrorHandler
    val tokenType : TokenType
    /**
     * Exact code length that submitCode accepts: 4 for TRAVEL_PIN, 6 otherwise.
     */
    val requiredLength : Int

    companion object {
        const val REQUIRED_TOKEN_LENGTH = 6
        const val REQUIRED_TRAVEL_PIN_LENGTH = 4
    }

    init {
        // An unknown placeholder name is reported on the error event stream and treated as DEVICE,
        // so the session still starts with the 6-character rule.
        tokenType = try {
            TokenType.getTypeById(placeholderName)
        } catch(e : NoSuchElementException) {
            component.events().error.onNext("Unknown Token Type for $placeholderName Exception : ${e.message}")
            TokenType.DEVICE
        }


        requiredLength = when(tokenType) {
            TokenType.TRAVEL_PIN -> REQUIRED_TRAVEL_PIN_LENGTH
            else -> REQUIRED_TOKEN_LENGTH
        }

        // Built after tokenType is set because it needs the resolved type.
        tokenErrorHandler = TokenErrorHandler(context, component, mEventPublisher, tokenType)
    }

    override fun changeSessionModeToRegistrationAfterExpiration() {
        component.authentication().events().debug.onNext("PlaceholderAuth Session 'changeSessionModeToRegistrationAfterExpiration'")
    }

    override fun endSession() {
        nullifySession()
        component.authentication().events().debug.onNext("PlaceholderAuthS Session 'endSession'")
    }

    /**
     * True while the promise can still be completed; once it is completed or cancelled, submitCode
     * and sendControlRequest do nothing.
     */
    fun isActive():Boolean {
        return !placeholderAuthPromise.isDone && !placeholderAuthPromise.isCancelled
    }

    override fun promiseInput(): PromiseFuture<InputOrControlResponse<PlaceholderInputResponse>, Void> {
        component.events().debug.onNext("Promise Input Placeholder Authentication Session")

        if(!isActive()) {
            placeholderAuthPromise = PromiseFuture()
        }

        // Registers the current promise with the handler on every call, even when it is the same
        // pending one.
        promiseHandler.setActivePromise(placeholderAuthPromise)
        return placeholderAuthPromise
    }

    override fun promiseRecoveryForError(error : AuthenticationError,
                                         validRecoveries : MutableList<AuthenticationErrorRecovery>,
                                         defaultRecovery : AuthenticationErrorRecovery): PromiseFuture<AuthenticationErrorRecovery, Void> {
        component.events().debug.onNext("Encountered error during Placeholder authenticator session... default recovery ${defaultRecovery.name}")

        val errorPromise = PromiseFuture<AuthenticationErrorRecovery, Void>()

        // A fresh promise per error, handed to tokenErrorHandler, which may forward it in a
        // ShowErrorBanner result.
        tokenErrorHandler.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)
        return errorPromise

    }

    /**
     * Completes the pending input with a control response instead of a code; ignored when no
     * promise is open.
     */
    fun sendControlRequest(controlRequest : ControlRequestType) {
        if(isActive()) {
            placeholderAuthPromise.complete(
                    InputOrControlResponse.createControlResponse(
                            ControlRequest.create(
                                    controlRequest)))

        }
    }

    override fun startSession(description : AuthenticatorDescription,
                              mode : AuthenticatorSessionMode,
                              action : PolicyAction?,
                              clientContext : Map<String, Any>?) {
        component.events().debug.onNext("Start Placeholder Authentication Session Mode : $mode")

        // The delivery uses the token type's ordinal as its id; the single-method flag is false
        // when the handler data carries no methods.
        mEventPublisher.onNext(
                AuthenticationService.Result.RequireToken(uiHandlerData.displayUserId, TokenDelivery(tokenType.ordinal, tokenType, R.drawable.sws_ic_call_24dp),
                        isSecurityCodeAppended,
                        isSecurityCodeCorrect,
                        isTrustedDevice,
                        if(uiHandlerData.methods.isNotNull()) hasSingleVerificationMethod(uiHandlerData.methods) else false)
        )
    }

    fun submitCode(token : String) {
        component.authentication().events().debug.onNext("Placeholder Session 'submitCode'")

        // Length is checked before activity. For example, with DEVICE a 5-character code shows a
        // validation banner, while a 6-character code completes the promise if it is open and is
        // otherwise dropped silently.
        if(token.length == requiredLength) {
            if(isActive()) {
                placeholderAuthPromise.complete(
                        InputOrControlResponse.createInputResponse(
                                PlaceholderInputResponse.createSuccessResponse(token)))
            }
        } else {
            tokenErrorHandler.showDataValidationError()
        }
    }
}
