/*
 * Connects the SDK's OTP authenticator callbacks to the app's UI through an event stream. The SDK
 * drives the session through startSession, setAvailableTargets, setGeneratedOtp, promiseInput,
 * promiseRecoveryForError and endSession. Targets are turned into OTPDelivery lists and published
 * on mEventPublisher as RequireOTP or OTPDelivered results. UI actions such as submitCode,
 * resendCode, submitOTPDeliveryMethod, cancel and sendControlRequest each complete the shared
 * otpInputPromise, and only while it is still active. Errors are recorded in analytics and handed
 * to OTPErrorHandler, and nullifySession must be assigned before endSession runs.
 */
package com.fenratia.mobile.auth.presentation.otp.sessions

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.domain.isCombineTrustPageWithAuthenticatorsFlag
import com.fenratia.mobile.auth.domain.isSecurityCodeAppended
import com.fenratia.mobile.auth.domain.isSecurityCodeCorrect
import com.fenratia.mobile.auth.domain.isTrustedDevice
import com.fenratia.mobile.auth.domain.repos.OTPDelivery
import com.fenratia.mobile.auth.domain.repos.OTPDeliverys
import com.fenratia.mobile.auth.domain.repos.OTPType
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.otp.OTPErrorHandler
import com.fenratia.mobile.auth.util.PromiseHandler
import com.fenratia.mobile.commoninterface.Count
import com.fenratia.mobile.commoninterface.Error
import com.ts.mobile.sdk.ActionEscapeOption
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticatorDescription
import com.ts.mobile.sdk.AuthenticatorSessionMode
import com.ts.mobile.sdk.ControlRequest
import com.ts.mobile.sdk.ControlRequestType
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.OtpChannel
import com.ts.mobile.sdk.OtpFormat
import com.ts.mobile.sdk.OtpInput
import com.ts.mobile.sdk.OtpInputOtpSubmission
import com.ts.mobile.sdk.OtpInputRequestResend
import com.ts.mobile.sdk.OtpTarget
import com.ts.mobile.sdk.PolicyAction
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput
import com.ts.mobile.sdk.UIAuthenticatorSessionOtp
import com.ts.mobile.sdk.util.PromiseFuture

import io.reactivex.subjects.PublishSubject

@StabilityInferred(0)
class OTPAuthenticatorSession constructor(
        private val context: Context,
        private var mTargets: List<OtpTarget>,
        private val autoExecedTarget: OtpTarget?,
        private var mEventPublisher: PublishSubject<AuthenticationService.Result>,
        private val component: AuthenticationRootComponent,
        private val escapeOptions: MutableList<ActionEscapeOption>,
        private val promiseHandler: PromiseHandler,
        private val loginId: String
) : UIAuthenticatorSessionOtp {

    companion object {
        /**
         * submitCode accepts only codes of exactly this length, so "12345" gives a validation
         * error and "123456" is submitted.
         */
        const val REQUIRED_OTP_LENGTH = 6
    }

    /**
     * Counts the codes actually sent to the SDK, and nothing in this class resets it; promiseInput
     * acts when it equals exactly 2.
     */
    var attemptCounter = 0
    /**
     * Set together with mCurrentTarget by setGeneratedOtp, and read only by hasSelectedOTPMethod.
     */
    private var mCurrentFormat: OtpFormat? = null
    private var mCurrentTarget: OtpTarget? = null
    /**
     * A single pending input promise that the UI actions race to complete, and promiseInput
     * replaces it once it is done or cancelled.
     */
    private var otpInputPromise = PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void>()
    /**
     * Holds the Policy entry added in init, and is sent as the params of every OTPError event.
     */
    private val extraAnalyticParams = hashMapOf<String, String>()
    private val otpErrorHandler: OTPErrorHandler =
            OTPErrorHandler(context, component, mEventPublisher)
    /**
     * lateinit, so calling endSession before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nullifySession: () -> Unit


    init {
        extraAnalyticParams["Policy"] = TransmitSettings.LOGIN_POLICY
    }

    private fun hasSelectedOTPMethod(): Boolean {
        return mCurrentFormat != null && mCurrentTarget != null
    }

    /**
     * PushNotification and a null channel both map to EMAIL, and Unknown maps to SYMANTEC; id
     * becomes the delivery's deliveryId.
     */
    private fun translateOTPTarget(id: Int, target: OtpTarget): OTPDelivery {
        val type = when (target.channel) {
            OtpChannel.Email -> OTPType.EMAIL
            OtpChannel.Sms -> OTPType.SMS
            OtpChannel.PushNotification -> OTPType.EMAIL
            OtpChannel.VoiceCall -> OTPType.VOICE
            OtpChannel.Unknown -> OTPType.SYMANTEC
            null -> OTPType.EMAIL
        }
        // Uses channel.name, or an empty name when channel is null.
        return OTPDelivery(id, type, target.channel?.name.orEmpty(), target.description, R.drawable.ic_info_outline_24dp)
    }

    /**
     * Each delivery's id is its index, for example 2 for the third target, which lets
     * submitOTPDeliveryMethod map back through mTargets[deliveryId].
     */
    private fun translateOTPTargets(targets: List<OtpTarget>): OTPDeliverys {
        val deliveries = OTPDeliverys()
        for (index in targets.indices) {
            deliveries.add(translateOTPTarget(index, targets[index]))
        }
        return deliveries
    }

    fun cancel() {
        // An already completed promise is left alone, so a cancel after an input response does
        // nothing.
        if (isActive) {
            this.otpInputPromise.complete(
                    InputOrControlResponse.createControlResponse(
                            ControlRequest.create(
                                    ControlRequestType.CancelAuthenticator
                            )
                    )
            )
        }
    }

    /**
     * Only logs; the session mode is not changed here.
     */
    override fun changeSessionModeToRegistrationAfterExpiration() {
        component.authentication().events().debug.onNext("OTP Session 'changeSessionModeToRegistrationAfterExpiration'")
    }

    override fun endSession() {
        // The session is nullified before logging and before the OTPPerformance timer that
        // startSession began is stopped and submitted.
        nullifySession()
        component.authentication().events().debug.onNext("OTP Session 'endSession'")
        val params = mapOf("Policy" to TransmitSettings.LOGIN_POLICY)
        component.authentication().analytics().stopTimer("OTPPerformance")
        component.authentication().analytics().submitTimer("OTPPerformance", params)
    }

    val isActive: Boolean
        get() = !this.otpInputPromise.isDone && !this.otpInputPromise.isCancelled

    override fun promiseInput(): PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<OtpInput, OtpTarget>>, Void> {
        component.authentication().events().debug.onNext("OTP Session 'promiseInput'")
        // A still-pending promise is reused, so repeated calls return the same one.
        if (!isActive) {
            otpInputPromise = PromiseFuture()
        }
        // After two submitted codes, take the silent login escape if it is offered
        if (attemptCounter == 2) {
            // When the option is absent the promise stays pending for normal input; once a third
            // code is submitted the counter passes 2 and this stops firing.
            escapeOptions.firstOrNull { it.id == "proceed_to_silent_login" }
                    ?.let { silentLoginOption ->
                        otpInputPromise.complete(InputOrControlResponse.createEscapeResponse(silentLoginOption, null))
                    }
        }
        // Registers whichever promise is returned, new or reused, with promiseHandler.
        promiseHandler.setActivePromise(otpInputPromise)
        return otpInputPromise
    }

    override fun promiseRecoveryForError(
            authenticationError: AuthenticationError,
            validRecoveries: MutableList<AuthenticationErrorRecovery>,
            defaultRecovery: AuthenticationErrorRecovery
    ): PromiseFuture<AuthenticationErrorRecovery, Void> {
        // Returned unresolved; OTPErrorHandler decides which recovery completes it.
        val future = PromiseFuture<AuthenticationErrorRecovery, Void>()
        component.authentication()
                .events()
                .debug
                .onNext("OTP Session Error 'promiseRecoveryForError' $authenticationError")
        component.authentication().analytics().track(object : Error {
            override val name: String = "OTPError"
            override val params: Map<String, String> = extraAnalyticParams
            // The SDK error code is sent as a string in the analytics event.
            override val error: String = authenticationError.errorCode.toString()
        })
        otpErrorHandler.handleAuthenticationError(authenticationError, validRecoveries, defaultRecovery, future)
        return future
    }

    fun resendCode() {
        component.authentication().events().debug.onNext("OTP Session 'resendCode'")
        // The resend request travels as an input response on the same promise as a code
        // submission.
        if (isActive) {
            this.otpInputPromise.complete(
                    InputOrControlResponse.createInputResponse(
                            TargetBasedAuthenticatorInput.createAuthenticatorInput(
                                    OtpInputRequestResend.createOtpResendRequest()
                            )
                    )
            )
        }
    }

    /**
     * Works like cancel but for any control type; it is ignored when the promise is no longer
     * active.
     */
    fun sendControlRequest(controlRequest: ControlRequestType) {
        if (this.isActive) {
            this.otpInputPromise.complete(
                    InputOrControlResponse.createControlResponse(
                            ControlRequest.create(controlRequest)
                    )
            )
        }
    }

    override fun setAvailableTargets(targets: MutableList<OtpTarget>?) {
        component.authentication().events().debug.onNext("OTP Session Targets 'setAvailableTargets'")
        if (targets != null) {
            for (t in targets) {
                component.authentication().events().debug.onNext("OTP Target ${t.channel} ${t.description}")
            }
        }
        // A null list becomes empty, so RequireOTP is still published, with no deliveries.
        mTargets = targets ?: emptyList()
        val otpDeliveries = translateOTPTargets(mTargets)
        // The second argument is true whenever an auto-executed target was passed in, and the
        // flags come from the domain-level values imported above.
        val result = AuthenticationService.Result.RequireOTP(
                otpDeliveries,
                autoExecedTarget != null,
                isSecurityCodeAppended,
                isSecurityCodeCorrect,
                isCombineTrustPageWithAuthenticatorsFlag,
                isTrustedDevice,
                loginId
        )
        mEventPublisher.onNext(result)
    }

    override fun setGeneratedOtp(format: OtpFormat?, target: OtpTarget?) {
        // Null arguments still overwrite the current format and target, but OTPDelivered is
        // published only for a non-null target.
        component.authentication().events().debug.onNext("OTP Session 'setGeneratedOtp' Target: $target Format: $format")
        this.mCurrentFormat = format
        this.mCurrentTarget = target
        target?.let {
            // The id is always 0 here because this delivery is not used to index mTargets.
            val otpDeliverys = translateOTPTarget(0, target)
            mEventPublisher.onNext(AuthenticationService.Result.OTPDelivered(otpDeliverys))
        }
    }

    override fun startSession(description: AuthenticatorDescription, mode: AuthenticatorSessionMode, actionContext: PolicyAction?, clientContext: MutableMap<String, Any>?) {
        // Escape options from the action are appended to the shared list that promiseInput
        // searches for proceed_to_silent_login.
        actionContext?.escapeOptions?.let { escapeOptions.addAll(it) }
        component.authentication().events().debug.onNext("OTP Session Started 'startSession' Mode : ${mode} Description : $description")
        component.authentication().analytics().track(object : Count {
            override val name: String = "StartOTPSession"
        })
        // The timer runs until endSession stops and submits it.
        component.authentication().analytics().startTimer("OTPPerformance")
    }

    fun submitCode(otp: String) {
        component.authentication().events().debug.onNext("OTP Session 'submitCode'")
        when {
            // A six-character code that arrives while the promise is inactive is dropped with no
            // error shown and no change to attemptCounter.
            otp.length == REQUIRED_OTP_LENGTH -> {
                if (isActive) {
                    attemptCounter += 1
                    otpInputPromise.complete(
                            InputOrControlResponse.createInputResponse(
                                    TargetBasedAuthenticatorInput.createAuthenticatorInput(
                                            OtpInputOtpSubmission.createOtpSubmission(otp)
                                    )
                            )
                    )
                }
            }
            // An empty string gets the no-data error, and any other length gets the validation
            // error.
            otp.isEmpty() -> otpErrorHandler.showNoDataError()
            else -> otpErrorHandler.showDataValidationError()
        }
    }

    fun submitOTPDeliveryMethod(chosenMethod: OTPDelivery) {
        component.authentication().events().debug.onNext("OTP Session 'submitOTPDeliveryMethod' $chosenMethod")
        if (this.isActive) {
            // Ids outside the target list are ignored; with no targets the range is 0..-1, so
            // nothing is submitted.
            if (chosenMethod.deliveryId in 0..mTargets.lastIndex) {
                this.otpInputPromise.complete(
                        InputOrControlResponse.createInputResponse(
                                TargetBasedAuthenticatorInput.createTargetSelectionRequest(mTargets[chosenMethod.deliveryId])
                        )
                )
            }
        }
    }
}
