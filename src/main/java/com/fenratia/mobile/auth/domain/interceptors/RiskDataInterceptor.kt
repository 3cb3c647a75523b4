/*
 * Adds device and risk headers to each outgoing OkHttp request, but only when the stored
 * GATHER_DEVICE_INFO_KEY value parses as true. Within that branch, crypto headers depend on the
 * keypair flag and the DRS token on the DRS flag. The DRS token comes from a callback SDK through
 * getSessionToken, and the network thread is blocked for up to DRS_TIMEOUT while it waits.
 * Separately, calls whose URL contains /auth/assert are timed, with the timer started before
 * proceed and stopped after it.
 */
package com.fenratia.mobile.auth.domain.interceptors

import android.provider.Settings
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.util.AuthSecurityUtils
import com.fenratia.mobile.commoninterface.Count
import com.fenratia.mobile.commoninterface.Error
import com.obridex.accountprotection.TSAccountProtection
import com.obridex.accountprotection.userdetails.ISessionTokenCallback
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the risk data, device id, crypto key and DRS session token headers when appropriate.
 */
class RiskDataInterceptor(
    private val authComponent: AuthenticationRootComponent,
) : Interceptor {

    companion object{
        /**
         * Value in milliseconds, because withTimeout takes its Long argument as milliseconds.
         */
        private const val DRS_TIMEOUT: Long = 300
    }
    /**
     * Suspends until the SDK calls onSessionToken; if the callback never arrives, only the
     * caller's withTimeout ends the wait.
     */
    private suspend fun getSessionToken(): String {
        return suspendCancellableCoroutine { continuation ->
            TSAccountProtection.getSessionToken(object : ISessionTokenCallback {
                override
                fun onSessionToken(sessionToken: String) {
                    // Stops the timer that intercept started just before calling getSessionToken.
                    authComponent.authentication().config().stopPerformanceTimer.invoke("DRS Session Token Collection")
                    authComponent.events().info.onNext("DRS session token : $sessionToken")
                    // Resumes before the empty check, so an empty token is still returned and
                    // added as a header, and the caller still tracks DRS_Collection_Success; the
                    // empty case only adds a separate count.
                    continuation.resume(sessionToken)
                    if (sessionToken.isEmpty()) {
                        authComponent.authentication().analytics().track(object :
                            Count {
                            override val name: String = "DRS_Collection_Empty"
                        })
                    }
                }
            })
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // Read once, so the timer names chosen at start and at stop below match for this call.
        val enableDRS = authComponent.authentication().provideDRSFeatureFlag()
        // String.toBoolean yields true only for "true", ignoring case; any other value skips every
        // header below.
        if(authComponent.data().fetch("GATHER_DEVICE_INFO_KEY").toBoolean()) {
            request.addHeader("riskData", authComponent.collector().collect())
            val androidId: String? =
                Settings.System.getString(
                    authComponent.authentication().application().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            request.addHeader("deviceId", androidId!!)
            if(authComponent.authentication().provideCryptoKeypairFlag()) {
                val securityUtils = AuthSecurityUtils
                // A null key adds no header and records SWS_Crypto_Failure instead.
                securityUtils.fetchPublicKey(authComponent.authentication())?.let {
                    request.addHeader("swscrypto-public-key", it)
                } ?: run {
                    authComponent.authentication().analytics().track(object: Count {
                        override val name = "SWS_Crypto_Failure"
                    })
                }
                // A null result omits this header and records no analytics.
                securityUtils.checkHardwareSecurity(authComponent.authentication())?.let {
                    request.addHeader("swscrypto-key-secured", it.toString())
                }
            }

            if(enableDRS) {
                request.addHeader("drs-action-type", "login")
                // Blocks the OkHttp calling thread, so the request waits up to about 300 ms for
                // the token.
                runBlocking {
                    try {
                        withTimeout(DRS_TIMEOUT) {
                            // On success this timer is stopped by the callback; on timeout it is
                            // stopped in the catch block.
                            authComponent.authentication().config().startPerformanceTimer.invoke("DRS Session Token Collection")
                            val drsSessionToken = getSessionToken()
                            request.addHeader("drs-session-token", drsSessionToken)
                            authComponent.authentication().analytics().track(object :
                                Count {
                                override val name: String = "DRS_Collection_Success"
                            })
                        }
                    } catch (timeout: TimeoutCancellationException) {
                        //Could not generate DRS token within DRS_TIMEOUT value.
                        authComponent.authentication().config().stopPerformanceTimer.invoke("DRS Session Token Collection")
                        authComponent.authentication().analytics().track(object :
                            Error {
                            override val name: String = "DRS_Collection_Timeout"
                            override val params: Map<String, String> = mapOf()
                            override val error: String = timeout.message.toString()
                        })
                        authComponent.events().info.onNext("### DRS_TIMEOUT ###. DRS fetch token call took more than $DRS_TIMEOUT ms.")

                        // The header is still added, with an empty value, so a timed-out request
                        // carries the same header names as a successful one.
                        request.addHeader("drs-session-token", "") //Therefore we would set token to blank
                    }
                }
            }
        }
        // Timing errors are caught and ignored, so they never stop the request from proceeding.
        try {
            // Substring match anywhere in the URL. The trailing space in "auth_assert_time_drs "
            // must match exactly at start and stop.
            if (chain.request().url.toString().contains("/auth/assert")) {
                if (enableDRS) {
                    authComponent.authentication().config().startPerformanceTimer.invoke("auth_assert_time_drs ")
                } else {
                    authComponent.authentication().config().startPerformanceTimer.invoke("auth_assert_time")
                }
            }
        }catch (exc: Exception){
        }
        val response = chain.proceed(request.build())
        try {
            // Checks response.request, which after redirects can be a different URL from the one
            // checked before proceed, so a started timer may not be stopped.
            if (response.request.url.toString().contains("/auth/assert")) {
                if (enableDRS) {
                    authComponent.authentication().config().stopPerformanceTimer.invoke("auth_assert_time_drs ")
                } else {
                    authComponent.authentication().config().stopPerformanceTimer.invoke("auth_assert_time")
                }
            }
        }catch (exc: Exception){
        }
        return response
    }
}
