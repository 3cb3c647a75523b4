/*
 * Shows support options reached from login: contact, accessibility and a shared-login entry whose
 * visibility depends on the "login" intent extra. Contact and accessibility taps log a clickstream
 * event chosen by that same extra, then open URLs supplied by SupportViewModel. A shared-login tap
 * stores the flag as enabled. It then either shows shared login at once or shows a progress dialog
 * and reloads server parameters. The reload result arrives as a SERVER_PARAMS_LOADED event, which
 * this activity hears only between onResume and onPause.
 */
package com.fenvetro.tdmobile.android.ui.login

import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.net.ParamsLoadedEvent
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.generic.mvvm.view.activity.MvvmActivity
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.IntentUtils
import com.google.android.material.snackbar.Snackbar
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

class SupportActivity : MvvmActivity<SupportViewModel>() {
    // INITIALIZATION & SETUP FUNCTIONS
    override fun getLayoutId(): Int {
        return R.layout.activity_support
    }

    override val viewModel: SupportViewModel
        get() = supportViewModel

    override fun initializeUi() {
        val lmsLogin = findViewById<AppCompatTextView>(R.id.lms_login)
        val intent = intent
        // "LMS" hides the shared-login entry and "TDA" shows it; a missing or other value leaves
        // the visibility set by the layout.
        val login = intent.getStringExtra("login")
        if (login != null) {
            when (login) {
                "LMS" -> lmsLogin.visibility = View.GONE
                "TDA" -> lmsLogin.visibility = View.VISIBLE
            }
        }
        findViewById<AppCompatTextView>(R.id.contact_us)
            .setOnClickListener { view -> onContactUsClicked(this, view) }
        findViewById<AppCompatTextView>(R.id.accessibility)
            .setOnClickListener { view -> onAccessibilityClicked(this, view) }
        lmsLogin
            .setOnClickListener { view -> onSharedLoginClicked(this, view) }
    }

    override fun getActionBarTitle(): String {
        return getString(R.string.lms_support)
    }

    override fun setupObservers() {}

    override fun isWatchAuthentication(): Boolean {
        return false
    }

    override fun isContentLockable(): Boolean {
        return false
    }

    override fun initializeActionBar() {
        super.initializeActionBar()
        // Sets the toolbar title from getActionBarTitle once the base setup has run.
        toolbarHolder.setTitle(actionBarTitle)
    }

    fun logAccessibilityTap() {
        val intent = intent
        val login = intent.getStringExtra("login")
        // Any login value other than "LMS" or "TDA", or no value, logs nothing.
        if (login != null) {
            when (login) {
                "LMS" -> DI.getAppComponent()
                    .clickstreamReporter
                    .buttonTapped(AnalyticsTapEvent.LMS_LOGIN_ACCESSIBILITY)
                "TDA" -> DI.getAppComponent()
                    .clickstreamReporter
                    .buttonTapped(AnalyticsTapEvent.TDA_LOGIN_ACCESSIBILITY)
            }
        }
    }

    fun logContactTap() {
        val intent = intent
        val login = intent.getStringExtra("login")
        // Follows the same extra and rule as logAccessibilityTap, reporting the contact events
        // instead.
        if (login != null) {
            when (login) {
                "LMS" -> DI.getAppComponent()
                    .clickstreamReporter
                    .buttonTapped(AnalyticsTapEvent.LMS_LOGIN_CONTACT)
                "TDA" -> DI.getAppComponent()
                    .clickstreamReporter
                    .buttonTapped(AnalyticsTapEvent.TDA_LOGIN_CONTACT)
            }
        }
    }

    // VIEWMODEL
    private val supportViewModel: SupportViewModel by viewModels()

    // EVENT LISTENERS
    private val paramsLoadedListener: UiEventListener<ParamsLoadedEvent> =
        UiEventListener<ParamsLoadedEvent> { this.handleParamsLoaded(it) }

    /**
     * Runs when server parameters finish loading after a shared-login tap. When the load did not
     * come from the network, an error snackbar is shown, yet shared login is still shown
     * afterwards and the progress dialog is dismissed in both cases.
     */
    private fun handleParamsLoaded(event: ParamsLoadedEvent): Boolean {
        if (!event.fromNetwork) {
            displayErrorMessage()
        }
        ensureProgressDialogDismissed()
        tdApplication.showSharedLogin()
        return false
    }

    private fun displayErrorMessage() {
        ensureProgressDialogDismissed()
        Snackbar.make(findViewById(android.R.id.content), R.string.error_loading_platforms, Snackbar.LENGTH_LONG)
            .show()
    }

    // LIFECYCLE
    override fun onPause() {
        super.onPause()
        // Pairs with the subscribe in onResume, so the listener is only registered while the
        // activity is in the foreground.
        uiEventBus.unsubscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener)
    }

    public override fun onResume() {
        super.onResume()
        uiEventBus.subscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener)
    }

    companion object {
        // BUTTON LISTENERS
        private fun onContactUsClicked(activity: SupportActivity, view: View) {
            activity.logContactTap()
            // The viewModel property returns supportViewModel, which viewModels() creates on first
            // access.
            val viewModel = activity.viewModel
            val url = viewModel.contactUsUrl
            IntentUtils.openUrl(activity, url)
        }

        private fun onAccessibilityClicked(activity: SupportActivity, view: View) {
            activity.logAccessibilityTap()
            val viewModel = activity.viewModel
            val url = viewModel.accessibilityNeedsUrl
            IntentUtils.openUrl(activity, url)
        }

        private fun onSharedLoginClicked(activity: SupportActivity, view: View) {
            val viewModel = activity.viewModel
            // Writes the enabled flag to storage before either branch below shows shared login.
            viewModel.toggleSharedLogin(true)

            // if server parameters are not loaded then load them, else show the shared login directly
            if (!activity.tdApplication.serverInfo.isLoaded) {
                // The dialog stays up until handleParamsLoaded dismisses it when
                // SERVER_PARAMS_LOADED arrives.
                activity.showProgressDialog(R.string.loading)
                activity.tdApplication.reloadServerParameters()
            } else {
                activity.tdApplication.showSharedLogin()
            }
        }
    }
}
