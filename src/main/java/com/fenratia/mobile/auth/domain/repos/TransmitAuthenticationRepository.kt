/*
 * Connects the app's authentication screens to the Transmit SDK. Most public methods either start
 * an SDK flow (bind, authenticate, anonymous or regular policy, approvals, TOTP, configuration,
 * device management) or complete a promise or session that the shared TransmitDefaultHandler keeps
 * in uiHandlerData. Outcomes reach the UI as AuthenticationService.Result values pushed through
 * one PublishSubject. initialize has to run, and the SDK has to report success, before it sets
 * isInitialized; it wires the transport provider and UI handler into the SDK on the main thread.
 * Many listeners blank TransmitSettings when a flow ends, and several send rejections through
 * commonErrorHandler, which turns error data into restart, bound-device-not-found or display-error
 * Results.
 */
package com.fenratia.mobile.auth.domain.repos

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.AsyncTask
import android.os.Build
import android.provider.Settings
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.data.clwe.IncomingClweSelectOTPModel
import com.fenratia.mobile.auth.data.reply.DeviceManagementUI
import com.fenratia.mobile.auth.domain.AuthTransportProvider
import com.fenratia.mobile.auth.domain.TransmitDefaultHandler
import com.fenratia.mobile.auth.domain.services.AuthenticationService
import com.fenratia.mobile.auth.presentation.approvals.notification.ApprovalNotificationUtil
import com.fenratia.mobile.auth.presentation.approvals.verification.session.VerificationApprovalSession
import com.fenratia.mobile.auth.util.AnonymousPolicyFailureException
import com.fenratia.mobile.auth.util.AuthApprovalsFailureException
import com.fenratia.mobile.auth.util.AuthTextTools
import com.fenratia.mobile.auth.util.AuthUtils
import com.fenratia.mobile.auth.util.AuthenticateFailureException
import com.fenratia.mobile.auth.util.SessionErrorHandlers
import com.fenratia.mobile.auth.util.TransmitStateManager
import com.fenratia.mobile.auth.util.getNotificationStatus
import com.fenratia.mobile.commoninterface.data.KeychainEntryValue
import com.fenratia.mobile.commoninterface.data.KeychainItemKey
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.components.recycler.Section
import com.obridex.accountprotection.TSAccountProtection
import com.ts.mobile.sdk.ActionEscapeOption
import com.ts.mobile.sdk.ActionEscapeOptionPresentation
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.AuthenticationErrorRecovery
import com.ts.mobile.sdk.AuthenticationResult
import com.ts.mobile.sdk.AuthenticatorSelectionResult
import com.ts.mobile.sdk.CollectorType
import com.ts.mobile.sdk.ConfirmationInput
import com.ts.mobile.sdk.ControlRequest
import com.ts.mobile.sdk.ControlRequestType
import com.ts.mobile.sdk.FingerprintInput
import com.ts.mobile.sdk.FormInput
import com.ts.mobile.sdk.InputOrControlResponse
import com.ts.mobile.sdk.InputResponseType
import com.ts.mobile.sdk.LogLevel
import com.ts.mobile.sdk.MobileApprovePushRequestPayload
import com.ts.mobile.sdk.SDKConnectionSettings
import com.ts.mobile.sdk.TargetBasedAuthenticatorInput
import com.ts.mobile.sdk.TotpInput
import com.ts.mobile.sdk.TotpInputCodeSubmission
import com.ts.mobile.sdk.TotpTarget
import com.ts.mobile.sdk.TransmitSDK
import com.ts.mobile.sdk.TransmitSDKXm
import com.ts.mobile.sdk.UIAssetsDownloadMode
import com.ts.mobile.sdk.util.ObservableFuture
import com.ts.mobile.sdk.util.PromiseFuture
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import org.json.JSONObject

/**
 * Holds one SDK handle, one UI handler and one event subject for its whole lifetime. All calls on
 * an instance therefore share the same uiHandlerData, the same pending promises and the same
 * stream of Results.
 */
class TransmitAuthenticationRepository @Inject constructor(
    private val logger: LogEvents,
    private val application: Application,
    internal val component: AuthenticationRootComponent,
) : AuthenticationRepository {

    /**
     * Set to true only when startMobileApprovalSession opens a session for a pushed request (uuid
     * present). Set back to false when that session's future is rejected.
     */
    private var isMobileApproveNotificationSession: Boolean = false
    /**
     * Refers to the TransmitStateManager object itself, so the flow and session values set here
     * are the same ones read anywhere else that object is used.
     */
    internal val stateManager = TransmitStateManager

    /**
     * Used only by rememberMe, to mask the login id before it is written to the keychain. The uuid
     * is stored as given.
     */
    private val textMasking = AuthTextTools()

    /**
     * One outbound channel shared by the UI handler, the init subscriber below and external
     * callers of state(). A PublishSubject keeps no history, so a Result emitted before a
     * subscriber attaches is never delivered to that subscriber.
     */
    internal val eventPublisher: PublishSubject<AuthenticationService.Result> =
        PublishSubject.create()
    /**
     * Gets this same eventPublisher instance, so anything it emits reaches the same subscribers.
     * Its uiHandlerData holds the sessions and promises that the submit, cancel and control
     * methods below complete.
     */
    internal val transmitUIHandler = TransmitDefaultHandler(
        application.applicationContext,
        eventPublisher,
        component,
    )
    /**
     * Built around the same UI handler. initialize installs it in the SDK and also assigns it back
     * to transmitUIHandler.transportProvider, and resetCurrentSession clears that assignment.
     */
    private val transportProvider = AuthTransportProvider(
        authComponent = component,
        logger = logger,
        transmitUIHandler = transmitUIHandler,
    )

    /**
     * Assigned once in init from the component. The ::sdk.isInitialized guards in the flow methods
     * test this lateinit property, not the isInitialized flag below.
     */
    internal lateinit var sdk: TransmitSDKXm
    /**
     * Becomes true only when the SDK initialize future completes with true. Returns to false when
     * the future from resetCurrentSession completes. initialize skips all setup while this is
     * true, unless it is forced.
     */
    internal var isInitialized = false

    init {
        component.events().debug.onNext("Init AuthenticationRepository")
        // If handing the application context to the SDK throws, the failure is only logged.
        // Construction goes on: sdk is still fetched and the self-subscription is still
        // registered.
        try {
            component.events().debug.onNext("Setting application context in Transmit SDK.")
            TransmitSDK.setApplicationContext(application)
        } catch (e: Exception) {
            component.events().error.onNext("Failure initializing TransmitSDK due to: ${e.message}")
        }

        sdk = component.authentication().transmitSdk()

        // The repository listens to its own stream, so Results from this class or the UI handler
        // can trigger work here. Example: changeUser() aborts and emits ChangeUser. This
        // subscriber tracks the event and calls clearRememberedUser, which emits
        // RememberedUserCleared. That event falls into the empty else branch, so the chain stops.
        // The Disposable is not kept, so nothing here ends the subscription.
        eventPublisher.subscribe(object : Observer<AuthenticationService.Result> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(t: AuthenticationService.Result) {
                when (t) {
                    is AuthenticationService.Result.RegisterPasscode -> {
                        rememberMe(t.username, t.uuid)
                    }
                    is AuthenticationService.Result.RememberMe -> {
                        rememberMe(t.logindId, t.uuid)
                    }
                    is AuthenticationService.Result.ClearRememberMe -> {
                        clearRememberedUser()
                    }
                    is AuthenticationService.Result.ChangeUser -> {
                        component.authentication().analytics().track(ChangeUserAnalyticsEvent())
                        clearRememberedUser()
                    }
                    is AuthenticationService.Result.EscapeOptionCancel -> {
                        // Called with no JSON payload argument, so the first Cancel-presentation
                        // escape option is answered without extra data from this path.
                        invokeCancelEscapeOption()
                    }
                    else -> {}
                }
            }

            // Errors from the subject are ignored; nothing in this class calls onError on
            // eventPublisher.
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
        })
    }

    /**
     * Returned as ObservableSource, so through this type callers can only subscribe. Emitting
     * stays with the repository and the UI handler.
     */
    override fun state(): ObservableSource<AuthenticationService.Result> = eventPublisher

    /**
     * Changes the caller's JSON in place. The notification status is always added. A device name
     * is then added from the first non-empty of two settings lookups. Example: the system
     * device_name is null and the secure lock-screen owner info is "Phone", so device_name becomes
     * "Phone". If both lookups are null or empty, no device_name key is written.
     */
    private fun addAdditionalParams(jsonParams: JSONObject) {
        jsonParams.put(DEVICE_NOTIFICATION_STATUS, getNotificationStatus(application.applicationContext))
        listOf<() -> String?>(
            { Settings.System.getString(application.contentResolver, DEVICE_NAME) },
            { Settings.Secure.getString(application.contentResolver, LOCK_SCREEN_OWNER_INFO) },
        ).forEach {
            if (it().isNotNullNorEmpty()) {
                jsonParams.put(DEVICE_NAME, it())
                // This return leaves addAdditionalParams itself, because forEach is inline, so the
                // secure lookup runs only when the system name is empty. A matching lookup is
                // evaluated twice: once for the test and once for the put.
                return
            }
        }
    }

    /**
     * Bind flow. It checks for the SDK and for an empty id, and adds the security patch level to
     * params. On success it publishes Authenticated using the result's "code" value and notifies
     * authListeners. On rejection it logs, submits timing and may clear this user's SDK data, but
     * publishes no Result.
     */
    private fun bindLoginId(
        loginId: String,
        remember: Boolean,
        params: JSONObject,
        clientContext: Map<String, Any>,
    ) {
        // Same guard as in authenticate, invokeAnonymousService and invokePolicy. With no SDK
        // instance the UI is moved to a restart state with the login-unavailable message,
        // formatted with the feature-unavailable phone number string.
        if (!::sdk.isInitialized) {
            publishServiceRestart(application.getString(R.string.sws_error_login_unavailable_message, application.getString(R.string.sws_feature_unavailable_phone_number)))
            return
        }
        component.events().debug.onNext("Bind device for $loginId")
        // An empty id produces a display error and makes no SDK call. A non-empty id of only
        // spaces passes this check.
        if (loginId.isEmpty()) {
            eventPublisher.onNext(AuthenticationService.Result.Error(AuthError.DisplayError(application.getString(R.string.sws_empty_login_id_message))))
        } else {
            // The BindPerformance timer started here is stopped and submitted in both listener
            // callbacks, with "successful" set to "true" or "false".
            component.authentication().analytics().startTimer("BindPerformance")
            params.put("security_patch", Build.VERSION.SECURITY_PATCH)
            sdk.bind(loginId, params, clientContext).addListener(object :
                ObservableFuture.Listener<AuthenticationResult, AuthenticationError> {
                override fun onComplete(result: AuthenticationResult?) {
                    component.events().info.onNext("Successfully bound $loginId")
                    component.authentication().analytics().track(BindLoginSuccessAnalyticsEvent())
                    val map = HashMap<String, String>()
                    map["successful"] = true.toString()
                    component.authentication().analytics().stopTimer("BindPerformance")
                    component.authentication().analytics().submitTimer(
                        "BindPerformance",
                        map,
                    )
                    // Only a result with a token counts as authenticated. A null result or a null
                    // token completes with no Result emitted. getString("code") from org.json
                    // throws JSONException when the data lacks that key.
                    result?.let {
                        if(it.token != null) {
                            eventPublisher.onNext(
                                AuthenticationService.Result.Authenticated(
                                    it.data.getString("code"),
                                    loginId,
                                    it.data,
                                    transmitUIHandler.shouldStartMobileApproveSession(),
                                ),
                            )
                            // Settings are blanked before the listeners run, so anything reading
                            // TransmitSettings.APP_ID or LOGIN_POLICY from onComplete sees the
                            // blanked values.
                            reinitializeTransmitSettings()
                            // The token is passed in two argument positions. The session id comes
                            // from the component's data store under SESSION_ID_KEY. The remaining
                            // slots get empty strings and 0.
                            component.authentication().config().authListeners.onComplete(
                                loginId,
                                it.token,
                                component.data().fetch("SESSION_ID_KEY"),
                                it.token,
                                "",
                                0,
                                "",
                                it.data,
                            )
                        }
                    }
                }

                override fun onReject(error: AuthenticationError?) {
                    component.analyticsUtils.logFirebaseFailureEvent("BindFailure", error)
                    val map = HashMap<String, String>()
                    map["successful"] = false.toString()
                    component.authentication().analytics().stopTimer("BindPerformance")
                    component.authentication().analytics().submitTimer(
                        "BindPerformance",
                        map,
                    )
                    try {
                        // An InvalidDeviceBinding rejection removes this user's SDK data. If that
                        // removal throws AuthenticationError, the error is logged and the handler
                        // goes on to blank the settings.
                        if (error?.errorCode == AuthenticationErrorCode.InvalidDeviceBinding) {
                            sdk.clearDataForUser(loginId)
                        }
                    } catch (e: AuthenticationError) {
                        component.events().error.onNext("Failed to remove Transmit bind data for user $loginId")
                    }
                    reinitializeTransmitSettings()
                    error?.let {
                        component.events().error.onNext("Failure binding $loginId: [${it.errorCode}] ${it.message} // ${it.data}")
                    }
                }
            })
        }
    }

    /**
     * Turns a rejection into at most one UI Result. It checks a server code of 2016 first, then an
     * unknown-host transport error, then the SDK error code. Example: data
     * {"server_error_code":2016} with no communication_error: optString returns "", so optInt
     * yields 2016 and BoundDeviceNotFound is published. Data {"communication_error":"unknownHost"}
     * keeps the string and leads to a network restart. With neither key, optInt yields 0, so the
     * error code alone decides.
     */
    private fun commonErrorHandler(error: AuthenticationError?) {
        val errorCode: AuthenticationErrorCode? = error?.errorCode

        // Communication error text, or the server error code when that text is empty
        val serverGatewayErr: Any? = error?.data?.optString("communication_error")?.let { communicationError ->
            if (communicationError.isEmpty()) error?.data?.optInt("server_error_code") else communicationError
        }

        when {
            serverGatewayErr == 2016 -> {
                publishBoundDeviceNotFound()
            }
            // The transport provider's UnknownHostError type and an "unknownHost"
            // communication_error string lead to the same network-error restart.
            error is AuthTransportProvider.UnknownHostError || (serverGatewayErr != null && serverGatewayErr == "unknownHost") -> {
                publishServiceRestart(
                    application.getString(R.string.sws_error_network_error_message),
                    application.getString(R.string.sws_error_network_error_title),
                )
            }
            else -> {
                // Communication, AppImplementation and Internal become a server-unavailable
                // restart. DeviceNotFound and InvalidDeviceBinding become bound-device-not-found.
                // PolicyRejection goes to the UI handler's error handler. Any other code publishes
                // nothing.
                errorCode?.let {
                    when (errorCode) {
                        AuthenticationErrorCode.Communication -> {
                            publishServiceRestart(
                                application.getString(R.string.sws_error_server_unavailable_message),
                                application.getString(R.string.sws_error_server_unavailable_title)
                            )
                        }
                        AuthenticationErrorCode.PolicyRejection -> {
                            // errorCode was read from error, so error is non-null whenever this
                            // branch runs.
                            handlePolicyRejection(error!!)
                        }
                        AuthenticationErrorCode.AppImplementation -> {
                            publishServiceRestart(
                                application.getString(R.string.sws_error_server_unavailable_message),
                                application.getString(R.string.sws_error_server_unavailable_title)
                            )
                        }
                        AuthenticationErrorCode.Internal -> {
                            publishServiceRestart(
                                application.getString(R.string.sws_error_server_unavailable_message),
                                application.getString(R.string.sws_error_server_unavailable_title)
                            )
                        }
                        AuthenticationErrorCode.DeviceNotFound -> {
                            publishBoundDeviceNotFound()
                        }
                        AuthenticationErrorCode.InvalidDeviceBinding -> {
                            publishBoundDeviceNotFound()
                        }
                        else -> {
                            // No Action
                        }
                    }
                } ?: run {
                    // Reached only when error or its errorCode is null, because every branch of
                    // the when above yields Unit. The user then sees the generic login-unavailable
                    // display error instead of a restart.
                    eventPublisher.onNext(AuthenticationService.Result.Error(AuthError.DisplayError(application.getString(R.string.sws_error_login_unavailable_message, application.getString(R.string.sws_feature_unavailable_phone_number)))))
                }
            }
        }
    }

    /**
     * Passes the nested failure_data object when the error data has one, otherwise the whole error
     * data object.
     */
    private fun handlePolicyRejection(error: AuthenticationError) {
        transmitUIHandler.transmitErrorHandler.handlePolicyRejectionError(
            error.data?.optJSONObject("failure_data") ?: error.data!!,
        )
    }

    /**
     * Sends a control request to whatever the SDK is waiting on. If there is an active promise, it
     * is completed with the control response. Otherwise the run block tries, in order: a showing
     * fingerprint prompt, an open form session, then a still-pending authenticator selection. As a
     * last resort it cancels the running control flow. None of these fallback branches reads
     * controlRequest, so every control type gets the same cancel or abort there.
     */
    private fun invokeAuthenticatorControl(controlRequest: ControlRequestType) {
        (transmitUIHandler.getActivePromise() as PromiseFuture<Any?, *>?)?.complete(InputOrControlResponse.createControlResponse<com.ts.mobile.sdk.InputResponseType>(ControlRequest.create(controlRequest)))
            ?: run {
                // UiHandler is not active, so complete it manually
                if (transmitUIHandler.uiHandlerData.fingerprintPromptListener != null) {
                    // Close the biometric prompt, if active.
                    eventPublisher.onNext(AuthenticationService.Result.HideFingerprintPrompt)
                    // The listener is cancelled and then set to null, so a second control request
                    // moves on to the next branch instead of cancelling the prompt again.
                    transmitUIHandler.uiHandlerData.fingerprintPromptListener?.onCancel()
                    transmitUIHandler.uiHandlerData.fingerprintPromptListener = null
                } else if (transmitUIHandler.uiHandlerData.formSession != null) {
                    transmitUIHandler.uiHandlerData.formSession?.promiseFormInput()?.complete(
                        FormInput.createFormCancellationRequest(),
                    )
                    // Cleared after the cancellation so later calls no longer see an open form.
                    transmitUIHandler.uiHandlerData.formSession = null
                } else if (!transmitUIHandler.uiHandlerData.selectAuthenticatorPromise.isDone &&
                    !transmitUIHandler.uiHandlerData.selectAuthenticatorPromise.isCancelled
                ) {
                    // Any control request that reaches this branch aborts the selection, whatever
                    // its type.
                    transmitUIHandler.uiHandlerData.selectAuthenticatorPromise.complete(
                        AuthenticatorSelectionResult.createAbortRequest(),
                    )
                } else {
                    // No pending UI is left to answer, so the running flow is cancelled and the
                    // case is logged as an error.
                    sdk.cancelCurrentRunningControlFlow()
                    component.events().error.onNext("Promise was already completed.")
                }
            }
    }

    /**
     * Precondition: the UI handler must have an active promise, because casting null to this
     * non-null type throws. clweFormInput checks for one before calling; the invoke*EscapeOption
     * methods only check for a matching option.
     */
    private fun invokeEscapeAction(
        option: ActionEscapeOption,
        jsonObject: JSONObject?,
    ) {
        (transmitUIHandler.getActivePromise() as PromiseFuture<InputOrControlResponse<InputResponseType>, *>)
            .complete(
                InputOrControlResponse.createEscapeResponse(option, jsonObject),
            )
    }

    /**
     * Local SDK data for all users is wiped only when resolvedId is non-empty (authenticate sets
     * it to the login id). The Result is emitted either way, carrying the display id, the resolved
     * id and a fixed true flag.
     */
    private fun publishBoundDeviceNotFound() {
        if (transmitUIHandler.uiHandlerData.resolvedId.isNotEmpty()) {
            sdk.clearAllData()
        }
        eventPublisher.onNext(
            AuthenticationService.Result.BoundDeviceNotFound(
                transmitUIHandler.uiHandlerData.displayUserId,
                transmitUIHandler.uiHandlerData.resolvedId,
                true,
            ),
        )
    }

    /**
     * Leaves passcode registration mode before asking the UI to restart. The defaults give an
     * empty title and shouldRemember false.
     */
    private fun publishServiceRestart(errorMessage: String, errorTitle: String = "", shouldRemember: Boolean = false) {
        transmitUIHandler.uiHandlerData.isPasscodeRegistrationMode = false
        eventPublisher.onNext(AuthenticationService.Result.Restart(errorMessage, errorTitle, shouldRemember))
    }

    /**
     * Completes the error-recovery promise with SelectAuthenticator only when that option is
     * offered and the promise is neither done nor cancelled. If the options hold no
     * SelectAuthenticator entry, nothing is completed and the promise stays open.
     */
    private fun recoverFromUseADiffMethod(
        options: List<AuthenticationErrorRecovery>?,
        promise: PromiseFuture<AuthenticationErrorRecovery, Void>?,
    ) {
        val strategy = options?.firstOrNull {
            it == AuthenticationErrorRecovery.SelectAuthenticator
        }

        if (promise != null && !promise.isDone && !promise.isCancelled && strategy.isNotNull()) {
            promise.complete(strategy)
        }
    }

    /**
     * Called at the start of authenticate and invokeAnonymousService, so enrollment flags from an
     * earlier flow are cleared. The data store holds them as the string "false".
     */
    private fun resetRegistrationVariables() {
        transmitUIHandler.uiHandlerData.isPasscodeRegistrationMode = false
        component.data().put("ENROLL_BIOMETRICS", "false")
        component.data().put("ENROLL_PASSCODE", "false")
    }

    /**
     * Ends the current flow. Device-info gathering is switched off and the combine-trust flag
     * reset. The abort control then goes through invokeAuthenticatorControl's fallback chain. Only
     * after that are the flow and session in the state manager cleared.
     */
    override fun abortAuthentication() {
        component.authentication().analytics().track(AbortAuthenticationAnalyticsEvent())
        component.data().put("GATHER_DEVICE_INFO_KEY", "false")
        transmitUIHandler.resetCombineTrustFlag()
        invokeAuthenticatorControl(ControlRequestType.AbortAuthentication)
        stateManager.updateFlow(TransmitStateManager.Flow.NO_CURRENT_FLOW)
        stateManager.updateSession(TransmitStateManager.Session.NO_CURRENT_SESSION)
    }

    /**
     * A stronger reset than abortAuthentication. It cancels the SDK flow directly instead of
     * answering a pending prompt. reinitialize then ends any approval session and resets the SDK
     * session, which sets isInitialized to false once the reset future completes.
     */
    override fun abortAuthenticationAndReset() {
        sdk.cancelCurrentRunningControlFlow()
        transmitUIHandler.resetCombineTrustFlag()
        reinitialize()
    }

    /**
     * Does nothing when no verification approval session is open; denyRequest behaves the same
     * way.
     */
    override fun approveRequest(approvalItem: ApprovalItem) {
        transmitUIHandler.uiHandlerData.verificationApprovalSession?.approve(approvalItem)
    }

    /**
     * Entry point for a login. Any running flow is cancelled first. A bound user runs the given
     * policy through sdk.authenticate. For an unbound user the policy argument is not used: the
     * anonymous policy stored under TRANSMIT_LOGIN_POLICY runs instead, with the same params.
     */
    override fun authenticate(
        loginId: String,
        remember: Boolean,
        policy: String,
        params: JSONObject,
    ) {
        // Registration flags are reset even when the SDK guard below returns early.
        resetRegistrationVariables()
        if (!::sdk.isInitialized) {
            publishServiceRestart(application.getString(R.string.sws_error_login_unavailable_message, application.getString(R.string.sws_feature_unavailable_phone_number)))
            return
        }
        component.events().debug.onNext("Attempt to use authentication policy $policy for $loginId")
        // Every SDK call made from this method gets an empty client context.
        val clientContext = emptyMap<String, Any>()
        if (loginId.isEmpty()) {
            eventPublisher.onNext(
                AuthenticationService.Result.Error(
                    AuthError.DisplayError(
                        application.getString(R.string.sws_empty_login_id_message),
                    ),
                ),
            )
        } else {
            // resolvedId and rememberMe are set before the bound check, so the anonymous branch
            // and any later publishBoundDeviceNotFound both see this login id.
            transmitUIHandler.uiHandlerData.resolvedId = loginId
            transmitUIHandler.uiHandlerData.rememberMe = remember

            sdk.cancelCurrentRunningControlFlow()
            if (!sdk.isBoundForUser(loginId)) {
                component.events().debug.onNext("Device not bound for $loginId")
                invokeAnonymousService(
                    component.data().fetch("TRANSMIT_LOGIN_POLICY"),
                    params,
                    clientContext,
                )
            } else {
                component.authentication().analytics().startTimer("Authenticate_Performance")
                component.authentication().analytics().track(AuthenticateAnalyticsEvent())
                var extraAnalyticParams = HashMap<String, String>()
                extraAnalyticParams["Policy"] = policy
                // Changes the caller's params: the notification status, device name and security
                // patch are added before the JSON goes to the SDK.
                addAdditionalParams(params)
                params.put("security_patch", Build.VERSION.SECURITY_PATCH)
                // Stored before the SDK call, so LAST_USED_POLICY_KEY names the attempted policy
                // whether or not it succeeds.
                component.data().put("LAST_USED_POLICY_KEY", policy)
                sdk.authenticate(loginId, policy, params, clientContext).addListener(object :
                    ObservableFuture.Listener<AuthenticationResult, AuthenticationError> {
                    override fun onComplete(result: AuthenticationResult?) {
                        component.authentication().analytics().stopTimer("Authenticate_Performance")
                        component.authentication().analytics().submitTimer(
                            "Authenticate_Performance",
                            extraAnalyticParams,
                        )
                        component.authentication().analytics().track(
                            AuthenticateSuccessAnalyticsEvent(extraAnalyticParams),
                        )
                        // Uses the same token check as bindLoginId, except that the
                        // approval-session flag is read from
                        // uiHandlerData.startMobileApproveSession instead of the handler method.
                        result?.let {
                            if (it.token != null) {
                                eventPublisher.onNext(
                                    AuthenticationService.Result.Authenticated(
                                        it.data.getString("code"),
                                        loginId,
                                        result.data,
                                        transmitUIHandler.uiHandlerData.startMobileApproveSession,
                                    ),
                                )
                                reinitializeTransmitSettings()
                                component.authentication().config().authListeners.onComplete(
                                    loginId,
                                    it.token,
                                    component.data().fetch("SESSION_ID_KEY"),
                                    it.token,
                                    "",
                                    0,
                                    "",
                                    it.data,
                                )
                            }
                        }
                    }

                    // On rejection the code reports, submits timing, clears bind data on
                    // InvalidDeviceBinding, logs, blanks settings, and only then maps the error to
                    // a UI Result. With InvalidDeviceBinding, commonErrorHandler then calls
                    // publishBoundDeviceNotFound. Because resolvedId already holds the login id,
                    // that call also clears all SDK data.
                    override fun onReject(error: AuthenticationError?) {
                        component.analyticsUtils.logNonFatalException(
                            AuthenticateFailureException(),
                            mapOf("Flow" to stateManager.getCurrentFLow().name,
                                "Policy" to policy,
                                "ErrorMessage" to error?.message.toString()),
                        )
                        component.authentication().analytics().track(
                            AuthenticateFailureAnalyticsEvent(extraAnalyticParams, error),
                        )
                        component.authentication().analytics().stopTimer("Authenticate_Performance")
                        component.authentication().analytics().submitTimer(
                            "Authenticate_Performance",
                            extraAnalyticParams,
                        )
                        try {
                            if (error?.errorCode == AuthenticationErrorCode.InvalidDeviceBinding) {
                                sdk.clearDataForUser(loginId)
                            }
                        } catch (e: AuthenticationError) {
                            component.events().error.onNext("Failed to remove Transmit bind data for user $loginId")
                        }
                        error?.let {
                            component.events().error.onNext(
                                "Failure authenticating policy $policy for $loginId: [${it.errorCode}] ${it.message} // ${it.data}",
                            )
                        }
                        reinitializeTransmitSettings()
                        commonErrorHandler(error)
                    }
                })
            }
        }
    }

    /**
     * Answers the pending fingerprint prompt by completing fingerprintInputPromise. Device-info
     * gathering is switched on first, so the flag is already set when the SDK receives the input.
     */
    override fun authenticateFingerprint() {
        component.events().debug.onNext("Authenticating with fingerprint")
        component.data().put("GATHER_DEVICE_INFO_KEY", "true")
        transmitUIHandler.uiHandlerData.fingerprintInputPromise.complete(
            InputOrControlResponse.createInputResponse(
                FingerprintInput.create(""),
            ),
        )
    }

    /**
     * The OTP, passcode, password and token submissions each go to their own session in
     * uiHandlerData. Each does nothing when its session is null.
     */
    override fun authenticateOTP(otp: String) {
        component.events().debug.onNext("Authenticating with OTP")
        transmitUIHandler.uiHandlerData.mOTPAuthenticatorSession?.submitCode(otp)
    }

    /**
     * sendRiskData is stored as the string "true" or "false" under GATHER_DEVICE_INFO_KEY before
     * the passcode is submitted.
     */
    override fun authenticatePasscode(passcode: String, sendRiskData: Boolean) {
        component.events().debug.onNext("Authenticating with Passcode")
        component.data().put("GATHER_DEVICE_INFO_KEY", sendRiskData.toString())
        transmitUIHandler.uiHandlerData.passcodeSession?.submitPasscode(passcode)
    }

    override fun authenticatePassword(password: String) {
        component.data().put("GATHER_DEVICE_INFO_KEY", "true")
        transmitUIHandler.uiHandlerData.passwordSession?.submitPassword(password)
    }

    /**
     * Precondition: the active promise must be the TOTP input promise. The non-null cast throws
     * when no promise is active, and the generic type arguments are not checked at run time.
     */
    override fun authenticateTOTP(totp: String) {
        component.events().debug.onNext("Authenticating with TOTP")
        (transmitUIHandler.getActivePromise() as PromiseFuture<InputOrControlResponse<TargetBasedAuthenticatorInput<TotpInput, TotpTarget>>, Void>)
            .complete(
                InputOrControlResponse.createInputResponse(
                    TargetBasedAuthenticatorInput.createAuthenticatorInput(
                        TotpInputCodeSubmission.createTotpCodeSubmission(totp),
                    ),
                ),

            )
    }

    override fun authenticateToken(token: String, type: TokenType) {
        component.events().debug.onNext("Authenticating with token")
        transmitUIHandler.uiHandlerData.mPlaceHolderAuthSession?.submitCode(token)
    }

    /**
     * Tracks the cancel, then sends CancelAuthenticator through invokeAuthenticatorControl's
     * fallback chain.
     */
    override fun cancelAuthenticator() {
        component.authentication().analytics().track(CancelAuthenticatorAnalyticsEvent())
        invokeAuthenticatorControl(ControlRequestType.CancelAuthenticator)
    }

    /**
     * Only moves the UI to the cancel dialog; no SDK call is made.
     */
    override fun cancelButtonCheck() {
        eventPublisher.onNext(AuthenticationService.Result.ToCancelDialogState)
    }

    /**
     * With no open form session, nothing is cancelled and no ActionCompleted is emitted.
     */
    override fun cancelForm() {
        transmitUIHandler.uiHandlerData.formSession?.let {
            it.promiseFormInput()?.complete(FormInput.createFormCancellationRequest())
            transmitUIHandler.uiHandlerData.formSession = null
            eventPublisher.onNext(AuthenticationService.Result.ActionCompleted)
        }
    }

    override fun changeAuthenticator(authenticator: Authenticator) {
        transmitUIHandler.uiHandlerData.authConfigSession?.changeAuthenticator(authenticator)
    }

    override fun changeLoginMethod() {
        component.authentication().analytics().track(ChangeLoginMethodAnalyticsEvent())
        invokeAuthenticatorControl(ControlRequestType.ChangeMethod)
    }

    /**
     * abortAuthentication runs first, so the SDK flow is closed before ChangeUser reaches the init
     * subscriber, which then clears the remembered user.
     */
    override fun changeUser() {
        abortAuthentication()
        eventPublisher.onNext(AuthenticationService.Result.ChangeUser)
    }

    override fun clearErrorState(shouldRemember: Boolean) {
        eventPublisher.onNext(AuthenticationService.Result.ClearErrorState(shouldRemember))
    }

    /**
     * Removes both keychain entries that rememberMe writes and sets rememberMe false on the
     * handler data before emitting RememberedUserCleared.
     */
    override fun clearRememberedUser() {
        transmitUIHandler.uiHandlerData.rememberMe = false
        component.events().info.onNext("Attempting to remove remembered user")
        component.authentication().keychain().removeItem(AuthUtils.loginKeyChainKey)
        component.authentication().keychain().removeItem(AuthUtils.transmitKeyChainKey)
        eventPublisher.onNext(AuthenticationService.Result.RememberedUserCleared)
    }

    /**
     * A CLWE submission goes back through the escape option named escape_1 with id
     * back_to_cap_auth_select when a promise is active and that option is offered. Both the name
     * and the id must match. In every other case the submission is sent as ordinary form input.
     */
    override fun clweFormInput(submission: JSONObject) {
        transmitUIHandler.getActivePromise()?.let {
            transmitUIHandler.uiHandlerData.activeEscapeOptions.firstOrNull { option ->
                option.displayName == CLWE_OTP_ESCAPE_DISPLAY_NAME && option.id == CLWE_OTP_ESCAPE_ID
            }?.let {
                invokeEscapeAction(it, submission)
            } ?: run { formInput(submission) }
        } ?: run { formInput(submission) }
    }

    override fun displayFYPLocalDataError() {
        eventPublisher.onNext(AuthenticationService.Result.FYPEmptyDataSubmitted)
    }

    override fun displayClweTechnicalError() {
        eventPublisher.onNext(AuthenticationService.Result.ClweResult.TechnicalError)
    }

    /**
     * Completes the information prompt with ConfirmationInput.create(-1) before telling the UI to
     * leave the dual experience.
     */
    override fun exitClweDualExperience() {
        transmitUIHandler.uiHandlerData.informationInput.complete(ConfirmationInput.create(-1))
        eventPublisher.onNext(AuthenticationService.Result.ClweResult.ExitDualExperience)
    }

    /**
     * Both edit-mode calls do nothing when no device management session is open.
     */
    override fun exitDeviceManagementEditMode() {
        transmitUIHandler.uiHandlerData.managedDeviceSession?.doneEditing()
    }

    override fun enterDeviceManagementEditMode() {
        transmitUIHandler.uiHandlerData.managedDeviceSession?.isEditing()
    }

    /**
     * Stores the prefill flag on uiHandlerData before routing the submission, so the flag is
     * already set when the submission is handled.
     */
    override fun clwePrefillFormInput(submission: JSONObject, shouldPrefill: Boolean) {
        transmitUIHandler.uiHandlerData.clweShouldPrefill = shouldPrefill
        clweFormInput(submission)
    }

    override fun confirmPasscodePin(pinToConfirm: String) {
        eventPublisher.onNext(AuthenticationService.Result.ConfirmPasscodePin(pinToConfirm))
    }

    override fun denyRequest(approvalItem: ApprovalItem) {
        transmitUIHandler.uiHandlerData.verificationApprovalSession?.deny(approvalItem)
    }

    /**
     * Ends the approval session and drops the reference, tells the UI approval is finished, then
     * resets the SDK session. reinitialize builds on this method.
     */
    override fun endMobileApprovalSession() {
        transmitUIHandler.uiHandlerData.verificationApprovalSession?.end()
        transmitUIHandler.uiHandlerData.verificationApprovalSession = null
        eventPublisher.onNext(AuthenticationService.Result.FinishApproval)
        resetCurrentSession()
    }

    /**
     * Enrollment reuses the passcode submission path with risk data off, so GATHER_DEVICE_INFO_KEY
     * becomes "false".
     */
    override fun enrollPasscode(passcode: String) {
        authenticatePasscode(passcode, false)
    }

    override fun fetchMobileApproval() {
        transmitUIHandler.uiHandlerData.verificationApprovalSession?.fetchCurrentApproval()
    }

    /**
     * Ends the configuration session and drops the reference, then resets the SDK session. With no
     * session open, only the reset happens.
     */
    override fun finishConfigurationSession() {
        transmitUIHandler.uiHandlerData.authConfigSession?.finishSession()
        transmitUIHandler.uiHandlerData.authConfigSession = null
        resetCurrentSession()
    }

    /**
     * Same pattern for device management: finish, drop the reference, then reset the SDK session.
     */
    override fun finishDeviceManagementSession() {
        transmitUIHandler.uiHandlerData.managedDeviceSession?.finishSession()
        transmitUIHandler.uiHandlerData.managedDeviceSession = null
        resetCurrentSession()
    }

    /**
     * Submits the JSON as a form submission. It is dropped when there is no open form session or
     * the session returns no promise.
     */
    override fun formInput(submission: JSONObject) {
        transmitUIHandler.uiHandlerData.formSession?.promiseFormInput()?.complete(
            FormInput.createFormInputSubmissionRequest(submission),
        )
    }

    /**
     * Configures and starts the SDK once, or again when forceInitialize is true. The work is
     * scheduled on the Android main thread, so this method returns before any of it runs, and
     * isInitialized stays false until the SDK reports success. Example: initialize("abc", true,
     * false) on a fresh instance runs the setup. On a true result isInitialized becomes true and
     * startMobileApprovalSession("abc", true) opens a session for that pushed request.
     */
    override fun initialize(userId: String?, approve: Boolean?, forceInitialize: Boolean) {
        if (forceInitialize || !isInitialized) {
            component.events().debug.onNext("Setting Transmit device collectors.")
            AndroidSchedulers.mainThread().createWorker().schedule {
                sdk.setEnabledCollectors(
                    listOf(
                        CollectorType.DeviceDetails,
                        CollectorType.ExternalSDKDetails,
                        CollectorType.HWAuthenticators,
                        CollectorType.LocalEnrollments,
                        CollectorType.Capabilities,
                    ),
                )
                // The push token is set only when the config supplies one.
                component.authentication().config().pushToken()?.let { pushToken ->
                    sdk.setPushToken(pushToken)
                }
                sdk.setUiAssetsDownloadMode(UIAssetsDownloadMode.Disable)
                sdk.setLogLevel(if (TransmitSettings.ENABLE_LOGGING) LogLevel.Debug else LogLevel.Off)
                // Connection settings are read from TransmitSettings when this block runs. APP_ID
                // is one of the values reinitializeTransmitSettings blanks.
                sdk.setConnectionSettings(
                    SDKConnectionSettings.create(
                        TransmitSettings.ENVIRONMENT,
                        TransmitSettings.APP_ID,
                        TransmitSettings.TOKEN_NAME,
                        TransmitSettings.TOKEN_VALUE,
                    ),
                )
                // The transport provider and UI handler are installed before sdk.initialize. The
                // handler gets the transport provider back because resetCurrentSession sets that
                // reference to null.
                sdk.setTransportProvider(transportProvider)
                sdk.setUiHandler(transmitUIHandler)
                transmitUIHandler.transportProvider = transportProvider
                component.events().info.onNext("Initializing Transmit SDK.")
                component.authentication().analytics().startTimer("AuthenticationInit")
                sdk.initialize().addListener(object :
                    ObservableFuture.Listener<Boolean, AuthenticationError> {
                    override fun onComplete(result: Boolean?) {
                        component.authentication().analytics().stopTimer("AuthenticationInit")
                        // A null or false result leaves isInitialized false, so the next
                        // initialize call repeats the whole setup.
                        if (result != true) return
                        isInitialized = true
                        if (userId != null) {
                            startMobileApprovalSession(userId, approve)
                        }
                    }

                    // A rejection is only logged and timed. No Result is emitted and isInitialized
                    // stays false.
                    override fun onReject(error: AuthenticationError?) {
                        component.authentication().analytics().stopTimer("AuthenticationInit")
                        component.events().error.onNext("Failure initializing Transmit SDK : $error")
                    }
                })
            }
        }
    }

    /**
     * Sends the first escape option whose presentation is Action. The Cancel, Custom and Hide
     * variants below follow the same pattern with their own presentation. With no matching option
     * nothing is sent.
     */
    override fun invokeActionEscapeOption(jsonObject: JSONObject?) {
        transmitUIHandler.uiHandlerData.activeEscapeOptions.firstOrNull { option ->
            option.presentation == ActionEscapeOptionPresentation.Action
        }?.let {
            invokeEscapeAction(it, jsonObject)
        }
    }

    /**
     * Runs a policy that needs no bound user. Device data and the security patch are added to
     * additionalData, and an lid entry becomes the display id. On success the outcome is only
     * logged and settings are blanked. On failure the handling depends on the current flow in the
     * state manager.
     */
    override fun invokeAnonymousService(
        policy: String,
        additionalData: JSONObject,
        clientContext: Map<String, Any>,
    ) {
        resetRegistrationVariables()
        sdk.cancelCurrentRunningControlFlow()
        if (!::sdk.isInitialized) {
            publishServiceRestart(application.getString(R.string.sws_error_login_unavailable_message, application.getString(R.string.sws_feature_unavailable_phone_number)))
            return
        }
        addAdditionalParams(additionalData)
        additionalData.put("security_patch", Build.VERSION.SECURITY_PATCH)
        val extraAnalyticParams = HashMap<String, String>()
        extraAnalyticParams["Policy"] = policy
        // org.json getString throws when the key is missing, so the has("lid") check comes first.
        if (additionalData.has("lid")) {
            transmitUIHandler.uiHandlerData.displayUserId = additionalData.getString("lid") ?: ""
        }
        component.authentication().analytics().startTimer("AnonymousPerformance")
        component.data().put("LAST_USED_POLICY_KEY", policy)
        sdk.invokeAnonymousPolicy(policy, additionalData, clientContext).addListener(object :
            ObservableFuture.Listener<AuthenticationResult, AuthenticationError> {
            override fun onComplete(result: AuthenticationResult?) {
                component.authentication().analytics().stopTimer("AnonymousPerformance")
                component.authentication().analytics().submitTimer(
                    "AnonymousPerformance",
                    extraAnalyticParams,
                )
                result?.let {
                    component.events().debug.onNext("Invoke Policy $policy completed Policy Response : ${it.data}")
                }
                reinitializeTransmitSettings()
            }

            override fun onReject(error: AuthenticationError?) {
                component.authentication().analytics().stopTimer("AnonymousPerformance")
                component.analyticsUtils.logFirebaseFailureEvent("InvokeAnonymousPolicyFailure", error)
                component.authentication().analytics().submitTimer(
                    "AnonymousPerformance",
                    extraAnalyticParams,
                )
                component.analyticsUtils.logNonFatalException(
                    AnonymousPolicyFailureException(),
                    mapOf("Flow" to stateManager.getCurrentFLow().name,
                        "Policy" to policy,
                        "ErrorMessage" to error?.message.toString()),
                )
                // The onboarding policy also logs a GenericError failure event.
                if (policy == TransmitSettings.ONBOARD_POLICY) {
                    component.analyticsUtils.logFirebaseFailureEvent("GenericError", error)
                    component.events().debug.onNext("Invoke Policy $policy logged analytic: GenericError)")
                }
                sdk.cancelCurrentRunningControlFlow()
                val errorCode = error?.errorCode
                component.events().error.onNext(
                    "Invoke Policy Error $policy, ErrorCode : ${errorCode?.name}, Error : $error",
                )
                reinitializeTransmitSettings()
                // A UserCanceled code shows no error UI. Otherwise CLOE and CLWE flows use the
                // CLWE error handler, which gets the event publisher directly, and all other flows
                // use commonErrorHandler. The comparison is by enum name. Example: a null error
                // gives a null name, which passes this check. In a non-CLWE flow,
                // commonErrorHandler(null) then ends in the generic login-unavailable display
                // error.
                if (errorCode?.name != "UserCanceled") {
                    if (stateManager.getCurrentFLow() != TransmitStateManager.Flow.CLOE &&
                        stateManager.getCurrentFLow() != TransmitStateManager.Flow.CLWE
                    ) {
                        commonErrorHandler(error)
                    } else {
                        SessionErrorHandlers.clweErrorHandler(error, eventPublisher, application)
                    }
                }
            }
        })
    }

    /**
     * Leaves passcode registration mode first, then answers with the first Cancel-presentation
     * escape option if one is offered.
     */
    override fun invokeCancelEscapeOption(jsonObject: JSONObject?) {
        if (transmitUIHandler.uiHandlerData.isPasscodeRegistrationMode) {
            transmitUIHandler.uiHandlerData.isPasscodeRegistrationMode = false
        }
        transmitUIHandler.uiHandlerData.activeEscapeOptions.firstOrNull { option ->
            option.presentation == ActionEscapeOptionPresentation.Cancel
        }?.let {
            invokeEscapeAction(it, jsonObject)
        }
    }

    override fun invokeCustomEscapeOption(jsonObject: JSONObject?) {
        transmitUIHandler.uiHandlerData.activeEscapeOptions.firstOrNull { option ->
            option.presentation == ActionEscapeOptionPresentation.Custom
        }?.let {
            invokeEscapeAction(it, jsonObject)
        }
    }

    override fun invokeHideEscapeOption(jsonObject: JSONObject?) {
        transmitUIHandler.uiHandlerData.activeEscapeOptions.firstOrNull { option ->
            option.presentation == ActionEscapeOptionPresentation.Hide
        }?.let {
            invokeEscapeAction(it, jsonObject)
        }
    }

    /**
     * Unlike authenticate and invokeAnonymousService, this method does not cancel a running flow,
     * add device parameters or reset registration flags before the SDK call.
     */
    override fun invokePolicy(
        policy: String,
        additionalData: JSONObject,
        clientContext: Map<String, Any>,
    ) {
        if (!::sdk.isInitialized) {
            publishServiceRestart(application.getString(R.string.sws_error_login_unavailable_message, application.getString(R.string.sws_feature_unavailable_phone_number)))
            return
        }
        component.data().put("LAST_USED_POLICY_KEY", policy)
        // The policy's own listener refreshes the device session after a device toggle.
        val listener = InvokePolicyListener(policy, this)
        // Kotlin delegation: every listener method except onReject goes straight to
        // InvokePolicyListener. The overriding onReject runs the listener's own handling first,
        // then commonErrorHandler.
        sdk.invokePolicy(policy, additionalData, clientContext).addListener(object :
            ObservableFuture.Listener<AuthenticationResult, AuthenticationError> by listener {
            override fun onReject(error: AuthenticationError?) {
                listener.onReject(error)
                commonErrorHandler(error)
            }
        })
    }

    override fun navigateToClweOtpForm(model: IncomingClweSelectOTPModel) {
        eventPublisher.onNext(AuthenticationService.Result.ClweResult.ClweSelectOtpFormStarted(model))
    }

    override fun navigateToClweOtpNumberForm(model: IncomingClweSelectOTPModel) {
        eventPublisher.onNext(AuthenticationService.Result.ClweResult.NavigateToNumberMethod(model))
    }

    override fun navigateToLogin(shouldRemember: Boolean) {
        eventPublisher.onNext(AuthenticationService.Result.NavigateToLogin(shouldRemember))
    }

    /**
     * The SDK flow is always cancelled. The form is cancelled and NavigateToWelcomeScreen emitted
     * only when a form session is open.
     */
    override fun navigateToWelcomeScreen() {
        sdk.cancelCurrentRunningControlFlow()

        transmitUIHandler.uiHandlerData.formSession?.let {
            it.promiseFormInput()?.complete(
                FormInput.createFormCancellationRequest(),
            )
            transmitUIHandler.uiHandlerData.formSession = null
            eventPublisher.onNext(AuthenticationService.Result.ClweResult.NavigateToWelcomeScreen)
        }
    }

    /**
     * Cancels the SDK flow before the UI switches to the forgot-password path.
     */
    override fun passwordForgot() {
        sdk.cancelCurrentRunningControlFlow()
        eventPublisher.onNext(AuthenticationService.Result.PasswordForgot)
    }

    override fun refreshMobileApproveSession() {
        transmitUIHandler.uiHandlerData.verificationApprovalSession?.refreshApprovalSession()
    }

    /**
     * RegisterAuthenticator is emitted before setup starts, and also when no configuration session
     * is open.
     */
    override fun registerAuthenticator(authenticator: Authenticator) {
        eventPublisher.onNext(AuthenticationService.Result.RegisterAuthenticator)
        transmitUIHandler.uiHandlerData.authConfigSession?.let { session ->
            session.setupAuthenticator(authenticator)
        }
    }

    /**
     * Ends any approval session and resets the SDK session through endMobileApprovalSession, then
     * emits Reinitialized. The reset finishes asynchronously, so Reinitialized can arrive before
     * isInitialized turns false.
     */
    override fun reinitialize() {
        endMobileApprovalSession()
        eventPublisher.onNext(AuthenticationService.Result.Reinitialized)
    }

    /**
     * Blanks the static APP_ID and LOGIN_POLICY. Many SDK listeners here call this when their flow
     * ends, and initialize reads APP_ID when it builds connection settings.
     */
    override fun reinitializeTransmitSettings() {
        TransmitSettings.APP_ID = ""
        TransmitSettings.LOGIN_POLICY = ""
    }

    override fun reinitializeUIHandlerData() {
        transmitUIHandler.resetUIHandlerData()
    }

    /**
     * Writes two keychain entries: the masked login id under loginKeyChainKey and the uuid under
     * transmitKeyChainKey. Both writes share one observer, so success or failure is logged per
     * write with no combined outcome. Nothing here waits for the first write before starting the
     * second.
     */
    override fun rememberMe(loginId: String, uuid: String) {
        transmitUIHandler.uiHandlerData.rememberMe = true

        val lid = KeychainEntryValue.KeychainEntryString(
            AuthUtils.loginKeyChainKey,
            textMasking.maskedString(loginId),
        )

        val transmitUUID = KeychainEntryValue.KeychainEntryString(
            AuthUtils.transmitKeyChainKey,
            uuid,
        )

        val listener = object : SingleObserver<KeychainItemKey> {
            override fun onSuccess(keychainItemKey: KeychainItemKey) {
                component.events().info.onNext("Successfully stored remember me item Identifier : ${keychainItemKey.stringIdentifier}")
            }
            override fun onSubscribe(disposable: Disposable) {}
            override fun onError(e: Throwable) {
                component.events().error.onNext("Failed to store remember me item ${e.message}")
            }
        }

        component.events().info.onNext("Attempting to remember $loginId and $uuid")
        component.authentication().keychain()
            .set(lid, AuthUtils.loginKeyChainKey)
            .subscribe(listener)

        component.authentication().keychain()
            .set(transmitUUID, AuthUtils.transmitKeyChainKey)
            .subscribe(listener)
    }

    override fun removeAuthenticator(authenticator: Authenticator) {
        transmitUIHandler.uiHandlerData.authConfigSession?.removeAuthenticator(authenticator)
    }

    override fun removeDevice(device: DeviceManagementUI) {
        transmitUIHandler.uiHandlerData.managedDeviceSession?.removeDevice(device)
    }

    override fun requestLocalRefresh() {
        transmitUIHandler.uiHandlerData.managedDeviceSession?.performLocalRefreshOfToggles()
    }

    override fun resendOTP() {
        component.events().debug.onNext("Resending OTP")
        transmitUIHandler.uiHandlerData.mOTPAuthenticatorSession?.resendCode()
    }

    /**
     * Only moves the UI back to the pending-approval state; nothing is resent through the SDK
     * here.
     */
    override fun resendRequest() {
        eventPublisher.onNext(AuthenticationService.Result.AuthenticationApprovalPending)
    }

    /**
     * Local cleanup runs before the SDK reset: the combine-trust flag, the handler's transport
     * link and the account-protection user are cleared. isInitialized becomes false only when the
     * reset future completes, with any value. On rejection isInitialized keeps its value and the
     * running flow is cancelled instead.
     */
    override fun resetCurrentSession() {
        transmitUIHandler.resetCombineTrustFlag()
        transmitUIHandler.transportProvider = null
        TSAccountProtection.clearUser()
        sdk.resetCurrentSession().addListener(object :
            ObservableFuture.Listener<Boolean, AuthenticationError> {
            override fun onComplete(result: Boolean?) {
                reinitializeTransmitSettings()
                component.events().info.onNext("Successfully completed reset")
                component.authentication().analytics().track(ResetCompleteAnalyticsEvent())
                isInitialized = false
            }

            override fun onReject(error: AuthenticationError?) {
                component.events().error.onNext("Failure attempting reset")
                component.authentication().analytics().track(ResetFailureAnalyticsEvent())
                reinitializeTransmitSettings()
                error?.let {
                    component.events().error.onNext("Failed to reset : [${error.errorCode}] ${error.message} \n ${error.data}")
                }
                sdk.cancelCurrentRunningControlFlow()
            }
        })
    }

    override fun retryAuthenticator() {
        invokeAuthenticatorControl(ControlRequestType.RetryAuthenticator)
    }

    override fun selectAuthenticator(authenticator: Authenticator) {
        transmitUIHandler.userSelectedAuthenticator(authenticator)
    }

    /**
     * The switchLoginBtnPressed flag is set before the SelectMethod control is dispatched.
     */
    override fun selectLoginMethod() {
        component.authentication().analytics().track(SelectLoginMethodAnalyticsEvent())
        transmitUIHandler.uiHandlerData.switchLoginBtnPressed = true

        invokeAuthenticatorControl(ControlRequestType.SelectMethod)
    }

    /**
     * Passes the chosen delivery method to the OTP session; without a session the choice is
     * dropped.
     */
    override fun sendOTP(selectedDeliveryMethod: OTPDelivery) {
        component.events().debug.onNext("OTP delivery method chosen : $selectedDeliveryMethod")
        transmitUIHandler.uiHandlerData.mOTPAuthenticatorSession?.submitOTPDeliveryMethod(
            selectedDeliveryMethod,
        )
    }

    override fun showNetworkDownError() {
        eventPublisher.onNext(AuthenticationService.Result.NetworkDownError)
    }

    /**
     * Chooses between two entry routes. Example: a userId of only spaces is blank, so the empty-id
     * error is emitted. For userId "u1" with AUTHENTICATION_POLICY set and a "uuid" key in
     * additionalData, authenticate runs with that uuid as the login id and remember forced to
     * false, while "u1" stays the display id. Otherwise the anonymous policy runs and remember is
     * stored as given.
     */
    override fun startAuthenticationForUser(
        userId: String?,
        remember: Boolean,
        policy: String,
        additionalData: JSONObject,
    ) {
        if (userId.isNullOrBlank()) {
            eventPublisher.onNext(
                AuthenticationService.Result.Error(
                    AuthError.DisplayError(
                        application.getString(R.string.sws_empty_login_id_message),
                    ),
                ),
            )
        } else if (TransmitSettings.AUTHENTICATION_POLICY.isNotNullNorEmpty() && additionalData.has(
                "uuid",
            )
        ) {
            transmitUIHandler.uiHandlerData.displayUserId = userId
            authenticate(
                additionalData.getString("uuid"),
                false,
                TransmitSettings.AUTHENTICATION_POLICY,
                additionalData,
            )
        } else {
            transmitUIHandler.uiHandlerData.displayUserId = userId
            transmitUIHandler.uiHandlerData.rememberMe = remember
            invokeAnonymousService(policy, additionalData)
        }
    }

    override fun startAuthenticationWithExtraVariables(
        remember: Boolean,
        policy: String,
        additionalData: JSONObject,
        username: String,
    ) {
        // The display id and remember flag are stored on the calling thread before the background
        // task starts, so they are set by the time invokeAnonymousService runs.
        transmitUIHandler.uiHandlerData.displayUserId = username
        transmitUIHandler.uiHandlerData.rememberMe = remember
        // Starts the anonymous policy off the calling thread
        val runner = object : AsyncTask<Application, Void, Unit>() {
            override fun doInBackground(vararg params: Application) {
                invokeAnonymousService(policy, additionalData)
            }
        }
        runner.execute(component.authentication().application())
    }

    /**
     * An open configuration session is reused to fetch the configurable authenticators again. Only
     * when none is open does the SDK start a new configuration flow.
     */
    override fun startConfigurationSession() {
        transmitUIHandler.uiHandlerData.authConfigSession?.let { session ->
            session.fetchConfigurableAuthenticators()
        } ?: run {
            sdk.startAuthenticationConfiguration(emptyMap<String, Any>()).addListener(object :
                ObservableFuture.Listener<Boolean, AuthenticationError> {
                override fun onComplete(result: Boolean?) {
                    component.events().info.onNext("Configuration success")
                    reinitializeTransmitSettings()
                }

                override fun onReject(error: AuthenticationError?) {
                    component.events().error.onNext("Failure starting authentication configuration : $error")
                    reinitializeTransmitSettings()
                    eventPublisher.onNext(AuthenticationService.Result.AuthConfigurationError)
                }
            })
        }
    }

    /**
     * Always asks the SDK for a new device management session. A failure shows the default
     * device-management error formatted with the phone number string.
     */
    override fun startDeviceManagementSession() {
        sdk.startDeviceManagementSession(emptyMap()).addListener(object :
            ObservableFuture.Listener<Boolean, AuthenticationError> {
            override fun onComplete(result: Boolean?) {
                component.events().info.onNext("Device Management success")
                reinitializeTransmitSettings()
            }

            override fun onReject(error: AuthenticationError?) {
                component.events().error.onNext("Failure starting device management session: $error")
                reinitializeTransmitSettings()
                eventPublisher.onNext(
                    AuthenticationService.Result.Error(
                        AuthError.DisplayError(
                            application.getString(
                                R.string.sws_default_device_management_error,
                                application.getString(R.string.sws_feature_unavailable_phone_number),
                            ),
                        ),
                    ),
                )
            }
        })
    }

    /**
     * Opens an approvals session. With a uuid it targets that pushed request and marks the session
     * as notification-driven; without one it uses the current SDK session. Before the start, any
     * running flow is cancelled, any earlier verification session is ended, and approve is stored
     * in the static VerificationApprovalSession.forceApprove.
     */
    override fun startMobileApprovalSession(uuid: String?, approve: Boolean?) {
        val map = emptyMap<String, Any>().toMutableMap()
        sdk.cancelCurrentRunningControlFlow()
        VerificationApprovalSession.forceApprove = approve
        val mobileApprovePromise = PromiseFuture<Any?, Any?>()
        transmitUIHandler.uiHandlerData.verificationApprovalSession?.end()
        val future = uuid?.let {
            isMobileApproveNotificationSession = true
            sdk.startApprovalsSessionForPushedRequest(
                MobileApprovePushRequestPayload.createWithUserId(uuid),
                map,
            )
        } ?: run {
            sdk.startApprovalsSessionForCurrentSession(map)
        }
        future.addListener(object : ObservableFuture.Listener<Boolean, AuthenticationError> {
            override fun onComplete(result: Boolean?) {
                // A result other than true still ends normally. It is reported as a non-fatal
                // exception, tracked as an unsuccessful approval, and settings are blanked, but no
                // Result is emitted.
                if (result != true) {
                    component.analyticsUtils.logNonFatalException(
                        AuthApprovalsFailureException(),
                        mapOf("Flow" to stateManager.getCurrentFLow().name,
                            "Approve" to approve.toString(),
                            "successful" to result.toString())
                    )
                }
                component.events().info.onNext("Approvals success $result")
                component.authentication().analytics().track(
                    MobileApprovalAnalyticsEvent(result == true),
                )
                reinitializeTransmitSettings()
            }

            override fun onReject(error: AuthenticationError?) {
                component.events().error.onNext("Failure to start approval session : $error")
                component.analyticsUtils.logFirebaseFailureEvent(
                    "AuthenticatingMobileApproveFailure",
                    error,
                )
                component.analyticsUtils.logNonFatalException(
                    AuthApprovalsFailureException(),
                    mapOf("Flow" to stateManager.getCurrentFLow().name,
                        "Approve" to approve.toString(),
                        "ErrorMessage" to error?.message.toString()),
                )
                isMobileApproveNotificationSession = false
                reinitializeTransmitSettings()
                val communicationError = error?.data?.optString(
                    "communication_error",
                )
                // Failure routing, first match wins. Network errors restart with the network
                // message. A background-service session handles the notification and fires
                // approveCompleteListeners. A post-login session restarts with the unavailable
                // message. Anything else shows ApprovalTimedOut. Example: background service with
                // uuid "x" and approve true handles the failure notification for "x" before the
                // listeners run; with approve null, only the listeners run.
                when {
                    error is AuthTransportProvider.UnknownHostError || (
                        communicationError != null &&
                            communicationError == "unknownHost"
                        ) -> {
                        component.events().error.onNext("Possible internet connection issue failure")
                        publishServiceRestart(
                            application.getString(R.string.sws_error_network_error_message),
                            application.getString(R.string.sws_error_network_error_title),
                        )
                    }

                    VerificationApprovalSession.isBackgroundService -> {
                        // Background session errored
                        if (uuid != null && approve == true) {
                            // Push notification present
                            ApprovalNotificationUtil.handleBackgroundServiceFailure(
                                component.authentication().application().applicationContext.getSystemService(
                                    Context.NOTIFICATION_SERVICE,
                                ) as NotificationManager,
                                component.authentication().config().notificationBuilder,
                                component.authentication().application().applicationContext,
                                uuid,
                            )
                        }
                        component.events().error.onNext("Background approval failure")
                        component.authentication().config().approveCompleteListeners.onComplete.invoke()
                    }

                    VerificationApprovalSession.fromPostLogin -> {
                        component.events().error.onNext("Possible service connection issue failure")
                        publishServiceRestart(
                            application.getString(R.string.sws_error_unavailable_message),
                            application.getString(R.string.sws_error_unavailable_title),
                        )
                    }

                    else -> {
                        eventPublisher.onNext(AuthenticationService.Result.ApprovalTimedOut())
                    }
                }
            }
        })
    }

    /**
     * TOTP starts only for a user with TOTP provisioned. Otherwise a not-provisioned display error
     * is emitted and no SDK session starts.
     */
    override fun startTotpSession(loginId: String) {
        val map = emptyMap<String, Any>()
        if (sdk.isTotpProvisionedForUser(loginId, null)) {
            sdk.startTotpSessionForUser(loginId, false, null, map).addListener(object :
                ObservableFuture.Listener<Boolean, AuthenticationError> {
                override fun onComplete(result: Boolean?) {
                    component.events().debug.onNext("TOTP Completed Result is: $result")
                    reinitializeTransmitSettings()
                }

                override fun onReject(error: AuthenticationError?) {
                    component.events().error.onNext("TOTP Rejected ${error?.message}")
                    reinitializeTransmitSettings()
                    eventPublisher.onNext(
                        AuthenticationService.Result.Error(
                            AuthError.DisplayError(application.getString(R.string.sws_error_showing_totp)),
                        ),
                    )
                }
            })
        } else {
            eventPublisher.onNext(
                AuthenticationService.Result.Error(
                    AuthError.DisplayError(application.getString(R.string.sws_totp_not_provisioned)),
                ),
            )
        }
    }

    override fun swapLoginUI(sections: Pair<Section, Section>) {
        eventPublisher.onNext(AuthenticationService.Result.SwapLoginUI(sections))
    }

    /**
     * Emits the same ApprovalTimedOut Result as the last branch of an approval-session failure.
     */
    override fun timeoutRequest() {
        eventPublisher.onNext(AuthenticationService.Result.ApprovalTimedOut())
    }

    override fun toAwaitDialogState() {
        eventPublisher.onNext(AuthenticationService.Result.ToAwaitDialogState)
    }

    /**
     * Precondition: additionalData must hold userSelection, because JSONObject.get throws when the
     * key is missing. "enable" always runs the policy. "disable" runs it only when the managed
     * device session says the device can be toggled off; otherwise it emits ToggleDeviceError,
     * including when no session is open. Any other value does nothing.
     */
    override fun toggleDeviceNotifications(
        policy: String,
        additionalData: JSONObject,
        clientContext: Map<String, Any>,
    ) {
        if (additionalData.get("userSelection") == "enable") {
            invokePolicy(policy, additionalData, clientContext)
        } else if (additionalData.get("userSelection") == "disable") {
            if (transmitUIHandler.uiHandlerData.managedDeviceSession?.canDeviceBeToggledOff() == true) {
                invokePolicy(policy, additionalData, clientContext)
            } else {
                eventPublisher.onNext(AuthenticationService.Result.ToggleDeviceError)
            }
        }
    }

    override fun updateLoginFailureMessage() {
        eventPublisher.onNext(AuthenticationService.Result.UpdateLoginFailureMessage)
    }

    /**
     * A null option list falls back to selectLoginMethod. A non-null list, even an empty one, goes
     * to recoverFromUseADiffMethod, which completes the promise only when SelectAuthenticator is
     * present.
     */
    override fun useADifferentMethod(
        recoveryOptions: List<AuthenticationErrorRecovery>?,
        errorPromise: PromiseFuture<AuthenticationErrorRecovery, Void>?,
    ) {
        recoveryOptions?.let {
            recoverFromUseADiffMethod(it, errorPromise)
        } ?: run { selectLoginMethod() }
    }

    /**
     * DEVICE_NAME is both the system settings key read in addAdditionalParams and the JSON key
     * written there. CLWE_OTP_ESCAPE_ID and CLWE_OTP_ESCAPE_DISPLAY_NAME must both match for
     * clweFormInput to choose the escape route.
     */
    companion object {
        const val DEVICE_NOTIFICATION_STATUS = "notification_status"
        const val DEVICE_NAME = "device_name"
        const val LOCK_SCREEN_OWNER_INFO = "lock_screen_owner_info"
        const val PRE_CONVERSION = "TOSPreCD1"
        const val POST_CONVERSION = "TOSPostCD1"
        const val INFORMATION = "Information"
        const val CLWE_OTP_ESCAPE_ID = "back_to_cap_auth_select"
        const val CLWE_OTP_ESCAPE_DISPLAY_NAME = "escape_1"
        const val PASSCODE_ESCAPE_ID = "go_to_login"
    }
}
