/*
 * Sends batches of JSON events to a server in encrypted form. The list overload picks a callback,
 * reads the public key from the configuration manager, builds a TSDataModel with device and app
 * details, encrypts its JSON on an IO coroutine and then posts it from the main thread. The POST
 * goes through a Retrofit service that TSNetworkManager creates with dispatcher settings taken
 * from configuration. TSEventsTSCallback turns the network result into onSuccess or onError, and
 * each of these calls carries the original event list.
 */
package com.obridex.accountprotection.collection.datamanagement.provider

import android.content.Context
import android.provider.Settings

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskActionEventResponse
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel
import com.obridex.accountprotection.collection.datamanagement.models.TSDataModel
import com.obridex.accountprotection.crypto.EncryptedParams
import com.obridex.accountprotection.crypto.RiskIDCryptographyProvider
import com.obridex.accountprotection.errors.TSAccountProtectionErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.RetrofitDispatcherFullConfig
import com.ts.coresdk.TSCall
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkManager
import com.ts.coresdk.TSNetworkResponse
import com.ts.coresdk.TSVersionsUtil
import com.ts.coresdk.controllers.TSDataSyncServer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

@Keep
class TSDataManagerServerProvider(val context: Context,
                                  val defaultCallback: ITSDataManagerServerCallback?) : TSDataSyncServer<JSONObject, TSDataManagerServerProvider.ITSDataManagerServerCallback> {

    override fun sendDataToServer(data: JSONObject,
                                  callback: ITSDataManagerServerCallback?,
                                  moduleInfo: ITSModuleInfo) {
    }

    @Keep
    override fun sendDataToServer(dataList: List<JSONObject>,
                                  callback: ITSDataManagerServerCallback?,
                                  moduleInfo: ITSModuleInfo) {


        // A callback passed to this call takes precedence over the constructor's default; if both
        // are null, results are dropped silently.
        val currentCallback = callback ?: defaultCallback
        val publicKeyModel: TSRiskPublicKeyModel? =
            TSRiskIDConfigurationManager.getInstance(context).publicKey()

        // Without a public key nothing is encrypted or sent, and control falls through to the
        // internal error at the end.
        publicKeyModel?.let {

            val dataModel: TSDataModel? = createDataRequest(context, TSRuntimeParamsManager.clientID, TSRuntimeParamsManager.userID, dataList)
            dataModel?.let {
                // Encryption runs on the IO dispatcher; switching back to Main means the service
                // creation and enqueue happen on the main thread. The scope is new and not kept,
                // so the job cannot be cancelled from this class.
                CoroutineScope(Dispatchers.IO).launch {
                    val encryptedParams = RiskIDCryptographyProvider.getInstance(context).prepareEncryptedParams(dataModel.toJson().toString(), publicKeyModel)
                    withContext(Dispatchers.Main) {
                        sendEvents(encryptedParams, dataList, currentCallback)
                    }
                }
                // Returning here keeps the launched path from also reaching the error report
                // below, and the caller regains control before encryption or sending finishes.
                return
            }

        }

        // Reached only when the public key is missing or the data model could not be built.
        currentCallback?.onError(TSAccountProtectionErrorFactory.createInternalError(), dataList)
    }

    private fun createDataRequest(context: Context,
                                  clientID: String,
                                  userID: String,
                                  data: List<JSONObject>): TSDataModel? {

        // Any Throwable raised while reading the Android ID, app version or device key ID becomes
        // null, which the caller reports as an internal error instead of crashing.
        return try {
            val currentTimeMillis = System.currentTimeMillis()
            val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val packageName = context.packageName
            val packageVersion = TSVersionsUtil.getAppVersion(context)
            val deviceKeyId = TSRiskIDConfigurationManager.getInstance(context).deviceKeyID()

            TSDataModel(
                currentTimeMillis,
                clientID,
                deviceId,
                userID,
                data,
                packageName,
                packageVersion,
                "2.1.12.1",
                deviceKeyId)
        } catch (t: Throwable) {
            null
        }
    }

    /**
     * Returns a config only if at least one of the four settings is non-null; otherwise
     * TSNetworkManager receives null. For example, if only maxParallelRequests is set and its
     * value is 0, it becomes null here and the result is null.
     */
    private fun createRetrofitDispatcherFullConfig(): RetrofitDispatcherFullConfig? {

        val configManager = TSRiskIDConfigurationManager.getInstance(context)
        val maxRetryCount = configManager.requestRetryCount()
        // Values of zero or below are discarded, so 0 and -3 both become null.
        val maxParallelRequests = configManager.maxParallelRequests()?.toInt()?.takeIf { it > 0 }
        val requestTimeout = configManager.connectionTimeout()
        val requestEndpointIgnoreList = configManager.endpointIgnoreList()

        return if (maxRetryCount != null
            || maxParallelRequests != null
            || requestTimeout != null
            || requestEndpointIgnoreList != null) {

            RetrofitDispatcherFullConfig(
                maxParallelRequest = maxParallelRequests,
                name = null,
                retryCount = maxRetryCount,
                connectionTimeoutInSeconds = requestTimeout,
                forbiddenUrls = requestEndpointIgnoreList,
                true)
        } else {
            null
        }
    }

    private fun sendEvents(dataJson: EncryptedParams,
                           data: List<JSONObject>,
                           callback: ITSDataManagerServerCallback?) {

        TSLog.d(context, TSModuleInfoRiskIDImp,
            "max parallel request is " + TSRiskIDConfigurationManager.getInstance(context).maxParallelRequests())

        // A new service is built for every send, so it picks up the current configuration and base
        // URL each time.
        val api = TSNetworkManager.create<TSDataManagerApiService>(
            context,
            TSModuleInfoRiskIDImp,
            createRetrofitDispatcherFullConfig(),
            TSRuntimeParamsManager.baseUrl,
            TSDataManagerApiService::class.java)

        // If the service or its call is null, the elvis branch reports an internal error for the
        // same batch.
        api?.sendEvents(dataJson)?.enqueue(TSEventsTSCallback(context, data, callback)) ?:
        callback?.onError(TSAccountProtectionErrorFactory.createInternalError(), data)
    }

    /**
     * Keeps the batch so that either outcome can hand the same list back to the caller.
     */
    @Keep
    class TSEventsTSCallback(private val context: Context,
                             private val events: List<JSONObject>,
                             private val callback: ITSDataManagerServerCallback?) : TSCallback {

        @Keep
        override fun error(response: TSNetworkResponse<*>) {
            // Only a TSNetworkError maps to a connection error; every other failure maps to an
            // internal error.
            callback?.onError((if (response is TSNetworkResponse.TSNetworkError)
                TSAccountProtectionErrorFactory.createConnectionError() else TSAccountProtectionErrorFactory.createInternalError()), events)
        }

        @Keep
        override fun success(response: TSNetworkResponse<*>) {
            // success can still receive a response that is not Success; such a response is logged
            // at error level and reported as an internal error.
            if (response is TSNetworkResponse.Success<*>) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "Server response: $response")
                callback?.run {
                    // The body is cast as nullable, so a null body still calls onSuccess, with all
                    // three tokens null.
                    callback.onSuccess(
                        (response.body as TSRiskActionEventResponse?)?.actionToken,
                        (response.body as TSRiskActionEventResponse?)?.sessionToken,
                        (response.body as TSRiskActionEventResponse?)?.userId,
                        events)
                }
            } else {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Server response: $response")
                callback?.onError(TSAccountProtectionErrorFactory.createInternalError(), events)
            }
        }
    }

    /**
     * Both methods receive the exact event list that was sent, so the caller can tell which batch
     * a result belongs to.
     */
    interface ITSDataManagerServerCallback {

        /**
         * Callback for successful sending status
         *
         * @param actionToken action token
         * @param userID      userID
         */
        fun onSuccess(actionToken: String?, sessionToken: String?, userID: String?, events: List<JSONObject>)

        /**
         * Callback for unsuccessful sending status
         *
         * @param error  [TransmitSecurityAccountProtectionError]
         * @param events request data
         */
        fun onError(error: TransmitSecurityAccountProtectionError, events: List<JSONObject>)
    }

    @Keep
    internal interface TSDataManagerApiService {

        /**
         * The EncryptedParams body is posted as JSON to the relative path events under the base
         * URL set at creation.
         */
        @Headers("Accept: application/json", "content-type: application/json")
        @POST("events")
        fun sendEvents(@Body encryptedParams: EncryptedParams): TSCall<TSRiskActionEventResponse>
    }
}
