/*
 * Runs a guest-pass registration flow and shows one of three Compose screens: an entry screen, a
 * WebView page or an error screen. Which screen appears depends on the UI state read from the view
 * model's `uiStateLive`. onCreate builds a single WebView, routes its client callbacks into the
 * view model, and hands that same instance to the web screen. One-shot navigation events arrive
 * through `navLive` and are cleared once handled. The companion reads the selected server's
 * registration URL, checks it and launches this activity.
 */
package com.fenratia.thinkorswim.guestpass

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.databinding.GuestpassActivityBinding
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.guestpassDarkTheme
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.guestpassLightTheme
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.welcomescreen.WelcomeScreenActivity
import com.fenvetro.tdmobile.dagger.transfers.UserAgent
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.thinkorswim.guestpass.GuestpassActivityComposeables.Companion.EntryScreen
import com.fenratia.thinkorswim.guestpass.GuestpassActivityComposeables.Companion.ErrorScreen
import com.fenratia.thinkorswim.guestpass.GuestpassActivityComposeables.Companion.WebScreen
import javax.inject.Inject

class GuestpassActivity : GenericActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only between those calls.
     */
    private var binding: GuestpassActivityBinding? = null
    /**
     * The one WebView for this activity instance; the button handler and the web screen both
     * dereference it with `!!`, so they must run between onCreate and onDestroy.
     */
    private var webView: WebView? = null
    /**
     * Assigned in onCreate only after injection has filled `logProvider`; reading it earlier
     * throws.
     */
    private lateinit var log: TaggedLog
    @Inject
    lateinit var logProvider: TaggedLogProvider

    sealed class Phase {
        object Entry : Phase()
        /**
         * The error is nullable, and ErrorScreen does not receive it, so that screen never depends
         * on it.
         */
        data class Error(val error: WebResourceError?) : Phase()
        object WebView : Phase()
    }

    data class UiState(val phase: Phase)

    sealed class NavEvents {
        object ReturnToWelcome : NavEvents()
    }

    object GuestpassIntents {
        /**
         * Gives false when the extra is absent; readUrl gives an empty string instead of null.
         */
        fun readCreateOnStart(intent: Intent) = intent.getBooleanExtra("createOnStart", false)
        fun readUrl(intent: Intent) = intent.getStringExtra("url").orEmpty()

        /**
         * The extra keys here must match the ones read by readCreateOnStart and readUrl.
         */
        fun createIntent(packageContext: Context, url: String, createOnStart: Boolean): Intent {
            return Intent(packageContext, GuestpassActivity::class.java)
                .apply {
                    putExtra("url", url)
                    putExtra("createOnStart", createOnStart)
                }
        }
    }

    /**
     * Reading `viewModel.params` here creates the view model lazily if it does not exist yet, and
     * `log` must already be set.
     */
    private fun createWebView(activity: Activity): WebView {
        return WebView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Each page event from the client is forwarded to the matching view model handler;
            // registration success also receives the activity.
            webViewClient = GuestpassWebViewClient(log,
                viewModel.params.cancelUrl,
                viewModel.params.doneUrl,
                { viewModel.onWebRegistrationSuccess(activity) },
                { viewModel.onWebRegistrationCancel() },
                { loading -> viewModel.onWebpageLoading(loading)},
                { error -> viewModel.onWebLoadError(error)},
                )

            settings.javaScriptEnabled = true
            // Pages are always fetched fresh and never served from the WebView cache.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
            settings.userAgentString = UserAgent.TOS_USER_AGENT.toString()
            settings.domStorageEnabled = true
        }
    }

    /**
     * The factory is called only when no view model exists for this activity yet; after recreation
     * the existing one and its params are reused.
     */
    private val viewModel: GuestpassViewModel by viewModels {
        GuestpassViewModelFactory(GuestpassIntents.readUrl(intent), GuestpassIntents.readCreateOnStart(intent))
    }

    private fun onContinueToRegistrationButton() {
        viewModel.onContinueToRegistration(webView!!)
    }

    private fun onLoginToGuestPassButton() {
        viewModel.onLoginToGuestPass(this)
    }

    private fun onErrorOkButton() {
        viewModel.onErrorHandlingComplete()
    }

    /**
     * A null event is ignored, including the null this method itself posts.
     */
    private fun onNavigationEvent(navEvent: NavEvents?) {
        when (navEvent) {
            is NavEvents.ReturnToWelcome -> {
                log.d( "onNavigationEvent: return to welcome")
                startActivity(Intent(baseContext, WelcomeScreenActivity::class.java))
                this.finish()
            }
            else -> {}
        }
        if (navEvent != null) {
            // LiveData replays its last value to new observers, so resetting it stops the same
            // event from firing again after recreation.
            viewModel.navLive.value = null
        }
    }


    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come before `logProvider` is read on the next line.
        viewModel.dependencies.inject(this)
        log = logProvider.create("GuestpassActivity")

        // Created after `log` is assigned, because createWebView passes `log` to the client.
        webView = createWebView(this)

        val viewBinding = GuestpassActivityBinding.bind(findViewById(R.id.guestpass_activity_root))
        binding = viewBinding
        viewBinding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val themeData = if (ThemeManager.isLightThemeEnabled(context)) guestpassLightTheme else  guestpassDarkTheme

                TDTheme(theme = themeData) {
                    // Runs on every recomposition and sets the WebView background to the current
                    // theme's background colour.
                    webView?.setBackgroundColor(themeData.colors.background.toArgb())
                    val uiState by viewModel.uiStateLive.observeAsState()

                    // Requires `uiStateLive` to already hold a value, because observeAsState
                    // starts from the current value and `!!` throws on null.
                    when (uiState!!.phase) {
                        is Phase.Entry -> EntryScreen(::onContinueToRegistrationButton, ::onLoginToGuestPassButton)
                        is Phase.WebView -> WebScreen(webView!!)
                        is Phase.Error -> ErrorScreen(::onErrorOkButton)
                    }
                }
            }
        }

        viewModel.navLive.observe(this, this::onNavigationEvent)

        if (viewModel.isFirst) {
            viewModel.isFirst = false
        }

        // requested by the caller
        if (viewModel.params.createOnStart) {
            // Starts registration straight away, as if the continue button had been pressed, so
            // the entry screen step is skipped.
            onContinueToRegistrationButton()
        }
    }

    override fun onBackPressed() {
        log.d("onBackPressed")
        // super is not called, so the view model alone decides what back does, for example posting
        // ReturnToWelcome.
        viewModel.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        // Destroying the WebView releases its resources; the field is then nulled so later `!!`
        // uses fail fast.
        webView?.destroy()
        webView = null
    }

    override fun setTheme() {
        ThemeManager.applyGuestpassTheme(this)
    }

    /**
     * onCreate looks up `guestpass_activity_root`, so that view must exist in this layout.
     */
    override fun getLayoutId() = R.layout.guestpass_activity
    override fun isWatchAuthentication() = false
    override fun isContentLockable() = false
    override fun getActionBarTitle(): CharSequence = ""
    override fun isAppAlertEnabled(): Boolean = false


    companion object {
        /**
         * Returns true only when the activity was started. It returns false for an empty or
         * invalid URL and for any exception, for example one thrown while reading server info.
         */
        fun startGuestpassFlow(packageContext: Context, createOnStart: Boolean): Boolean {
            try {
                val registrationUrl =
                    TDApplication.get(packageContext).serverInfo.selection.platform.guestPassRegistrationUrl
                        .replace(" ", "")
                com.fenratia.thinkorswim.Log.d("GuestpassActivity", "startGuestpassFlow: url=$registrationUrl")
                if (registrationUrl.isNotNullNorEmpty()
                    && com.fenvetro.tdmobile.android.net.domain.DomainSelection.isValidDomain(
                        registrationUrl
                    )
                ) {
                    run {
                        val intent = GuestpassIntents.createIntent(packageContext, registrationUrl, createOnStart)
                        if (createOnStart) {
                            // With createOnStart, the guest-pass screen is started in a new task
                            // with the existing task cleared.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        }
                        packageContext.startActivity(intent)
                        return true
                    }
                }
            } catch (e: Exception) {
                // The exception is only logged, and control falls through to return false.
                com.fenratia.thinkorswim.Log.d("GuestpassActivity", "startGuestpassFlow: e=$e")
            }
            return false
        }
    }
}
