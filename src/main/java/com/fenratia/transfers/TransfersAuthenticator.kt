/*
 * Supplies OkHttp with retry requests when a server rejects a call, attaching a fresh access token
 * and a per-request attempt counter header. Before fetching the token, each retry waits on a
 * shared latch that onAuthStart installs and onAuthEnd releases, so retries held during a login
 * resume only after it ends. A set termination flag or any thrown exception makes authenticate
 * return null, which stops OkHttp from retrying.
 */
package com.fenratia.transfers

import com.fenvetro.tdmobile.android.app.auth.handler.AccessToken
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider
import com.fenvetro.tdmobile.dagger.transfers.TransfersHostModule
import com.fenvetro.tdmobile.dagger.transfers.TransfersScope
import com.fenratia.ILogger
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@TransfersScope
class TransfersAuthenticator @Inject constructor(
  private val logger: ILogger,
  private val tokenProvider: AccessTokenProvider,
  private val termination: TransfersHostModule.Termination
) : Authenticator {

  /**
   * Holds the latch of the login currently under way, or null when none is running; authenticate
   * only reads it, while onAuthStart and onAuthEnd replace it.
   */
  private val pendingLatch = AtomicReference<CountDownLatch?>(null)

  override fun authenticate(route: Route?, response: Response): Request? {
    // Checked before anything else, so a terminated flow never waits on the latch or requests a
    // token.
    if (termination.terminateAuthentication.get()) {
      logger.d(LOG_TAG, "authenticate() terminated")
      return null
    }

    return try {
      val counterStr = response.request.header(HEADER_AUTH_ATTEMPT_COUNTER)
      // A missing header counts as zero; a non-numeric value throws, and the outer catch turns
      // that into null.
      val counter = counterStr?.toInt() ?: 0
      logger.d(LOG_TAG, "authenticate() start: counter=$counter ${response.request.url}")

      // Block until a login that is in progress (see onAuthStart/onAuthEnd) has finished.
      try {
        pendingLatch.get()?.await()
      } catch (e: InterruptedException) {
        logger.d(LOG_TAG, "waiting on latch interrupted: $e")
      }

      // Blocks the OkHttp thread until the suspend token request completes.
      val token: AccessToken? = runBlocking { tokenProvider.requestMoveMoneyToken() }
      logger.d(LOG_TAG, "authenticate() end: token=${if (token != null) "***" else "null"} ${response.request.url}")

      // Counters 0, 1 and 2 produce retries tagged 1, 2 and 3; a request already tagged 3 gets
      // null, so each original call is retried at most three times.
      if (counter < MAX_RETRIES) {
        response.request.newBuilder()
          .header(HEADER_AUTH, "Bearer ${token?.token}")
          .header(HEADER_AUTH_ATTEMPT_COUNTER, (counter + 1).toString())
          .build()
      } else {
        null
      }
    } catch (e: Exception) {
      logger.d(LOG_TAG, "authenticate() exception=$e")
      null
    }
  }

  fun onAuthEnd() {
    logger.d(LOG_TAG, "onAuthEnd")
    // getAndSet clears the reference in the same atomic step, so one latch is counted down only
    // once even if this runs twice.
    pendingLatch.getAndSet(null)?.countDown()
  }

  fun onAuthStart() {
    logger.d(LOG_TAG, "onAuthStart")
    // Release any previous waiters before installing a fresh latch.
    pendingLatch.getAndSet(null)?.countDown()
    // Later authenticate calls block on this latch until onAuthEnd counts it down.
    pendingLatch.set(CountDownLatch(1))
  }

  companion object {
    const val MAX_RETRIES = 3
    const val HEADER_AUTH = "Authorization"
    const val HEADER_AUTH_ATTEMPT_COUNTER = "authAttemptsCounter"
    const val LOG_TAG = "TransfersAuthenticator"
  }

}
