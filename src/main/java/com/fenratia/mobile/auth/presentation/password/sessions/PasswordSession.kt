/*
 * Connects a password authenticator session to the app's UI. It sends Result events through
 * eventPublisher and holds a PromiseFuture that waits for the user's password. startSession sends
 * either a switch-login error or a RequirePassword prompt. promiseInput returns the current
 * promise, making a new one after the previous one has resolved, and registers it with
 * promiseHandler; submitPassword completes it. Errors go to PasswordErrorHandler, and the
 * performance timer started in submitPassword is stopped in promiseRecoveryForError. endSession
 * calls nullifySession, so that must be assigned first.
 */
package com.fenratia.mobile.auth.presentation.password.sessions

import android.content.Context
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.domain.repos.AuthError
import com.fenratia.mobile.auth.domain.services.AuthenticationService.Result
import com.fenratia.mobile.auth.presentation.password.PasswordErrorHandler
import com.fenratia.mobile.auth.util.PromiseHandler
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.PasswordInput
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.UIAuthenticatorSession
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject

class PasswordSession(private val displayUserId: String,
                      private val context: Context,
                      private val component: AuthenticationRootComponent,
                      private val eventPublisher: PublishSubject<Result>,
                      private val isBiometricEnrolled: Boolean,
                      private val isPasscodeEnrolled: Boolean,
                      private val isPasscodeLocked: Boolean,
                      private val switchLoginMethodFailed: Boolean,
                      private val promiseHandler: PromiseHandler) : UIAuthenticatorSession<PasswordInput> {

    /**
     * Built with the same context, component and publisher, so its error results reach the same
     * subscribers as this session's events.
     */
    private val passwordErrorHandler: PasswordErrorHandler = PasswordErrorHandler(context, component, eventPublisher)

    /**
     * A var because a PromiseFuture resolves only once, so each new input round needs a fresh
     * instance.
     */
    private var passwordInputPromise: PromiseFuture<InputOrControlResponse<PasswordInput>, Void> = PromiseFuture()

    /**
     * True only while the promise is still pending; submitPassword checks it so it never completes
     * an already resolved promise.
     */
    private val isPromiseAvailable: Boolean get() = !passwordInputPromise.isCancelled && !passwordInputPromise.isDone

    /**
     * Being lateinit, calling endSession before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nullifySession: () -> Unit

    override fun changeSessionModeToRegistrationAfterExpiration() {
        component.events().debug.onNext("Password authentication changeSessionModeToRegistrationAfterExpiration")
    }

    override fun endSession() {
        component.events().debug.onNext("Stop password authenticator session")
        nullifySession()
    }

    override fun promiseInput(): PromiseFuture<InputOrControlResponse<PasswordInput>, Void> {
        component.events().debug.onNext("Requesting password authenticator session promise input")
        // A pending promise is returned as is, so repeated calls share it; only a finished one is
        // replaced.
        if (passwordInputPromise.isDone || passwordInputPromise.isCancelled) {
            passwordInputPromise = PromiseFuture()
        }

        promiseHandler.setActivePromise(passwordInputPromise)
        return passwordInputPromise
    }

    override fun promiseRecoveryForError(error: AuthenticationError,
                                         validRecoveries: MutableList<AuthenticationErrorRecovery>, defaultRecovery: AuthenticationErrorRecovery
    ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        component.events().error.onNext("Encountered error during password authenticator session... default recovery ${error.message}")
        val recoveryPromise = PromiseFuture<AuthenticationErrorRecovery, Void>()

        // The handler decides the recovery and completes recoveryPromise; the promise returned
        // below may still be unresolved.
        passwordErrorHandler.handleAuthenticationError(error, validRecoveries, defaultRecovery, recoveryPromise)

        // The tag must match the one chosen in submitPassword, or this stops a different timer
        // from the one that was started.
        val timerTag = if (component.authentication().provideDRSFeatureFlag()) "Password Authenticate DRS Performance" else "Password Authenticate Performance"
        component.authentication().config().stopPerformanceTimer.invoke(timerTag)
        return recoveryPromise
    }

    override fun startSession(description: AuthenticatorDescription, mode: AuthenticatorSessionMode, actionContext: PolicyAction?, clientContext: Map<String, Any?>?) {
        component.events().debug.onNext("Start password authenticator session in mode $mode")

        // The flag is fixed at construction, so every startSession on this instance sends the
        // error instead of the password prompt.
        if (switchLoginMethodFailed) {
            val switchLoginErrorString = context.getString(R.string.sws_error_no_other_options)
            eventPublisher.onNext(Result.Error(AuthError.DisplayError(switchLoginErrorString)))
        } else {
            eventPublisher.onNext(Result.RequirePassword(displayUserId, isBiometricEnrolled, isPasscodeEnrolled, isPasscodeLocked))
        }
    }

    fun submitPassword(userInput: String) {
        // An empty password never reaches the SDK; the promise stays pending, so the user can
        // retry.
        if (userInput.isEmpty()){
            val emptyPasswordMessage = context.getString(R.string.sws_empty_password_message)
            // The AUTH_VERIFY flow receives its own result type instead of the generic display
            // error.
            if (TransmitStateManager.getCurrentFLow() == TransmitStateManager.Flow.AUTH_VERIFY){
                eventPublisher.onNext(Result.AuthVerifyPasswordError(null, emptyPasswordMessage))
            } else {
                eventPublisher.onNext(Result.Error(AuthError.DisplayError(emptyPasswordMessage)))
            }
            return
        }

        // If the promise has already resolved or been cancelled, the password is dropped and no
        // timer starts.
        if (isPromiseAvailable) {
            val timerTag = if (component.authentication().provideDRSFeatureFlag()) "Password Authenticate DRS Performance" else "Password Authenticate Performance"
            component.authentication().config().startPerformanceTimer.invoke(timerTag)
            passwordInputPromise.complete(InputOrControlResponse.createInputResponse(PasswordInput.create(userInput)))
        }
    }
}
