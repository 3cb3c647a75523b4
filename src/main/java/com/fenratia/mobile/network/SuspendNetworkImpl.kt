/*
 * Adapts the SuspendNetwork contract onto Retrofit and OkHttp. Each public verb method hands
 * makeRequest a lambda that calls the matching Retrofit Service method. makeRequest runs it on the
 * IO dispatcher and turns the returned body, or the thrown exception, into a
 * SuspendNetwork.Result. Payloads are serialized by the target and wrapped in OkHttpRequestBody,
 * while response and error bodies go back through the target's deserializers wrapped in
 * OkHttpResponseBody. A single OkHttpClient, built from the config timeout, cookie jar,
 * authenticator and interceptors, is shared by the Retrofit service and every WebSocket created
 * here.
 */
package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.DispatcherProvider
import com.fenratia.mobile.commoninterface.DispatcherProviderImpl
import com.fenratia.mobile.commoninterface.data.MultipartBodyPart
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.WebSocket
import com.fenratia.mobile.network.events.NetworkEventListenerFactory
import java.net.URLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.withContext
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
import retrofit2.http.Body
import retrofit2.http.DELETE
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
import timber.log.Timber

class SuspendNetworkImpl @Inject constructor(
    override val config: SuspendNetwork.Config,
    private val dispatcherProvider: DispatcherProvider = DispatcherProviderImpl(),
    cookieJar: CookieJarWrapper? = null,
    authenticator: Authenticator? = null,
    interceptors : List<Interceptor> = emptyList(),
    eventListenerFactory: NetworkEventListenerFactory = NetworkEventListenerFactory()
) : SuspendNetwork {

    /**
     * The lazy value is first read when service is initialized below during construction, so the
     * client is built then; every later request and WebSocket reuses that same instance.
     */
    private val client: OkHttpClient by lazy {
        createClient(
            cookieJar,
            eventListenerFactory,
            authenticator,
            interceptors
        )
    }

    private val service: Service = Retrofit.Builder()
        .baseUrl(config.baseUrl).client(client).build().create(Service::class.java)

    override suspend fun <ResponseType : Any, ErrorType : Any> fetch(
        target: SuspendNetwork.Target<ResponseType, ErrorType>
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        return makeRequest(target) {
            service.fetch(target.url, query = target.query, headers = target.headers)
        }
    }

    override suspend fun <RequestType : Any, ResponseType : Any, ErrorType : Any> post(
        target: SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType>,
        payload: RequestType
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        // Serialization happens inside the request lambda, so an exception from
        // serializeToRequestBody is caught by makeRequest and returned as Error.General instead of
        // escaping to the caller.
        return makeRequest(target) {
            service.post(
                target.url, query = target.query, headers = target.headers,
                payload = target.serializeToRequestBody(payload).run(::OkHttpRequestBody)
            )
        }
    }

    override suspend fun <ResponseType : Any, ErrorType : Any> postMultiPart(
        target: SuspendNetwork.Target<ResponseType, ErrorType>,
        payloadDescriptions: Map<String, String>,
        payload: Array<MultipartBodyPart>
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        return makeRequest(target) {
            service.postMultiPart(
                url = target.url,
                query = target.query,
                headers = target.headers,
                descriptions = with(payloadDescriptions) {
                    // Each description string becomes a text part whose name is the map key, sent
                    // through @PartMap alongside the file parts.
                    mapValues {
                        it.value.toRequestBody()
                    }
                },
                payload = payload.map {
                    // The content type is guessed from the file name's extension through the JVM
                    // file name map; for an unknown extension the lookup gives null and the part
                    // is sent without a Content-Type.
                    MultipartBody.Part.createFormData(
                        name = it.name,
                        filename = it.fileName,
                        body = it.bytes.toRequestBody(URLConnection.getFileNameMap().getContentTypeFor(it.fileName)?.toMediaType())
                    )
                }.toTypedArray()
            )
        }
    }

    override suspend fun <RequestType : Any, ResponseType : Any, ErrorType : Any> put(
        target: SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType>,
        payload: RequestType
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        return makeRequest(target) {
            service.put(
                target.url, query = target.query, headers = target.headers,
                payload = target.serializeToRequestBody(payload).run(::OkHttpRequestBody)
            )
        }
    }

    override suspend fun <ResponseType : Any, ErrorType : Any> delete(
        target: SuspendNetwork.Target<ResponseType, ErrorType>
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        return makeRequest(target) {
            service.delete(target.url, query = target.query, headers = target.headers)
        }
    }

    override suspend fun <RequestType : Any, ResponseType : Any, ErrorType : Any> delete(
        target: SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType>,
        payload: RequestType
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        return makeRequest(target) {
            service.delete(target.url, query = target.query, headers = target.headers,
                payload = target.serializeToRequestBody(payload).run(::OkHttpRequestBody))
        }
    }

    /**
     * The socket uses the shared client, so the same timeouts, cookie jar, authenticator and
     * interceptors apply to it.
     */
    override fun createWebSocket(): WebSocket {
        return OkHttpWebSocket(client = client, userAgent = config.userAgent)
    }

    /**
     * Every method returns a raw ResponseBody, so Retrofit's built-in converters are enough and
     * parsing stays with the target; a non-2xx status makes these suspend calls throw
     * HttpException.
     */
    interface Service {
        @GET
        suspend fun fetch(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap()
        ): ResponseBody

        @POST
        suspend fun post(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @Body payload: RequestBody?
        ): ResponseBody

        @Multipart
        @POST
        suspend fun postMultiPart(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @PartMap descriptions: Map<String, RequestBody> = emptyMap(),
            @Part payload: Array<MultipartBody.Part>
        ): ResponseBody

        @PUT
        suspend fun put(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @Body payload: RequestBody?
        ): ResponseBody

        @DELETE
        suspend fun delete(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap()
        ): ResponseBody

        @HTTP(method = "DELETE", hasBody = true)
        suspend fun delete(
            @Url url: String,
            @QueryMap query: Map<String, String> = emptyMap(),
            @HeaderMap headers: Map<String, String> = emptyMap(),
            @Body payload: RequestBody?
        ): ResponseBody
    }

    private fun createClient(
        cookieJar: CookieJarWrapper?,
        eventListenerFactory: NetworkEventListenerFactory,
        authenticator: Authenticator?,
        interceptors: List<Interceptor>
    ): OkHttpClient {
        // The one config.timeout value is applied separately to the connect, read and write
        // phases. For example, with 30, each phase may take up to 30 seconds, so a whole call can
        // last longer than that.
        return OkHttpClient.Builder()
            .connectTimeout(this.config.timeout, TimeUnit.SECONDS)
            .readTimeout(this.config.timeout, TimeUnit.SECONDS)
            .writeTimeout(this.config.timeout, TimeUnit.SECONDS)
            .cookieJar(cookieJar ?: CookieJar.NO_COOKIES)
            .eventListenerFactory(eventListenerFactory)
            .apply {
                if (authenticator != null) {
                    authenticator(authenticator)
                }
                // These are added as application interceptors in list order, so the first element
                // sees the request first.
                interceptors.forEach {
                    addInterceptor(it)
                }
            }
            .build()
    }

    private suspend fun <ResponseType : Any, ErrorType : Any> makeRequest(
        target: SuspendNetwork.Target<ResponseType, ErrorType>,
        request: suspend () -> ResponseBody
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        return withContext(dispatcherProvider.io) {
            // runCatching also catches coroutine cancellation; toErrorResult rethrows it so
            // cancellation still propagates.
            val result = kotlin.runCatching {
                request()
            }.fold(
                onSuccess = {
                    toResult(target, it)
                },
                onFailure = {
                    toErrorResult(it, target)
                }
            )
            // Results are logged through their toString, with data at debug level and errors at
            // error level, and then returned unchanged.
            when (result) {
                is SuspendNetwork.Result.Data -> {
                    // ${"$"} inserts a literal dollar sign, giving the positional format
                    // specifiers %1$s and %2$s without triggering Kotlin string templates.
                    Timber.tag(SuspendNetwork::class.java.simpleName)
                        .d("Network result for url %1${"$"}s:\n%2${"$"}s", target.url, result)
                }
                is SuspendNetwork.Result.Error -> {
                    Timber.tag(SuspendNetwork::class.java.simpleName)
                        .e("Network error for url %1${"$"}s:\n%2${"$"}s", target.url, result)
                }
            }
            result
        }
    }

    private fun <ResponseType : Any, ErrorType : Any> toErrorResult(
        throwable: Throwable,
        target: SuspendNetwork.Target<ResponseType, ErrorType>
    ): SuspendNetwork.Result.Error<ErrorType> {
        // On the JVM, the coroutines CancellationException is this same type, so a cancelled call
        // is thrown on rather than reported as a General error.
        if (throwable is CancellationException) {
            throw throwable
        }

        return when (throwable) {
            is HttpException -> {
                val code = throwable.code()
                // If the error body is missing or fails to deserialize, error becomes null but the
                // result is still Http with the status code. For example, a 404 with an
                // unparseable body gives Http(e, 404, null).
                val error: ErrorType? = throwable.response()?.errorBody()
                    ?.let { kotlin.runCatching { target.deserializeError(OkHttpResponseBody(it)) } }
                    ?.getOrNull()
                SuspendNetwork.Result.Error.Http(throwable, code, error)
            }
            else -> SuspendNetwork.Result.Error.General(throwable)
        }
    }

    private fun <ResponseType : Any, ErrorType : Any> toResult(
        target: SuspendNetwork.Target<ResponseType, ErrorType>,
        response: ResponseBody
    ): SuspendNetwork.Result<ResponseType, ErrorType> {
        // A 2xx body that fails to deserialize is reported as Error.General, not Http, because the
        // status itself was successful.
        return kotlin.runCatching {
            target.deserializeResponse(OkHttpResponseBody(response))
        }.fold(
            onSuccess = {
                SuspendNetwork.Result.Data(it)
            },
            onFailure = {
                SuspendNetwork.Result.Error.General(it)
            }
        )
    }
}
