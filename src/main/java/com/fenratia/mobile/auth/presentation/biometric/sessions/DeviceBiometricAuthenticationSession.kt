/*
 * Runs one device-biometrics authenticator session for the SDK, which drives it through
 * startSession, promiseInput, promiseRecoveryForError and endSession. startSession records the
 * session mode in isRegistration and copies the action's escape options into a list it shares with
 * its creator. promiseInput reads that flag to choose the prompt title, and returns a promise that
 * is already complete. Errors go to BiometricErrorHandler, and session start and end are reported
 * through eventPublisher. Both lateinit callbacks must be assigned before registration mode,
 * expiry or endSession invokes them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.auth.presentation.biometric.sessions

import android.content.Context

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.TransmitDefaultHandler
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.biometric.BiometricErrorHandler
import com.fenratia.mobile.auth.util.PromiseHandler
import com.ts.mobile.sdk.ActionEscapeOption
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.DeviceBiometricsInput
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.subjects.PublishSubject

class DeviceBiometricAuthenticationSession(
    private val displayUserId: String,
    private val uuid: String,
    private val context: Context,
    private val component: AuthenticationRootComponent,
    private val eventPublisher: PublishSubject<AuthenticationService.Result>,
    private val escapeOptions: MutableList<ActionEscapeOption>,
    private val promiseHandler: PromiseHandler,
    private val uiHandler: TransmitDefaultHandler
): UIAuthenticatorSession<DeviceBiometricsInput> {
    /**
     * Shares this session's eventPublisher, so error outcomes reach the same subscribers as the
     * session's own events.
     */
    private val biometricErrorHandler =
        BiometricErrorHandler(context, component, eventPublisher)
    /**
     * Written only by startSession and read by promiseInput, so startSession must run first; until
     * then, input is treated as authentication.
     */
    private var isRegistration = false
    /**
     * Starts with the authentication title; promiseInput replaces it with the registration title,
     * and nothing here sets it back.
     */
    private var promptTitle: String = context.getString(R.string.sws_biometric_prompt_title)

    lateinit var initializeBiometricRegistration: () -> Unit
    lateinit var nullifySession: () -> Unit

    /**
     * Runs the registration callback but leaves isRegistration unchanged, so promiseInput keeps
     * using the earlier mode until startSession runs again.
     */
    override fun changeSessionModeToRegistrationAfterExpiration() {
        initializeBiometricRegistration.invoke()
        component.events().debug.onNext("changeSessionModeToRegistrationAfterExpiration during Biometric authenticator session")
    }

    /**
     * Because escapeOptions is the creator's own list, clearing it here empties it for the creator
     * as well.
     */
    override fun endSession() {
        nullifySession.invoke()
        uiHandler.transportProvider?.setIsBiometrics(false)
        escapeOptions.clear()
        // This timer is stopped in startSession, so it measures the gap between one session ending
        // and the next one starting.
        component.analyticsUtils.startTimer("Biometric")
        component.events().debug.onNext("End Biometric Authentication Session")
        eventPublisher.onNext(AuthenticationService.Result.SwitchOffBiometrics)
    }

    /**
     * No user input is awaited here: the returned promise already holds the prompt settings, and
     * the biometric prompt itself is shown elsewhere.
     */
    override fun promiseInput(): PromiseFuture<InputOrControlResponse<DeviceBiometricsInput>, Void> {
        component.events().debug.onNext("Promise input Biometric Authentication Session")
        val promise = PromiseFuture<InputOrControlResponse<DeviceBiometricsInput>, Void>()

        if (isRegistration) {
            promptTitle = context.getString(R.string.sws_biometric_registration_title)
        }

        // The transport's biometrics flag is set only for authentication; endSession clears it.
        if (!isRegistration) {
            uiHandler.transportProvider?.setIsBiometrics(true)
        }

        promise.complete(
            InputOrControlResponse.createInputResponse(
               DeviceBiometricsInput.createFull(
                   promptTitle,
                   "",
                   "",
                   context.getString(R.string.sws_cancel)
               )
            )
        )

        // The completed promise is handed to promiseHandler as the active promise before it is
        // returned.
        promiseHandler.setActivePromise(promise)

        return promise
    }

    override fun promiseRecoveryForError(
        error: AuthenticationError,
        validRecoveries: List<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery
    ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        component.events()
            .error
            .onNext("Encountered error during Biometric authenticator session... default recovery ${defaultRecovery.name}")
        val promise = PromiseFuture<AuthenticationErrorRecovery, Void>()
        biometricErrorHandler.handleAuthenticationError(error, validRecoveries as MutableList<AuthenticationErrorRecovery>, defaultRecovery, promise)

        // The timer name depends on the DRS feature flag, and it is stopped on every error no
        // matter which recovery the handler picks.
        component.authentication().config().stopPerformanceTimer(
            if (component.authentication().provideDRSFeatureFlag()) "Biometrics Authenticate DRS Performance" else "Biometrics Authenticate Performance"
        )
        return promise
    }

    override fun startSession(
        description: AuthenticatorDescription,
        mode: AuthenticatorSessionMode,
        action: PolicyAction?,
        clientContext: Map<String, Any>?
    ) {
        // Options are appended without removing duplicates; a null action or a null list adds
        // nothing.
        action?.escapeOptions?.let {
            escapeOptions.addAll(it)
        }
        // Any mode other than Registration counts as authentication, and only Registration
        // publishes RememberMe with this user's display ID and uuid.
        if (mode == AuthenticatorSessionMode.Registration) {
            isRegistration = true
            initializeBiometricRegistration.invoke()
            eventPublisher.onNext( AuthenticationService.Result.RememberMe(displayUserId, uuid) )
        } else {
            isRegistration = false
        }
        component.analyticsUtils.stopTimer("Biometric")
        component.events().debug.onNext("Start Biometric Authentication Session")
    }
}
