/*
 * Routes collected data items either to an immediate server send or to a batching sync controller,
 * and holds them in a local buffer until an activity has been created. Data enters through
 * triggerData, which always sends right away once the first activity exists, or through
 * completeAddData and its wrappers, which batch whenever a session token exists or a send is in
 * flight. triggerDataToServer sets isTriggeringToServer under a mutex. The server callback clears
 * that flag, publishes any returned session token or user ID on userDetailsObserver, and then
 * reports to an optional client callback on the main thread. triggerActionEvent builds one action
 * item for a configured action and sends it through the same path, and configuration changes push
 * buffer size and interval to the sync controller.
 */
package com.obridex.accountprotection.collection.datamanagement

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.annotation.Keep

import com.obridex.accountprotection.activitylifecycle.TSActivityLifecycleCallbacksHandler
import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager.ConfigurationDataChanged
import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager.IConfigurationChanged
import com.obridex.accountprotection.collection.core.CollectionResult
import com.obridex.accountprotection.collection.core.ICollectionResult
import com.obridex.accountprotection.collection.datamanagement.creators.TSActionCreator
import com.obridex.accountprotection.collection.datamanagement.datasource.TSEventsDataSource
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider
import com.obridex.accountprotection.collection.datamanagement.provider.TSDataManagerServerProvider.ITSDataManagerServerCallback
import com.obridex.accountprotection.collection.impl.CollectorBase
import com.obridex.accountprotection.collection.utils.ActivityUtils
import com.obridex.accountprotection.errors.TSAccountProtectionErrorFactory
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.obridex.accountprotection.userdetails.TSUserDetails
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSyncServerController

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import org.json.JSONObject

internal class TSEventsManager private constructor(private val application: Application)
    : IConfigurationChanged, TSActivityLifecycleCallbacksHandler {

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: TSEventsManager? = null

        @JvmStatic
        fun getInstance(context: Context): TSEventsManager {
            // Double-checked locking on the volatile field. The context passed must be the
            // Application itself, since it is cast to Application rather than converted through
            // applicationContext.
            return instance ?: synchronized(this) {
                instance ?: TSEventsManager(context as Application).also { instance = it }
            }
        }
    }

    @Keep
    interface ITSActionEventCallback {
        /**
         * Receives the action token from the server success callback, invoked on the main thread.
         */
        fun onResponse(token: String?)
        fun onFailed(error: TransmitSecurityAccountProtectionError)
    }

    /**
     * True from the start of triggerDataToServer until its server callback fires. Writes happen
     * under lock, and completeAddData reads it to choose batching over a direct send.
     */
    private var isTriggeringToServer = false
    /**
     * Created with no replay and no extra buffer, so emit suspends until current subscribers take
     * the value, and a value emitted with no subscribers is lost.
     */
    private val userDetailsFlow = MutableSharedFlow<TSUserDetails>()
    val userDetailsObserver = userDetailsFlow.asSharedFlow()

    /**
     * When this flips from false to true, anything buffered before the first activity is flushed
     * through completeAddData. The buffer is copied and cleared under its lock before the copy is
     * handed over, so the list that is passed on is not emptied under it.
     */
    private var isFirstActivityCreated by Delegates.observable(false) { _, oldValue, newValue ->
        if (newValue != oldValue) {
            if (newValue) {
                val pending = synchronized(bufferedData) {
                    bufferedData.toMutableList().also { bufferedData.clear() }
                }
                if (pending.isNotEmpty()) {
                    this.completeAddData(pending)
                }
            }
        }
    }

    private val applicationContext = application.applicationContext
    /**
     * The provider built here gets a session callback with no client callback, so only user
     * details and the in-flight flag are updated for sends the controller makes on its own. Buffer
     * size and interval are set later by updateBufferConfiguration.
     */
    private val dataSyncController =
        TSDataSyncServerController(
            applicationContext,
            TSEventsDataSource(),
            TSDataManagerServerProvider(applicationContext, createSessionTokenCallback()),
            0,
            0,
            null)
    /**
     * Holds items that arrive before the first activity. Every read and write is inside
     * synchronized(bufferedData).
     */
    private val bufferedData = arrayListOf<Any>()
    /**
     * Coroutine mutex that serializes writes to isTriggeringToServer across the IO coroutines.
     */
    private val lock = Mutex()

    /**
     * This block must stay below bufferedData and dataSyncController, because setting the flag
     * runs the observer, which touches the buffer and may call completeAddData.
     */
    init {
        // If the app is already in the foreground when the singleton is built, buffering is
        // skipped entirely.
        isFirstActivityCreated = ActivityUtils.isTheAppInForeground(applicationContext)
    }

    /**
     * Returns false only when the SDK is disabled. It returns true both when data is buffered and
     * when a send is launched. Buffered data is later flushed through completeAddData, so it may
     * be batched instead of sent immediately.
     */
    fun triggerData(collectionResult: ICollectionResult): Boolean
    {
        if (!TSRiskIDConfigurationManager.getInstance(applicationContext).isSdkEnabled()) {
            TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerData is ignored because SdkEnabled is false")
            return false
        }

        TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerData  - $collectionResult")

        // Items that are not JSONObject are dropped, so a list of a JSONObject and a String keeps
        // only the JSONObject.
        val data = collectionResult.itemsList.filterIsInstance<JSONObject>()

        // Until the first activity is created, keep the data in the buffer and return
        synchronized(bufferedData) {
            if (!isFirstActivityCreated) {
                // bufferedData is a plain ArrayList. Adding to it here and clearing it in the
                // observer are both done under its lock.
                bufferedData.addAll(data)
                return true
            }
        }

        // Each call launches on a new IO scope that nothing here keeps or cancels.
        CoroutineScope(Dispatchers.IO).launch {
            triggerDataToServer(data)
        }
        return true
    }

    fun triggerData(collectable: CollectorBase.Collectable): Boolean
    {
        val collectionResult = CollectionResult()
        collectionResult.addItem(collectable)

        return triggerData(collectionResult)
    }

    /**
     * Returns false when the SDK is disabled or a throwable escapes the synchronous part. Failures
     * inside the launched coroutine are only logged. Example: with no session token and no send in
     * flight, the data is sent directly, and triggerDataToServer sets the flag so that later calls
     * go to the sync buffer until the server callback clears it.
     */
    fun completeAddData(data: List<Any>): Boolean
    {
        try {
            if (!TSRiskIDConfigurationManager.getInstance(applicationContext).isSdkEnabled()) {
                TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "addData is ignored because SdkEnabled is false")
                return false
            }

            // Until the first activity is created, keep the data in the buffer and return
            synchronized(bufferedData) {
                if (!isFirstActivityCreated) {
                    bufferedData.addAll(data)
                    return true
                }
            }

            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // With a session token or a request in flight the data goes to the sync buffer,
                    // otherwise it is sent to the server right away.
                    if (!TSRuntimeParamsManager.isSessionTokenEmpty() || isTriggeringToServer) {
                        TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "addDataList to buffer")
                        dataSyncController.addData(data, TSModuleInfoRiskIDImp)
                    } else {
                        TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "completeAddData with triggerDataToServer")
                        triggerDataToServer(data)
                    }

                } catch (e: Throwable) {
                    // A throwable with a null message is dropped without any log entry.
                    e.message?.also {
                        TSLog.e(
                            applicationContext,
                            TSModuleInfoRiskIDImp,
                            it,
                            e
                        )
                    }
                }
            }

            return true
        } catch (e: Throwable) {
            e.message?.also { TSLog.e(applicationContext, TSModuleInfoRiskIDImp, it, e) }
        }

        return false
    }

    /**
     * Passes the Collectable through unfiltered, while addDataList keeps only JSONObject items.
     */
    fun addData(item: CollectorBase.Collectable): Boolean
    {
        return completeAddData(listOf(item))
    }

    fun addDataList(collectionResult: ICollectionResult): Boolean
    {
        val data = collectionResult.itemsList.filterIsInstance<JSONObject>()
        return completeAddData(data)
    }

    /**
     * Both outcomes clear isTriggeringToServer under the lock before the client callback runs on
     * the main thread. The callback defaults to null for the instance given to the sync
     * controller's provider.
     */
    private fun createSessionTokenCallback(callback: ITSActionEventCallback? = null) =
        object : ITSDataManagerServerCallback {
            override fun onSuccess(
                actionToken: String?,
                sessionToken: String?,
                userID: String?,
                events: List<JSONObject>
            ) {
                CoroutineScope(Dispatchers.IO).launch {
                    // If a session token or user ID came back, publish the new user details to the client.
                    if (sessionToken.isNullOrEmpty().not() || userID.isNullOrEmpty().not()) {
                        // This runs before the flag is cleared and before onResponse, so
                        // subscribers see new user details first.
                        userDetailsFlow.emit(TSUserDetails(sessionToken, userID))
                    }
                    lock.withLock {
                        isTriggeringToServer = false
                    }

                    withContext(Dispatchers.Main) {
                        callback?.onResponse(actionToken)
                    }
                }
            }

            override fun onError(
                error: TransmitSecurityAccountProtectionError,
                events: List<JSONObject>
            ) {
                CoroutineScope(Dispatchers.IO).launch {
                    lock.withLock {
                        isTriggeringToServer = false
                    }

                    withContext(Dispatchers.Main) {
                        callback?.onFailed(error)
                    }
                }
            }
        }

    /**
     * Any non-empty change list triggers a full re-read of both buffer values, whatever actually
     * changed.
     */
    override fun changed(requestConfigurationChanges: ArrayList<ConfigurationDataChanged>) {
        if (requestConfigurationChanges.isNotEmpty()) {
            updateBufferConfiguration()
        }
    }

    override fun startListening() { }

    /** Falls back to -1 when the configuration has no buffer size or buffer interval. **/
    private fun updateBufferConfiguration() {
        val bufferSize = TSRiskIDConfigurationManager.getInstance(applicationContext).bufferSize() ?: -1
        val bufferInterval = TSRiskIDConfigurationManager.getInstance(applicationContext).bufferInterval() ?: -1L

        dataSyncController.changeParameters(bufferSize, bufferInterval, TSModuleInfoRiskIDImp)
    }

    /**
     * The flag stays true until the callback created here reports success or error. Each call
     * wraps the caller's callback in a fresh server callback.
     */
    suspend fun triggerDataToServer(data: List<Any>, callback: ITSActionEventCallback? = null) {
        lock.withLock {
            isTriggeringToServer = true
        }

        TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerDataToServer ${data.toMutableList()}")
        dataSyncController.triggerData(data, createSessionTokenCallback(callback), TSModuleInfoRiskIDImp)
    }

    /**
     * Registers for lifecycle events. Without it the flag becomes true only if the app was in the
     * foreground at construction.
     */
    fun init() {
        (application.applicationContext as Application).registerActivityLifecycleCallbacks(this)
    }

    override fun notChanged() { }

    /**
     * The observer ignores repeated true values, and nothing shown sets the flag back to false, so
     * only the first creation flushes the buffer.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        isFirstActivityCreated = true
    }

    /**
     * Failure callbacks for disabled, unsupported or internal errors run synchronously on the
     * caller's thread, while server results arrive on the main thread. Example: with configured
     * actions ["login"], "login" is sent, "logout" gets a not-supported error, and a null actions
     * list gets an internal error.
     */
    fun triggerActionEvent(action: String,
                           options: ActionEventOptions?,
                           callback: ITSActionEventCallback?,
                           transactionData: TransactionData?)
    {
        try {
            TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerActionEvent action: $action.")
            options?.let {
                TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerActionEvent options: correlationId - ${it.correlationId}, " +
                        "claimUserId - ${it.claimUserId}, referenceUserId - ${it.referenceUserId}")
            }
            transactionData?.let {
                val amount = it.amount
                val currency = it.currency
                val reason = it.reason
                val date = it.transactionDate
                val payer = it.payer
                val payee = it.payee
                TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerActionEvent transactionData: amount - $amount, " +
                        "currency - $currency, reason - $reason, date - $date payer - $payer, payee - $payee")
            }

            // The SDK check runs after logging, so the inputs are logged even when the call is
            // refused.
            if (!TSRiskIDConfigurationManager.getInstance(applicationContext).isSdkEnabled()) {
                TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "triggerActionEvent is ignored because SdkEnabled is false")
                callback?.onFailed(TSAccountProtectionErrorFactory.createDisabledError())
                return
            }

            // A null list skips the whole block and falls through to the internal error below.
            val actionsList = TSRiskIDConfigurationManager.getInstance(applicationContext).actions()
            actionsList?.also { array ->
                if (array.contains(action)) {
                    val actionItem = TSActionCreator.createAction(action, options, transactionData)

                    // Send the action to the server
                    actionItem?.also { item ->
                        CoroutineScope(Dispatchers.IO).launch {
                            triggerDataToServer(listOf(item), callback)
                        }
                        // The coroutine was launched, nothing left to do.
                        return
                    }
                } else {
                    TSLog.d(applicationContext, TSModuleInfoRiskIDImp, "action $action is not supported")
                    callback?.onFailed(TSAccountProtectionErrorFactory.createNotSupportedActionError(action))
                    return
                }
            }

            // Reached when the actions list or the action item is missing.
            callback?.onFailed(TSAccountProtectionErrorFactory.createInternalError())
        } catch (e: Throwable) {
            // The catch only logs, so the callback is never told about a thrown exception.
            e.message?.also { TSLog.e(applicationContext, TSModuleInfoRiskIDImp, it, e) }
        }
    }
}
