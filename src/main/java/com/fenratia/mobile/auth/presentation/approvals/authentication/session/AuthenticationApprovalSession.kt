/*
 * Bridges the SDK's mobile approve authenticator session to the app. Each SDK callback becomes
 * debug logs, analytics events or AuthenticationService results on eventPublisher. The only input
 * this class ever produces is a request-polling input, sent by a delayed handler after
 * promiseInput, so the SDK keeps polling for an approval. inputPromise is public and registered
 * with promiseHandler, so other code may complete it first. startSession starts the
 * MobileApprovePerformance timer and endSession stops and submits it, so those two calls bracket
 * each measurement.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication.session

import android.content.Context
import android.os.Handler
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.data.TransmitUIHandlerData
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.approvals.authentication.AuthenticationApprovalErrorHandler
import com.fenratia.mobile.auth.util.PromiseHandler
import com.fenratia.mobile.auth.util.hasSingleVerificationMethod
import com.fenratia.mobile.commoninterface.Count
import com.fenratia.mobile.commoninterface.Error
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.MobileApproveInput
import com.ts.mobile.sdk.MobileApproveInputRequestPolling
import com.ts.mobile.sdk.MobileApproveOtp
import com.ts.mobile.sdk.MobileApproveTarget
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput
import com.ts.mobile.sdk.UIAuthenticatorSessionMobileApprove
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.subjects.PublishSubject

class AuthenticationApprovalSession constructor(
    private val context: Context,
    private val uiHandlerData: TransmitUIHandlerData,
    private val eventPublisher: PublishSubject<AuthenticationService.Result>,
    private val component: AuthenticationRootComponent,
    private val promiseHandler: PromiseHandler
) : UIAuthenticatorSessionMobileApprove {

    companion object {
        /**
         * Delay in milliseconds before each polling input is delivered. With 5000, a promiseInput
         * call at time 0 completes its promise with a polling request at about 5 s, unless the
         * promise was already finished or cancelled by then.
         */
        private const val POLL_DELAY: Long = 5000
    }

    /**
     * The promise currently handed to the SDK. It is replaced only in promiseInput, once the old
     * one is done or cancelled, so repeated calls while it is pending return the same object.
     */
    var inputPromise = PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput, MobileApproveTarget>>, Void>()
    private var mTargets: List<MobileApproveTarget>? = null
    private val logEvents: LogEvents = component.authentication().events()

    private val extraAnalyticParams: HashMap<String, String> = hashMapOf()

    init {
        extraAnalyticParams["Policy"] = TransmitSettings.LOGIN_POLICY
    }

    /**
     * True once the current promise has a result or was cancelled. The scheduled poll and
     * promiseInput both check it so a finished promise is never completed again.
     */
    private val isInactive: Boolean
        get() = inputPromise.isDone || inputPromise.isCancelled

    private fun pollForApproval() {
        // Handler() with no Looper argument binds to the calling thread's Looper, so that thread
        // must have one and the callback runs on it. The lambda reads the inputPromise field when
        // it fires, not when it is scheduled, so it completes whichever promise is current at that
        // moment.
        Handler().postDelayed({
            //The session may be requested to cancel while waiting for the scheduled polling message
            if (!isInactive) {
                inputPromise.complete(InputOrControlResponse.createInputResponse(
                    TargetBasedAuthenticatorInput.createAuthenticatorInput<MobileApproveInput, MobileApproveTarget>(
                        MobileApproveInputRequestPolling.createRequestPollingInput()
                    )
                ))
            }
        }, POLL_DELAY)
    }

    override fun changeSessionModeToRegistrationAfterExpiration() {
        logEvents.debug.onNext("Authentication Approval Session 'changeSessionModeToRegistrationAfterExpiration'")
    }

    override fun endSession() {
        logEvents.debug.onNext("AuthenticationApprovalSession endSession User : ${uiHandlerData.displayUserId}")

        val map = hashMapOf<String, String>().apply {
            put("Policy", TransmitSettings.LOGIN_POLICY)
        }

        // Closes the timer that startSession opened and submits it tagged with the login policy.
        component.authentication().analytics().run {
            stopTimer("MobileApprovePerformance")
            submitTimer("MobileApprovePerformance", map)
        }
    }

    override fun promiseInput(): PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<MobileApproveInput, MobileApproveTarget>>, Void> {
        logEvents.debug.onNext("Authentication Approval Session 'promiseInput'")

        // A still-pending promise is reused; only a finished or cancelled one is swapped for a new
        // PromiseFuture, so the SDK gets a fresh promise for each polling round.
        if (isInactive) {
            inputPromise = PromiseFuture()
        }

        pollForApproval()

        // The promise is registered as the active one with promiseHandler before the SDK receives
        // it.
        return inputPromise.apply {
            promiseHandler.setActivePromise(this)
        }
    }

    override fun promiseRecoveryForError(
        e: AuthenticationError,
        validRecoveries: List<AuthenticationErrorRecovery>,
        defaultRecovery: AuthenticationErrorRecovery
    ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        // The error handler is built per call and receives defaultPromise to complete with the
        // chosen recovery. This method returns that promise without waiting for it.
        val handler = AuthenticationApprovalErrorHandler(this.context, this.component, this.eventPublisher)
        val defaultPromise = PromiseFuture<AuthenticationErrorRecovery, Void>()
        logEvents.debug.onNext("Authentication Approval Session Error 'promiseRecoveryForError' $e")
        // The failure event carries the shared extraAnalyticParams map, which holds the Policy set
        // in init, and the SDK error code as text.
        component.authentication().analytics().track(object : Error {
            override val name: String = "AuthenticatingMobileApproveFailure"

            override val params: Map<String, String> = this@AuthenticationApprovalSession.extraAnalyticParams

            override val error: String = e.errorCode.toString()
        })
        handler.handleAuthenticationError(e, validRecoveries as MutableList<AuthenticationErrorRecovery>, defaultRecovery, defaultPromise)
        return defaultPromise
    }

    override fun setAvailableTargets(targets: List<MobileApproveTarget>?) {
        logEvents.debug.onNext("Authentication Approval Session Targets 'setAvailableTargets'")
        targets?.forEach {
            logEvents.debug.onNext("Approval Target " + it.description)
        }
        this.mTargets = targets
        // Publishes the targets with a flag that is true only when uiHandlerData.methods is
        // non-null and hasSingleVerificationMethod accepts it. A null targets list is stored and
        // published as it is.
        this.eventPublisher.onNext(
            AuthenticationService.Result.AuthenticationApprovalInitiated(
                targets, uiHandlerData.methods.isNotNull() && hasSingleVerificationMethod(
                    uiHandlerData.methods
                )
            )
        )
    }

    override fun setCreatedApprovalInfo(targets: List<MobileApproveTarget>?, approvalInfo: MobileApproveOtp?) {
        logEvents.debug.onNext("Authentication Approval Session setCreatedApprovalInfo")
    }

    override fun startSession(
        description: AuthenticatorDescription,
        mode: AuthenticatorSessionMode,
        actionContext: PolicyAction?,
        clientContext: Map<String, Any>?
    ) {
        logEvents.debug.onNext("Authentication Approval Session started")
        // Counts the session start as an analytics event before the performance timer begins.
        component.authentication().analytics().track(object : Count {
            override val name: String
                get() = "StartAuthenticatingMobileApproveSession"
        })

        component.authentication().analytics().startTimer("MobileApprovePerformance")
        // Publishes the same result type as setAvailableTargets, using whatever targets that call
        // last stored. If it has not run yet, mTargets is null.
        this.eventPublisher.onNext(
            AuthenticationService.Result.AuthenticationApprovalInitiated(
                this.mTargets, uiHandlerData.methods.isNotNull() && hasSingleVerificationMethod(
                    uiHandlerData.methods
                )
            )
        )
    }

}
