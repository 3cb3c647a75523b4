/*
 * An OkHttp authenticator that answers an auth challenge by fetching a money-movement token and
 * retrying the request. The retry carries a Bearer header and an incremented attempt-counter
 * header, up to MAX_RETRIES. While onAuthStart has armed a latch and onAuthEnd has not released
 * it, authenticate blocks its OkHttp thread so that the token request waits. A set termination
 * flag or any exception returns null, which tells OkHttp not to retry.
 */
package com.fenratia.thinkorswim.transfers

import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.android.net.Transport
import com.fenvetro.tdmobile.dagger.transfers.Termination
import com.fenratia.thinkorswim.ILogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Suppress("UnusedPrivateProperty")
class TransfersAuthenticator(
    private val logger: ILogger,
    private val tokenProvider: AccessTokenProvider,
    private val termination: Termination,
    private val transport: Transport,
) :
    Authenticator {

    /**
     * This is null when no authentication is in progress. It is atomic because OkHttp threads read
     * it while other threads swap it.
     */
    private val latch = AtomicReference<CountDownLatch?>(null)

    override fun authenticate(route: Route?, response: Response): Request? {
        return if (termination.terminateAuthentication.get()) {
            logger.d(LOG_TAG, "authenticate() terminated")
            null
        } else {
            try {
                // The header is absent on the first challenge, which gives 0. A non-numeric value
                // throws, and the outer catch turns that into null.
                val currentRetryCount: Int = response.request.header(HEADER_AUTH_ATTEMPT_COUNTER)?.toInt() ?: 0
                logger.d(LOG_TAG, "authenticate() start: counter=$currentRetryCount ${response.request.url}")
                try {
                    logger.d(LOG_TAG, "waiting for latch")
                    if (transport.isConnectedDefault) {
                        latch.get()?.await()
                    } else {
                        // When the default transport is not connected, this skips the wait. The
                        // exception is caught just below and the token is still requested.
                        throw InterruptedException()
                    }
                } catch (ie: InterruptedException) {
                    logger.d(LOG_TAG, "waiting on latch interrupted: $ie")
                }
                // runBlocking holds this synchronous callback until the suspend token call
                // completes.
                val token: AccessToken? = runBlocking {
                    logger.d(LOG_TAG, "request token")
                    tokenProvider.requestMoveMoneyToken()
                }
                logger.d(LOG_TAG, "authenticate() end: hasToken=${token != null} ${response.request.url}")
                // Requests carrying counter 0, 1 and 2 are retried with 1, 2 and 3. A response to
                // the request marked 3 returns null, so at most three retries happen. The token is
                // fetched even then.
                if (currentRetryCount < MAX_RETRIES) {
                    response.request.newBuilder().header(
                        HEADER_AUTH,
                        "Bearer ${token?.token}"
                    ).header(
                        HEADER_AUTH_ATTEMPT_COUNTER,
                        (currentRetryCount + 1).toString()
                    ).build()
                } else {
                    null
                }
            } catch (e: Exception) {
                logger.d(LOG_TAG, "authenticate() exception=$e")
                null
            }
        }
    }

    /**
     * [onAuthStart] arms a latch that [authenticate] waits on until [onAuthEnd] releases it.
     */
    fun onAuthStart() {
        logger.d(LOG_TAG, "onAuthStart")
        // Releasing an earlier latch first keeps threads waiting on it from being stranded when a
        // new one replaces it.
        latch.getAndSet(null)?.countDown()
        latch.set(CountDownLatch(1))
    }

    fun onAuthEnd() {
        logger.d(LOG_TAG, "onAuthEnd")
        // Clearing the reference stops later calls from waiting, and countDown wakes the current
        // waiters. A repeated call finds null and does nothing.
        latch.getAndSet(null)?.countDown()
    }

    companion object {
        const val MAX_RETRIES: Int = 3
        const val LOG_TAG = "TransfersAuthenticator"

        const val HEADER_AUTH = "Authorization"
        /**
         * The count travels on the request itself because authenticate sees only the response to
         * that request.
         */
        const val HEADER_AUTH_ATTEMPT_COUNTER = "authAttemptsCounter"
    }
}
