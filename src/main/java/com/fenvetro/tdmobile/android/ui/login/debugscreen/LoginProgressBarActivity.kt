/*
 * Shows a progress screen while a login runs on credentials passed in the launching intent, then
 * opens the main screen or returns to the login screen. Authentication starts in onResume when
 * server info is already loaded, or once the view model reports that the parameters have loaded.
 * Login and logout callbacks are handled only between onResume and onPause, while this activity's
 * listeners are registered with the view model. Errors flow through the view model's dialog
 * LiveData into a non-cancelable dialog whose confirmation relaunches the login screen.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.auth.AuthStateChangedListener
import com.fenvetro.tdmobile.android.ui.dialogs.CustomAlertDialog
import com.fenvetro.tdmobile.android.ui.dialogs.SimpleAlertDialog
import com.fenvetro.tdmobile.android.ui.events.LogoutEvent.LogoutType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.activity.MvvmActivity
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.deeplinking.DeeplinkUtil
import com.fenvetro.tdmobile.phone.PhoneMainActivity
import com.fenvetro.tdmobile.tablet.TabletMainActivity
import com.fenvetro.tosmobile.api.LoginErrorEnum
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent

class LoginProgressBarActivity : MvvmActivity<LoginProgressBarViewModel>(), AuthStateChangedListener {

    override val viewModel by viewModels<LoginProgressBarViewModel>()

    /**
     * Holds the error dialog currently shown. While it is non-null, onPostLogout skips its own
     * relaunch. It is cleared only in onDestroy.
     */
    private var alertDialog: SimpleAlertDialog? = null

    override fun getLayoutId() = R.layout.activity_progress_bar

    override fun initializeUi() {
    }

    override fun setupObservers() {
        with(viewModel) {
            // The pair carries the message first and the title second.
            getDisplayDialogLiveData().observe(this@LoginProgressBarActivity) {
                showErrorDialog(it.first, it.second)
            }
            // Fires after reloadServerParameters in onResume finishes; the emitted value itself is
            // ignored.
            isParamLoadedLiveData().observe(this@LoginProgressBarActivity) {
                startAuthenticationFromIntent()
            }
        }
    }

    private fun showErrorDialog(errorMessage: String?, title: String?) {
        // Confirming the dialog relaunches the login screen. The dialog cannot be cancelled, so
        // confirming is the only way out.
        alertDialog = CustomAlertDialog.newInstance { launchLmsActivity() }
            .apply {
                showsDialog = true
                isCancelable = false
                // A null title falls back to the generic login error string.
                arguments = SimpleAlertDialog.packArguments(
                    title ?: this@LoginProgressBarActivity.getString(R.string.login_error),
                    errorMessage,
                    this@LoginProgressBarActivity.getString(R.string.ok),
                    true
                )
            }

        showDialogFragment(alertDialog, LOGIN_ERROR_ALERT_TAG)
        viewModel.clearErrorMessage()
    }

    private fun launchLmsActivity() {
        val lmsIntent = SharedLoginHelper.getLMSIntent(this@LoginProgressBarActivity).apply {
            // Clearing the task removes this activity and any others in the task, so Back cannot
            // return to the progress screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(lmsIntent)
        finish()
    }

    private fun launchMainActivity() {
        val intent =
            Intent(this, if (UiUtils.isTablet(this)) TabletMainActivity::class.java else PhoneMainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
        // Deep link data is forwarded only when it is valid, so the main activity can route to it
        // after login.
        if (DeeplinkUtil.isValidDeeplinkIntent(this@LoginProgressBarActivity.intent.data)) {
            intent.data = this@LoginProgressBarActivity.intent.data
        }
        startActivity(intent)
        finish()
    }

    /**
     * Start authentication with the user id, auth code and session id from the intent.
     */
    private fun startAuthenticationFromIntent() {
        // These extras may already have been removed by an earlier call, in which case they read
        // as null.
        val username = intent.getStringExtra("User_id")
        val password = intent.getStringExtra("AuthCode")
        val sessionId = intent.getStringExtra("sessionId")
        // Start auth only once
        viewModel.startAuthentication(username, password, sessionId)

        // Both onResume and the parameter observer can call this method. Removing the extras makes
        // any later call pass nulls to startAuthentication.
        intent.removeExtra("User_id")
        intent.removeExtra("AuthCode")
        intent.removeExtra("sessionId")
    }

    override fun isAppAlertEnabled() = false

    override fun isPmIndicatorEnabled() = false

    override fun isWatchAuthentication() = false

    override fun isContentLockable() = false

    override fun onLoginError(errorType: LoginErrorEnum, errorMessage: String?) {
        // The error dialog and the last-authenticated time are recorded only when the view model
        // allows it. The analytics event is always sent, and a null message is reported as empty
        // text.
        if (viewModel.canDisplayErrorDialog()) {
            viewModel.displayDialog(errorMessage)
            viewModel.saveLastTimeAuthenticated()
        }
        DI.appComponent.clickstreamReporter.trackLoginError(
            AnalyticsEvent.TOS_LOGIN_ERROR,
            "errorName: ${errorType.name()}",
            "errorMessage: ${errorMessage.orEmpty()}"
        )
    }

    override fun onRestoreLogin() {
    }

    override fun onPreLogout(logoutType: LogoutType?) {
        // A null logoutType falls through to the else branch and does nothing.
        when (logoutType) {
            LogoutType.TIMEOUT -> {
                Toast.makeText(this, getString(R.string.login_error), Toast.LENGTH_LONG).show()
            }
            LogoutType.CONNECTIVITY_ERROR -> {
                if (viewModel.isNetworkConnectionFailed) {
                    viewModel.displayDialog(getString(R.string.network_unavailable_message_one_line))
                }
            }
            else -> Unit
        }
    }

    override fun onPostLogout(logoutType: LogoutType?) {
        // We don't want to relaunch the LMS activity if we are already displaying an error dialog
        if (alertDialog != null) return
        // When the server is down, the activity stays open and shows the view model's error
        // instead of relaunching the login screen.
        if (viewModel.isTosServerDown(logoutType)) {
            // Don't display a Toast if the tos server is down.
            // We will display a different error dialog
            viewModel.displayErrorMessage()
        } else {
            Toast.makeText(this, getString(R.string.login_error), Toast.LENGTH_LONG).show()
            launchLmsActivity()
        }
    }

    override fun onLogin() {
        // Wait for disclosures when we have an explicit login event.
        viewModel.disclosuresManager.disclosuresReadyLiveData.removeObservers(this)
        viewModel.disclosuresManager.disclosuresReadyLiveData.observe(this) {
            // Do not launch main activity if disclosures are not loaded.
            if (viewModel.disclosuresManager.isLoaded) {
                launchMainActivity()
            }
        }
    }

    override fun onLoginStarted(isFullLogin: Boolean, isNewUser: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        viewModel.onScreenStart()
    }

    override fun onResume() {
        super.onResume()
        // Both lambdas run through this activity's own handlers. A failed attempt is reported as
        // UNDEFINED with the view model's failure message.
        viewModel.addListeners(this, { onLogin() }, { onLoginError(LoginErrorEnum.UNDEFINED, viewModel.getAuthAttemptFailedMessage()) })
        if (tdApplication.serverInfo.isLoaded()) {
            startAuthenticationFromIntent()
        } else {
            tdApplication.reloadServerParameters()
        }
    }

    override fun onPause() {
        super.onPause()
        // Any auth callback that arrives while the activity is paused is not handled here.
        viewModel.removeListeners(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.onScreenStop()
        // Dismisses the dialog so it does not outlive the activity.
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels delegate creates the view model on this first access, and it is injected
        // before onStart or the observers use it.
        DI.appComponent.inject(viewModel)
    }

    companion object {
        const val LOGIN_ERROR_ALERT_TAG = "Alert"
    }
}
