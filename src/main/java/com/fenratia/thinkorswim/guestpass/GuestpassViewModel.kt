package com.fenratia.thinkorswim.guestpass

import android.app.Activity
import android.webkit.WebResourceError
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.dagger.guestpass.GuestpassComponent
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import com.fenratia.thinkorswim.transfers.MoveMoneyAuthCompleteEvent
import javax.inject.Inject

// business logic for the guestpass flow - maintains the UI state, which the view layer observes
// to render the current phase (entry, WebView or error).  it also starts registration in the web
// view and the auth flow through LMS, and posts navigation events to leave the flow
class GuestpassViewModel(
    val dependencies: GuestpassComponent,
    val params: GuestpassParams,
) : ViewModel() {
    @Inject
    lateinit var clickstream: ClickstreamReporter
    @Inject
    lateinit var logProvider: TaggedLogProvider
    @Inject
    lateinit var eventBus: UiEventBus
    @Inject
    lateinit var application: TDApplication
    @Inject
    lateinit var featureFlagger: FeatureFlagging

    private val log: TaggedLog
    private val authHelper: AuthHelper
    var isFirst = true

    init {
        // injection has to come first, since the lateinit fields below are read right after and
        // would throw if still unset
        dependencies.inject(this)
        log = logProvider.create("GuestpassViewModel")
        // the trailing lambda is the helper's authFailedListener; it runs on every auth complete
        // event, so every LMS outcome here leads back to the welcome screen
        authHelper = AuthHelper(
            application,
            logProvider.create("GuestpassAuthHelper"),
            eventBus,
            clickstream,
            featureFlagger,
        ) {
            // called when the auth complete event arrives; this also covers the user
            // backing out of the LMS screens
            log.d("auth failed (failure can also be user backing out from LMS)")
            // postValue is used because the event bus callback thread is not known; setValue would
            // throw off the main thread
            navLive.postValue(GuestpassActivity.NavEvents.ReturnToWelcome)
        }
    }

    // the ui state describes what is currently shown on screen (the current phase); the view
    // layer observes it and updates itself.  events are handled by emitting a modified copy of
    // the ui state - for instance, a web load error emits a state in the error phase.
    private val uiState: MutableLiveData<GuestpassActivity.UiState>
    val uiStateLive: LiveData<GuestpassActivity.UiState>
    val navLive = MutableLiveData<GuestpassActivity.NavEvents?>(null)

    init {
        // with createOnStart the screen opens straight in the WebView phase and the Entry phase is
        // skipped
        val startPhase = if (params.createOnStart) {
            GuestpassActivity.Phase.WebView
        } else {
            GuestpassActivity.Phase.Entry
        }
        uiState = MutableLiveData<GuestpassActivity.UiState>(
            GuestpassActivity.UiState(
                phase = startPhase,
            )
        )
        // the mutable state stays private so only this view model can change the phase; observers
        // get the read-only view
        uiStateLive = uiState
    }

    // handle the user pressing back: track it and return to the welcome screen
    fun onBackPressed() {
        clickstream.track(AnalyticsEvent.GUESTPASS_BACK)
        navLive.postValue(GuestpassActivity.NavEvents.ReturnToWelcome)
    }

    // handle a user choosing to create a thinkorswim guest password - tracks the event, loads
    // the registration page into the web view and switches to the WebView phase
    fun onContinueToRegistration(webview: WebView) {
        clickstream.track(AnalyticsEvent.GUESTPASS_REGISTER)
        webview.loadUrl(params.url)
        // the non-null assertion holds because uiState is built with an initial value and only
        // ever replaced by copies; setting value directly requires the main thread
        uiState.value = uiState.value!!.copy(
            phase = GuestpassActivity.Phase.WebView,
        )
    }

    // handle the user having dismissed the error screen: return to the welcome screen
    fun onErrorHandlingComplete() {
        navLive.postValue(GuestpassActivity.NavEvents.ReturnToWelcome)
    }

    // handle a user choosing to log in to their guestpass.  this opens LMS
    fun onLoginToGuestPass(activity: Activity) {
        clickstream.track(AnalyticsEvent.GUESTPASS_LOGIN)
        // false is passed because this login is for an existing guestpass, not one just created
        authHelper.startAuthFlow(false, activity)
    }

    // react to the web view having encountered a problem loading the page (it puts the error in
    // the UI state to show the error page)
    fun onWebLoadError(error: WebResourceError?) {
        // a null error or description is tracked as an empty string, so the event is always sent
        clickstream.track(AnalyticsEvent.GUESTPASS_LOAD_ERROR, error?.description?.toString() ?: "")
        // assign phase set to Error here
        uiState.value = uiState.value!!.copy(
            phase = GuestpassActivity.Phase.Error(error)
        )
    }

    // handle the user having cancelled the registration on the webpage.  this returns them
    // to the welcome screen
    fun onWebRegistrationCancel() {
        clickstream.track(AnalyticsEvent.GUESTPASS_REGISTER_CANCEL)
        navLive.postValue(GuestpassActivity.NavEvents.ReturnToWelcome)
    }

    // handle the user having finished registering a guestpass on the webpage.  the next step
    // is to open LMS and start the auth flow
    fun onWebRegistrationSuccess(activity: Activity) {
        clickstream.track(AnalyticsEvent.GUESTPASS_REGISTER_SUCCESS)
        // true marks this as the first login right after registration
        authHelper.startAuthFlow(true, activity)
    }

    // handle a change in loading webpage state.  currently this only logs the change
    fun onWebpageLoading(isLoading: Boolean) {
        // loading is only logged and is not reflected in the UI state
        log.d("loading=${isLoading}")
    }

    // helper to manage the auth flow that is used both for login to guestpass and after
    // creating a guestpass.  it listens for the auth complete event from LMS, and its
    // constructor takes a handler that is called when that event arrives.  the helper keeps
    // track of whether an auth flow is in progress, to avoid starting multiple conflicting
    // auth flows.  call startAuthFlow() to begin this workflow
    class AuthHelper(
        private val app: TDApplication,
        private val log: TaggedLog,
        private val eventBus: UiEventBus,
        private val clickstream: ClickstreamReporter,
        private val featureFlagger: FeatureFlagging,
        private val authFailedListener: () -> Unit,
    ) {
        /**
         * set to true when a flow starts and never reset inside this class, so after the first
         * start every later startAuthFlow call returns early
         */
        private var authInProgress = false
        private val eventListener = UiEventListener<MoveMoneyAuthCompleteEvent> { event ->
            handleAuthComplete(event)
        }

        // LMS has completed: stop listening and notify the listener
        private fun handleAuthComplete(event: MoveMoneyAuthCompleteEvent): Boolean {
            // unsubscribing before calling the listener means one flow reacts to a single
            // completion event, even if more are posted
            unsubscribe()
            authFailedListener.invoke()
            // returning true presumably marks the event as handled for the bus
            return true
        }

        // start the auth flow through LMS, unless one is already in progress.  the param is
        // passed on to the LMS intent
        fun startAuthFlow(
            isFirstGuestPassLogin: Boolean,
            activity: Activity
        ) {
            log.d("start auth flow, authInProgress=${authInProgress} isFirstGuestPassLogin=${isFirstGuestPassLogin}")
            if (authInProgress) {
                return
            }

            // the flag is set before subscribing and launching, so a second tap while LMS opens is
            // ignored
            setAuthInProgress(true)
            SharedLoginHelper.initAuth()
            // the subscription is made before LMS starts so the completion event cannot be missed
            subscribe()
            activity.startActivity(
                SharedLoginHelper.getLMSIntent(
                    app,
                    isFirstGuestPassLogin = isFirstGuestPassLogin,
                ),
            )
        }

        private fun setAuthInProgress(value: Boolean) {
            authInProgress = value
            log.d("authInProgress <- ${value}")
        }

        private fun subscribe() {
            log.d("subscribe to auth complete event")
            eventBus.subscribe(UiEventType.MOVE_MONEY_AUTH_COMPLETE, eventListener)
        }

        private fun unsubscribe() {
            log.d("unsubscribe from auth complete event")
            eventBus.unsubscribe(UiEventType.MOVE_MONEY_AUTH_COMPLETE, eventListener)
        }
    }
}
