package com.fenratia.mobile.auth.domain.interceptors

import com.fenratia.mobile.auth.util.AuthUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A class that represents a correlation Interceptor. The class adds
 * correlation id's to the HTTP headers necessary for authentication SDK requests.
 *
 */

internal class CorrelationInterceptor : Interceptor {

    /**
     * See [Interceptor][Interceptor] [intercept] function override. Function called
     * for all API requests.
     *
     * @param chain May contain HTTP headers.
     * @return Mutated input request with the correlation ID headers being set
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // One UUID per request is shared by both trace headers, so X-B3-TraceId and
        // schwab-client-correlid always match for a single call.
        val correlationId = AuthUtils.getUUIDString()

        val requestBuilder: Request.Builder = chain.request().newBuilder()

        // A new id is made each time intercept runs, so a request that passes through again, such
        // as a retry, gets another id.
        requestBuilder.addHeader(
            "X-B3-TraceId",
            correlationId
        )
        requestBuilder.addHeader(
            "schwab-client-correlid",
            correlationId
        )
        return chain.proceed(requestBuilder.build())
    }
}
