/*
 * Supplies OAuth access tokens by scope, either from the shared live object's cached response or
 * by asking that live object for fresh ones. Callers use getAccessTokenSingle (Rx) or
 * requestMoveMoneyToken (coroutine). Both go through requestAccessToken, which sends one request
 * covering every scope in accessTokenTypes and then waits for the live object's next emission.
 * dataChanged rebuilds that scope set from each answer, forces the next request when requested
 * scopes came back missing, and tracks whether move money needs an auth code. Disconnects and
 * connectivity errors set skipLOToken, which bypasses the cache until a successful answer clears
 * it.
 */
package com.fenvetro.tdmobile.android.app.auth.handler

import com.fenvetro.mobtr.api.ListTO
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType.EAT_AUTH_VERIFY
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType.MOVE_MONEY
import com.fenvetro.tdmobile.android.model.LiveDataProvider
import com.fenvetro.tdmobile.android.net.SessionStatusListener
import com.fenvetro.tosmobile.api.NamedTransferObject
import com.fenvetro.tosmobile.api.TokenTO
import com.fenvetro.tosmobile.api.enums.OAuthTokenErrorEnum
import com.fenvetro.tosmobile.model.OAuthTokenLO
import com.google.firebase.perf.ktx.performance
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.thinkorswim.Log
import io.reactivex.Single
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.concurrent.atomic.AtomicBoolean

class AccessTokenProvider(application: TDApplication) : LiveDataProvider<OAuthTokenLO>(OAuthTokenLO.getInstance(LIVE_OBJECT_ID), application), SessionStatusListener {

    companion object {
        private val TAG = AccessTokenProvider::class.java.simpleName
        const val LIVE_OBJECT_ID = "AccessTokenProvider"
        /**
         * Returned once, in place of a real auth-verify token, when the debug preference read into
         * useExpiredAuthVerifyEat is on.
         */
        private const val EXPIRED_AUTH_VERIFY_EAT =
            "I0.b2F1dGgyLmV1dC5zY2h3YWIuY29t.3FVcUuZQBE6oVud66rWTvnhK_497L3Klw65DCJFPDyI@"
    }

    /**
     * Set when an answer fails with REQUIRES_AUTH_CODE, and cleared when an answer carries a
     * move-money token.
     */
    var isMoveMoneyAuthRequired = false
        private set
    /**
     * Holds the scopes included in every outgoing request. It is changed only inside the
     * synchronized dataChanged and requestAccessToken.
     */
    private val accessTokenTypes: MutableSet<AccessTokenType> = mutableSetOf()
    /**
     * Set by dataChanged when requested scopes are missing from the answer. While it is set,
     * getAccessTokenSingle skips the cache, and the next requestAccessToken consumes it and sends
     * forced.
     */
    private var isForceNextRequest = AtomicBoolean(false)
    /**
     * True from sending a non-empty auth code until a move-money answer arrives, or until a
     * complete answer arrives with no move-money scope pending.
     */
    private var isAuthCodeRequest = AtomicBoolean(false)
    /**
     * While true, cached tokens and the debug expired token are not served. A successful answer
     * resets it.
     */
    var skipLOToken = AtomicBoolean(false)
    /**
     * Cleared after its first use, so only one auth-verify call gets the expired token.
     */
    private var useExpiredAuthVerifyEat: Boolean = application.configuration.debugScreenPreferences.useExpiredAuthVerifyEat()

    init {
        // Registering here routes onConnected, onDisconnected and onConnectivityError to this
        // provider.
        application.transport.addDefaultSessionListener(this)
    }

    // Requests come from the main thread and from others (the clickstream's): the scope set, the request
    // built from it and the set rebuilt from an answer change under one lock, so no request drops a scope
    // asked for at the same time and no answer for other scopes alone ends that scope's wait.
    @Synchronized
    override fun dataChanged(liveObject: LiveObject<*, *>?) {
        val response = (liveObject as OAuthTokenLO).getResponse()
        Log.d(TAG, "dataChanged: response=$response")

        // Must run before accessTokenTypes is cleared below. Example: requested scopes {A, B} with
        // tokens only for A gives {B}.
        val expiredTokens = getExpiredTokens()

        // The auth-code flag is cleared once a move-money request has been answered, or when every
        // requested scope came back and no move-money scope is pending, so
        // wasMoneyMovementTokenRequested stops reporting a pending auth-code exchange.
        val isMoveMoneyAnswer = response.changeRequest.scopes.any { it?.name == MOVE_MONEY.scope }
        if (isMoveMoneyAnswer || (expiredTokens.isEmpty() && !accessTokenTypes.contains(MOVE_MONEY))) {
            Log.d(TAG, "isAuthCodeRequest before reset = $isAuthCodeRequest")
            isAuthCodeRequest.compareAndSet(true, false)
        }

        if (expiredTokens.isNotEmpty()) {
            Log.d(TAG, "dataChanged: expiredTokens=$expiredTokens")
            isForceNextRequest.set(true)
        }

        // On an error answer the set stays empty, so the next request carries only the scope it
        // asks for. On success it holds exactly the returned recognised scopes.
        accessTokenTypes.clear()
        if (!response.hasError()) {
            response.tokens.forEach {
                // Tokens whose scope maps to no AccessTokenType are ignored.
                val scopeType = AccessTokenType.fromScope(it.scope) ?: return@forEach
                accessTokenTypes.add(scopeType)

                if (scopeType == MOVE_MONEY) {
                    isMoveMoneyAuthRequired = false
                }
            }
            skipLOToken.set(false)
        } else {
            if (response.errorType == OAuthTokenErrorEnum.REQUIRES_AUTH_CODE) {
                isMoveMoneyAuthRequired = true
            }
        }

        Log.d(
            TAG, (
                "dataChanged: mmAuthRequired=$isMoveMoneyAuthRequired,\n " +
                    "               error=${response.error},\n " +
                    "               errorType=${response.errorType}, \n " +
                    "               tokens: [ ${response.tokens.formatAllTokens() } ]"
                )
        )
    }

    /**
     * Reads only the cached response and never sends a request. Returns AccessToken.EMPTY when no
     * token matches the scope.
     */
    fun getAccessTokenFromLOCache(accessTokenType: AccessTokenType): AccessToken {
        val tokens = liveObject.response.tokens
        return tokens
            .firstOrNull { it.scope == accessTokenType.scope }
            ?.let { AccessToken(it.value) }
            ?: AccessToken.EMPTY
    }

    fun getAccessTokenSingle(
        accessTokenType: AccessTokenType,
        isOrchestratorOn: Boolean = false
    ): Single<AccessToken> {
        val currentToken = liveObject.response.tokens
            .firstOrNull { it.scope == accessTokenType.scope }
            ?.let { AccessToken(it.value) }
            ?: AccessToken.EMPTY

        Log.d(TAG, "getAccessTokenSingle: type=$accessTokenType, currentToken=${currentToken.toShortString()}")
        // This debug path is checked before the cache.
        if (accessTokenType == EAT_AUTH_VERIFY && useExpiredAuthVerifyEat && !skipLOToken.get()) {
            useExpiredAuthVerifyEat = false
            return Single.just(AccessToken(EXPIRED_AUTH_VERIFY_EAT))
        }

        // The cached token is used only when no forced refresh is pending and the session has not
        // dropped since the last good answer.
        if (currentToken != AccessToken.EMPTY && !isForceNextRequest.get() && !skipLOToken.get()) {
            return Single.just(currentToken)
        }

        // The trace covers only auth-verify requests and is stopped on each of the three exits in
        // the map below.
        val performanceTrace = if (accessTokenType == EAT_AUTH_VERIFY) {
            com.google.firebase.ktx.Firebase.performance.newTrace(Firebase.TraceName.AUTH_VERIFY_EAT.txt)
        } else null
        performanceTrace?.start()

        // The request is sent before subscribing, and the first emission decides the result. If
        // that answer lacks this scope, the Single fails with "Failed to find token in response".
        requestAccessToken(accessTokenType, isOrchestratorOn = isOrchestratorOn)
        return observable
            .map { accessTokensLiveObject: OAuthTokenLO ->
                if (accessTokensLiveObject.response.hasError()) {
                    val error = accessTokensLiveObject.response.error
                    Log.d(TAG, "Failed to get token: type=$accessTokenType, error=$error")
                    performanceTrace?.stop()
                    throw AccessTokenProviderException(accessTokensLiveObject.response.error)
                }
                val token = accessTokensLiveObject.response.tokens
                    .firstOrNull { it.scope == accessTokenType.scope }
                if (token == null) {
                    Log.d(TAG, "Failed to get token in response: type=$accessTokenType")
                    performanceTrace?.stop()
                    throw AccessTokenProviderException("Failed to find token in response: scope=${accessTokenType.scope}")
                }
                performanceTrace?.stop()
                AccessToken(token.value)
            }
            .first(AccessToken.EMPTY)
    }

    fun getExpiredTokens(): Set<String> {
        // Scopes requested in changeRequest that have no matching token in the response
        // are reported as expired.
        val response = liveObject.response
        // Null tokens become "", and so do null request scopes, so a null scope is dropped
        // whenever any token is null.
        val responseScopes = response.tokens.map { it?.scope ?: "" }.toSet()

        val expiredTokens = response.changeRequest.scopes.map {
            it?.name ?: ""
        }.toMutableSet()
        expiredTokens.removeAll(responseScopes)

        return expiredTokens
    }

    override fun onConnected() {
        // Only logs. skipLOToken stays set until a successful answer arrives.
        Log.d(TAG, "onConnected() - skipLOToken=$skipLOToken")
    }

    override fun onConnectivityError() {
        Log.d(TAG, "onConnectivityError()")
        skipLOToken.set(true)
    }

    override fun onDisconnected() {
        Log.d(TAG, "onDisconnected()")
        skipLOToken.set(true)
    }

    @Synchronized
    private fun requestAccessToken(
        scopeType: AccessTokenType,
        newAuthCode: String? = null,
        force: Boolean = false,
        isOrchestratorOn: Boolean = false
    ) {
        if (accessTokenTypes.contains(scopeType).not()) {
            accessTokenTypes.add(scopeType)
        }

        if (scopeType == EAT_AUTH_VERIFY) {
            // With the orchestrator on, an auth-verify request drops a pending move-money scope
            // from the shared set.
            if (accessTokenTypes.contains(MOVE_MONEY) && isOrchestratorOn) {
                accessTokenTypes.remove(MOVE_MONEY)
            }
        }

        val scopes = accessTokenTypes
            .map { NamedTransferObject(it.scope) }

        // Because of short-circuiting, an explicit force leaves isForceNextRequest set, so the
        // following request is forced too.
        val isForced = force || isForceNextRequest.compareAndSet(true, false)

        Log.d(
            TAG,
            "requestAccessToken: force=$isForced type=$scopeType, scopes=${scopes.map { it.name }}"
        )

        val request = liveObject.newRequest()
        request.scopes = ListTO(scopes)
        request.isErrorSupported = true
        // The live object sends only its newest request, so one made while an auth code waits for its
        // answer (the clickstream's, a gateway retry's) keeps that code rather than dropping it unsent.
        if (newAuthCode != null || !isAuthCodeRequest.get()) request.authCode = newAuthCode ?: ""
        // A non-null but empty code is sent as "" without marking an auth-code exchange as
        // pending.
        if (newAuthCode.isNotNullNorEmpty()) isAuthCodeRequest.set(true)
        sendRequest(request, isForced)
    }

    /**
     * Always sends forced. Resumes with the move-money token, or with null on an error answer, a
     * missing token or a stream error. Cancelling disposes the subscription.
     */
    suspend fun requestMoveMoneyToken(authCode: String? = null): AccessToken? =
        suspendCancellableCoroutine { continuation ->
            Log.d(TAG, "requestMoveMoneyToken: hasAuthCode=${authCode.isNotNullNorEmpty()}")
            requestAccessToken(scopeType = MOVE_MONEY, newAuthCode = authCode, force = true)
            val subscription = observable
                .firstOrError()
                .subscribe({ tokens ->
                    val response = tokens.response
                    if (!response.hasError()) {
                        val token = tokens.response.tokens.firstOrNull { it.scope == MOVE_MONEY.scope }
                        if (token != null) {
                            continuation.resume(AccessToken(token.value))
                        } else {
                            Log.d(TAG, "requestMoveMoneyToken: no token in response")
                            continuation.resume(null)
                        }
                    } else {
                        Log.d(TAG, "requestMoveMoneyToken: error='${response.error}'")
                        continuation.resume(null)
                    }
                }
                ) { e ->
                    Log.d(TAG, "requestMoveMoneyToken: onError $e")
                    continuation.resume(null)
                }

            continuation.invokeOnCancellation { subscription.dispose() }
        }

    /**
     * Because && binds tighter than ||, the live object's current request is checked only when
     * neither flag is set. It returns true if that request carries a non-empty auth code.
     */
    fun wasMoneyMovementTokenRequested() =
        isMoveMoneyAuthRequired || isAuthCodeRequest.get() ||
            liveObject.current != null &&
            liveObject.current.changeRequest.authCode.isNotNullNorEmpty()

    /**
     * Tokens with unrecognised scopes are left out, and each value is logged only in its shortened
     * form.
     */
    private fun ListTO<TokenTO>.formatAllTokens(): String =
        this
            .mapNotNull { token -> AccessTokenType.fromScope(token.scope)?.let { type -> type to token } }
            .joinToString(";") { (type, token) -> "(type=$type,token=${AccessToken(token.value).toShortString()})" }

    /**
     * Thrown inside the map of getAccessTokenSingle, so it reaches subscribers as the Single's
     * error.
     */
    class AccessTokenProviderException(message: String) : Exception(message)
}
