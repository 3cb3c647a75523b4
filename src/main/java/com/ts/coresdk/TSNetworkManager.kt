/*
 * Builds Retrofit service instances for a module, either from a full dispatcher config plus a
 * service name or from a base URL and individual options. Both paths hand off to
 * RetrofitServiceFactory, and any Throwable is logged through TSLog and turned into a null result,
 * so callers must null-check the returned service.
 */
package com.ts.coresdk

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.network.remote.controller.RetrofitServiceFactory

@Keep
object TSNetworkManager {

    fun <T> create(context: Context, moduleInfo: ITSModuleInfo, dispatcherFullConfig: RetrofitDispatcherFullConfig? = null, serviceName: String, serviceClass: Class<T>): T? {
        return try {
            RetrofitServiceFactory.createServiceFromFullConfig(context, moduleInfo, dispatcherFullConfig, serviceName, serviceClass)
        } catch (ex: Throwable) {
            TSLog.e(context, moduleInfo, "error in TSNetworkManager.create", ex)
            null
        }
    }

    /**
     * Defaults are caching on, no extra headers, callPlus off and no dispatcher config, and
     * endpointIgnoreList may be null.
     */
    fun <T> create(context: Context, moduleInfo: ITSModuleInfo, baseURL: String, endpointIgnoreList:List<String>?, service: Class<T>, cacheBehaviour: Boolean = true, headers: Map<String, String>? = null, callPlus: Boolean = false, configFields: RetrofitDispatcherConfig? = null): T? {
        return try{
            RetrofitServiceFactory.createServiceFromParams(context, moduleInfo, baseURL, endpointIgnoreList, service, cacheBehaviour, headers, callPlus, configFields)
        }catch (ex: Throwable) {
            TSLog.e(context, moduleInfo, "error in TSNetworkManager.create", ex)
            null
        }
    }
}
