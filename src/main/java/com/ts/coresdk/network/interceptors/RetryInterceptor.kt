/*
 * OkHttp interceptor that sends a request up to maxAttempts times, retrying on IOException or on
 * status 429, 503 or 504, with a three-second sleep between attempts. Before the final attempt it
 * checks whether the active network has validated internet and throws TSNoConnectivityException if
 * it does not. If every attempt fails, it rethrows the most recent IOException caught on any
 * attempt, or throws a generic IOException when only retryable statuses came back.
 */
package com.ts.coresdk.network.interceptors

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.network.exceptions.TSNoConnectivityException

import java.io.IOException

import kotlin.math.max

import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor(
  private val context: Context,
  private val moduleInfo: ITSModuleInfo,
  maxAttempts: Int?
) : Interceptor {

  /**
   * Null, zero and negative values all become 1, so at least one attempt is always made; for
   * example null -> 1, 0 -> 1, 4 -> 4.
   */
  private val maxAttempts = max(1, maxAttempts ?: 1)

  companion object {
    private const val DELAY_BETWEEN_RETRIES = 3_000L
    private fun Int.isRetryableStatus(): Boolean {
      return this == 429 || this == 503 || this == 504
    }
    // Both INTERNET and VALIDATED must be present; null capabilities, as when there is no active
    // network, count as unavailable.
    private fun NetworkCapabilities?.hasValidatedInternet(): Boolean {
      return this?.run {
        hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
      } ?: false
    }
  }

  private fun isNetworkAvailable(): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: Network? = connectivityManager.activeNetwork
    @Suppress("MissingPermission")
    val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) // nosemgrep
    return capabilities.hasValidatedInternet()
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    var throwable: IOException? = null
    // every request starts counting its attempts from the first one
    var attempt = 1
    try {
      TSLog.d(context, moduleInfo, "retry interception")
      val request = chain.request()
      while (attempt <= maxAttempts) {
        TSLog.d(context, moduleInfo, "try to connect  $attempt")
        // Connectivity is checked only on the final attempt, so with maxAttempts 1 it runs before
        // the only request. Throwing here skips the network call entirely.
        if (attempt == maxAttempts && !isNetworkAvailable()) {
          throw TSNoConnectivityException()
        }
        try {
          TSLog.d(context, moduleInfo, "retry request")
          val response = chain.proceed(request)
          // A retryable status is closed before the next proceed.
          if (response.code.isRetryableStatus() && !response.isSuccessful) {
            response.close()
            //go retry
          } else {
            return response
          }
        } catch (io: IOException) {
          throwable = io
          TSLog.d(context, moduleInfo, "retry IOException $io")
        }
        if (attempt == maxAttempts) { // if this was the last retry - break
          break
        }
        // With maxAttempts 3, sleeps follow attempts 1 and 2 only, which adds at most 6 seconds.
        try { // wait on other than the last trial
          Thread.sleep(DELAY_BETWEEN_RETRIES)
        } catch (e: InterruptedException) {
          try {
            // Restores the interrupt flag, and the loop then moves on to the next attempt without
            // the full delay.
            Thread.currentThread().interrupt()
          } catch (t: Throwable) {
            TSLog.e(context, moduleInfo, "retry InterruptedException $e")
          }
        }
        attempt++
      }
    } catch (e: TSNoConnectivityException) {
      throw e
    } catch (t: Throwable) {
      TSLog.e(context, moduleInfo, "retry Throwable $t")
      throw IOException(t)
    }
    // Reached only when no attempt returned a non-retryable response.
    if (throwable != null) {
      throw throwable
    }

    // Every attempt returned 429, 503 or 504, and no IOException occurred along the way.
    TSLog.e(context, moduleInfo, "Request failed after exhausting all retries")
    throw IOException("Request failed after exhausting all retries")
  }
}
