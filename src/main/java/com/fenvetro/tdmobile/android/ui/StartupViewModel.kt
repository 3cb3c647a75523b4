/*
 * Drives the startup screen by turning server-parameter loading, app-set-id resolution and
 * authentication callbacks into one stream of StartupViewState values. StartupViewStateLiveData
 * combines the two event-bus sources. When they report, it checks whether the server params are
 * loaded and chooses one of these: the debug screen, the main screen, an auto-login attempt, a
 * welcome or login screen, or a server-down error. While observed, it registers an auth listener,
 * so login, login-error and logout results replace the Authentication state with a completed
 * screen.
 */
package com.fenvetro.tdmobile.android.ui

import android.app.Application
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.app.auth.AuthverifyOrchestrator
import com.fenvetro.tdmobile.android.model.combine
import com.fenvetro.tdmobile.android.net.RequestProcessorImpl
import com.fenvetro.tdmobile.android.ui.StartupViewModel.StartupViewState.Authentication
import com.fenvetro.tdmobile.android.ui.StartupViewModel.StartupViewState.ConnectionError
import com.fenvetro.tdmobile.android.ui.StartupViewModel.StartupViewState.StartupCompleted
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBusLiveData
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsActivity
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tosmobile.api.LoginErrorEnum
import com.fenratia.thinkorswim.Log
import javax.inject.Inject

class StartupViewModel(application: Application) : MvvmViewModel(application as TDApplication) {

    companion object {
        const val LOG_TAG = "StartupViewModel"
    }

    /**
     * Set only by the inject call in init. Property initializers above init run first, so
     * featureFlagging is read only later, when the combined source emits.
     */
    @Inject
    lateinit var featureFlagging: FeatureFlagging

    /**
     * Some intent can be passed on startup (for Combine Debug Settings screen)
     */
    var startupIntent: Intent = Intent()

    /**
     * Picks the string resource for the server-down error; the OutageCopy flag decides which
     * message id TextUtils returns.
     */
    private fun resolveServerDownMessageId(): Int =
        TextUtils.getServerDownMessageId(featureFlagging.checkFlag(FeatureFlagging.Flags.OutageCopy))

    /**
     * Follows SERVER_PARAMS_LOADED events on the bus. The last lambda reads isServerParamsLoaded,
     * a getter, so the value is current on each call rather than fixed at construction.
     */
    private val platformsLiveData: UiEventBusLiveData = UiEventBusLiveData(
        uiEventBus,
        UiEventType.SERVER_PARAMS_LOADED,
        tdApplication.serverInfo.event, { isServerParamsLoaded })

    /**
     * Same pattern for APP_SET_ID_RESOLVED, checked against the cloud messages controller's
     * isAppSetIdResolved.
     */
    private val cloudMessagesLiveData: UiEventBusLiveData = UiEventBusLiveData(
        uiEventBus,
        UiEventType.APP_SET_ID_RESOLVED, UiEvent { UiEventType.APP_SET_ID_RESOLVED }, { tdApplication.cloudMessagesController.isAppSetIdResolved }
    )

    val viewStateLiveData: LiveData<StartupViewState> = StartupViewStateLiveData()

    init {
        DI.appComponent.inject(this)
    }

    /**
     * ParamsLoading is set on activation, ConnectionError carries a string resource,
     * Authentication holds while autoLogin runs, and StartupCompleted names the next screen.
     */
    sealed class StartupViewState {
        object ParamsLoading : StartupViewState()

        data class ConnectionError(@StringRes val messageResId: Int) : StartupViewState()

        object Authentication : StartupViewState()

        data class StartupCompleted(val nextScreen: ScreenTypesHelper.ScreenType) : StartupViewState()
    }

    /**
     * WELCOME when configuration.isCyoaShown is true, otherwise SHARED_LOGIN.
     */
    private fun resolveStartupScreenType() =
        if (tdApplication.configuration.isCyoaShown) {
            ScreenTypesHelper.ScreenType.WELCOME
        } else ScreenTypesHelper.ScreenType.SHARED_LOGIN

    private fun resolveSharedLoginScreenType() =
        ScreenTypesHelper.ScreenType.SHARED_LOGIN

    private inner class StartupViewStateLiveData : MediatorLiveData<StartupViewState>() {

        /**
         * One instance is kept so the object added in onActive is the same one removed in
         * onInactive.
         */
        private val authListener: AuthStateChangedListener = AuthListener()

        private inner class AuthListener : AuthStateChangedListener.Template() {

            // Auth callbacks overwrite whatever state is current, including the Authentication
            // state set by the auto-login branch.
            override fun onLogin() {
                this@StartupViewStateLiveData.value = StartupCompleted(ScreenTypesHelper.ScreenType.MAIN)
            }

            // The error type and message are ignored; any login error leads to the shared login
            // screen, as logout does.
            override fun onLoginError(errorType: LoginErrorEnum?, errorMessage: String?) {
                this@StartupViewStateLiveData.value = StartupCompleted(resolveSharedLoginScreenType())
            }

            override fun onPostLogout(logoutType: LogoutEvent.LogoutType) {
                this@StartupViewStateLiveData.value = StartupCompleted(resolveSharedLoginScreenType())
            }
        }

        init {
            // The combine lambda only logs the first event and returns the current
            // isServerParamsLoaded. The observer therefore decides from live server info, not from
            // event payloads.
            addSource(combine(platformsLiveData, cloudMessagesLiveData) { event1, event2 ->
                Log.d(
                    LOG_TAG,
                    "received events: [" + event1 + "]"
                )
                isServerParamsLoaded
            }) { serverParamsLoaded ->
                value = if (serverParamsLoaded!!) {
                    // Checks run in order, so a valid debug-settings startupIntent wins even over
                    // an authenticated session. startupIntent must be assigned before the source
                    // emits.
                    if (CombineDebugSettingsActivity.isValidIntent(startupIntent)) {
                        StartupCompleted(ScreenTypesHelper.ScreenType.DEBUG_SCREEN)
                    } else if (authenticationManager.isAuthenticated && !configuration.isFullLogin) {
                        // Already authenticated: continue the existing session
                        StartupCompleted(ScreenTypesHelper.ScreenType.MAIN)
                    } else if (authenticationManager.canAutoLogin()) {
                        // Otherwise try autologin
                        if (featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization)) {
                            // When AuthVerifyPrioritization is on, the orchestrator is put into
                            // Step1LoginLO marked as auto-login before autoLogin() is called.
                            val requestProcessor = DI.appComponent.requestProcessor as RequestProcessorImpl
                            val authorizationState = AuthverifyOrchestrator.Step1LoginLO().apply {
                                isAutoLogin = true
                            }
                            Log.d(LOG_TAG, "autoLogin() - start auth verify orchestration")
                            requestProcessor.authPrioritizationOrchestrator
                                .setAuthverifyOrchestratorState(authorizationState)
                        }
                        // The state stays Authentication; the final screen comes later through
                        // AuthListener.
                        authenticationManager.autoLogin()
                        Authentication
                    } else {
                        // Show either welcome or shared login screen
                        StartupCompleted(resolveStartupScreenType())
                    }
                } else {
                    // Show "Server down"
                    ConnectionError(resolveServerDownMessageId())
                }
            }
        }

        override fun onActive() {
            authenticationManager.addListener(authListener)
            // ParamsLoading is set before super.onActive() attaches the source, which may then
            // replace it.
            value = StartupViewState.ParamsLoading
            super.onActive()

            // Requests loading only when it is not done yet; the outcome arrives as a
            // SERVER_PARAMS_LOADED event.
            if (!isServerParamsLoaded) {
                tdApplication.ensureServerParamsLoaded()
            }
        }

        override fun onInactive() {
            super.onInactive()
            // With the listener removed, auth results that arrive while nothing observes do not
            // change the value.
            authenticationManager.removeListener(authListener)
        }

    }

    private val isServerParamsLoaded: Boolean
        get() = tdApplication.serverInfo.isLoaded

}
