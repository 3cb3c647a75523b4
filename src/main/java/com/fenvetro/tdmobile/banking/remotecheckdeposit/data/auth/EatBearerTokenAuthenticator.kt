package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.auth

import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenratia.thinkorswim.Log

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * OkHttp calls this on a 401; it only retries requests aimed at the external access token
 * endpoint.
 */
class EatBearerTokenAuthenticator @Inject constructor(mTDApplication: TDApplication) : Authenticator {

    val app: TDApplication = mTDApplication
    /**
     * Invoked when the server answers with an authentication challenge
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        Log.w(EatBearerTokenAuthenticator::class.java.simpleName, "Trying to use authenticator")

        if (!isEatRequest(response)) return null // if not EAT request we don't have to do anything

        Log.w(EatBearerTokenAuthenticator::class.java.simpleName, "Trying to refresh external access token")

        // the bearer token we set when we sent request
        val oldToken = app.providersCache.get(AccessTokenProvider::class.java).getAccessTokenFromLOCache(AccessTokenType.MOVE_MONEY).token
        // Counting includes the current response, so a third consecutive challenge stops further
        // refresh attempts.
        if (countPriorResponses(response) >= 3) {
            Log.e(EatBearerTokenAuthenticator::class.java.simpleName, "Failed to refresh external JFK token: too many retries")
            return null
        }

        // Serializes refreshes so concurrent 401s trigger one fetch; later threads reuse the
        // refreshed cached token.
        synchronized(this) {
            // the access token currently in the cache (may have been refreshed by another thread)
            val newToken = app.providersCache.get(AccessTokenProvider::class.java).getAccessTokenFromLOCache(AccessTokenType.MOVE_MONEY).token
            // An unchanged token means nobody refreshed it yet, so this thread must fetch.
            return if (oldToken == newToken) {
                // trying to get a new token. Returns null if failed
                fetchAccessToken()?.let {
                    response.request.withBearerToken(it.token) // returns next request
                } ?: run {
                    Log.e(EatBearerTokenAuthenticator::class.java.simpleName, "Failed to refresh external access token")
                    null
                }
            } else {
                //retry with new token if the token is new (fetched by another thread)
                response.request.withBearerToken(newToken)
            }
        }
    }

    /**
     * Starts at 1 for the given response; each prior response in the chain adds one, so a null
     * input still yields 1.
     */
    private fun countPriorResponses(initialResponse: Response?): Int {
        var responseCount = 1
        var response: Response? = initialResponse
        while (response?.priorResponse != null) {
            responseCount++
            response = response.priorResponse
        }
        return responseCount
    }

    /**
     * @return true if request has Bearer token to access jfk of EAT (external access token)
     */
    private fun isEatRequest(response: Response): Boolean {
        val auth = response.request.header("Authorization")
        val channel = response.request.header("Schwab-Client-Channel")
        // A missing header counts as not Bearer, so such requests are never retried here.
        val hasBearer: Boolean = auth?.startsWith("Bearer") ?: false
        // The channel comparison ignores case, so "m2" also matches.
        val channelM2: Boolean = channel?.equals("M2", true) ?: false
        return response.request.url.toString().startsWith("https://api-dev.example/")
                && hasBearer && channelM2
    }

    /**
     * Replaces any existing Authorization header instead of adding a second one.
     */
    private fun Request.withBearerToken(eat: String): Request {
        return this.newBuilder()
                .header("Authorization", "Bearer $eat")
                .build()
    }

    /**
     * Reentrant with the outer lock on the same instance, so calling it from authenticate does not
     * deadlock.
     */
    private fun fetchAccessToken(): AccessToken? {
        synchronized(this) {
            // trying to get a new token 3 times. Returns null if failed
            var token: AccessToken? = null
            var attempts = 0
            do {
                try {
                    val accessTokenSingle = app.providersCache.get(AccessTokenProvider::class.java).getAccessTokenSingle(AccessTokenType.MOVE_MONEY)
                    // Blocks the OkHttp thread until the token call completes or fails.
                    token = accessTokenSingle.subscribeOn(Schedulers.io()).blockingGet()
                } catch (e: Exception) {
                    Log.d(EatBearerTokenAuthenticator::class.java.simpleName, "Failed to get access token: $e")
                }
                attempts++
            } while (token == null && attempts < 3)

            Log.w(EatBearerTokenAuthenticator::class.java.simpleName, "Refreshed external access token result: ${token?.toShortString()}")
            return token
        }
    }

    companion object
}
