/*
 * Refreshes the external access token when OkHttp asks this authenticator to answer an
 * authentication challenge, then retries with the new token in the X-Authorization header. It
 * handles a request only when it goes to the host of TransmitSettings.ENVIRONMENT, already carries
 * that header, and SharedLoginHelper holds an external token type. For any other request it
 * returns null, so OkHttp delivers the original response. authenticate reads the cached token
 * before taking the lock, and retryTokenRequest compares it with the cache afterwards. That way,
 * requests that fail at the same time share one refresh instead of each fetching a new token.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab

import android.net.Uri
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenType
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.thinkorswim.Log
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Allow us to re-retrieve external EAT token if it is expired.
 */
class EatLMSAuthenticator @Inject constructor(private val mTDApplication: TDApplication) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        Log.w(TAG, "Trying to use authenticator")
        if (!isAuthTransmitRequest(response) || SharedLoginHelper.externalAccessTokenType == null) {
            return null // don't know how to handle it
        }

        Log.w(TAG, "Trying to refresh external access token")
        val tokenProvider = mTDApplication.providersCache.get(AccessTokenProvider::class.java)
        val oldToken = tokenProvider.getAccessTokenFromLOCache(SharedLoginHelper.externalAccessTokenType!!).token

        // The response itself counts as 1. A first failure (count 1) leads to a retry, and a
        // failure of that retry (count 2) gives up, so each call is retried at most once.
        if (countPriorResponses(response) >= 2) {
            Log.e(TAG, "Failed to refresh external Eat token: too many retries")
            return null // too many failures -> give up
        }

        synchronized(this) {
            // if eat was already refreshed while we were waiting for synch - retry with refreshed token
            return retryTokenRequest(SharedLoginHelper.externalAccessTokenType, oldToken, response)
        }
    }

    /**
     * If the cached token now differs from the one the failed request used and is not empty,
     * another thread has already refreshed it, and the request is simply sent again. Otherwise a
     * fresh token is fetched, and null is returned if that fails.
     */
    fun retryTokenRequest(externalAccessTokenType: AccessTokenType?, accessToken: String,
                          response: Response): Request? {
        val tokenProvider = mTDApplication.providersCache.get(AccessTokenProvider::class.java)
        val actualToken = tokenProvider.getAccessTokenFromLOCache(externalAccessTokenType!!).token
        if (accessToken != actualToken && actualToken.isNotNullNorEmpty()) {
            return response.request.withAuthHeader(actualToken)
        } else {
            val externalAccessToken = refreshExternalAccessToken()
            if (externalAccessToken != null) {
                return response.request.withAuthHeader(externalAccessToken.token)
            } else {
                Log.e(TAG, "Failed to refresh external access token")
            }
        }
        return null
    }

    private fun Request.withAuthHeader(eat: String?): Request =
            this.newBuilder().header("X-Authorization", eat.toString()).build()

    @Synchronized
    private fun refreshExternalAccessToken(): AccessToken? {
        var externalAccessToken: AccessToken? = null
        // Allows two attempts. After the first failure retryCount is 1 and the loop runs again;
        // after the second it is 0 and the loop ends with null. Each attempt blocks for up to
        // REQUEST_TIMEOUT seconds, so a refresh can hold the calling thread for about 40 seconds.
        var retryCount = 2

        do {
            try {
                val tokenProvider = mTDApplication.providersCache.get(AccessTokenProvider::class.java)
                tokenProvider.skipLOToken.set(true)
                externalAccessToken = tokenProvider.getAccessTokenSingle(SharedLoginHelper.externalAccessTokenType!!)
                    .timeout(REQUEST_TIMEOUT, TimeUnit.SECONDS).blockingGet()
            } catch (ex: Exception) {
                // Exceptions, including timeouts, are logged and counted as a failed attempt.
                Log.d(TAG, "Failed to get access token: $ex")
            }
            retryCount--
        } while ((externalAccessToken == null && retryCount > 0))

        Log.w(TAG, "Refreshed external access token result: " +
                if (externalAccessToken != null) externalAccessToken.toShortString() else "null")
        return externalAccessToken
    }


    private fun countPriorResponses(response: Response?): Int {
        var responseCount = 1

        var priorResponse: Response? = response

        while (priorResponse?.priorResponse != null) {
            responseCount++
            priorResponse = priorResponse.priorResponse
        }

        return responseCount
    }

    companion object {
        private const val TAG = "EatLMSAuthenticator"

        const val REQUEST_TIMEOUT = 20L // 20s

        fun isAuthTransmitRequest(response: Response): Boolean =
                (isTransmitRequest(response.request.url.host)
                        && response.request.header("X-Authorization") != null
                        && SharedLoginHelper.externalAccessTokenType != null)

        /**
         * Case-insensitive. The host it compares against changes whenever the developer screen
         * rewrites ENVIRONMENT.
         */
        fun isTransmitRequest(host: String): Boolean =
                host.equals(Uri.parse(TransmitSettings.ENVIRONMENT).host, true)
    }
}
