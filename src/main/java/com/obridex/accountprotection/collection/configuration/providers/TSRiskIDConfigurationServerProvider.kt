/*
 * Fetches the risk configuration from the backend's "conf" endpoint. The device's Android ID goes
 * in a header; client ID, package, SDK level, platform type, model and manufacturer go as query
 * parameters. fetchConfig builds the service through the core network manager with the runtime
 * base URL and the configuration manager's endpoint ignore list. It executes the call in place and
 * returns the model, or null on any failure. TSConfigCallback turns asynchronous network responses
 * into onSuccess or onError on the provider callback interface.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

object TSRiskIDConfigurationServerProvider {

    /**
     * onSuccess can receive a null model when a successful response has no body.
     */
    interface ITSRiskIDConfigurationServerProviderCallback {
        fun onSuccess(configuration: TSRiskIDConfigurationModel?)
        fun onError()
    }

    /**
     * Every failure path ends at the final return null: no service, a non-Success response, a null
     * body, or a thrown exception.
     */
    suspend fun fetchConfig(context: Context, tenantId: String): TSRiskIDConfigurationModel? {
        try {
            // When the manager returns no service, fetchApi becomes null and the request is
            // skipped entirely.
            val configApi = TSNetworkManager.create(
                context = context,
                moduleInfo = TSModuleInfoRiskIDImp,
                baseURL = TSRuntimeParamsManager.baseUrl,
                endpointIgnoreList = TSRiskIDConfigurationManager.getInstance(context)
                    .endpointIgnoreList(),
                service = TSConfigApiService::class.java
            )
            TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetch config from server")

            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ configApi is $configApi")
            val fetchApi = configApi?.run {
                fetchConfig(androidId,
                    tenantId,
                    context.packageName,
                    Build.VERSION.SDK_INT,
                    "android",
                    Build.MODEL,
                    Build.MANUFACTURER)
            }
            fetchApi?.let {
                TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ after ccreating fetchApi")
                val result = it.execute()
                TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 1")
                // Only a Success response is used; any other response type becomes null.
                val body = when (result) {
                    is TSNetworkResponse.Success<*> -> {
                        TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 2")
                        // The cast is unchecked at compile time. A body of another type throws
                        // ClassCastException, which the outer catch logs before returning null.
                        result.body as TSRiskIDConfigurationModel?
                    }
                    else -> {
                        TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 3")
                        null
                    }
                }
                // A null body falls through to the final return instead of returning here.
                if (body != null) {
                    return body
                }
            }
            TSLog.d(context, TSModuleInfoRiskIDImp, "@@@ fetchConfig 4")
        } catch (e: Throwable) {
            e.message?.let { TSLog.e(context, TSModuleInfoRiskIDImp, it, e) }
        }

        return null
    }

    /**
     * Adapts the core TSCallback to the provider callback interface: a Success response reports
     * its body, and anything else reaches onError.
     */
    @Keep
    class TSConfigCallback(
        private val context: Context,
        private val callback: ITSRiskIDConfigurationServerProviderCallback
    ) : TSCallback {
        @Keep
        override fun success(response: TSNetworkResponse<*>) {
            try {
                // success can still be handed a non-Success response, so the type is checked
                // rather than assumed.
                if (response is TSNetworkResponse.Success<*>) {
                    TSLog.d(context, TSModuleInfoRiskIDImp, "response config from server with success - ${response.body}")
                    callback.onSuccess(response.body as TSRiskIDConfigurationModel?)
                } else {
                    TSLog.e(context, TSModuleInfoRiskIDImp, "response config from server with error - $response", null)
                    callback.onError()
                }
            } catch (e: Throwable) {
                // A cast failure on the body, or an exception thrown by onSuccess itself, also
                // ends in onError.
                TSLog.e(context, TSModuleInfoRiskIDImp, "response config from server with error - ", e)
                callback.onError()
            }
        }

        @Keep
        override fun error(response: TSNetworkResponse<*>) {
            // The error response's contents are not inspected; only the failure is signalled.
            callback.onError()
        }
    }

    @Keep
    interface TSConfigApiService {
        /**
         * The path is resolved against the runtime base URL. Arguments map to the header and query
         * fields in the order fetchConfig passes them.
         */
        @GET("conf")
        fun fetchConfig(@Header("Android_Id") androidId: String,
                        @Query("clientId") clientId: String,
                        @Query("package") packageName:String,
                        @Query("build") build: Int,
                        @Query("type") type: String,
                        @Query("model") model: String,
                        @Query("manufacture") manufacture: String): TSCall<TSRiskIDConfigurationModel>
    }
}
