/*
 * Connects the SDK's PIN authenticator session to the app's event stream. `startSession` publishes
 * a RequirePasscode or RegisterPasscode result for the UI, `promiseInput` gives the SDK a pending
 * future, and `submitPasscode` completes that future with the typed passcode. Errors go to
 * `PasscodeErrorHandler` together with a fresh recovery promise. The two lateinit callbacks must
 * be assigned before `startSession` runs in Registration mode and before `endSession`, or Kotlin
 * throws UninitializedPropertyAccessException. Timing starts when a passcode is submitted and
 * stops when an error recovery is requested.
 */
package com.fenratia.mobile.auth.presentation.passcode.sessions

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.passcode.PasscodeErrorHandler
import com.fenratia.mobile.auth.util.PromiseHandler
import com.ts.mobile.sdk.ActionEscapeOption
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.PinInput
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject

class PasscodeSession(
    private val displayUserId: String,
    private val uuid: String,
    private val context: Context,
    private val component: AuthenticationRootComponent,
    private val eventPublisher: PublishSubject<AuthenticationService.Result>,
    private val escapeOptions: MutableList<ActionEscapeOption>,
    private val passcodeLength: Int,
    private val promiseHandler: PromiseHandler,
) : UIAuthenticatorSession<PinInput> {

    /**
     * Built from the same context, component and publisher, so error results reach the same
     * subscribers as this session's requests.
     */
    private val passcodeErrorHandler = PasscodeErrorHandler(context, component, eventPublisher)

    lateinit var initializePasscodeRegistrationSession: () -> Unit
    /**
     * Starts out pending, so input can be submitted before the first `promiseInput` call; it is
     * replaced only after it completes or is cancelled.
     */
    private var passcodeInputPromise: PromiseFuture<InputOrControlResponse<PinInput>, Void?> = PromiseFuture()
    /**
     * Written and read only in `startSession`.
     */
    private var mMode: AuthenticatorSessionMode? = null
    lateinit var nullifySession: () -> Unit

    /**
     * True while the future still waits for input; `promiseInput` and `submitPasscode` both depend
     * on this check.
     */
    private fun isPromiseAvailable(): Boolean = !passcodeInputPromise.isCancelled && !passcodeInputPromise.isDone

    /**
     * Sends the UI to registration with the uuid, but leaves `mMode` alone and does not run
     * `initializePasscodeRegistrationSession`.
     */
    override fun changeSessionModeToRegistrationAfterExpiration() {
        component.events().debug.onNext("Passcode authentication changeSessionModeToRegistrationAfterExpiration")
        eventPublisher.onNext(
            AuthenticationService.Result.RegisterPasscode(
                displayUserId,
                passcodeLength,
                uuid,
            ),
        )
    }

    override fun endSession() {
        component.events().debug.onNext("Stop Passcode authenticator session")
        nullifySession()
        // The escape option list is the constructor's instance, so clearing it here stops options
        // added by `startSession` from piling up across sessions.
        escapeOptions.clear()
    }

    override fun promiseInput(): PromiseFuture<InputOrControlResponse<PinInput>, Void?> {
        component.events().debug.onNext("Requesting Passcode authenticator session promise input")

        // Repeated calls return the same pending future. For example, once `submitPasscode`
        // completes it, the next call creates a new one.
        if (!isPromiseAvailable()) {
            passcodeInputPromise = PromiseFuture()
        }

        // Runs on every call, so the handler always holds the future that was just returned.
        promiseHandler.setActivePromise(passcodeInputPromise)
        return passcodeInputPromise
    }

    override fun promiseRecoveryForError(
        error: AuthenticationError,
        validRecoveries: List<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery,
    ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        component.events().debug.onNext(
            "Encountered error during Passcode authenticator session... default recovery " + defaultRecovery.name,
        )
        val recoveryPromise = PromiseFuture<AuthenticationErrorRecovery, Void>()
        // The recovery promise goes to the handler and is returned as is, so whatever the handler
        // does with it decides the SDK's recovery.
        passcodeErrorHandler.handleAuthenticationError(
            error,
            validRecoveries as MutableList<AuthenticationErrorRecovery>,
            defaultRecovery,
            recoveryPromise,
        )
        // Uses the same DRS-flag label choice as `submitPasscode`, so the timer started on
        // submission is the one stopped.
        component.authentication().config().stopPerformanceTimer.invoke(
            if (component.authentication().provideDRSFeatureFlag()) "Passcode Authenticate DRS Performance" else "Passcode Authenticate Performance",
        )

        return recoveryPromise
    }

    override fun startSession(description: AuthenticatorDescription, mode: AuthenticatorSessionMode, actionContext: PolicyAction?, clientContext: Map<String, Any>?) {
        component.events().debug.onNext("Start Passcode authenticator session: $mode")
        mMode = mode
        var requestEvent: AuthenticationService.Result = AuthenticationService.Result.RequirePasscode(
            displayUserId,
            passcodeLength,
        )

        // A null action context or null escape options adds nothing.
        actionContext?.escapeOptions?.let { escapeOptions.addAll(it) }

        // In Registration mode the request becomes RegisterPasscode and the registration callback
        // runs before the event is published.
        if (mMode == AuthenticatorSessionMode.Registration) {
            requestEvent = AuthenticationService.Result.RegisterPasscode(
                displayUserId,
                passcodeLength,
                uuid,
            )

            initializePasscodeRegistrationSession()
        }

        // Each start publishes exactly one request event.
        eventPublisher.onNext(requestEvent)
    }

    fun submitPasscode(userInput: String) {
        // Input that arrives when no future is pending is dropped, and no timer starts.
        if (isPromiseAvailable()) {
            component.authentication().config().startPerformanceTimer.invoke(
                if (component.authentication().provideDRSFeatureFlag()) "Passcode Authenticate DRS Performance" else "Passcode Authenticate Performance",
            )
            passcodeInputPromise.complete(InputOrControlResponse.createInputResponse(PinInput.create(userInput)))
        }
    }
}
