/*
 * Connects the SDK's TransportProvider contract to OkHttp. sendRequest builds an OkHttp request
 * from a TransportRequest, adding any queued one-time headers and then the SDK's own headers. It
 * runs the call on the IO scheduler and completes or rejects a PromiseFuture on the main thread.
 * The client is created lazily on first use, with interceptors, a cookie jar, optional certificate
 * pinning and 30-second timeouts. Every returned promise gets requestListener attached, which
 * reads control-flow methods, device lists and a pending-approvals flag from completed bodies into
 * transmitUIHandler.uiHandlerData. State shared across calls is the oneTimeHeaders map, emptied
 * after each request, and the isBiometrics flag.
 */
package com.fenratia.mobile.auth.domain

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.LogEvents
import com.fenratia.mobile.auth.TransmitSettings
import com.fenratia.mobile.auth.data.reply.ControlFlowMethod
import com.fenratia.mobile.auth.data.reply.DeviceManagementReply
import com.fenratia.mobile.auth.domain.interceptors.AkamaiInterceptor
import com.fenratia.mobile.auth.domain.interceptors.ConfigurationInterceptor
import com.fenratia.mobile.auth.domain.interceptors.CorrelationInterceptor
import com.fenratia.mobile.auth.domain.interceptors.RiskDataInterceptor
import com.ts.common.internal.core.logger.Log
import com.ts.mobile.sdk.AuthenticationError
import com.ts.mobile.sdk.AuthenticationErrorCode
import com.ts.mobile.sdk.TransportProvider
import com.ts.mobile.sdk.TransportRequest
import com.ts.mobile.sdk.TransportResponse
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl
import com.ts.mobile.sdk.util.ObservableFuture
import com.ts.mobile.sdk.util.PromiseFuture
import com.ts.sdkhost.impl.TransportHeaderImpl
import com.ts.sdkhost.impl.TransportResponseImpl
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.CertificatePinner
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject

/**
 * Transport provider for the SDK: translates its requests into HTTP calls and returns the replies
 */
@Suppress("VariableNaming","MagicNumber","ClassNaming","FunctionName" )
class AuthTransportProvider constructor(
    private val authComponent: AuthenticationRootComponent,
    private val logger: LogEvents,
    private val transmitUIHandler: TransmitDefaultHandler
    ): TransportProvider {

    /**
     * Built once on first access, so the config values read here (pin list, custom headers
     * interceptor) are fixed for the life of this instance. Application interceptors run in the
     * order they are added, so the logging interceptor, added last, logs the request after the
     * earlier interceptors have changed it.
     */
    private val mClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        val certificatePinner = buildCertificatePinner()
        builder.run {
            addInterceptor(AkamaiInterceptor(authComponent))
            addInterceptor(ConfigurationInterceptor(authComponent))
            addInterceptor(CorrelationInterceptor())
            addInterceptor(RiskDataInterceptor(authComponent))
            // Skipped when the config supplies no custom headers interceptor.
            authComponent.authentication().config().customHeadersInterceptor?.let { addInterceptor(it) }
            // BODY logs full headers and bodies to logger.debug, while NONE turns HTTP logging
            // off.
            val level = if (TransmitSettings.ENABLE_LOGGING) {
                HttpLoggingInterceptor.Level.BODY
            } else {
                HttpLoggingInterceptor.Level.NONE
            }
            val httpLogger = HttpLoggingInterceptor.Logger {
                logger.debug.onNext(it)
            }
            addInterceptor(HttpLoggingInterceptor(httpLogger).setLevel(level))
            // Reuses the process-wide default cookie handler when one is installed. Otherwise it
            // uses a new CookieManager that only this client holds, because it is not registered
            // as the default.
            val cookieHandler = if (CookieHandler.getDefault() == null) {
                CookieManager()
            } else {
                CookieHandler.getDefault()
            }
            cookieJar(JavaNetCookieJar(cookieHandler))
            // Pinning is applied only when buildCertificatePinner returned non-null, which means a
            // non-empty pin list.
            certificatePinner?.let { certificatePinner(it) }
            // Both timeouts are 30 seconds, taken from the companion constants.
            connectTimeout(connectTimeout, connectTimeoutUnit)
            readTimeout(readTimeout, readTimeoutUnit)
            build()
        }
    }

    /**
     * Returns null when pinList is null or empty, so the client is built without pinning.
     * Otherwise it returns a pinner with one entry per pair, and several pairs may share a host.
     */
    private fun buildCertificatePinner(): CertificatePinner? {
        val builder = CertificatePinner.Builder()
        // Each pair is (host pattern, pin text); the pin text is given a "sha256/" prefix before
        // being added.
        authComponent.authentication().config().pinList?.let {
            it.forEach { endpoint ->
                builder.add(endpoint.first, "sha256/" + endpoint.second)
            }
        }
        // Reads the pin list from config again rather than reusing the value iterated above.
        return if(authComponent.authentication().config().pinList != null &&
                authComponent.authentication().config().pinList!!.isNotEmpty()) {
            builder.build()
        } else null
    }

    /**
     * Filled by addOneTimeHeaders and used only by the next sendRequest, which clears it. Adding
     * the same key twice before a send keeps only the later value.
     */
    private val oneTimeHeaders = mutableMapOf<String, String>()

    // Reads device management data and the pending approvals flag from completed responses
    private val requestListener = object : ObservableFuture.Listener<TransportResponse, AuthenticationError> {
        // Has two separate try blocks, so a failure while reading device data does not stop the
        // pending-approvals check. The body text is parsed into a new JSONObject for each lookup.
        override fun onComplete(result: TransportResponse?) {
            if (result != null) {
                try {
                    // The builder is configured once, and gson.create() is called for each array
                    // parsed. Snake-case JSON keys map to camelCase fields of the reply classes.
                    val gson = GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                        .serializeNulls()

                    if (JSONObject(result.bodyJson).has("data")
                        && JSONObject(result.bodyJson).getJSONObject("data").has("control_flow")
                    ) {
                        // Only the methods array of the first control_flow entry is read. An empty
                        // control_flow array throws JSONException, which jumps to the catch below
                        // and skips the device lookup.
                        val methods = gson.create().fromJson(
                            JSONObject(result.bodyJson)
                                .getJSONObject("data")
                                .getJSONArray("control_flow")
                                .getJSONObject(0)
                                .getJSONArray("methods")
                                .toString(),
                            Array<ControlFlowMethod>::class.java
                        )
                        transmitUIHandler.uiHandlerData.methods = (methods)
                    }
                    // Devices are expected at data.data.devices, which sits under the same
                    // top-level "data" as control_flow.
                    if (JSONObject(result.bodyJson).has("data")
                        && JSONObject(result.bodyJson).getJSONObject("data").has("data")
                        && JSONObject(result.bodyJson).getJSONObject("data")
                        .getJSONObject("data").has("devices")
                    ) {
                        val devices = gson.create().fromJson(
                            JSONObject(result.bodyJson)
                                .getJSONObject("data")
                                .getJSONObject("data")
                                .getJSONArray("devices")
                                .toString(),
                            Array<DeviceManagementReply>::class.java
                        )
                        // Devices go to the active managed-device session when there is one;
                        // otherwise they are stored as initialDevices.
                        if (transmitUIHandler.uiHandlerData.managedDeviceSession != null) {
                            transmitUIHandler.uiHandlerData.managedDeviceSession?.parsedDevices = (
                                devices.toList()
                            )
                        } else {
                            transmitUIHandler.uiHandlerData.initialDevices = (devices.toList())
                        }
                    }
                } catch (e: JSONException) {
                    // Catches a JSONException from either branch above, so this message also
                    // appears when only the control-flow structure was malformed.
                    logger.info.onNext("Did not find device management list")
                } catch (e: JsonSyntaxException) {
                    logger.info.onNext("JSON response malformed. Provided JSON: ${result.bodyJson}")
                    logger.info.onNext("Error message: ${e.message}")
                }catch (e: NullPointerException) {
                    logger.error.onNext("Did not receive expected JSON fields. Provided JSON: ${result.bodyJson}")
                }
            }
            if (result != null) {
                try {
                    // Needs the path data.application_data.pending_approvals to hold a boolean. If
                    // any level is missing, JSONException is thrown and startMobileApproveSession
                    // keeps its previous value.
                    val pendingApprovals = JSONObject(result.bodyJson)
                        .getJSONObject("data")
                        .getJSONObject("application_data")
                        .getBoolean("pending_approvals")
                    transmitUIHandler.uiHandlerData.startMobileApproveSession = (pendingApprovals)
                } catch (e: JSONException) {
                    logger.info.onNext("Did not find pending approvals flag")
                } catch (e: NullPointerException) {
                    logger.error.onNext("Did not receive expected JSON fields. Provided JSON: ${result.bodyJson}")
                }
            }
        }

        // A rejection is only logged; the error itself is not passed on from here.
        override fun onReject(error: AuthenticationError?) {
            logger.error.onNext("Transport rejected.")
        }
    }

    /**
     * Set only through setIsBiometrics, and never reset by this class. While it is true, every
     * sendRequest starts a performance timer.
     */
    private var isBiometrics: Boolean = false

    /**
     * The header goes on the next request only, because sendRequest clears the queue after adding
     * it.
     */
    fun addOneTimeHeaders(
        key: String,
        value: String
    ) {
        oneTimeHeaders[key] = value
    }

    /**
     * Method to handle translating and sending requests from the SDK over HTTP before
     * translating and returning the reply
     * The method is called with a requests from the SDK and returns a promise that the SDK will wait on before
     * resuming
     * @param request Information about the HTTP request that was made by the SDK
     * @return [PromiseFuture] for the HTTP response to the request to be resolved
     */
    override fun sendRequest(request: TransportRequest): PromiseFuture<TransportResponse, AuthenticationError> {
        // Returned before the HTTP call finishes; the subscribe callbacks below later complete or
        // reject it.
        val transportPromise = PromiseFuture<TransportResponse, AuthenticationError>()

        if (isBiometrics) {
            // The DRS feature flag chooses which timer name is started.
            if (authComponent.authentication().provideDRSFeatureFlag()) {
                authComponent.authentication().config().startPerformanceTimer.invoke("Biometrics Authenticate DRS Performance")
            } else {
                authComponent.authentication().config().startPerformanceTimer.invoke("Biometrics Authenticate Performance")
            }
        }

        // OkHttp's Request.Builder.method rejects a body on GET, so GET requests get null. Other
        // methods send bodyJson without a media type, and the Content-Type header below declares
        // it.
        val body = if(isGetMethod(request)) {
            null
        } else {
            request.bodyJson.toRequestBody(null)
        }

        // Accept-Language comes from the device's default locale as a BCP 47 tag, for example
        // "en-US".
        val httpRequestBuilder: Request.Builder = Request.Builder()
            .url(request.url)
            .method(request.method, body)
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language", Locale.getDefault().toLanguageTag())

        // When a LoginSessionId header is queued, an AuthContext header from stored data is added
        // just before it. addHeader appends, so a name also sent by the SDK appears twice rather
        // than being replaced.
        oneTimeHeaders.forEach {
            if(it.key == "LoginSessionId") {
                httpRequestBuilder.addHeader("AuthContext", authComponent.data().fetch("AuthContext"))
            }
            httpRequestBuilder.addHeader(it.key, it.value)
        }

        //Clear any necessary one time use headers
        oneTimeHeaders.clear()

        // Add any headers passed from sdk
        request.headers.forEach {
            // SDK headers are added after the one-time headers and also append, without replacing.
            httpRequestBuilder.addHeader(it.name, it.value)
        }

        //Perform HTTP request
        val response: Observable<Response> = Observable.fromCallable {
            // The synchronous execute goes through the Firebase Performance helper so the call is
            // traced. It runs on an IO thread, and its result or exception is delivered on the
            // Android main thread.
            FirebasePerfOkHttpClient.execute(mClient.newCall(httpRequestBuilder.build()))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        //Subscribe to and handle response
        response.subscribe({
            // Non-2xx responses also arrive here and complete the promise. Their status code is
            // passed through rather than turned into a rejection.
            logger.debug.onNext("Transport response successful - ${it.isSuccessful}: ${it.message}")
            val transportResponse = TransportResponseImpl().apply {
                method = it.request.method
                status = it.code
                try {
                    // string() consumes the whole body in one read. On IOException bodyJson stays
                    // unset, but the response is still completed, and finally closes the body in
                    // both cases.
                    bodyJson = it.body?.string()
                } catch(e: IOException) {
                    logger.error.onNext("Failed to parse transport response body: ${e.message}")
                } finally {
                    it.body?.close()
                }
                // OkHttp Headers iterate as name/value pairs, so a repeated header name gives
                // separate entries.
                headers = it.headers.map { header ->
                    TransportHeaderImpl().apply {
                        name = header.first
                        value = header.second
                    }
                }
            }
            transportPromise.complete(transportResponse)
        }, {
            logger.error.onNext("Transport request failed to send: ${it.message}")
            // SSL failures and unresolved hosts get a COMMUNICATION_ERROR entry ("ssl" or
            // UNKNOWN_HOST) that callers can check. Unresolved hosts also get the UnknownHostError
            // type, and every other failure becomes a plain Communication error carrying the
            // exception message.
            val error = when (it) {
                is SSLException -> {
                    AuthenticationErrorImpl(AuthenticationErrorCode.Communication, it.message).apply {
                        addErrorData(COMMUNICATION_ERROR, "ssl")
                    }
                }
                is UnknownHostException -> {
                    UnknownHostError(it).apply {
                        addErrorData(COMMUNICATION_ERROR, UNKNOWN_HOST)
                    }
                }
                else -> {
                    AuthenticationErrorImpl(AuthenticationErrorCode.Communication, it.message)
                }
            }
            transportPromise.reject(error)
        })

        // Attached to every promise, so each completed response updates
        // transmitUIHandler.uiHandlerData.
        transportPromise.addListener(requestListener)
        return transportPromise
    }

    fun setIsBiometrics(value: Boolean) {
        isBiometrics = value
    }

    /**
     * Error indicating that communication could not be established because the host could not be resolved
     */
    class UnknownHostError(ex: UnknownHostException) :
        AuthenticationErrorImpl(AuthenticationErrorCode.Communication, ex.message)

    companion object {
        const val SERVER_ERROR_CODE: String = "server_error_code"
        const val GCP_2016_ERROR_CODE: Int = 2016

        private const val connectTimeout: Long = 30
        private const val readTimeout: Long = 30
        private val connectTimeoutUnit = TimeUnit.SECONDS
        private val readTimeoutUnit = connectTimeoutUnit

        /**
         * The comparison ignores case, so "get" and "Get" also count as GET.
         */
        fun isGetMethod(
            request: TransportRequest
        ) = request.method.equals("GET", ignoreCase = true)

        private val TAG = Log.getLogTag(AuthTransportProvider::class.java)

        // Error Types
        const val COMMUNICATION_ERROR: String = "communication_error"
        const val UNKNOWN_HOST: String = "unknownHost"
    }
}
