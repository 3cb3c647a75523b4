/*
 * Builds Retrofit service proxies and reuses one Retrofit, with its OkHttp client, per distinct
 * configuration. Both entry points turn their inputs into a RetroFitDispatcherKey and pass it to
 * getOrCreateRetrofit, which returns the cached instance or builds and stores one, then create the
 * service from it. Any throwable is logged and becomes a null result.
 */
package com.ts.coresdk.network.remote.controller

import android.content.Context
import com.google.gson.GsonBuilder
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherConfig
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSLog
import com.ts.coresdk.network.interceptors.HeaderInterceptor
import com.ts.coresdk.network.interceptors.HttpLogger
import com.ts.coresdk.network.interceptors.RetryInterceptor
import com.ts.coresdk.network.remote.TSCallAdapterFactory
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

object RetrofitServiceFactory {
    // One Retrofit instance per distinct dispatcher configuration
    @JvmField
    val retrofitCache: MutableMap<RetroFitDispatcherKey, Retrofit> = LinkedHashMap()

    fun <T> createServiceFromFullConfig(
        context: Context,
        moduleInfo: ITSModuleInfo,
        fullConfig: RetrofitDispatcherFullConfig?,
        url: String,
        serviceClass: Class<T>
    ): T? = try {
        // With a null config, the field values of a default RetrofitDispatcherFullConfig decide
        // the key.
        val config = fullConfig ?: RetrofitDispatcherFullConfig()
        val key = RetroFitDispatcherKey(
            baseUrl = url,
            forbiddenUrls = config.forbiddenUrls,
            gzipEnabled = config.gzipEnabled,
            additionalHeaders = config.additionalHeaders,
            maxParallelRequest = config.maxParallelRequest,
            retryCount = config.retryCount,
            connectionTimeoutInSeconds = config.connectionTimeoutInSeconds,
            name = config.name
        )
        getOrCreateRetrofit(context, moduleInfo, url, key).create(serviceClass)
    } catch (t: Throwable) {
        TSLog.e(context, moduleInfo, "caught an error in TSNetworkController.createII ", t)
        null
    }

    fun <T> createServiceFromParams(
        context: Context,
        moduleInfo: ITSModuleInfo,
        url: String,
        forbiddenUrls: List<String>?,
        serviceClass: Class<T>,
        gzipEnabled: Boolean?,
        additionalHeaders: Map<String, String>?,
        retryEnabled: Boolean,
        dispatcherConfig: RetrofitDispatcherConfig?
    ): T? = try {
        // No timeout is passed here, so these clients use the 35-second default; for example,
        // retryEnabled true with a null dispatcherConfig gives retryCount 2 and null
        // maxParallelRequest and name.
        val key = RetroFitDispatcherKey(
            baseUrl = url,
            forbiddenUrls = forbiddenUrls,
            gzipEnabled = gzipEnabled,
            additionalHeaders = additionalHeaders,
            maxParallelRequest = dispatcherConfig?.maxParallelRequest,
            retryCount = if (retryEnabled) 2 else null,
            connectionTimeoutInSeconds = null,
            name = dispatcherConfig?.name
        )
        getOrCreateRetrofit(context, moduleInfo, url, key).create(serviceClass)
    } catch (t: Throwable) {
        TSLog.e(context, moduleInfo, "caught an error in TSNetworkController.create ", t)
        null
    }

    /**
     * The builder lambda runs only on a cache miss, so the context and moduleInfo captured by the
     * interceptors come from the first caller for that key. baseUrl drives the build while
     * key.baseUrl drives the lookup; both callers pass the same url.
     */
    fun getOrCreateRetrofit(
        context: Context,
        moduleInfo: ITSModuleInfo,
        baseUrl: String,
        key: RetroFitDispatcherKey
    ): Retrofit = retrofitCache.getOrPut(key) {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger(context, moduleInfo)).apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        val defaultConnectionTimeout = 35L
        // This covers reads and writes only; the connect timeout is not set here and keeps
        // OkHttp's default.
        val timeoutInSeconds = key.connectionTimeoutInSeconds ?: defaultConnectionTimeout

        // Application interceptors run in the order added, so logging sees each request before
        // HeaderInterceptor adds its headers.
        val okHttpBuilder = OkHttpClient.Builder()
            .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(
                HeaderInterceptor(
                    gzipEnabled = key.gzipEnabled,
                    additionalHeaders = key.additionalHeaders
                )
            )
            .addInterceptor(
                RetryInterceptor(
                    context = context,
                    moduleInfo = moduleInfo,
                    maxAttempts = key.retryCount
                )
            )
        // Only a non-null limit installs a fresh Dispatcher that caps requests per host; otherwise
        // OkHttp's default dispatcher stays.
        key.maxParallelRequest?.let { maxParallelRequest ->
            val dispatcher = Dispatcher().apply {
                maxRequestsPerHost = maxParallelRequest
            }
            okHttpBuilder.dispatcher(dispatcher)
        }
        val okHttpClient = okHttpBuilder.build()

        // Lenient parsing accepts JSON that strict Gson would reject.
        val gson = GsonBuilder()
            .setLenient()
            .create()

        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(TSCallAdapterFactory(context, key.forbiddenUrls))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttpClient)
            .build()
    }
}
