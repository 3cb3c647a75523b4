/*
 * Implements the SDK fingerprint authenticator session for one user display id and uuid, bridging
 * SDK callbacks to the app's event stream. startSession collects escape options and, in
 * registration mode, runs the registration callback and publishes RememberMe. promiseInput answers
 * at once with a fingerprint input for the uuid. Errors go to a new BiometricErrorHandler on each
 * call, and endSession resets state and publishes SwitchOffBiometrics. Both lateinit callbacks
 * must be assigned before registration mode, the expiration switch or endSession uses them, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.auth.presentation.biometric.sessions

import android.content.Context

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.biometric.BiometricErrorHandler
import com.fenratia.mobile.auth.util.PromiseHandler
import com.ts.mobile.sdk.ActionEscapeOption
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.FingerprintInput
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.subjects.PublishSubject

class AndroidPieBiometricAuthenticationSession(
        private val displayUserId:String,
        private val uuid: String,
        private val context: Context,
        private val component: AuthenticationRootComponent,
        private val eventPublisher: PublishSubject<AuthenticationService.Result>,
        private val escapeOptions: MutableList<ActionEscapeOption>,
        private val promiseHandler: PromiseHandler): UIAuthenticatorSession<FingerprintInput> {

    lateinit var nullifySession: () -> Unit
    lateinit var initializeBiometricRegistration: () -> Unit
    private var isRegistration = false

    /**
     * Reuses the registration callback from startSession, but without publishing RememberMe or
     * setting isRegistration.
     */
    override fun changeSessionModeToRegistrationAfterExpiration() {
        initializeBiometricRegistration()
        component.events().debug.onNext("Fingerprint authentication changeSessionModeToRegistrationAfterExpiration")
    }

    /**
     * Clears the caller-supplied escape-option list so options from this session do not carry over
     * into the next startSession.
     */
    override fun endSession() {
        nullifySession()
        escapeOptions.clear()
        component.analyticsUtils.startTimer("Biometric")
        component.events().debug.onNext("Stop fingerprint authenticator session")
        eventPublisher.onNext(AuthenticationService.Result.SwitchOffBiometrics)
    }

    /** Completes the input immediately with a fingerprint input for this session's uuid. */
    override fun promiseInput(): PromiseFuture<InputOrControlResponse<FingerprintInput>, Void> {
        component.events().debug.onNext("Requesting fingerprint authenticator session promise input")

        val promise = PromiseFuture<InputOrControlResponse<FingerprintInput>, Void>()
        promise.complete(InputOrControlResponse.createInputResponse(FingerprintInput.create(uuid)))
        // Registers the already-completed promise with the PromiseHandler as the active one.
        promiseHandler.setActivePromise(promise)

        return promise
    }

    override fun promiseRecoveryForError(
            error: AuthenticationError,
            validRecoveries: MutableList<AuthenticationErrorRecovery>,
            defaultRecovery: AuthenticationErrorRecovery
    ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        component.events().debug.onNext("Encountered ${error.errorCode} error during biometric authenticator session... valid recoveries $validRecoveries and default recovery ${defaultRecovery.name}")

        val errorPromise = PromiseFuture<AuthenticationErrorRecovery, Void>()
        // A new handler is built for each error, so its message table is read from current
        // resources every time. The returned promise is completed only through that handler's
        // paths.
        val handler = BiometricErrorHandler(context, component, eventPublisher)
        handler.handleAuthenticationError(error, validRecoveries, defaultRecovery, errorPromise)

        return errorPromise
    }

    override fun startSession(description: AuthenticatorDescription,
                              mode: AuthenticatorSessionMode,
                              action: PolicyAction?,
                              clientContext: MutableMap<String, Any>?) {

        // A null action or a null option list adds nothing. Options build up across sessions until
        // endSession clears them.
        action?.escapeOptions?.let { escapeOptions.addAll(it) }

        // Only registration mode runs the callback and publishes RememberMe; any other mode only
        // updates the timer and logs.
        if(mode == AuthenticatorSessionMode.Registration){
            isRegistration = true
            initializeBiometricRegistration()
            // Tells event subscribers which display id and uuid are being registered.
            eventPublisher.onNext(AuthenticationService.Result.RememberMe(displayUserId, uuid))
        }

        component.analyticsUtils.stopTimer("Biometric")
        component.events().debug.onNext("Start fingerprint authenticator session: $mode")
    }
}
