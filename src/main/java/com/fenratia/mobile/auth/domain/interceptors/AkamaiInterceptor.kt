package com.fenratia.mobile.auth.domain.interceptors

import com.fenratia.mobile.auth.AuthenticationConfig
import com.fenratia.mobile.auth.AuthenticationRootComponent
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * A class that represents an Akamai interceptor. An interceptor filter that
 * adds the sensor data to header "X-acf-sensor-data". The sensor data
 * interceptor used to get runtime data from the device.
 *
 * @property authComponent The [AuthenticationRootComponent] used internally by SDK.
 *
 */
@Suppress("EXPERIMENTAL_API_USAGE_ERROR")
internal class AkamaiInterceptor(private val authComponent: AuthenticationRootComponent) :
    Interceptor {

    /**
     * See [Interceptor][Interceptor] [intercept] function override.
     *
     * @param chain Interceptor.chain
     * @return Mutated input request with the sensor data header being set
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // The builder copies the incoming request, so headers added here go only on the request
        // passed to proceed, and the caller's request is left unchanged.
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        val authenticationConfiguration: AuthenticationConfig =
            authComponent.authentication().config()

        // retrieve the akamai sensor data
        val akamaiSensorData =
            authenticationConfiguration.getSensorData()

        // Add the X-acf-sensor-data header here
        requestBuilder.addHeader(
            "X-acf-sensor-data",
            akamaiSensorData
        )

        // addHeader appends, so an X-acf-sensor-data header already on the request is kept next to
        // the new one.
        return chain.proceed(requestBuilder.build())
    }
}
