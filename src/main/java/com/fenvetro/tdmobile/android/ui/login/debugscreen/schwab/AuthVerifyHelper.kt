/*
 * Runs the auth-verify unlock flow: it gets an auth-verify access token, opens the auth-verify
 * screen, sends the unlock request and reacts to success or to failure reason codes. The
 * companion's launchAuthVerify asks AccessTokenProvider for an EAT_AUTH_VERIFY token, records the
 * fetch times for reportAuthTokenTiming and starts AuthActivity; on failure while auto-locked it
 * logs out through SharedLoginHelper.authVerifyHelper. Each instance injects itself and registers
 * on the shared AuthVerifyLO, so dataChanged receives the unlock response. sendAuthVerifyRequest
 * starts a Firebase timer and moves the orchestrator to Step3; dataChanged stops that timer and
 * moves it to Step4 once the response reports unlocked. handleError turns each failure reason code
 * into a logout plus a follow-up screen.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab

import android.content.Context
import android.content.Intent

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.mobtr.net.RequestProcessor
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager
import com.fenvetro.tdmobile.android.app.auth.AuthverifyOrchestrator
import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticManager
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.LogoutTimeEvent
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl
import com.fenvetro.tdmobile.android.ui.ScreenTypesHelper
import com.fenvetro.tdmobile.android.ui.dialogs.DismissProgressEvent
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tosmobile.api.AuthVerifyActionEnum
import com.fenvetro.tosmobile.api.AuthVerifyRequestTO
import com.fenvetro.tosmobile.api.AuthVerifyResponseTO
import com.fenvetro.tosmobile.model.AuthVerifyLO
import com.fenvetro.tosmobile.model.LoginLO
import com.fenratia.mobile.auth.data.types.AuthVerifyReasonCode
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.design.R
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.guestpass.GuestpassActivity

import javax.inject.Inject

/**
 * Listens to AuthVerifyLO changes; the companion holds the token-fetch entry point and the timing
 * state, which all instances share.
 */
class AuthVerifyHelper : LiveObjectListener<AuthVerifyRequestTO, AuthVerifyResponseTO> {

    companion object {
        private const val TAG = "AuthVerifyHelper"
        /**
         * Start and end wall-clock millis of the last successful token fetch; it must be set
         * before reportAuthTokenTiming runs, because that method unwraps it with !!.
         */
        private var authVerifyTiming: Pair<Long, Long>? = null
        /**
         * Holds the tokenFailedCallback from the most recent launchAuthVerify call; each launch
         * overwrites it.
         */
        var postAuthCallback: (() -> Unit)? = null

        /**
         * Does nothing when the diagnostic manager has no authVerifyTimeEvent; otherwise it stores
         * the token fetch duration on that event.
         */
        fun reportAuthTokenTiming() {
            DI.appComponent.diagnosticManager.authVerifyTimeEvent?.let {
                it.timeToGetAuthToken = it.delta(authVerifyTiming!!)

                // Reports timer events only when authenticated but the event still has userId 0,
                // passing the LoginLO user id, with both timing pairs zeroed and all three boolean
                // flags false.
                if (DI.appComponent.authenticationManager.isAuthenticated && it.userId == 0) {
                    DI.appComponent.diagnosticManager.reportTimerEvents(
                        false,
                        LoginLO.getInstance().login.userId,
                        SecurityModel.getInstance().platformType,
                        false,
                        0L to 0L,
                        0L to 0L,
                        DI.appComponent.application.configuration.isGuestpass,
                        SecurityModel.getInstance().isAuthenticationTimeoutExpired,
                        false
                    )
                }
            }
        }

        /**
         * Fetches the auth-verify token and opens the auth-verify page; context selects which
         * component launches the activity, and tokenFailedCallback runs only when the fetch fails.
         */
        fun launchAuthVerify(
            tdApp: TDApplication,
            securityActionManager: SecurityActionManager,
            lockManager: UiLockManager,
            context: Context? = null,
            tokenFailedCallback: () -> Unit
        ) {
            // Guard against launching auth verify while app is in the background
            if (!tdApp.powerManager.isInteractive) {
                // Returning here also skips storing the callback, so neither the success nor the
                // failure path runs for this call.
                return
            }
            postAuthCallback = tokenFailedCallback

            val accessTokenProvider =
                tdApp.providersCache.get(AccessTokenProvider::class.java)

            tdApp.uiEventBus.publishEvent(DismissProgressEvent.INSTANCE)
            // try to get a new token
            Log.d(TAG, "Fetch EAT authverify token")
            // Taken before the token request so the pair built on success spans the whole fetch,
            // e.g. 1000 and 1450 give a 450 ms delta.
            val time = System.currentTimeMillis()

            // Skipped when metricUsageManager is null.
            DI.appComponent.diagnosticManager.metricUsageManager?.startCollect()

            (DI.appComponent.requestProcessor as RequestProcessorImpl).let { requestProcessor ->

                securityActionManager.tokenDisposables.add(
                    accessTokenProvider.getAccessTokenSingle(
                        AccessTokenType.EAT_AUTH_VERIFY,
                        requestProcessor.authPrioritizationOrchestrator.isAuthVerifyOrchestrationOn()
                    )
                        .subscribe({ (token) ->
                            SharedLoginHelper.externalAccessTokenType = AccessTokenType.EAT_AUTH_VERIFY
                            // Must be assigned before reportAuthTokenTiming on the next line reads
                            // it.
                            authVerifyTiming = time to System.currentTimeMillis()
                            reportAuthTokenTiming()
                            Log.d(TAG, "Got EAT authverify token")

                            // Without a caller context the application context launches the
                            // activity, which on Android needs FLAG_ACTIVITY_NEW_TASK; an activity
                            // context only needs SINGLE_TOP.
                            if (context == null) {
                                // after receiving the token, transition to the password screen
                                tdApp.startActivity(
                                    SharedLoginHelper.getLMSIntent(
                                        tdApp,
                                        AuthActivity.InitialPage.AUTH_VERIFY,
                                        if (lockManager.isAutoLocked) {
                                            // An auto-locked session offers a logout label on the
                                            // password screen; otherwise it offers a cancel label.
                                            tdApp.getString(com.fenvetro.tdmobile.android.R.string.password_dialog_logout_button)
                                        } else {
                                            tdApp.getString(com.fenvetro.tdmobile.android.R.string.password_dialog_cancel_button)
                                        }
                                    ).apply {
                                        // Assignment replaces any flags getLMSIntent set on the
                                        // intent.
                                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                )
                            } else {
                                context.startActivity(
                                    SharedLoginHelper.getLMSIntent(
                                        context,
                                        AuthActivity.InitialPage.AUTH_VERIFY,
                                        if (lockManager.isAutoLocked) {
                                            tdApp.getString(com.fenvetro.tdmobile.android.R.string.password_dialog_logout_button)
                                        } else {
                                            tdApp.getString(com.fenvetro.tdmobile.android.R.string.password_dialog_cancel_button)
                                        }
                                    ).apply {
                                        // SINGLE_TOP reuses an AuthActivity already at the top of
                                        // the caller's task instead of stacking another.
                                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                    }
                                )
                            }
                        }, { e ->
                            val errorMessage = e.message ?: "Failed to fetch auth verify access token"
                            // failed to fetch access token
                            Log.e(TAG, errorMessage)
                            // Reports a fixed message so errors group together, while the log line
                            // above keeps the exception's own message.
                            tdApp.firebase.reportError("Failed to fetch auth verify access token", e)
                            // The caller's callback runs before the security manager is told of
                            // the failure.
                            tokenFailedCallback.invoke()
                            securityActionManager.onAuthVerifyFailure()
                            // Only an auto-locked session is forced out; otherwise the user stays
                            // where they are after the failure.
                            if (lockManager.isAutoLocked) {
                                val logoutMessage = "Logout:" + "Failed to fetch auth verify access token"
                                tdApp.firebase.leaveBreadcrumb(logoutMessage)
                                val logoutTimeEvent = LogoutTimeEvent(logoutMessage, System.currentTimeMillis())
                                DI.appComponent.diagnosticManager.saveDiagnosticEvent(logoutTimeEvent)
                                // Uses the shared helper instance because the companion has no
                                // injected members of its own.
                                SharedLoginHelper.authVerifyHelper.handleBadToken(
                                    isAutoLocked = true,
                                    intent = SharedLoginHelper.getLMSIntent(tdApp)
                                )
                            }
                        })
                )
            }
        }
    }

    /**
     * The lateinit fields are filled by DI.appComponent.inject in init; using an instance before
     * init completes would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var requestProcessor: RequestProcessor

    @Inject
    lateinit var securityActionManager: SecurityActionManager

    @Inject
    lateinit var tdApp: TDApplication

    @Inject
    lateinit var diagnosticManager: DiagnosticManager

    @Inject
    lateinit var firebase: Firebase

    @Inject
    lateinit var featureFlagging: FeatureFlagging

    /**
     * A shared singleton, so every constructed helper adds one more listener to the same object.
     */
    val authVerifyLO = AuthVerifyLO.getInstance()

    init {
        // Injection runs first so the injected fields exist before any listener callback can read
        // them.
        DI.appComponent.inject(this)
        authVerifyLO.addLiveObjectListener(this)
    }

    /**
     * Same teardown as handleBadToken, but it continues into the guest pass flow instead of a
     * caller-given login intent.
     */
    private fun logoutAndStartGuestpass(autoLock: Boolean, isAccountLocked: Boolean) {
        if (tdApp.mediaPlayerHolder.isPlaying) {
            tdApp.mediaPlayerHolder.stopPlaying()
        }

        // Lock state is torn down only when the session was auto-locked or the account is locked.
        if (autoLock || isAccountLocked) {
            UiLockManager.getInstance()?.forceLogout()
        }

        authenticationManager.logout(true, LogoutEvent.LogoutType.EXIT)
        GuestpassActivity.startGuestpassFlow(tdApp.applicationContext, true)
    }

    /**
     * Saves a diagnostic event describing why the user was logged out.
     */
    private fun saveLogoutEvent(
        autoLock: Boolean,
        guestPass: Boolean,
        isAccountLocked: Boolean,
        authVerifyReasonCode : AuthVerifyReasonCode
    ) {
        // Produces text such as "isAutoLocked: true, isGuestpass: false, isAccountLocked: false, "
        // followed by the server type and reason code, each on a new line.
        val message = "isAutoLocked: $autoLock, " +
                "isGuestpass: $guestPass, " +
                "isAccountLocked: $isAccountLocked, " +
                "\nplatformType: ${tdApp.serverInfo.selection.serverType.name}, " +
                "\nauthVerifyReasonCode: ${authVerifyReasonCode.name}"
        val logoutTimeEvent = LogoutTimeEvent(message, System.currentTimeMillis())
        diagnosticManager.saveDiagnosticEvent(logoutTimeEvent)
    }

    /**
     * Of the four listener callbacks, only dataChanged does any work.
     */
    override fun becomeInactive(response: LiveObject<AuthVerifyRequestTO, AuthVerifyResponseTO>) {
        // do nothing
    }

    override fun becomeNotUpToDate(response: LiveObject<AuthVerifyRequestTO, AuthVerifyResponseTO>) {
        // do nothing
    }

    override fun becomeUpToDate(response: LiveObject<AuthVerifyRequestTO, AuthVerifyResponseTO>) {
        // do nothing
    }

    /**
     * Acts only when the current response reports unlocked; a locked response only produces the
     * debug log.
     */
    override fun dataChanged(response: LiveObject<AuthVerifyRequestTO, AuthVerifyResponseTO>) {
        Log.d(TAG, "authVerifyLO : unlocked : ${response.current.isUnlocked}")
           if (response.current.isUnlocked) {
            (requestProcessor as RequestProcessorImpl).let { processor ->
               if (processor.authPrioritizationOrchestrator.currentState is AuthverifyOrchestrator.Step3AuthVerifyLO) {
                   processor.authPrioritizationOrchestrator.setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step4RemainingLOs())
                   Log.d(TAG , "Step4RemainingLOs")
               }
           }

            // Ends the timer started in sendAuthVerifyRequest; the returned pair feeds the unlock
            // duration.
            val firebaseAuthVerifyTime = firebase.stopTimer(Firebase.TraceName.AUTH_VERIFY_UNLOCK)
            securityActionManager.onAuthVerifySuccess()
            // When the first element is 0L no unlock time is recorded, though onAuthVerifySuccess
            // has already run.
            if (firebaseAuthVerifyTime.first != 0L) {
                diagnosticManager.saveDiagnosticEvent(
                    diagnosticManager.authVerifyTimeEvent?.apply {
                        timeToUnlockApp = delta(firebaseAuthVerifyTime)
                    }
                )
            }
        }
    }

    /**
     * Stops media, clears lock state when needed, logs out with type EXIT and then restarts the
     * given intent as a fresh task.
     */
    fun handleBadToken(
        isAutoLocked: Boolean,
        intent: Intent,
        isAccountLocked: Boolean = false,
    ) {
        if (tdApp.mediaPlayerHolder.isPlaying) {
            tdApp.mediaPlayerHolder.stopPlaying()
        }

        // The account-locked case forces the UI lock logout even for a session that was not
        // auto-locked.
        if (isAutoLocked || isAccountLocked) {
            UiLockManager.getInstance()?.forceLogout()
        }

        authenticationManager.logout(true, LogoutEvent.LogoutType.EXIT)
        // restart activity in login
        tdApp.startActivity(
            intent.apply {
                // NEW_TASK with CLEAR_TASK discards the existing back stack, so the user cannot
                // navigate back into the logged-out screens.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        )
    }

    /**
     * Handle the response in case of AuthVerify call fails
     */
    fun handleError(reasonCode: AuthVerifyReasonCode, isAutoLocked: Boolean = false, isGuestPass: Boolean) {
        // Reason codes without a branch fall to else and are ignored.
        when (reasonCode) {
            AuthVerifyReasonCode.INVALID_EAT,
            AuthVerifyReasonCode.SESSION_NOT_FOUND,
            AuthVerifyReasonCode.SERVICE_NOT_AVAILABLE,
            AuthVerifyReasonCode.DEVICE_MISMATCH,
            AuthVerifyReasonCode.TIMEOUT,
            AuthVerifyReasonCode.CLOSE -> {
                // Guest pass sessions restart the guest pass flow; the other sessions return to
                // the login intent.
                if (isGuestPass) {
                    logoutAndStartGuestpass(isAutoLocked, false)
                } else {
                    handleBadToken(isAutoLocked, SharedLoginHelper.getLMSIntent(tdApp))
                }
                // The diagnostic event is saved after the logout and screen launch, with
                // isAccountLocked fixed to false.
                saveLogoutEvent(isAutoLocked, isGuestPass, false, reasonCode)
            }
            // A LOGOUT code for a session that is not auto-locked does nothing here.
            AuthVerifyReasonCode.LOGOUT -> {
                //Only handle LOGOUT if the user was auto-locked.
                if (isAutoLocked) {
                    if (tdApp.mediaPlayerHolder.isPlaying) {
                        tdApp.mediaPlayerHolder.stopPlaying()
                    }
                    saveLogoutEvent(true, isGuestPass, false, AuthVerifyReasonCode.LOGOUT)
                    UiLockManager.getInstance()?.forceLogout()
                    // Unlike the token-failure branches, this logout uses type BUTTON and opens
                    // the class from ScreenTypesHelper.getLogoutActivityClass.
                    authenticationManager.logout(true, LogoutEvent.LogoutType.BUTTON)
                    tdApp.startActivity(
                        Intent(
                            tdApp,
                            ScreenTypesHelper.getLogoutActivityClass()
                        ).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            }
            // Logs out whatever the lock state and opens AuthActivity on the forgot-password page
            // in a cleared task.
            AuthVerifyReasonCode.RESET_PASSWORD -> {
                if (tdApp.mediaPlayerHolder.isPlaying) {
                    tdApp.mediaPlayerHolder.stopPlaying()
                }
                saveLogoutEvent(isAutoLocked, isGuestPass, false, AuthVerifyReasonCode.RESET_PASSWORD)
                // Called unconditionally here, unlike the auto-lock check in handleBadToken.
                UiLockManager.getInstance()?.forceLogout()
                authenticationManager.logout(true, LogoutEvent.LogoutType.BUTTON)
                AuthActivity.start(
                    tdApp,
                    R.style.ToS,
                    initialPage = AuthActivity.InitialPage.FORGOT_PASSWORD,
                    intentFlags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
            }
            // Event saved before the logout; handleBadToken gets isAccountLocked true so
            // forceLogout runs.
            AuthVerifyReasonCode.ACCOUNT_LOCKED -> {
                saveLogoutEvent(isAutoLocked, isGuestPass, true, AuthVerifyReasonCode.ACCOUNT_LOCKED)
                handleBadToken(isAutoLocked, SharedLoginHelper.getLMSIntent(tdApp), true)
            }
            else -> {}
        }
    }

    /**
     * Sends an UNLOCK change request carrying the given JWT; the result arrives through
     * dataChanged.
     */
    fun sendAuthVerifyRequest( jwtToken: String) {
        // Paired with stopTimer in dataChanged to measure the unlock duration.
        firebase.startTimer(Firebase.TraceName.AUTH_VERIFY_UNLOCK)
        (requestProcessor as RequestProcessorImpl).let { processor ->
            Log.d(TAG, "sendAuthVerifyRequest JWT")
            // Step3 must be set here, because dataChanged moves to Step4 only from this state.
            processor.authPrioritizationOrchestrator.setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step3AuthVerifyLO())
            // The MOVE_MONEY token is requested only when the prioritization flag is on and a
            // transfers activity is currently tracked.
            if (featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization) &&
                tdApp.lifecycleListener.transfersActivity != null) {
                tdApp.providersCache.get(AccessTokenProvider::class.java).getAccessTokenSingle(AccessTokenType.MOVE_MONEY)
            }
        }

        // Builds the request from the live object's own factory and sets its jwt and action before
        // requestChange sends it.
        authVerifyLO.newChangeRequest().apply {
            jwt = jwtToken
            action = AuthVerifyActionEnum.UNLOCK
        }.let {
            authVerifyLO.requestChange(it, true)
            // When the live object is already up to date after the request, dataChanged is called
            // directly so the unlock handling still runs.
            if (authVerifyLO.isUpToDate) {
                dataChanged(authVerifyLO)
            }
        }
    }
}
