/*
 * Connects the app to the external authentication module and keeps the flow state that module's
 * callbacks read later. initialize must run first because it stores the application, reporter,
 * feature flagger, security manager and configuration in lateinit fields that every other path
 * uses. initAuth then starts a performance trace, copies environment settings into
 * TransmitSettings and registers an AuthenticationComponent whose config supplies the completion
 * and failure listeners. The intent builders record which page was requested, whether the app was
 * in the foreground, and whether the flow is for money movement or a pending mobile approve. The
 * listeners use that shared state to decide between publishing an event, launching the progress,
 * welcome or logout screen, or doing nothing.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab

import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.provider.Settings

import androidx.annotation.StyleRes
import androidx.core.app.NotificationCompat

import com.akamai.botman.CYFMonitor
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.Configuration
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.compat.SecurityActionManager
import com.fenvetro.tdmobile.android.ui.ScreenTypesHelper
import com.fenvetro.tdmobile.android.ui.events.SecurityActionUpdateEvent
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager
import com.fenvetro.tdmobile.android.ui.login.debugscreen.LoginProgressBarActivity
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.dagger.IntrospectNetworkModule
import com.fenvetro.tdmobile.dagger.IntrospectSubComponent
import com.fenvetro.tdmobile.dagger.transfers.UserAgent
import com.fenvetro.tdmobile.deeplinking.DeeplinkUtil
import com.fenvetro.tdmobile.utils.IntentUtils
import com.fenratia.mobile.auth.Auth
import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.AuthenticationConfig
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.ModuleListeners
import com.fenratia.mobile.auth.SecondaryAction
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.cobrowse.CoBrowseMaskingListener
import com.fenratia.mobile.auth.domain.repos.GetUUIDRepository
import com.fenratia.mobile.auth.domain.repos.GetUUIDRepositoryImpl
import com.fenratia.mobile.auth.presentation.AuthActivity
import com.fenratia.mobile.auth.presentation.AuthActivity.InitialPage
import com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.data.Keychain
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.fenratia.thinkorswim.transfers.MoveMoneyAuthCompleteEvent

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fields are lateinit: reading tdaApplication, featureFlagger or configuration before initialize,
 * or firebase, subComponent or authVerifyHelper before initAuth, throws
 * UninitializedPropertyAccessException.
 */
@Suppress("SameParameterValue", "unused")
object SharedLoginHelper {

    // region Constants
    const val TAG = "SharedLoginHelper"
    const val STORAGE_KEY = "SharedLogin"
    /**
     * Intent extra key for the session id passed to LoginProgressBarActivity on successful login.
     */
    const val SESSION_ID = "sessionId"
    /**
     * Intent extra key for the authorization code passed to LoginProgressBarActivity.
     */
    const val AUTH_CODE_KEY = "AuthCode"
    /**
     * Intent extra key for the user id passed to LoginProgressBarActivity.
     */
    const val USER_ID_KEY = "User_id"
    const val SHARE_LOGIN_KEY = "SharedLoginEnabled"
    const val AUTH_STATUS_URL = "AUTH_STATUS_URL"
    /**
     * Milliseconds handleAutoLock waits before publishing SecurityActionUpdateEvent.
     */
    const val DELAY_AUTH_EVENT = 1000L
    // endregion

    // region Dependencies
    private lateinit var tdaApplication: TDApplication
    /**
     * Set by initialize from the application; used to record the open-account tap and the
     * back-from-login tap.
     */
    private lateinit var clickstreamReporter: ClickstreamReporter
    /**
     * Set by initialize; notified first when auth verify fails, before authVerifyHelper handles
     * the error.
     */
    private lateinit var securityActionManager: SecurityActionManager
    private lateinit var featureFlagger: FeatureFlagging
    /**
     * Created in initAuth; provideUUID takes its network object each time the module asks.
     */
    private lateinit var subComponent: IntrospectSubComponent
    private lateinit var configuration: Configuration
    /**
     * Assigned at the start of initAuth, so updateTimer cannot run before then.
     */
    private lateinit var firebase: Firebase
    /**
     * Recreated on every initAuth call; the auth-verify listeners send tokens and errors to
     * whichever instance is current.
     */
    lateinit var authVerifyHelper: AuthVerifyHelper
    // endregion

    // region Configuration
    private lateinit var schwabRegion: String
    /**
     * Recomputed from debug preferences on each updateTransmitConfig call and read when the module
     * builds its config.
     */
    private lateinit var userAgent: String
    /**
     * Non-null only while the inactive production toggle is on; null means the module gets no
     * custom header interceptor.
     */
    private var interceptor: Interceptor? = null
    private lateinit var transmitDomain: String
    private lateinit var placeholderValue: String
    private lateinit var transmitTokenName: String
    private lateinit var transmitTokenValue: String
    /**
     * Read from the platform settings in initAuth.
     */
    private lateinit var androidId: String
    // endregion

    // region State
    var externalAccessTokenType: AccessTokenType? = null
    /**
     * Reset to false by getLMSIntent and by the approval completion listener.
     */
    var isMobileApprove = false
    /**
     * Set by getPendingMobileApproveIntent; while true, an auth failure only clears it instead of
     * going to the welcome screen.
     */
    var isCheckPendingMobileApprove = false
    /**
     * Set by getLMSIntent and read by the approval listener to choose between auto-lock handling
     * and the logout redirect; cleared after each approval.
     */
    var authState: AuthState? = null
    /**
     * Last page requested through getLMSIntent; updateTimer records auth-verify timings only when
     * this is AUTH_VERIFY.
     */
    var authPage: InitialPage = InitialPage.LOGIN_ID
    /**
     * When true, auth completion publishes MoveMoneyAuthCompleteEvent instead of opening
     * LoginProgressBarActivity, and the secondary and forgot-password actions are left out of the
     * config.
     */
    var isMoneyMovement: Boolean = false
    // endregion

    /**
     * Call this method to begin an authentication flow through the LMS module.
     *
     * @param context Android Context
     * @param initialPage starting page for the auth flow
     */
    @JvmStatic
    @JvmOverloads
    fun getLMSIntent(
        context: Context,
        initialPage: InitialPage = InitialPage.LOGIN_ID,
        authVerifyText: String = "",
        isMoveMoney: Boolean = false,
        forceRegisterBiometric: Boolean = false,
        isFirstGuestPassLogin: Boolean = false,
    ): Intent {
        // Each new flow starts with the mobile-approve flag cleared.
        isMobileApprove = false
        authPage = initialPage
        val state = tdaApplication.applicationState
        // A null applicationState counts as background. In the foreground only four pages are
        // mapped, for example FORGOT_PASSWORD gives Foreground.OtherScreenToForgotPassword, and
        // any other page throws.
        authState = if (state?.isForeground == true) {
            when (initialPage) {
                InitialPage.LOGIN_ID -> AuthState.Foreground.OtherScreenToLoginId
                InitialPage.FORGOT_PASSWORD -> AuthState.Foreground.OtherScreenToForgotPassword
                InitialPage.APPROVAL_TRANSACTION -> AuthState.Foreground.OtherScreenToMobileApprove
                InitialPage.AUTH_VERIFY -> AuthState.Foreground.AuthVerifyScreen
                else -> throw IllegalArgumentException("Enum type $initialPage does not exist or is not yet implemented")
            }
        } else {
            tdaApplication.lifecycleListener?.currentForegroundActivity
            // In the background only AUTH_VERIFY gets its own state; every other page, including
            // pages that throw in the foreground, becomes Background.OtherScreen.
            if (initialPage == InitialPage.AUTH_VERIFY) {
                AuthState.Background.AuthVerifyScreen
            } else {
                AuthState.Background.OtherScreen
            }
        }

        val isAuthVerify = initialPage == InitialPage.AUTH_VERIFY
        // Guest pass chooses the GP theme family and auth verify the transparent variant. For
        // example guest pass with AUTH_VERIFY gives ToSGPAuthTransparent, while a normal login
        // page gives ToS.
        val theme = when {
            isGuestPass() -> when {
                isAuthVerify -> R.style.ToSGPAuthTransparent
                else -> com.fenratia.mobile.design.R.style.ToSGP
            }
            else -> when {
                isAuthVerify -> com.fenratia.mobile.auth.R.style.ToSAuthTransparent
                else -> com.fenratia.mobile.design.R.style.ToS
            }
        }
        val lmsIntent = AuthActivity.getIntent(
            context,
            theme,
            initialPage = initialPage,
            authVerifyText = authVerifyText,
            guestPass = isGuestPass(),
            firstGuestPassLogin = isFirstGuestPassLogin,
            forceRegisterBiometric = forceRegisterBiometric,
        )
        // Stored on the shared object, so the latest call decides how the auth listeners route
        // completion and failure.
        this.isMoneyMovement = isMoveMoney
        return lmsIntent
    }

    /**
     * Add key/value pair to request headers to send all network traffic to inactive routes when
     * developer preference Inactive Production Environment is enabled
     *
     * @param chain okhttp interceptor chain
     */
    private fun addInactiveRouteHeader(chain: Interceptor.Chain) : Response {
        // Builds a copy of the outgoing request with the inactive-route header added and sends
        // that copy down the chain.
        val request = chain.request()
        val newRequest = request.newBuilder()
            .addHeader("Schwab-Inactive-Route", "true")
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * Call this method to begin an auth flow using the AuthClwePlus Activity.
     *
     * @param context Android Context
     * @param jwt api key used for authorization
     */
    @JvmStatic
    fun getCLWEIntent(
        context: Context,
        title: String,
        @StyleRes theme: Int = com.fenratia.mobile.design.R.style.ToS,
        jwt: String,
    ): Intent {
        // Only builds the intent and records no flow state; results arrive through the CLWE
        // listeners set in initAuth.
        return AuthClweActivity.getIntent(
            context,
            title,
            theme,
            jwt,
        )
    }

    /**
     *
     * Call this method to begin an auth flow using getMobileApproveIntent
     *
     * @param context Android Context
     * @param externalAccessToken api token passed for authorization
     */
    @JvmStatic
    fun getPendingMobileApproveIntent(context: Context, externalAccessToken: String): Intent {
        // Passes a null, the external token, the default theme and two boolean flags straight to
        // AuthActivity.getMobileApproveIntent.
        val pendingMobileApproveIntent = AuthActivity.getMobileApproveIntent(
            context,
            null,
            externalAccessToken,
            com.fenratia.mobile.design.R.style.ToS,
            false,
            true
        )
        // Set after the intent is built so that a failure of this flow just clears the flag and
        // opens no screen.
        isCheckPendingMobileApprove = true
        return pendingMobileApproveIntent
    }


    /**
     * Authentication requires initialization before any auth flow is started.
     */
    @JvmStatic
    fun initAuth(
        lmsUrl: String = "https://login-gateway-nr.example",
        intent: Intent? = null,
    ) {
        // Must come before updateTimer, which calls firebase.
        firebase = DI.getAppComponent().firebase
        // The trace key depends on the DrsOn flag; the stop at the end computes it again the same
        // way so both calls hit the same trace.
        val drsTraceName = if (featureFlagger.checkFlag(FeatureFlagging.Flags.DrsOn)) {
            "SWS Module Initialization DRS Metric"
        } else {
            "SWS Module Initialization Metric"
        }
        updateTimer(drsTraceName, true)

        // Create the Introspect component
        subComponent = DI.getAppComponent().getIntrospectSubComponent(IntrospectNetworkModule())
        authVerifyHelper = AuthVerifyHelper()
        androidId = Settings.System.getString(tdaApplication.contentResolver, Settings.Secure.ANDROID_ID)
        // Needs tdaApplication and configuration from initialize; fills TransmitSettings before
        // Auth.init runs.
        updateTransmitConfig(tdaApplication, lmsUrl)
        TransmitSettings.ENABLE_LOGGING = false
        val logEvents = LogEvents()

        // Init AuthComponent from the SWS
        Auth.init(object : AuthenticationComponent {
            override fun application(): Application {
                return tdaApplication
            }

            // Runs when the module asks for its config, so isMoneyMovement and the guest pass
            // setting are read at that moment, not when initAuth runs.
            override fun config(): AuthenticationConfig {
                // The secondary action is only offered outside money movement. Tapping it records
                // the click and opens the open-account URL in a new task, since it starts from the
                // application context.
                val secondaryAction = if (!isMoneyMovement) {
                    SecondaryAction(tdaApplication.getString(R.string.login_lms_secondary_label)) {
                        clickstreamReporter.trackEvent(AnalyticsTapEvent.OPEN_ACCT_CLICKED, null, "", true, "")
                        IntentUtils.openUrlWithFlag(
                            tdaApplication,
                            getOpenAccountUrl(),
                            Intent.FLAG_ACTIVITY_NEW_TASK
                        )
                    }
                } else {
                    null
                }
                // Example: a guest pass login or a money movement flow gets a null
                // forgotPasswordHook; only a normal login offers it.
                val shouldShowForgotPassAction = !isGuestPass() && !isMoneyMovement

                /**
                 * This block specifies call-backs implementations for success, failure and
                 * connection errors from the auth module
                 */
                val authListeners = ModuleListeners.AuthListeners(onComplete = { userId, authCode, sessionId, _, _, _, _, payload ->
                    Log.d(TAG, "Auth complete: " +
                            "payload=${payload?.toString() ?: ""}, " +
                            "isMoveMoney=${isMoneyMovement}, " +
                            "isGuestpass=${isGuestPass()}, " +
                            "sessionId=${sessionId}")
                    tdaApplication.authenticationManager.clearErrorMessage()
                    if (isMoneyMovement) {
                        // Money movement is finished by an event carrying the auth code; no screen
                        // is launched here.
                        tdaApplication.uiEventBus.publishEvent(MoveMoneyAuthCompleteEvent(authCode))
                    } else {
                        // NEW_TASK is required because the activity starts from the application
                        // context, not from an activity.
                        val intent = Intent(tdaApplication, LoginProgressBarActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            // The intent checked here is initAuth's parameter captured by the
                            // closure; its deep link data is forwarded only when DeeplinkUtil
                            // accepts it.
                            data = if (DeeplinkUtil.isValidDeeplinkIntent(intent?.data) && intent != null) {
                                intent.data
                            } else null
                            // The three extras use the key constants declared above.
                            putExtra(AUTH_CODE_KEY, authCode)
                            putExtra(USER_ID_KEY, userId)
                            putExtra(SESSION_ID, sessionId)
                        }
                        tdaApplication.startActivity(intent)
                    }
                }, onFailure = {
                    Log.d(TAG, "auth failure: Login/Password Recovery flow done")
                    Log.d(TAG, "auth failure: isMoveMoney=${isMoneyMovement}")
                    Log.d(TAG, "auth failure: isGuestpass=${isGuestPass()}")
                    Log.d(TAG, "auth failure: isCheckPendingMobileApprove=${isCheckPendingMobileApprove}")
                    clickstreamReporter.buttonTapped(AnalyticsTapEvent.BACK_BUTTON_FROM_BLUE_LOGIN)
                    if (isMoneyMovement || isGuestPass()) {
                        // A null code in the event tells money movement and guest pass listeners
                        // that authentication ended without a code.
                        tdaApplication.uiEventBus.publishEvent(MoveMoneyAuthCompleteEvent(null))
                    } else if (isCheckPendingMobileApprove) {
                        // A failed pending mobile approve only clears the flag and leaves the
                        // current screen in place.
                        isCheckPendingMobileApprove = false
                    } else {
                        Log.d(TAG, "Login/Password Recovery flow done")
                        // Any other failure, such as leaving login or password recovery, turns on
                        // the CYOA flag and returns to the welcome screen.
                        tdaApplication.configuration?.setShowCyoa(true)
                        startWelcomeScreen(tdaApplication)
                    }})

                // A successful auth verify passes the token to authVerifyHelper. A failure reads
                // the auto-lock state first, notifies securityActionManager, then lets the helper
                // handle the error.
                val authVerifyListeners = ModuleListeners.AuthVerifyListeners(onComplete = { token, hostCanNavigate ->
                    Log.d(TAG, "hostCanNavigate= $hostCanNavigate")
                    authVerifyHelper.sendAuthVerifyRequest(token)
                }, onFailure = {
                    val isAutoLocked = UiLockManager.getInstance()?.isAutoLocked == true
                    Log.d(TAG, "Auth Verify Failure: $it, isAutoLocked = $isAutoLocked")
                    securityActionManager.onAuthVerifyFailure()
                    authVerifyHelper.handleError(it, isAutoLocked, isGuestPass())})

                // CLWE success opens the migration completion screen with the redirect URL;
                // failure is only logged.
                val clweListeners = ModuleListeners.ClwePlusListeners(onComplete = { authCode, redirectURL ->
                    Log.d(TAG,"CLWE+ Flow Complete")
                    tdaApplication.schwabMigrationHelper.showCompletionScreen(tdaApplication, redirectURL)
                }, onFailure = { reasonCode, message ->
                    Log.d(TAG,"CLWE Failure: $reasonCode")
                })

                // After approval, auth-verify states only go through auto-lock handling. Other
                // states may first open the logout screen. Both paths then clear authState and the
                // two mobile-approve flags.
                val approvalListeners = ModuleListeners.ApprovalListeners(onComplete = {
                    Log.d(TAG, "Mobile Approve Completed")
                    when (authState) {
                        AuthState.Foreground.AuthVerifyScreen,
                        AuthState.Background.AuthVerifyScreen -> {
                            Log.d(TAG, "Mobile Approve foreground/background from auth verify done")
                            handleAutoLock()
                        }
                        else -> {
                            Log.d(TAG, "authState=${authState}")
                            Log.d(TAG, "Mobile Approve foreground/background from other screens done")
                            if (!tdaApplication.authenticationManager.isAuthenticated) {
                                // The logout redirect clears the task, so it is skipped when the
                                // app was killed into mobile approve or when only one activity is
                                // on the stack. Example: an unauthenticated user with a stack size
                                // of 1 sees no logout screen.
                                if (authState != AuthState.Background.AppKilledToMobileApprove &&
                                    tdaApplication.lifecycleListener.activityStack.size != 1) {
                                    val intent = Intent(tdaApplication, ScreenTypesHelper.getLogoutActivityClass()).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    }
                                    tdaApplication.startActivity(intent)
                                }
                            }
                            handleAutoLock()
                        }
                    }
                    authState = null
                    isMobileApprove = false
                    isCheckPendingMobileApprove = false
                })

                // Named and positional arguments are mixed here, so the two bare nulls depend on
                // the parameter order of AuthenticationConfig.
                return AuthenticationConfig(
                    userAgent = userAgent,
                    region = schwabRegion,
                    clientId = getClientId(),
                    notificationBuilder = createNotificationBuilder(),
                    selectUserSecondaryAction = secondaryAction,
                    null,
                    forgotPasswordHook = if (shouldShowForgotPassAction) {
                        (::forgotPasswordHandler)
                    } else {
                        null
                    },
                    footer = LMSUtils.buildFooter(tdaApplication),
                    null,
                    authListeners = authListeners,
                    getSensorData = { CYFMonitor.getSensorData() },
                    hostApplicationVersion = "116.4",
                    approveCompleteListeners = approvalListeners,
                    authVerifyListeners = authVerifyListeners,
                    getExternalAccessToken = {
                        if (externalAccessTokenType == null) {
                            ""
                        } else {
                            // The LO cache is tried first. If its token is null or empty,
                            // skipLOToken is set and a fresh token is fetched.
                            val providerCache = tdaApplication.providersCache
                            val accessTokenProvider = providerCache.get(
                                AccessTokenProvider::class.java
                            )
                            var accessToken = accessTokenProvider
                                .getAccessTokenFromLOCache(externalAccessTokenType!!).token
                            if (!accessToken.isNotNullNorEmpty()) {
                                accessTokenProvider.skipLOToken.set(true)
                                // blockingGet blocks the calling thread for up to 20 seconds; a
                                // timeout or error yields AccessToken.EMPTY's token instead of
                                // throwing.
                                accessToken = accessTokenProvider.getAccessTokenSingle(
                                    externalAccessTokenType!!
                                )
                                    .timeout(20L, TimeUnit.SECONDS)
                                    .onErrorReturnItem(AccessToken.EMPTY)
                                    .blockingGet().token
                            }
                            accessToken
                        }},
                    pushToken = { tdaApplication.cloudMessagesController.getPushToken() },
                    customHeadersInterceptor = interceptor,
                    clwePlusListeners = clweListeners,
                    startPerformanceTimer = { key -> updateTimer(key, true)},
                    stopPerformanceTimer = { key -> updateTimer(key, false)},
                )
            }

            // Analytics, keychain and network come from the app component on each call.
            override fun analytics(): Analytics {
                return DI.getAppComponent().provideAnalytics()
            }

            override fun keychain(): Keychain {
                return DI.getAppComponent().keychain()
            }

            override fun network(): Network {
                return DI.getAppComponent().network()
            }

            // Returns the LogEvents instance created once in this initAuth call.
            override fun events(): LogEvents {
                return logEvents
            }

            override fun provideUUID(): GetUUIDRepository {
                // Each call makes a new repository around the subcomponent's network object.
                return GetUUIDRepositoryImpl(subComponent.provideNetworkObject())
            }

            override fun signalMobileApproveLoaded() {
            }

            // The flag is read each time the module asks, so flag changes after initAuth are seen.
            override fun provideDRSFeatureFlag(): Boolean {
                return featureFlagger.checkFlag(FeatureFlagging.Flags.DrsOn)
            }

            override fun provideClweMobileFeatureFlag(): Boolean {
                // Fixed to false no matter which feature flags are set.
                return false
            }

            // Read from the live CryptographyOn flag on each call.
            override fun provideCryptoKeypairFlag(): Boolean {
                return featureFlagger.checkFlag(FeatureFlagging.Flags.CryptographyOn)
            }

            override fun provideFYPEnhancementFeatureFlag(): Boolean {
                return featureFlagger.checkFlag(FeatureFlagging.Flags.FypEnhancements)
            }

            override fun provideCoBrowseMaskingListener(): CoBrowseMaskingListener? {
                // No co-browse masking listener is supplied to the module.
                return null
            }

            override fun provideDeviceRemovalFeatureFlag(): Boolean {
                return false
            }
        })

        // Same rule as the start key, so start and stop match.
        val drsTraceNameStop = if (featureFlagger.checkFlag(FeatureFlagging.Flags.DrsOn)) {
            "SWS Module Initialization DRS Metric"
        } else {
            "SWS Module Initialization Metric"
        }

        updateTimer(drsTraceNameStop, false)

    }

    /**
     * Notify any listeners that a security action has completed
     */
    fun publishSecurityActionUpdate() {
        // The safe call means nothing is published when uiEventBus is null.
        tdaApplication.uiEventBus?.publishEvent(SecurityActionUpdateEvent())
    }

    /**
     * Stores the application-level dependencies used by the shared login flow.
     */
    @JvmStatic
    fun initialize(application: TDApplication, featureFlagger: FeatureFlagging) {
        // Must run before initAuth or any intent builder, since those read these lateinit fields.
        this.tdaApplication = application
        this.clickstreamReporter = application.clickstreamReporter
        this.featureFlagger = featureFlagger
        this.securityActionManager = application.securityActionManager()
        this.configuration = application.configuration
    }

    /**
     * Applies the transmit and DRS settings for the selected environment.
     *
     * @param app TDApplication
     * @param lmsUrl String to pass in to the transmitDomain
     */
    @JvmStatic
    fun updateTransmitConfig(app: TDApplication, lmsUrl: String) {
        // Order matters: configureFromDebugPreferences assigns transmitDomain and the token fields
        // before they are copied into TransmitSettings.
        configureFromDebugPreferences(app, lmsUrl)
        val config = getDrsConfig(app)
        TransmitSettings.ENVIRONMENT = transmitDomain
        TransmitSettings.TOKEN_NAME = transmitTokenName
        TransmitSettings.TOKEN_VALUE = transmitTokenValue
        // first is the DRS client id and second the DRS base URL, as returned by getDrsConfig.
        TransmitSettings.DRS_CLIENT_ID = config.first
        TransmitSettings.DRS_BASE_URL = config.second
        // The token value is masked in the log while the other settings are printed.
        Log.d(TAG, "updateTransmitConfig: isGuestpass=${isGuestPass()}, transmitDomain=$transmitDomain\n" +
                "TransmitSettings.DRS_CLIENT_ID=${TransmitSettings.DRS_CLIENT_ID}\n" +
                "TransmitSettings.DRS_BASE_URL=${TransmitSettings.DRS_BASE_URL}\n" +
                "TransmitSettings.TOKEN_NAME=${TransmitSettings.TOKEN_NAME}\n" +
                "TransmitSettings.TOKEN_VALUE=***")
    }

    /**
     * Guest pass selects the guest pass client id; otherwise the standard mobile id is used.
     */
    private fun getClientId() = (if (isGuestPass()) "TOSGuestPassMobile" else "TOSMobile").also{
        Log.d(TAG, "clientId: $it")
    }

    private fun forgotPasswordHandler() {
        // Calling getLMSIntent again resets authState, authPage, isMobileApprove and
        // isMoneyMovement for the forgot-password flow. NEW_TASK is needed because the launch uses
        // the application context.
        tdaApplication.startActivity(getLMSIntent(tdaApplication, InitialPage.FORGOT_PASSWORD).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun startWelcomeScreen(context: Context) {
        val intent = Intent(context, WelcomeScreenActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    private fun configureFromDebugPreferences(app: TDApplication, lmsUrl: String) {
        // All values come from the stored configuration's debug preferences, so they follow
        // whatever environment the debug screen has selected.
        val debugScreenPreferences = configuration.debugScreenPreferences
        schwabRegion = debugScreenPreferences.schwabRegion
        userAgent = UserAgent.TOS_USER_AGENT.toString()
        placeholderValue = ""
        // The interceptor is set while the toggle is on and cleared when the toggle is off, so
        // the inactive-route header follows the current preference.
        if (debugScreenPreferences.inactiveProdEnvToggle) {
            interceptor = Interceptor { chain: Interceptor.Chain -> // should be sent to inactive prod server when preference enabled
                addInactiveRouteHeader(chain)
            }
        } else {
            interceptor = null
        }
        // Resolve the gateway URL, honoring the debug environment override
        transmitDomain = resolveLmsUrl(app, debugScreenPreferences.lmsEnv, lmsUrl)
        // The current TransmitSettings value is passed to the preference accessor, which returns
        // the name and value to use.
        transmitTokenName = debugScreenPreferences.transmitTokenName(TransmitSettings.TOKEN_NAME)
        transmitTokenValue = debugScreenPreferences.transmitTokenValue(TransmitSettings.TOKEN_VALUE)
    }

    private fun createNotificationBuilder(): NotificationCompat.Builder {
        // A new builder is made on each call, on the ALL_NOTIFICATIONS_CHANNEL channel id, with
        // default vibration, lights, the default notification sound and auto-cancel.
        val builder = NotificationCompat.Builder(
            tdaApplication.applicationContext, "ALL_NOTIFICATIONS_CHANNEL"
        ).setSmallIcon(R.mipmap.ic_app_notification_tos_blue)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setPriority(Notification.PRIORITY_DEFAULT)
        return builder
    }

    /***
     * Returns server pair to use for sws
     * @return server pair(drsClient, baseUrl)
     */
    fun getDrsConfig(app: TDApplication): Pair<String, String> {
        // Only an explicitly non-production selection counts as development; a missing serverInfo
        // or selection gets the production pair.
        val selection = app.serverInfo?.getSelection()
        val isDevelopment = selection?.isProductionServer == false
        return if (isDevelopment) {
            Pair(
                "YOUR_DEV_DRS_CLIENT_ID",
                "https://drs-dev.example"
            )
        } else {
            Pair(
                "YOUR_DRS_CLIENT_ID",
                "https://drs.example"
            )
        }
    }

    /**
     * Get the guest pass gateway url for the selected server
     *
     * @param app TDApplication
     * @return Pair(Base URL, is dynamic url)
     */
    fun getGuestPassTransmitUrl(app: TDApplication): Pair<String, Boolean> {
        // Get dynamic URL
        if (app.serverInfo?.isLoaded == true &&
            app.serverInfo?.selection?.platform?.getGuestPassLmsUrl().isNotNullNorEmpty()
        ) {
            // Server info supplies a non-empty guest pass URL only once it is loaded; true marks
            // the URL as dynamic rather than a built-in default.
            return Pair(app.serverInfo.selection.platform.getGuestPassLmsUrl(), true)
        }
        // Get default URL
        val selection = app.serverInfo?.getSelection()
        // As in getDrsConfig, a missing selection falls back to the production gateway; the false
        // flag marks it as a built-in default.
        val isDevelopment = selection?.isProductionServer == false
        return if (isDevelopment) {
            Pair(
                "https://login-gateway-dev.example",
                false
            )
        } else {
            Pair(
                "https://login-gateway.example",
                false
            )
        }
    }

    /**
     * Uses the platform's open-account URL when it is non-empty, otherwise a fixed fallback
     * address.
     */
    private fun getOpenAccountUrl(): String =
        tdaApplication.serverInfo?.getSelection()?.platform?.openAccountUrl.takeIf { it.isNotNullNorEmpty() }
            ?: "https://www.brokerage.example/open-an-account"

    /**
     * Example: when the override equals initAuth's default gateway, a non-empty lmsUrl is used,
     * and an empty one keeps the default. Any other override value is returned and lmsUrl is
     * ignored.
     */
    private fun resolveLmsUrl(app: TDApplication, envDebugOverride: String, lmsUrl: String): String {
        return if (isGuestPass()) {
            getGuestPassTransmitUrl(app).first
        } else if (envDebugOverride == "https://login-gateway-nr.example") {
            if (lmsUrl.isEmpty()) "https://login-gateway-nr.example" else lmsUrl
        } else {
            envDebugOverride
        }
    }

    private fun isGuestPass(): Boolean = configuration.isGuestpass

    /**
     * Maps the timer keys used by initAuth and the module's timer callbacks to Firebase trace
     * names; keys not listed here are only logged.
     */
    private val metricTraceNames: Map<String, Firebase.TraceName> =
        mapOf(
            "Password Authenticate Performance" to Firebase.TraceName.PASSWORD_AUTHENTICATION_METRIC,
            "Passcode Authenticate Performance" to Firebase.TraceName.PASSCODE_AUTHENTICATION_METRIC,
            "Biometrics Authenticate Performance" to Firebase.TraceName.BIOMETRICS_AUTHENTICATION_METRIC,
            "Password Authenticate DRS Performance" to Firebase.TraceName.PASSWORD_AUTHENTICATION_DRS_METRIC,
            "Passcode Authenticate DRS Performance" to Firebase.TraceName.PASSCODE_AUTHENTICATION_DRS_METRIC,
            "Biometrics Authenticate DRS Performance" to Firebase.TraceName.BIOMETRICS_AUTHENTICATION_DRS_METRIC,
            "SWS Module Initialization Metric" to Firebase.TraceName.SWS_MODULE_INITIALIZATION_METRIC,
            "SWS Module Initialization DRS Metric" to Firebase.TraceName.SWS_MODULE_INITIALIZATION_DRS_METRIC,
            "DRS Session Token Collection" to Firebase.TraceName.DRS_METRIC
        )

    private fun updateTimer(traceName: String, startTime: Boolean) {
        Log.d(TAG,if (startTime) "startTimer: $traceName" else "stopTimer: $traceName")
        // An unknown key returns after the log line, so neither firebase.startTimer nor
        // firebase.stopTimer runs for it.
        val metricTrace = metricTraceNames[traceName] ?: return
        val result: Pair<Long, Long>
        if (startTime) {
            firebase.startTimer(metricTrace)
        } else {
            // stopTimer returns a pair of longs; the code below reads its first value and passes
            // the whole pair to delta.
            result = firebase.stopTimer(metricTrace)
            when (metricTrace) {
                Firebase.TraceName.PASSWORD_AUTHENTICATION_METRIC,
                Firebase.TraceName.PASSCODE_AUTHENTICATION_METRIC,
                Firebase.TraceName.BIOMETRICS_AUTHENTICATION_METRIC -> {
                    // Only the three non-DRS authenticate traces count, and only when the last
                    // flow was AUTH_VERIFY and first is above zero. The value is stored on the
                    // diagnostic event if one exists.
                    if (authPage == InitialPage.AUTH_VERIFY && result.first > 0) {
                        DI.getAppComponent().getDiagnosticManager().authVerifyTimeEvent?.apply {
                            timeToDisplayBiometricsOrPasswordOrPasscode = delta(result)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Runs only when the UI is auto-locked and the user is authenticated. It then posts
     * publishSecurityActionUpdate after DELAY_AUTH_EVENT, 1000 ms; a null handler posts nothing.
     */
    private fun handleAutoLock() {
        // When auto-locked and authenticated, notify listeners after a short delay
        if (UiLockManager.getInstance()?.isAutoLocked == true) {
            tdaApplication.authenticationManager.takeIf { it?.isAuthenticated == true }
                ?.run {
                    tdaApplication.handler?.postDelayed({
                        publishSecurityActionUpdate()
                    }, DELAY_AUTH_EVENT)
                }
        }
    }

    /**
     * Records where a login or approve flow started. getLMSIntent assigns Foreground or Background
     * from the app state, and the approval listener branches on it, treating both AuthVerifyScreen
     * objects alike.
     */
    sealed class AuthState {

        sealed class Foreground : AuthState() {
            object OtherScreenToLoginId : Foreground()
            object OtherScreenToForgotPassword : Foreground()
            object OtherScreenToMobileApprove : Foreground()
            object AuthVerifyScreen : Foreground()
            @Suppress("unused")
            object AuthActivityScreen : Foreground()
            @Suppress("unused")
            object SessionTypeScreenToMobileApprove : Foreground()
        }

        sealed class Background : AuthState() {
            object AuthVerifyScreen : Background()
            @Suppress("unused")
            object AuthActivityScreen : Background()
            object OtherScreen : Background()
            /**
             * The approval listener checks this state to skip the logout redirect.
             */
            object AppKilledToMobileApprove: Background()
        }
    }

}
