/*
 * Copies each outgoing request and adds authentication SDK headers, taking values from the
 * configuration object and from keyed entries in authComponent.data(), then passes the copy down
 * the chain. User-Agent, client-id and the two session headers are added on every call. The rest
 * depend on stored flags equal to "true", non-empty configuration strings, or the request URL.
 * Configuration and stored values are read again on each call, so a change shows up on the next
 * request. addHeader appends, so a same-named header already on the request is kept alongside the
 * new one.
 */
package com.fenratia.mobile.auth.domain.interceptors

import com.fenratia.mobile.auth.AuthenticationConfig
import com.fenratia.mobile.auth.AuthenticationRootComponent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A class that represents a configuration interceptor. The
 * class configures the HTTP headers necessary for authentication SDK requests.
 *
 * @property authComponent The [AuthenticationRootComponent] used internally by SDK.
 *
 */
internal class ConfigurationInterceptor(private val authComponent: AuthenticationRootComponent) :
    Interceptor {

    /**
     * See [Interceptor][Interceptor] [intercept] function override. Function called for all
     * API requests.
     *
     * @param chain May contain HTTP headers
     * @return Mutated input request with other necessary headers added (e.g., "User-Agent",
     * "client-id", "X-Authorization")
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val authenticationConfiguration: AuthenticationConfig =
            authComponent.authentication().config()

        // Set X-Authorization to external access token if it's for auth/verify, device management or approval check
        var externalAccessToken: String? = authenticationConfiguration.getExternalAccessToken()

        // A null token becomes an empty string, so when a flag below is set, X-Authorization is
        // still sent, with an empty value.
        if (externalAccessToken == null) {
            externalAccessToken = ""
        }
        requestBuilder.addHeader(
            "User-Agent",
            authenticationConfiguration.userAgent
        )
        requestBuilder.addHeader(
            "client-id",
            authenticationConfiguration.clientId
        )
        // The same SESSION_ID_KEY value is sent under two header names.
        requestBuilder.addHeader(
            "X-B3-SpanId",
            authComponent.data().fetch("SESSION_ID_KEY")
        )
        requestBuilder.addHeader(
            "schwab-client-sessionid",
            authComponent.data().fetch("SESSION_ID_KEY")
        )
        // Any one of these three flags is enough, but only on an exact, case-sensitive match with
        // "true".
        if (authComponent.data().fetch("AUTH_VERIFY_EAT_FLAG") == TRUE_STRING ||
            authComponent.data().fetch("DEVICE_MANAGEMENT") == TRUE_STRING ||
            authComponent.data().fetch("CHECK_FOR_APPROVAL") == TRUE_STRING
        ) {
            requestBuilder.addHeader(
                "X-Authorization",
                externalAccessToken
            )
        }

        // The region is upper-cased into the value, so "east" is sent as "Region=EAST".
        if (authenticationConfiguration.region.isNotEmpty()) {
            val region = authenticationConfiguration.region.uppercase()
            requestBuilder.addHeader(
                "Schwab-RRBus-PilotRollout",
                "Region=$region"
            )
        }

        if (authenticationConfiguration.tsEnvironment.isNotEmpty()) {
            requestBuilder.addHeader(
                "ts-env",
                authenticationConfiguration.tsEnvironment
            )
        }

        if (authComponent.data()
                .fetch("ENROLL_BIOMETRICS") == TRUE_STRING
        ) {
            requestBuilder.addHeader(
                "enable_biometrics",
                "true"
            )
        }

        if (authComponent.data()
                .fetch("ENROLL_PASSCODE") == TRUE_STRING
        ) {
            requestBuilder.addHeader(
                "enable_passcode",
                "true"
            )
        }

        if (authenticationConfiguration.hostApplicationVersion.isNotEmpty()) {
            requestBuilder.addHeader(
                "host-app-version",
                authenticationConfiguration.hostApplicationVersion
            )
        }

        // Comparing with true means only a true result adds the header.
        if (authenticationConfiguration.isGCPMigration() == true) {
            requestBuilder.addHeader(
                "schwab-route-cld",
                "true"
            )
        }
        // The match below is a substring test on the full URL, so "/auth/assertion" or a query
        // containing "/auth/assert" would also match.
        val requestURL: String = chain.request().url.toUrl().toString()
        if (requestURL.contains("/auth/assert")) {
            requestBuilder.addHeader(
                "policyRequestId",
                authComponent.data().fetch("LAST_USED_POLICY_KEY")
            )
        }
        // The built copy is sent; the original request object is left unchanged.
        return chain.proceed(requestBuilder.build())
    }

    companion object {

        /**
         * Stored flags are compared to this exact lowercase text.
         */
        private const val TRUE_STRING = "true"
    }
}
