/*
 * Keeps the move-money access token usable on transfer screens. A token provider listener
 * refreshes an expired token in the background, or calls authNeededListener when full
 * authentication is required. startAuthFlow launches the LMS login only while an ACH or remote
 * check deposit activity is in the foreground. It also subscribes to the auth-complete event,
 * whose handler exchanges the returned auth code for a token and reports through
 * refreshCompleteListener. The authInProgress flag, mirrored to the authenticator, stops a second
 * launch, and onCleared must be called to detach both listeners.
 */
package com.fenratia.thinkorswim.transfers

import android.app.Activity
import android.content.Intent

import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.SharedLoginHelper
import com.fenratia.mobile.RemoteCheckDepositActivity
import com.fenratia.TaggedLog
import com.fenratia.thinkorswim.transfers.ach.AchActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TransfersTokenRefreshHelper(
    private val scope: CoroutineScope,
    private val log: TaggedLog,
    private val eventBus: UiEventBus,
    private val tokenProvider: AccessTokenProvider,
    private val transfersAuthenticator: TransfersAuthenticator,
    private val authNeededListener: () -> Unit, // for starting auth flow
    private val refreshCompleteListener: (
        success: Boolean,
        authFlowEnded: Boolean
    ) -> Unit, // called when the auth flow is finished or stopped
    private val app: TDApplication
) {

    private val accessTokenProviderListener =
        object : LiveObjectListenerTemplate() {
            override fun dataChanged(liveObject: LiveObject<*, *>?) {
                // Required auth takes precedence: when it is set, an expired token is not
                // refreshed here and only authNeededListener runs.
                var isAuthRequired = tokenProvider.isMoveMoneyAuthRequired
                var expiredMoveMoneyToken =
                    tokenProvider.getExpiredTokens().contains(AccessTokenType.MOVE_MONEY.scope)
                log.d(
                    "on token provider changed " +
                        "isAuthRequired=$isAuthRequired " +
                        "expiredMoveMoneyToken=$expiredMoveMoneyToken"
                )
                if (isAuthRequired) {
                    authNeededListener()
                } else {
                    if (expiredMoveMoneyToken) {
                        // Move money token has expired, try to refresh it
                        scope.launch {
                            tokenProvider.requestMoveMoneyToken()
                        }
                    }
                }
            }
        }

    private val authCompleteEventListener = UiEventListener<MoveMoneyAuthCompleteEvent> { event ->
        handleAuthCompleteEvent(event)
    }

    init {
        // listens for token provider changes, e.g. an expired move money token
        tokenProvider.addListener(accessTokenProviderListener)
        tokenProvider.getAccessTokenSingle(AccessTokenType.MOVE_MONEY)
    }

    /**
     * Handles the MoveMoneyAuthCompleteEvent: requests the move money token
     * with the authCode returned by LMS and reports the result.
     */
    private fun handleAuthCompleteEvent(event: MoveMoneyAuthCompleteEvent): Boolean {
        val authCode = event.authCode
        log.d("LMS returned authCode=$authCode")
        // The subscription is dropped before handling, so each startAuthFlow receives at most one
        // completion event.
        unsubscribeAuthComplete()
        if (authCode != null) {
            scope.launch {
                // Any exception from the token request becomes null, so it is reported as a
                // failure rather than propagating out of the coroutine.
                val token: AccessToken? = try {
                    tokenProvider.requestMoveMoneyToken(authCode)
                } catch (e: Exception) {
                    // a failed token request is reported as unsuccessful
                    null
                }
                log.d("move money token fetched = ${token != null}")
                // Success needs a real token: both null and the AccessToken.EMPTY value count as
                // failure.
                val success = token != null && token != AccessToken.EMPTY
                // authFlowEnded is true here because LMS did return a code, unlike the failure
                // paths below and in stopAuthFlow.
                refreshCompleteListener(success, true)
                setAuthInProgress(false)
            }
        } else {
            log.d("Auth failed - no auth code provided")
            setAuthInProgress(false)
            refreshCompleteListener(false, false)
        }
        return true
    }

    /**
     * Changed only through setAuthInProgress, so the flag and the authenticator's start/end calls
     * stay paired.
     */
    private var authInProgress = false

    /**
     * The authenticator is called on every invocation, even if the value is unchanged; for
     * example, stopAuthFlow while idle still triggers onAuthEnd.
     */
    private fun setAuthInProgress(value: Boolean) {
        authInProgress = value
        if (value) {
            transfersAuthenticator.onAuthStart()
        } else {
            transfersAuthenticator.onAuthEnd()
        }
        log.d("authInProgress <- $value")
    }

    private fun subscribeAuthComplete() {
        log.d("subscribe to auth complete event")
        eventBus.subscribe(
            UiEventType.MOVE_MONEY_AUTH_COMPLETE,
            authCompleteEventListener
        )
    }

    private fun unsubscribeAuthComplete() {
        log.d("unsubscribe from auth complete event")
        eventBus.unsubscribe(
            UiEventType.MOVE_MONEY_AUTH_COMPLETE,
            authCompleteEventListener
        )
    }

    /**
     * Clean up
     */
    fun onCleared() {
        log.d("onCleared()")
        tokenProvider.removeListener(accessTokenProviderListener)
        unsubscribeAuthComplete()
        // Guarded so that clearing an idle helper does not send an extra onAuthEnd.
        if (authInProgress) {
            setAuthInProgress(false)
        }
    }

    /**
     * Start the LMS auth flow
     */
    fun startAuthFlow(activity: Activity? = null) {
        log.d("start auth flow, authInProgress=$authInProgress")
        val currentActivity = app.lifecycleListener.currentForegroundActivity
        // Otherwise the call does nothing and gives no callback, for example while a login is
        // already running or when the foreground activity is null or another screen.
        if (!authInProgress &&
            (
                currentActivity is AchActivity ||
                    currentActivity is RemoteCheckDepositActivity
                )
        ) {
            setAuthInProgress(true)
            // The subscription is made before the intent starts, so a completion event cannot
            // arrive unobserved.
            subscribeAuthComplete()
            // Without a caller activity, the application context launches the intent, which is why
            // the new-task flag is added below.
            val activityToUse = activity ?: app
            val intent = SharedLoginHelper.getLMSIntent(
                activityToUse,
                isMoveMoney = true,
                forceRegisterBiometric = false,
                isFirstGuestPassLogin = false
            )
            if (activity == null) {
                // started from the application context, so a new task is needed
                intent.flags = (
                    Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                activityToUse.startActivity(intent)
            } else {
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Ends the flow unconditionally and reports failure with authFlowEnded false. The
     * auth-complete subscription stays until an event arrives or onCleared runs.
     */
    fun stopAuthFlow() {
        setAuthInProgress(false)
        refreshCompleteListener(false, false)
    }
}
