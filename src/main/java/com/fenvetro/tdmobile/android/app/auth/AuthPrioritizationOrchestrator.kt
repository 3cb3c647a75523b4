/*
 * Sequences the outgoing requests of a returning session so that login, the auth-verify access
 * token and auth verify go out one at a time before everything else. onAppForeground starts the
 * sequence at Step1LoginLO when the user is authenticated, the authentication timeout has expired
 * and the prioritization flag is on. onLoginResponseProcessed moves it to Step2OAuthTokenLO,
 * fetches the token, then moves to Step4RemainingLOs and runs the caller's remaining tasks.
 * processRequests filters each batch against the current step. onAppBackground resets the shared
 * state, the flag listener and the pending subscription.
 */
package com.fenvetro.tdmobile.android.app.auth

import androidx.compose.runtime.internal.StabilityInferred
import com.fenvetro.mobtr.api.ChangeRequest
import com.fenvetro.mobtr.model.LiveObjectRegistry
import com.fenvetro.tdmobile.android.FeatureFlagging
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenvetro.tdmobile.dagger.scopes.AppScope
import com.fenvetro.tdmobile.model.SecurityModel
import com.fenvetro.tosmobile.api.AuthVerifyRequestTO
import com.fenvetro.tosmobile.api.LoginRequestTO
import com.fenvetro.tosmobile.api.OAuthTokenRequestTO
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.feature_flagging.VariationListener
import com.fenratia.thinkorswim.Log
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@AppScope
class AuthPrioritizationOrchestrator @Inject constructor(
    private val featureFlagging: FeatureFlagging,
    private val securityModel: SecurityModel,
    private val app: TDApplication
) {
    /**
     * Null means no sequence is running, and processRequests then returns every request unchanged.
     */
    var currentState: AuthverifyOrchestrator? = null
    /**
     * Read once at construction, then refreshed by the real-time flag listener and again when
     * Step4 releases the batch.
     */
    var allowOrchestration: Boolean = featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization)
    var authverifyPrioritizationVariationListener: VariationListener? = null
    /**
     * Holds the token subscription started in onLoginResponseProcessed; clearing it disposes that
     * subscription, so its callbacks no longer run.
     */
    val disposables = CompositeDisposable()

    private fun onPrioritizationFlagChanged(key: String) {
        Log.d(LOG_TAG, "authverifyPrioritizationListener() - key: $key")
        allowOrchestration = featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization)

        Log.d(
            LOG_TAG,
            "authverifyPrioritizationListener() - flag value: $allowOrchestration"
        )
    }

    /**
     * True only while the token step is active and the flag allows it; the result is passed to the
     * token provider when the token is requested.
     */
    fun isAuthVerifyOrchestrationOn(): Boolean =
        currentState is AuthverifyOrchestrator.Step2OAuthTokenLO && allowOrchestration

    /**
     * Removes the flag listener and drops any step in progress, so the next foreground starts from
     * a clean state.
     */
    fun onAppBackground() {
        Log.d(LOG_TAG, "onAppInBackground()")
        authverifyPrioritizationVariationListener?.let {
            featureFlagging.removeRealTimeListener(it)
            authverifyPrioritizationVariationListener = null
        }
        currentState = null
        disposables.clear()
    }

    fun onAppForeground(isUserAuthenticated: Boolean) {
        // A new listener is registered on each foreground, and onAppBackground removes it.
        authverifyPrioritizationVariationListener =
            featureFlagging.createRealTimeListener(FeatureFlagging.Flags.AuthVerifyPrioritization) {
                    key ->
                onPrioritizationFlagChanged(key)
            }
        val flagValue: Boolean = featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization)
        Log.d(LOG_TAG, "onAppInForeground() - isUserAuthenticated: $isUserAuthenticated")
        Log.d(LOG_TAG, "onAppForeground() - current state: $currentState")
        Log.d(LOG_TAG, "onAppForeground() - launchDarkly variation state: $flagValue")
        // Any one condition can stop the sequence; for example, an authenticated user whose
        // timeout has not expired returns here with the state unchanged.
        if (!isUserAuthenticated || !securityModel.isAuthenticationTimeoutExpired() || !flagValue) {
            return
        }
        Log.d(LOG_TAG, "onAppForeground() - start auth verify orchestration")
        // This is ignored when allowOrchestration is false and no step is active, even if
        // flagValue just read true.
        setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step1LoginLO())
    }

    /**
     * Every branch ends by calling initiateRemainingTasks. In the token branch the call happens
     * inside the subscription callback, on success, on error, or after the 20-second timeout.
     */
    fun onLoginResponseProcessed(isFullLogin: Boolean, initiateRemainingTasks: () -> Void?) {
        if (currentState is AuthverifyOrchestrator.Step1LoginLO) {
            // A full login, or a timeout that is not expired, skips the token step and releases
            // the rest at once.
            if (securityModel.isAuthenticationTimeoutExpired() && !isFullLogin) {
                Log.d(LOG_TAG, "onLoginResponseProcessed - set auth verify orchestration")
                setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step2OAuthTokenLO())
                val tokenProvider =
                    app.providersCache.get(AccessTokenProvider::class.java)
                disposables.add(
                    tokenProvider.getAccessTokenSingle(
                        AccessTokenType.EAT_AUTH_VERIFY,
                        isAuthVerifyOrchestrationOn()
                    )
                        .timeout(20L, TimeUnit.SECONDS)
                        .subscribe(
                            {
                                Log.d(LOG_TAG, " got auth verify token - update Orchestration state")
                                // If the state was reset to null in the meantime, it is left null
                                // rather than reopened at Step4.
                                if (currentState != null) {
                                    setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step4RemainingLOs())
                                }
                                initiateRemainingTasks()
                            },
                            {
                                Log.e(
                                    LOG_TAG,
                                    it.message ?: "Failed to fetch external access token"
                                )
                                if (currentState != null) {
                                    setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step4RemainingLOs())
                                }
                                initiateRemainingTasks()
                            }
                        )
                )
            } else {
                Log.d(LOG_TAG, "onLoginResponseProcessed - release remaining requests")
                setAuthverifyOrchestratorState(AuthverifyOrchestrator.Step4RemainingLOs())
                initiateRemainingTasks()
            }
        } else {
            initiateRemainingTasks()
        }
    }

    /**
     * Returns the requests to send now, chosen by the current step; some steps also empty
     * queuedRequests.
     */
    fun processRequests(
        requests: ArrayList<ChangeRequest>,
        queuedRequests: ArrayList<ChangeRequest>
    ): List<ChangeRequest> {
        Log.d(LOG_TAG, "processRequests(): currentState: $currentState")
        // apply makes requests the receiver, so firstOrNull and filter below run on it.
        requests.apply {
            return when (currentState) {
                is AuthverifyOrchestrator.Step1LoginLO -> {
                    if ((currentState as AuthverifyOrchestrator.Step1LoginLO).consumed) {
                        Log.w(
                            LOG_TAG,
                            "login already consumed - empty list returned"
                        )
                        emptyList()
                    } else {
                        // For example, a batch of a quote request and a login request carrying a
                        // token returns only the login request and marks the step consumed.
                        firstOrNull {
                            it.id == "login" &&
                                (it as LoginRequestTO).token.isNotNullNorEmpty()
                        }?.let {
                            // Once consumed, later batches in this step return an empty list until
                            // the step advances.
                            currentState!!.consumed = true
                            if (currentState!!.isAutoLogin) {
                                // For an auto login, the queued copies of login are removed so the
                                // request is not sent a second time.
                                queuedRequests.removeIf { (it.id == "login") }
                            }
                            listOf(it)
                        } ?: run {
                            Log.w(
                                LOG_TAG,
                                "no login request with token found - empty list returned"
                            )
                            emptyList()
                        }
                    }
                }

                is AuthverifyOrchestrator.Step2OAuthTokenLO -> {
                    if ((currentState as AuthverifyOrchestrator.Step2OAuthTokenLO).consumed) {
                        Log.w(LOG_TAG, "OAuthToken request consumed - empty list returned")
                        emptyList()
                    } else {
                        firstOrNull {
                            // A scope whose name is null maps to an empty string, which never
                            // matches the auth-verify scope; a null scope list yields false.
                            it.id == "AccessTokenProvider" &&
                                (it as OAuthTokenRequestTO).scopes?.map { it?.name.orEmpty() }
                                    ?.contains(AccessTokenType.EAT_AUTH_VERIFY.scope) ?: false
                        }?.let {
                            currentState!!.consumed = true
                            listOf(it)
                        } ?: run {
                            // Without a matching token request the sequence jumps straight to
                            // Step4, setting the field directly and bypassing the flag check in
                            // setAuthverifyOrchestratorState.
                            currentState = AuthverifyOrchestrator.Step4RemainingLOs()
                            Log.w(
                                LOG_TAG,
                                "OAuthToken request with auth verify scope not found - empty list returned"
                            )
                            emptyList()
                        }
                    }
                }

                is AuthverifyOrchestrator.Step3AuthVerifyLO -> {
                    // An already consumed step moves to Step4 and sends nothing; the next batch is
                    // then released.
                    if ((currentState as AuthverifyOrchestrator.Step3AuthVerifyLO).consumed) {
                        Log.w(
                            LOG_TAG,
                            "Step3AuthVerifyLO consumed - set Step4RemainingLOs"
                        )
                        currentState = AuthverifyOrchestrator.Step4RemainingLOs()
                        emptyList()
                    } else {
                        var authVerifyRequest = firstOrNull {
                            it.id == "AuthVerify" &&
                                (it as AuthVerifyRequestTO).jwt.isNotNullNorEmpty()
                        }
                        if (authVerifyRequest != null) {
                            currentState!!.consumed = true
                        }
                        if (authVerifyRequest == null) {
                            // fall back to the request already held by the live object
                            authVerifyRequest = LiveObjectRegistry.defaultRegistry().liveObjects.firstOrNull {
                                it.id == "AuthVerify" &&
                                    (it.lastRequest as AuthVerifyRequestTO).jwt.isNotNullNorEmpty()
                            }?.lastRequest?.apply {
                                currentState!!.consumed = true
                            }
                        }
                        authVerifyRequest?.let {
                            listOf(it)
                        } ?: run {
                            Log.w(
                                LOG_TAG,
                                "Step3AuthVerifyLO consumed before connection is established- set Step4RemainingLOs"
                            )
                            currentState = AuthverifyOrchestrator.Step4RemainingLOs()
                            emptyList()
                        }
                    }
                }

                is AuthverifyOrchestrator.Step4RemainingLOs -> {
                    // Ends the sequence: the state returns to null, the queue is emptied and the
                    // flag is re-read before the batch is filtered.
                    Log.d(LOG_TAG, "Step4RemainingLOs consumed, reset state")
                    resetOrchestratorState()
                    queuedRequests.clear()
                    allowOrchestration = featureFlagging.checkFlag(FeatureFlagging.Flags.AuthVerifyPrioritization)
                    // Login is held back because it was already sent in Step1; for example,
                    // [login, quotes, positions] becomes [quotes, positions].
                    filter { it.id != "login" }
                }

                // No sequence is active, so the whole batch passes through and the queue is
                // emptied.
                null -> {
                    queuedRequests.clear()
                    requests
                }
            }
        }
    }

    fun resetOrchestratorState() {
        Log.d(LOG_TAG, "resetOrchestratorState()")
        currentState = null
    }

    fun setAuthverifyOrchestratorState(authverifyOrchestrator: AuthverifyOrchestrator) {
        // This only stops a new sequence from starting while the flag is off; once a step is
        // active, transitions go ahead even if the flag turns off later.
        if (!allowOrchestration && currentState == null) {
            Log.w(
                LOG_TAG,
                "setAuthverifyOrchestratorState - not orchestrating auth verify - $currentState"
            )
        } else {
            Log.d(LOG_TAG, "setAuthverifyOrchestratorState - orchestrating auth verify - $authverifyOrchestrator")
            currentState = authverifyOrchestrator
        }
    }

    companion object {
        const val LOG_TAG = "AuthPrioritizationOrchestrator"
    }
}
