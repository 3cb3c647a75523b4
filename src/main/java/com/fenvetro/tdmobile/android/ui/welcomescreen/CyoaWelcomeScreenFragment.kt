/*
 * Shows a welcome screen that offers two paths: a Guestpass flow and a shared login. Each button
 * writes its choice into the configuration's guestpass flag. If server parameters are not loaded
 * yet, the button shows a progress dialog and starts a load. The ParamsLoadedEvent listener, which
 * is subscribed only between onResume and onPause, then reads the flag back to continue the chosen
 * path. When parameters are already loaded, the path runs at once, and failures show as snackbars.
 */
package com.fenvetro.tdmobile.android.ui.welcomescreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.net.ParamsLoadedEvent
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.dagger.DI
import com.google.android.material.snackbar.Snackbar
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent
import com.fenratia.thinkorswim.guestpass.GuestpassActivity
import javax.inject.Inject

class CyoaWelcomeScreenFragment : GenericFragment() {

    @Inject
    lateinit var features: FeatureFlagging

    @Inject
    lateinit var sharedLoginHelper: SharedLoginHelper

    @Inject
    lateinit var clickstreamReporter: ClickstreamReporter

    init {
        // Injecting in the initializer sets the lateinit fields at construction, before any
        // lifecycle callback or click reads them.
        DI.getAppComponent().inject(this)
    }

    override fun getScreenName() = "Welcome Screen"

    @LayoutRes
    private fun getLayoutId(): Int = R.layout.welcome_screen_cyoa_fragment

    @IdRes
    override fun getContentViewId(): Int = R.id.cyoa_fragment_content

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        // Hide additional image for low height
        if (resources.configuration.screenHeightDp < 700) {
            // isVisible = false sets GONE, so the image also gives up its layout space.
            view.findViewById<View>(R.id.cyoa_image).isVisible = false
        }
        bindClickListeners(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Using the same listener instance as onResume lets unsubscribe match, so events that
        // arrive while paused do not reach this fragment.
        getUiEventBus().unsubscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener)
    }

    override fun onResume() {
        super.onResume()
        getUiEventBus().subscribe(UiEventType.SERVER_PARAMS_LOADED, paramsLoadedListener)
    }

    private fun bindClickListeners(view: View) {
        view.findViewById<View>(R.id.guestPass).setOnClickListener { onGuestPassClick(it) }
        view.findViewById<View>(R.id.schwab_login).setOnClickListener { onSchwabLoginClick(it) }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onGuestPassClick(view: View) {
        // The flag is stored before any load starts so that onServerParamsLoaded can later tell
        // that Guestpass was chosen.
        setGuestpassEnabled(true)
        if (!application.serverInfo.isLoaded) {
            showProgressDialog(R.string.loading)
            application.serverInfo.forceLoadServerParameters()
        } else {
            val started = launchGuestpassFlow()
            if (!started) {
                showGuestPassError()
            }
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSchwabLoginClick(view: View) {
        clickstreamReporter.buttonTapped(AnalyticsTapEvent.SWITCH_TO_BLUE_LOGIN)
        setGuestpassEnabled(false)
        // Both setting calls run before the server check, so they take effect on the loaded path
        // and on the reload path alike.
        application.configuration.setShowCyoa(false)
        // Passes the hosting activity's launch intent to the login helper before any login screen
        // is shown.
        sharedLoginHelper.initAuth(intent = requireActivity().intent)
        if (!application.serverInfo.isLoaded) {
            showProgressDialog(R.string.loading)
            application.reloadServerParameters()
        } else {
            application.showSharedLogin()
        }
    }

    /**
     * The property is initialized during construction, so it exists before onResume subscribes it.
     */
    private val paramsLoadedListener = UiEventListener<ParamsLoadedEvent> { onServerParamsLoaded(it) }

    private fun isGuestpassEnabled() = getConfiguration().isGuestpass

    private fun setGuestpassEnabled(value: Boolean) {
        getConfiguration().isGuestpass = value
    }

    /**
     * Dispatches on the event. A network load with guestpass set launches Guestpass and flags an
     * error if it did not start. A network load without guestpass shows the shared login. A load
     * not from the network flags the platforms error. The method returns false in every case.
     */
    private fun onServerParamsLoaded(event: ParamsLoadedEvent): Boolean {
        dismissProgressDialog()
        var showGuestPassError = false
        var showPlatformError = false
        if (event.fromNetwork) {
            if (isGuestpassEnabled()) {
                showGuestPassError = !launchGuestpassFlow()
            } else {
                application.showSharedLogin()
                showPlatformError = false
            }
        } else {
            showPlatformError = true
        }
        if (showGuestPassError) showGuestPassError()
        if (showPlatformError) showPlatformsLoadError()
        return false
    }

    private fun launchGuestpassFlow(): Boolean {
        val started = GuestpassActivity.startGuestpassFlow(requireContext(), false)
        // The launch result is tracked as the text "true" or "false".
        clickstreamReporter.track(AnalyticsEvent.GUESTPASS_CYOA_CLICKED, started.toString())
        return started
    }

    /**
     * Show snackbar on error occured to launch Guestpass Module.
     */
    private fun showGuestPassError() {
        // Dismissing here lets this method serve both the click path, where no dialog may be open,
        // and the params-loaded path.
        dismissProgressDialog()
        // The snackbar anchors on the activity's content view rather than on this fragment's view.
        val rootView = requireActivity().findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, R.string.guestpass_error, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Show snackbar on error occured while trying to load platforms.
     */
    private fun showPlatformsLoadError() {
        dismissProgressDialog()
        val rootView = requireActivity().findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, R.string.error_loading_platforms, Snackbar.LENGTH_LONG).show()
    }
}
