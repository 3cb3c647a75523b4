/*
 * Drives the login progress screen: it reacts to the authentication manager's state, to network
 * loss and to server parameter loading, and it exposes dialog text and parameter state as
 * LiveData. The screen is expected to pair addListeners with removeListeners, and onScreenStart
 * with onScreenStop. Network loss found by addListeners or by the network listener goes through
 * handleNetworkFailure. The isNetworkConnectionFailed flag it sets then steers the error messages,
 * whether a dialog may show, and the server-down check.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.net.NetworkStatusListener
import com.fenvetro.tdmobile.android.net.ParamsLoadedEvent
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.utils.TextUtils
import com.fenvetro.tosmobile.api.LoginErrorEnum
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.thinkorswim.Log
import javax.inject.Inject

class LoginProgressBarViewModel(app: Application, private val savedStateHandle: SavedStateHandle) :
    MvvmViewModel(app as TDApplication) {
    /**
     * Nothing in this class resets this flag, so once it is set, later addListeners calls report a
     * login error at once.
     */
    var isNetworkConnectionFailed = false
    /**
     * Holds -1 until saveLastTimeAuthenticated runs, so any non-negative lastLoginTime counts as
     * newer in canDisplayErrorDialog.
     */
    private var lastTimeAuthenticated = -1L

    private val tdApp: TDApplication = getApplication<TDApplication>() as TDApplication

    @Inject
    lateinit var disclosuresManager: DisclosuresManager

    @Inject
    lateinit var featureFlagging: FeatureFlagging

    private val displayDialogLiveData = MutableLiveData<Pair<String?, String?>>()

    private val paramLoadedLiveData = MutableLiveData<Boolean>()

    companion object {
        private val LOG_TAG = LoginProgressBarViewModel::class.java.simpleName

        const val DIALOG_KEY = "AlertDialogDisplayed"
    }

    private val paramsLoadedListener = UiEventListener<ParamsLoadedEvent> { event -> onParamsLoaded(event) }

    /**
     * Publishes whether the parameters came from the network, and returns false in every case.
     */
    private fun onParamsLoaded(event: ParamsLoadedEvent): Boolean {
        paramLoadedLiveData.value = event.fromNetwork
        return false
    }

    fun addListeners(authListener: AuthStateChangedListener, onLogin: () -> Unit, onLoginError: () -> Unit) {
        // After a network failure, nothing is subscribed and the caller's error path runs at once.
        if (isNetworkConnectionFailed) {
            onLoginError()
            return
        }
        uiEventBus.subscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener)
        tdApp.authenticationManager.addListener(authListener)
        // The current state is checked after the listeners are registered. With no network, only
        // the failure handling runs and neither callback fires. If the manager is neither
        // authenticated nor failed, the result comes later through authListener.
        if (!tdApp.transport.isNetworkAvailable()) {
            handleNetworkFailure()
        } else if (tdApp.authenticationManager.isAuthenticated()) {
            onLogin()
        } else if (tdApp.authenticationManager.isAttemptFailed()) {
            onLoginError()
        }
    }

    /**
     * Marks the network as failed, then either ends a live session with a connectivity logout or
     * aborts a login that is still in progress. If neither applies, only the flag changes.
     */
    fun handleNetworkFailure() {
        isNetworkConnectionFailed = true
        if (authenticationManager.isAuthenticated()) {
            authenticationManager.logout(true, LogoutEvent.LogoutType.CONNECTIVITY_ERROR)
        } else if (authenticationManager.isAuthenticating()) {
            authenticationManager.abortLogin(LogoutEvent.LogoutType.CONNECTIVITY_ERROR)
        }
    }

    fun canDisplayErrorDialog(): Boolean {
        // && binds tighter than ||, so a network failure alone allows the dialog. Otherwise the
        // login must be newer than the saved time and the error must be neither INACTIVITY nor
        // INVALID_SESSION. Example: saved -1, lastLoginTime 500 and INACTIVITY give false.
        return isNetworkConnectionFailed || lastTimeAuthenticated < tdApp.authenticationManager.lastLoginTime &&
                !LoginErrorEnum.INACTIVITY.equals(tdApp.authenticationManager.loginErrorType) &&
                !LoginErrorEnum.INVALID_SESSION.equals(tdApp.authenticationManager.loginErrorType)
    }

    fun clearErrorMessage() {
        authenticationManager.clearErrorMessage()
    }

    fun displayDialog(errorMessage: String?, title: String? = null) {
        displayDialogLiveData.value = Pair(errorMessage, title)
        // The same pair is also kept in the saved state under DIALOG_KEY.
        savedStateHandle[DIALOG_KEY] = displayDialogLiveData.value
    }

    fun displayErrorMessage() {
        // The OutageCopy flag chooses which message and title resources are used.
        val isFlagOn = featureFlagging.checkFlag(FeatureFlagging.Flags.OutageCopy)
        displayDialog(
            errorMessage = tdApp.getString(TextUtils.getServerDownMessageId(isFlagOn)),
            title = tdApp.getString(TextUtils.getLoginUnavailableTitleId(isFlagOn))
        )
    }

    fun getAuthAttemptFailedMessage(): String? {
        // A local network failure takes priority over the manager's own failure message.
        return if (isNetworkConnectionFailed) {
            getString(R.string.network_unavailable_message_one_line)
        } else {
            tdApp.authenticationManager.attemptFailedMsg
        }
    }

    fun getDisplayDialogLiveData(): LiveData<Pair<String?, String?>> {
        return displayDialogLiveData
    }

    fun getErrorMessage() = displayDialogLiveData.value?.first

    fun isParamLoadedLiveData(): LiveData<Boolean> {
        return paramLoadedLiveData
    }

    fun isTosServerDown(logoutType: LogoutEvent.LogoutType?): Boolean {
        // True only for a connectivity logout when this view model has not marked the device
        // network as failed.
        return logoutType === LogoutEvent.LogoutType.CONNECTIVITY_ERROR && !isNetworkConnectionFailed
    }

    private val networkListener: NetworkStatusListener = object : NetworkStatusListener {
        override fun onNetworkIsSlow() {
            // no op
        }

        override fun onNetworkStatusChanged(isNetworkAvailable: Boolean) {
            Log.d(LOG_TAG, "onNetworkStatusChanged: networkAvailable=$isNetworkAvailable")
            // Only loss of the network acts here; getting it back does not clear the failed flag.
            if (!isNetworkAvailable) {
                handleNetworkFailure()
            }
        }
    }

    fun onScreenStart() {
        tdApplication.transport.addNetworkListener(networkListener)
    }

    fun onScreenStop() {
        tdApplication.transport.removeNetworkListener(networkListener)
    }

    fun removeListeners(authListener: AuthStateChangedListener) {
        tdApp.authenticationManager.removeListener(authListener)
        uiEventBus.unsubscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener)
    }

    fun saveLastTimeAuthenticated() {
        lastTimeAuthenticated = tdApp.authenticationManager.lastLoginTime
    }

    fun startAuthentication(userId: String?, authCode: String?, sessionId: String?) {
        // Without a non-empty authCode, no login starts and nothing is reported.
        if (authCode.isNotNullNorEmpty()) {
            tdApp.authenticationManager.login(
                userId,
                authCode,
                sessionId
            )
        }
    }
}
