/*
 * Holds the transfers screen's UI state and runs the move-money re-authentication flow.
 * TokenRefreshHelper watches the token provider; when a response needs an auth code or the
 * move-money scope has expired, the view model turns on the auth shield and posts
 * authNeededLiveData. startAuthFlow launches the login activity and subscribes to the completion
 * event, whose auth code is exchanged for a token on viewModelScope. The result comes back through
 * onRefreshCompleted, which either drops the shield or marks termination and posts a finish code.
 * Tab, tab bar and shield flags live in one State that is replaced by a copy on each change.
 */
package com.fenratia.transfers

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.app.auth.handler.isAuthCodeRequiredError
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostComponent
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostModule
import com.fenvetro.tosmobile.model.OAuthTokenLO
import com.fenratia.TaggedLog
import com.fenratia.TaggedLogProvider
import com.fenratia.mobile.module.transfers.dagger.CashSteps
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransfersViewModel(
    val daggerHostComponent: TransfersHostComponent,
) : ViewModel() {

    /**
     * The constructor registers a listener on tokenProvider, so onCleared must run to remove it;
     * authInProgress stops startAuthFlow from opening a second login while one is pending.
     */
    class TokenRefreshHelper(
        private val scope: CoroutineScope,
        private val log: TaggedLog,
        private val eventBus: UiEventBus,
        private val tokenProvider: AccessTokenProvider,
        private val transfersAuthenticator: TransfersAuthenticator,
        private val authNeededListener: () -> Unit,
        private val refreshCompleteListener: (isTokenSuccess: Boolean, isAuthSuccess: Boolean) -> Unit
    ) {
        private var authInProgress = false
        private val accessTokenProviderListener = object : LiveObjectListenerTemplate() {
            override fun dataChanged(liveObject: LiveObject<*, *>?) {
                // The cast throws ClassCastException if the notifying object is not an
                // OAuthTokenLO.
                val tokenResponse = (liveObject as OAuthTokenLO).response
                val authRequired = tokenResponse.isAuthCodeRequiredError
                val expiredScopes = tokenProvider.expiredTokens
                log.d("on token provider changed isAuthRequired=${authRequired} expiredTokens=${expiredScopes}")
                // Either condition is enough: a response without the auth-code error still
                // triggers the callback when the expired list holds the move-money scope.
                if (authRequired || expiredScopes.contains(AccessTokenType.MOVE_MONEY.scope)) {
                    authNeededListener()
                }
            }
        }
        private val moveMoneyAuthListener: UiEventListener<MoveMoneyAuthCompleteEvent> = UiEventListener { event ->
            val authCode = event.authCode
            log.d("LMS returned authCode=${authCode}")
            // Unsubscribing first means one completion is handled per flow, and later events are
            // ignored until startAuthFlow subscribes again.
            unsubscribeAuthComplete()
            if (authCode != null) {
                scope.launch {
                    // Any exception becomes null, so a failed request reaches the callback as an
                    // unsuccessful token instead of escaping the coroutine.
                    val token = try { tokenProvider.requestMoveMoneyToken(authCode) } catch (e: Exception) { null }
                    log.d("move money token fetched = ${token != null}")
                    // Auth counts as successful because a code arrived, but the token must also
                    // differ from AccessToken.EMPTY.
                    val isTokenSuccess = token != null && token != AccessToken.EMPTY
                    refreshCompleteListener(isTokenSuccess, true)
                    setAuthInProgress(false)
                }
            } else {
                log.d("Auth failed - no auth code provided")
                // Without a code both flags are false, which onRefreshCompleted maps to the
                // auth-failed finish code.
                setAuthInProgress(false)
                refreshCompleteListener(false, false)
            }
            return@UiEventListener true
        }

        init {
            tokenProvider.addListener(accessTokenProviderListener)
        }

        fun setAuthInProgress(value: Boolean) {
            authInProgress = value
            // Keeps transfersAuthenticator's start and end notifications paired with the flag.
            if (value) transfersAuthenticator.onAuthStart() else transfersAuthenticator.onAuthEnd()
            log.d("authInProgress <- $value")
        }

        fun subscribeAuthComplete() {
            log.d("subscribe to auth complete event")
            eventBus.subscribe(UiEventType.MOVE_MONEY_AUTH_COMPLETE, moveMoneyAuthListener)
        }

        fun unsubscribeAuthComplete() {
            log.d("unsubscribe from auth complete event")
            eventBus.unsubscribe(UiEventType.MOVE_MONEY_AUTH_COMPLETE, moveMoneyAuthListener)
        }

        fun onCleared() {
            log.d("onCleared()")
            tokenProvider.removeListener(accessTokenProviderListener)
            unsubscribeAuthComplete()
            // Ends auth only when one is pending, so onAuthEnd is not sent without a matching
            // onAuthStart.
            if (authInProgress) setAuthInProgress(false)
        }

        fun startAuthFlow(activity: Activity) {
            log.d("start auth flow, authInProgress=${authInProgress}")
            if (!authInProgress) {
                setAuthInProgress(true)
                subscribeAuthComplete()
                activity.startActivity(SharedLoginHelper.getLMSIntent(activity, isInstaTransfer = true))
            }
        }
    }

    private val log: TaggedLog
    val authNeededLiveData = MutableLiveData<Boolean>(false)
    val finishLiveData = MutableLiveData<Int?>(null) // null - not finished; 0 - auth failed; 1 - token issue
    private val tokenRefreshHelper: TokenRefreshHelper
    var isFirst = true
    private val uiStateData: MutableLiveData<TransfersActivity.State> = MutableLiveData(TransfersActivity.State(TransfersTab.Transfer, tabBarVisible = true, shieldOn = false, authShieldOn = false))
    val uiStateLive: LiveData<TransfersActivity.State> = uiStateData
    val resetGraphsLive = MutableLiveData<Boolean>(false)

    @Inject
    lateinit var tokenProvider: AccessTokenProvider

    @Inject
    lateinit var eventBus: UiEventBus

    @Inject
    lateinit var transfersAuthenticator: TransfersAuthenticator

    @Inject
    lateinit var logProvider: TaggedLogProvider

    @Inject
    lateinit var termination: TransfersHostModule.Termination

    init {
        // Injection must run first: log and tokenRefreshHelper read lateinit fields that throw
        // UninitializedPropertyAccessException until set.
        daggerHostComponent.inject(this)
        log = logProvider.create("TransfersViewModel")
        tokenRefreshHelper = TokenRefreshHelper(
            viewModelScope,
            logProvider.create("AchHelper"),
            eventBus, tokenProvider, transfersAuthenticator,
            { // auth needed
                log.d("authNeededListener")
                val state = uiStateData.value
                // If no state is set the copy yields null, so the shield flag is lost along with
                // the state.
                uiStateData.value = state?.copy(authShieldOn = true)
                authNeededLiveData.postValue(true)
            },
            { isTokenSuccess, isAuthSuccess -> // refresh complete
                log.d("refreshCompleteListener: isTokenSuccess=$isTokenSuccess isAuthSuccess=$isAuthSuccess")
                onRefreshCompleted(isTokenSuccess, isAuthSuccess)
            }
        )
    }

    fun onRefreshCompleted(isTokenSuccess: Boolean, isAuthSuccess: Boolean) {
        // Auth failure outranks token failure: (isTokenSuccess=true, isAuthSuccess=false) gives 0,
        // (false, true) gives 1, and (true, true) gives null.
        val fatalIssue = if (!isAuthSuccess) 0 else if (!isTokenSuccess) 1 else null
        if (fatalIssue == null) {
            val state = uiStateData.value
            uiStateData.value = state?.copy(authShieldOn = false)
        } else {
            // Termination is flagged and the helper's listeners are removed before the finish code
            // is posted, so no further auth prompts arrive.
            termination.terminateAuthentication.set(true)
            tokenRefreshHelper.onCleared()
            finishLiveData.postValue(fatalIssue)
        }
    }

    override fun onCleared() {
        log.d("onCleared()")
        super.onCleared()
        tokenRefreshHelper.onCleared()
        // Sets the same termination flag as a fatal refresh, so clearing mid-flow also stops
        // authentication.
        termination.terminateAuthentication.set(true)
    }

    fun onModuleCashStepChange(step: CashSteps) {
        // For example, a step other than Cash1 on the Transfer tab hides the tab bar, while the
        // Status tab keeps it shown on any step.
        val showTabBar = step == CashSteps.Cash1 || uiStateData.value!!.activeTab == TransfersTab.Status
        uiStateData.value = uiStateData.value?.copy(tabBarVisible = showTabBar)
    }

    fun onViewTransferClicked() {
        resetGraphsLive.value = true
        // Switching to Status also sets resetGraphsLive and forces the tab bar visible.
        uiStateData.value = uiStateData.value?.copy(activeTab = TransfersTab.Status, tabBarVisible = true)
    }

    fun onModuleCashShieldRequest(isOn: Boolean) {
        uiStateData.value = uiStateData.value?.copy(shieldOn = isOn)
    }

    fun onTabChange(newTab: TransfersTab) {
        uiStateData.value = uiStateData.value?.copy(activeTab = newTab)
    }

    fun startAuthFlow(activity: Activity) { tokenRefreshHelper.startAuthFlow(activity) }
}
