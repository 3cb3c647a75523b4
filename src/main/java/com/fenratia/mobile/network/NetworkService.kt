/*
 * Wraps OkHttp and Retrofit behind the Network interface, turning fetch, post, put, delete and
 * multipart calls into Observables of NetworkResult. Each public call flatMaps the state stream.
 * An Unavailable state emits an Offline error without touching the network. An Available state
 * calls the matching Retrofit Service method, deserializes the response body through the target,
 * and turns stream errors into error results via toErrorResult. One lazily built OkHttp client,
 * carrying the config timeouts, cookie jar, authenticator, interceptors and event listener
 * factory, backs both the Retrofit service and the web sockets.
 */
package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkEvents
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkState
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import com.fenratia.mobile.commoninterface.data.WebSocket
import com.fenratia.mobile.network.events.NetworkEventListenerFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import java.net.URLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * A null cookieJar falls back to OkHttp's NO_COOKIES and a null authenticator leaves OkHttp's
 * default in place; these arguments are used only when the client is first built.
 */
open class NetworkService @Inject constructor(
    override val config: Network.Config,
    connectivityDelegate: ConnectivityDelegate,
    cookieJar: CookieJarWrapper? = null,
    authenticator: Authenticator? = null,
    interceptors: List<Interceptor> = emptyList(),
    eventListenerFactory: NetworkEventListenerFactory = NetworkEventListenerFactory()
): Network {

    companion object {
        const val HEADER_USER_AGENT = "User-agent"
        const val PAYLOAD_NAME = "Name"
        const val PAYLOAD_FILE_NAME = "File Name"

        /**
         * The single config.timeout value is read as seconds and applied to connect, read and
         * write alike, so a timeout of 30 allows up to 30 seconds for each phase separately rather
         * than for the whole call.
         */
        private fun buildHttpClient(service: NetworkService, wrapper: CookieJarWrapper?, factory: NetworkEventListenerFactory, authenticator: Authenticator?, interceptors: List<Interceptor>) =
            OkHttpClient
                .Builder()
                .connectTimeout(service.config.timeout,
                    TimeUnit.SECONDS
                )
                .readTimeout(service.config.timeout,
                    TimeUnit.SECONDS
                )
                .writeTimeout(service.config.timeout,
                    TimeUnit.SECONDS
                )
                .cookieJar(wrapper ?: CookieJar.NO_COOKIES)
                .eventListenerFactory(factory)
                .apply {
                    // Inside this block the call resolves to the builder's authenticator setter,
                    // so only a non-null authenticator is installed.
                    authenticator?.apply {
                        authenticator(authenticator)
                    }
                }
                .apply {
                    // Interceptors are registered as application interceptors in list order, so
                    // the first one in the list sees the request first and the response last.
                    for (interceptor in interceptors) {
                        addInterceptor(interceptor)
                    }
                }
                .build()

        /**
         * Fetch errors get no special cases and go straight to the shared HTTP/unknown mapping.
         */
        private fun <RequestType> mapFetchError(service: NetworkService, error: Throwable): NetworkResult.Error<RequestType> {
            return service.toErrorResult(error)
        }

        /**
         * ServiceError.Decoding must be caught before Exception, or deserialization failures would
         * be rewrapped as Unknown; any other exception thrown by the target becomes Unknown.
         */
        private fun <RequestType> decodeFetchBody(target: NetworkTarget<RequestType>, response: ResponseBody): NetworkResult<RequestType> {
            return try {
                val payload = target.deserialize(OkHttpResponseBody(response))
                NetworkResult.Data(payload)
            } catch (decoding: ServiceError.Decoding) {
                NetworkResult.Error(decoding)
            } catch (e: Exception) {
                NetworkResult.Error(ServiceError.Unknown(e))
            }
        }

        /**
         * Emits a single Offline error when the state is Unavailable; otherwise builds a GET from
         * the target's url, query and headers, decodes the body, and turns request failures such
         * as HttpException into an error result instead of ending the stream with an error.
         */
        private fun <RequestType> onFetchState(service: NetworkService, target: NetworkTarget<RequestType>, networkState: NetworkState): Observable<NetworkResult<RequestType>> {
            return when (networkState) {
                is NetworkState.Unavailable -> Observable.just(NetworkResult.Error(ServiceError.Offline))
                is NetworkState.Available -> service.service
                    .fetch(target.url, target.query, target.headers)
                    .map { body -> decodeFetchBody(target, body) }
                    .onErrorReturn { error -> mapFetchError(service, error) }
            }
        }

        private fun <ResponseType> mapDeleteError(service: NetworkService, error: Throwable): NetworkResult.Error<ResponseType> {
            return service.toErrorResult(error)
        }

        /**
         * Same decoding rules as for fetch, but the target produces ResponseType from the body
         * rather than the request type.
         */
        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> decodeDeleteBody(target: T, response: ResponseBody): NetworkResult<ResponseType> {
            return try {
                val payload = target.deserialize(OkHttpResponseBody(response))
                NetworkResult.Data(payload)
            } catch (decoding: ServiceError.Decoding) {
                NetworkResult.Error(decoding)
            } catch (e: Exception) {
                NetworkResult.Error(ServiceError.Unknown(e))
            }
        }

        /**
         * The payload is serialized by the target while the call is assembled and is sent as the
         * DELETE body, which the Service declares through a generic HTTP method.
         */
        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> onDeleteState(service: NetworkService, target: T, payload: RequestType, networkState: NetworkState): Observable<NetworkResult<ResponseType>> {
            return when (networkState) {
                is NetworkState.Unavailable -> Observable.just(NetworkResult.Error(ServiceError.Offline))
                is NetworkState.Available -> service.service
                    .delete(target.url, target.query, target.headers, OkHttpRequestBody(target.serializeToRequestBody(payload)))
                    .map { body -> decodeDeleteBody(target, body) }
                    .onErrorReturn { error -> mapDeleteError(service, error) }
            }
        }

        private fun <ResponseType> mapPostError(service: NetworkService, error: Throwable): NetworkResult.Error<ResponseType> {
            return service.toErrorResult(error)
        }

        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> decodePostBody(target: T, response: ResponseBody): NetworkResult<ResponseType> {
            return try {
                val payload = target.deserialize(OkHttpResponseBody(response))
                NetworkResult.Data(payload)
            } catch (decoding: ServiceError.Decoding) {
                NetworkResult.Error(decoding)
            } catch (e: Exception) {
                NetworkResult.Error(ServiceError.Unknown(e))
            }
        }

        /**
         * Like the PUT and DELETE paths, it wraps the target's serialized payload in
         * OkHttpRequestBody and posts it to the target url with its query and headers.
         */
        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> onPostState(service: NetworkService, target: T, payload: RequestType, networkState: NetworkState): Observable<NetworkResult<ResponseType>> {
            return when (networkState) {
                is NetworkState.Unavailable -> Observable.just(
                    NetworkResult.Error(ServiceError.Offline))
                is NetworkState.Available -> service.service
                    .post(target.url, target.query, target.headers, OkHttpRequestBody(target.serializeToRequestBody(payload)))
                    .map { body -> decodePostBody(target, body) }
                    .onErrorReturn { error -> mapPostError(service, error) }
            }
        }

        /**
         * A NoSuchElementException here can only come from a payload descriptor lacking a required
         * key, so it is reported as MissingRequiredKeys; all other errors use the shared mapping.
         */
        private fun <ResponseType> mapMultiPartError(service: NetworkService, error: Throwable): NetworkResult.Error<ResponseType> {
            return if (error is NoSuchElementException) {
                NetworkResult.Error(ServiceError.MissingRequiredKeys(error))
            } else service.toErrorResult(error)
        }

        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> decodeMultiPartBody(target: T, response: ResponseBody): NetworkResult<ResponseType> {
            return try {
                val payload = target.deserialize(OkHttpResponseBody(response))
                NetworkResult.Data(payload)
            } catch (decoding: ServiceError.Decoding) {
                NetworkResult.Error(decoding)
            } catch (e: Exception) {
                NetworkResult.Error(ServiceError.Unknown(e))
            }
        }

        /**
         * Each description value becomes a text part keyed by its map key. Each payload pair
         * becomes a file part named by its Name entry and sent with its File Name entry. The
         * part's content type is guessed from that file name through the JDK file name map, and a
         * name the map does not recognise gives a null media type.
         */
        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> onPostMultiPartState(payload: Array<out Pair<Map<String, String>, ByteArray>>, payloadDescriptions: Map<String, String>, service: NetworkService, target: T, networkState: NetworkState): Observable<NetworkResult<ResponseType>> {
            return when (networkState) {
                is NetworkState.Unavailable -> Observable.just(NetworkResult.Error(ServiceError.Offline))
                is NetworkState.Available -> {
                    // A payload entry without a name or file name surfaces as MissingRequiredKeys
                    (try {
                        // getValue throws while the parts are being built, before any Observable
                        // exists, so the throw is caught here rather than by onErrorReturn.
                        service.service
                            .postMultiPart(
                                target.url,
                                target.query,
                                target.headers,
                                payloadDescriptions.mapValuesTo(HashMap<String, RequestBody>()) { (_, value) ->
                                    value.toRequestBody()
                                },
                                *payload.map { (descriptions, data) ->
                                    MultipartBody.Part.createFormData(
                                        descriptions.getValue(PAYLOAD_NAME),
                                        descriptions.getValue(PAYLOAD_FILE_NAME),
                                        data.toRequestBody(URLConnection.getFileNameMap().getContentTypeFor(descriptions.getValue(PAYLOAD_FILE_NAME))?.toMediaType())
                                    )
                                }.toTypedArray()
                            )
                    } catch (error: NoSuchElementException) {
                        // Turning the throw into a stream error lets the onErrorReturn below map
                        // it, and no request is sent for that call.
                        Observable.error(error)
                    }).map { body -> decodeMultiPartBody(target, body) }
                        .onErrorReturn { error -> mapMultiPartError(service, error) }
                }
            }
        }

        private fun <ResponseType> mapPutError(service: NetworkService, error: Throwable): NetworkResult.Error<ResponseType> {
            return service.toErrorResult(error)
        }

        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> decodePutBody(target: T, response: ResponseBody): NetworkResult<ResponseType> {
            return try {
                val payload = target.deserialize(OkHttpResponseBody(response))
                NetworkResult.Data(payload)
            } catch (decoding: ServiceError.Decoding) {
                NetworkResult.Error(decoding)
            } catch (e: Exception) {
                NetworkResult.Error(ServiceError.Unknown(e))
            }
        }
        /**
         * PUT follows the same sequence as POST: Offline when unavailable, otherwise serialize,
         * send, decode, and map failures.
         */
        private fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> onPutState(service: NetworkService, target: T, payload: RequestType, networkState: NetworkState): Observable<NetworkResult<ResponseType>> {
            return when (networkState) {
                is NetworkState.Unavailable -> Observable.just(NetworkResult.Error(ServiceError.Offline))
                is NetworkState.Available -> service.service
                    .put(target.url, target.query, target.headers, OkHttpRequestBody(target.serializeToRequestBody(payload)))
                    .map { body -> decodePutBody(target, body) }
                    .onErrorReturn { error -> mapPutError(service, error) }
            }
        }
    }

    /**
     * Although lazy, the client is first read by the service initializer below, so it is built
     * during construction; config is already set by then, which buildHttpClient relies on.
     */
    private val client: OkHttpClient
            by lazy {
                buildHttpClient(this, cookieJar, eventListenerFactory, authenticator, interceptors)
            }

    /**
     * By default the state emits one Available value, so each call makes exactly one request. A
     * replacement stream triggers a request or Offline error per emission: Unavailable then
     * Available yields an Offline error followed by the real result.
     */
    override var state: Observable<NetworkState> = Observable.just(NetworkState.Available(this))

    private val eventSubject = PublishSubject.create<String>()

    /**
     * A PublishSubject only delivers items emitted after subscription, and BUFFER keeps every such
     * event that a slow downstream consumer has not yet requested.
     */
    override var events: NetworkEvents = NetworkEvents(
        eventSubject.toFlowable(BackpressureStrategy.BUFFER))

    private val service = Retrofit.Builder()
        .baseUrl(config.baseUrl)
        .addConverterFactory(StringConverterFactory())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build()
        .create(Service::class.java)

    /**
     * The socket receives the shared client, so it inherits the same timeouts, cookies,
     * authenticator and interceptors.
     */
    override fun createWebSocket(): WebSocket = OkHttpWebSocket(client, config.userAgent)

    /**
     * Nothing is sent until the returned Observable is subscribed, because the request is built
     * inside the flatMap over state.
     */
    override fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> delete(
        target: T,
        payload: RequestType
    ): Observable<NetworkResult<ResponseType>> =
        state.flatMap { networkState -> onDeleteState(this, target, payload, networkState) }

    override fun <T : NetworkTarget<RequestType>, RequestType> fetch(
        target: T
    ): Observable<NetworkResult<RequestType>> =
        state.flatMap { networkState -> onFetchState(this, target, networkState) }

    override fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> post(
        target: T,
        payload: RequestType
    ): Observable<NetworkResult<ResponseType>> =
        state.flatMap { networkState -> onPostState(this, target, payload, networkState) }

    /**
     * The vararg payload arrives here as an array and is forwarded as is, so an empty call sends
     * only the description parts.
     */
    override fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> postMultiPart(
        target: T,
        payloadDescriptions: Map<String, String>,
        vararg payload: Pair<Map<String, String>, ByteArray>
    ): Observable<NetworkResult<ResponseType>> =
        state.flatMap { networkState -> onPostMultiPartState(payload, payloadDescriptions, this, target, networkState) }

    override fun <T : NetworkPayloadTarget<RequestType, ResponseType>, RequestType, ResponseType> put(
        target: T,
        payload: RequestType
    ): Observable<NetworkResult<ResponseType>> =
        state.flatMap { networkState -> onPutState(this, target, payload, networkState) }

    /**
     * An HttpException becomes ServiceError.Network with its status code and the error body as
     * text, so a 404 with body "not found" yields code 404 and "not found". Any other throwable,
     * such as a connection failure, becomes Unknown.
     */
    private fun <ResponseType> toErrorResult(error: Throwable): NetworkResult.Error<ResponseType> =
        if (error is HttpException) {
            val response = error.response()
            NetworkResult.Error(
                ServiceError.Network(
                    Exception(error),
                    error.code(),
                    response?.errorBody()?.let { body ->
                        try {
                            // The body text is read from a clone of the buffered source, so the
                            // original buffer is not consumed.
                            val source = body.source()
                            source.request(Long.MAX_VALUE) // Buffer the entire body.
                            source.buffer.clone().readUtf8()
                        } catch (e: IOException) {
                            // A failure while reading the error body only drops the text; the
                            // status code is still reported.
                            null
                        }
                    }
                )
            )
        } else NetworkResult.Error(ServiceError.Unknown(Exception(error)))

    /**
     * Every method returns the raw ResponseBody so that decoding stays with each target, and the
     * query and header maps default to empty.
     */
    interface Service {
        @GET
        fun fetch(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap()
        ): Observable<ResponseBody>

        // Retrofit's DELETE annotation allows no body, so the generic HTTP annotation with hasBody
        // = true is used to send the payload.
        @HTTP(method = "DELETE", hasBody = true)
        fun delete(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @Body payload: RequestBody?
        ): Observable<ResponseBody>

        @POST
        fun post(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @Body payload: RequestBody?
        ): Observable<ResponseBody>

        // PartMap entries become form parts keyed by their map keys, and each MultipartBody.Part
        // is added in the order given.
        @Multipart
        @POST
        fun postMultiPart(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @PartMap descriptions: Map<String, RequestBody> = emptyMap(),
            @Part vararg payload: MultipartBody.Part
        ): Observable<ResponseBody>

        @PUT
        fun put(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @Body payload: RequestBody?
        ): Observable<ResponseBody>
    }
}
