package com.obridex.accountprotection.collection.configuration

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.obridex.accountprotection.api.TSInitializeManager
import com.obridex.accountprotection.collection.configuration.broadcasts.ConfigurationDataListenerBR
import com.obridex.accountprotection.collection.configuration.compitator.TSConfigurationNewVsOldCompetitor
import com.obridex.accountprotection.collection.configuration.controller.TSConfigurationFetchController
import com.obridex.accountprotection.collection.configuration.providers.TSDevicePairKeyProvider
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.logic.TSRegularKeyPair

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The class represents the Configuration module.
 *
 * @param context - The application context.
 */
class TSRiskIDConfigurationManager(context: Context) {

    enum class InitState { NotInitialized, Initialized }

    /**
     * The application context is kept so that the singleton does not hold on to an Activity.
     */
    private val context = context.applicationContext
    /**
     * This is null until the first configuration arrives, so every getter below returns null or
     * false until then.
     */
    private var configurationModel: TSRiskIDConfigurationModel? = null
    private var terminated = false

    private val initMutex = Mutex()
    private var initState = InitState.NotInitialized
    private var keyPairDeferred: Deferred<TSRegularKeyPair?>? = null
    private var devicePairKeyPair: TSRegularKeyPair? = null

    /**
     * This is built from the constructor's context parameter, not from the applicationContext
     * field above.
     */
    private val configurationFetchController: TSConfigurationFetchController = TSConfigurationFetchController(context)

    /**
     * The data that changed, and that matters configuration wise.
     */
    enum class ConfigurationDataChanged {
        /**
         * Sdk enabled changed.
         */
        SDKEnabled,

        /**
         * Public key changed.
         */
        PublicKey,

        /**
         * TimeStamp changed.
         */
        TimeStamp,

        /**
         *  SDK Device data collection ignore list changed.
         */
        SdkDeviceDataCollectionIgnoreList,

        /**
         * Device Event data collection ignore list changed.
         */
        DeviceEventDataCollectionIgnoreList,

        /**
         * Endpoint ignore list changed.
         */
        EndpointIgnoreList,

        /**
         * Buffer size changed.
         */
        BufferSize,

        /**
         * Buffer Interval changed.
         */
        BufferInterval,

        /**
         * Actions changed.
         */
        Actions,

        /**
         * Su paths list changed.
         */
        SuPathsList,

        /**
         * Root Apps list changed.
         */
        RootAppsList,

        /**
         * Dangerous Apps list changed.
         */
        DangerousAppsList,

        /**
         * Root Cloak Apps list changed.
         */
        RootCloakAppsList,

        /**
         * Read Only Paths list changed.
         */
        ReadOnlyPathsList,

        /**
         * Dangerous Properties list changed.
         */
        DangerousPropertiesList,

        /**
         * Root Detection Settings changed.
         */
        RootDetectionSettings,

        /**
         * Static Data Interval changed.
         */
        StaticDataInterval,

        /**
         * Max Parallel Requests changed.
         */
        MaxParallelRequests,

        /**
         * Views Ignore List changed.
         */
        ViewsIgnoreList,

        /**
         * Connection Timeout changed.
         */
        ConnectionTimeout,

        /**
         * Request Retry Count changed.
         */
        RequestRetryCount
    }

    /**
     * Interface for checking configurations changes.
     *
     */
    interface IConfigurationChanged {
        /**
         * Changed.
         *
         * @param requestConfigurationChanges the requested data that changed.
         */
        fun changed(requestConfigurationChanges: ArrayList<ConfigurationDataChanged>)

        /**
         * Not changed.
         */
        fun notChanged()

        /**
         * Starts listen for future configuration changes.
         */
        fun startListening()
    }

    init {
        GlobalScope.launch(Dispatchers.IO) {
            // This collector is started at construction, before init() triggers a fetch, so the
            // first configuration result is observed. It runs on the IO dispatcher, so
            // handleConfiguration runs off the main thread.
            configurationFetchController.fetchConfig.collect { //Observing on the first config call
                handleConfiguration(it)
            }
        }
    }

    /**
     * Initialize module configuration manager.
     *
     */
    fun init() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                TSLog.d(
                    context, TSModuleInfoRiskIDImp, "Risk configuration initialized"
                )
                // The mutex with initState makes repeated init() calls start the key fetch and the
                // config fetch only once per instance. withLock releases the mutex whether or not
                // an exception is thrown inside it.
                initMutex.withLock {
                    if (initState == InitState.NotInitialized) {
                        // The key fetch runs as a child of this launch, in parallel with the config
                        // fetch. The result is read later in handleConfiguration rather than awaited
                        // here.
                        keyPairDeferred = async {
                            TSDevicePairKeyProvider.fetchDeicePairKey(context)
                        }
                        configurationFetchController.fetchConfig()
                        initState = InitState.Initialized
                    }
                }
            } catch (t: Throwable) {
                // A throwable with a null message is swallowed without being logged.
                t.message?.let {
                    TSLog.e(
                        context, TSModuleInfoRiskIDImp, it, t
                    )
                }
            }
        }
    }

    /**
     * Enable the sdk by user.
     *
     */
    fun enableSDKByUser() {
        // Clearing the terminated flag alone does not enable the SDK. isSdkEnabled() still also
        // needs sdkEnabled in the current model.
        setTerminated(false)
    }

    /**
     * configuration call succeed.
     *
     * @param newModel is the new model that came from the configuration call
     *
     */
    private suspend fun handleConfiguration(newModel: TSRiskIDConfigurationModel) {
        // Each configuration delivery refreshes the device key pair from the deferred started in
        // init(), passing DEVICE_KEY_PAIR_TIMEOUT and null as extra arguments. If init() has not
        // run yet, keyPairDeferred is null and devicePairKeyPair is set to null.
        devicePairKeyPair = keyPairDeferred?.let { it.await(DEVICE_KEY_PAIR_TIMEOUT, null) }
        sendConfigurationBroadcast(
            CONFIGURATION_UPDATED, TSConfigurationNewVsOldCompetitor.compare(
                context, configurationModel, newModel
            )
        )
        // The model is replaced only after the broadcast, so the comparison above sees the
        // previous model as "old". On the first delivery configurationModel is still null.
        configurationModel = newModel
    }

    /**
     * Terminate sdk.
     *
     */
    fun terminateSDK() {
        // Termination applies only when no initializers are registered. Otherwise the call does
        // nothing.
        if (TSInitializeManager.initializersSize == 0) {
            setTerminated(true)
        }
    }

    /**
     * Whether the SDK is enabled or not.
     *
     * @return true if enable, false otherwise.
     */
    fun isSdkEnabled(): Boolean {
        // Elvis binds tighter than &&, so this reads as (sdkEnabled ?: false) && !terminated. It
        // is false until a configuration has arrived, and false while terminated regardless of the
        // server flag.
        return configurationModel?.sdkEnabled ?: false && !terminated
    }

    /**
     * Get public key [TSRiskPublicKeyModel].
     *
     * @return [TSRiskPublicKeyModel]
     */
    fun publicKey(): TSRiskPublicKeyModel? {
        return configurationModel?.publicKeyObj
    }

    /**
     * Get device public key.
     *
     * @return public key ( String ) or null if not exist.
     */
    fun devicePublicKey(): String? {
        // This stays null until a configuration has been handled after init() started the key
        // fetch.
        return devicePairKeyPair?.publicKeyData
    }

    /**
     * Get device public key id.
     *
     * @return key id ( String ) or null if not exist.
     */
    fun deviceKeyID(): String? {
        return devicePairKeyPair?.keyId
    }

    /**
     * Get timestamp.
     *
     * @return timestamp ( Long ) or null if not exist.
     */
    fun timeStamp(): Long? {
        return configurationModel?.timeStamp
    }

    /**
     * Data collection ignore list.
     *
     * @return list of data collection to ignore. returns null if we don't need to ignore any data.
     *
     */
    fun sdkDeviceDataCollectionIgnoreList(): List<String>? {
        return configurationModel?.sdkDeviceDataCollectionIgnoreList
    }

    /**
     * Device event ignore Collection list.
     *
     * @return list of device event collection to ignore. returns null if we don't need to ignore
     * any data.
     *
     */
    fun deviceEventDataCollectionIgnoreList(): List<String>? {
        return configurationModel?.deviceEventDataCollectionIgnoreList
    }

    /**
     * Whether device event collectable key disabled
     *
     * @param key - the Device Event key to check if disabled
     * @return true if disabled, false otherwise.
     */
    fun isDeviceEventCollectableKeyDisabled(key: String): Boolean {
        // A missing model or a missing ignore list means no key is disabled.
        configurationModel?.deviceEventDataCollectionIgnoreList?.let {
            return it.contains(key)
        }
        return false
    }

    /**
     * Get endpoint ignore list.
     *
     * @return endpoint ignore list or null if not exist.
     */
    fun endpointIgnoreList(): List<String>? {
        return configurationModel?.endpointIgnoreList
    }

    /**
     * Buffer size.
     *
     * @return buffer size ( Int ) or null if not exist.
     */
    fun bufferSize(): Int? {
        return configurationModel?.bufferSize
    }

    /**
     * Buffer interval.
     *
     * @return buffer interval ( Long ) or null if not exist.
     */
    fun bufferInterval(): Long? {
        return configurationModel?.bufferInterval
    }

    /**
     * Actions list.
     *
     * @return actions list or null if not exist.
     */
    fun actions(): List<String>? {
        return configurationModel?.actions
    }

    /**
     * Gets su paths list.
     *
     * @return su paths list or null if not exist.
     */
    fun suPathsList(): List<String>? {
        return configurationModel?.rootDetectionSettings?.suPathsList
    }

    /**
     * Gets root apps list.
     *
     * @return root apps list or null if not exist.
     */
    fun rootAppsList(): List<String>? {
        return configurationModel?.rootDetectionSettings?.rootAppsList
    }

    /**
     * Gets root cloak apps list.
     *
     * @return root cloak apps list or null if not exist.
     */
    fun rootCloakAppsList(): List<String>? {
        return configurationModel?.rootDetectionSettings?.rootCloakAppsList
    }

    /**
     * Gets dangerous apps list.
     *
     * @return dangerous apps list or null if not exist.
     */
    fun dangerousAppsList(): List<String>? {
        return configurationModel?.rootDetectionSettings?.dangerousAppsList
    }

    /**
     * Gets read only paths list.
     *
     * @return read only paths list or null if not exist.
     */
    fun readOnlyPathsList(): List<String>? {
        return configurationModel?.rootDetectionSettings?.readOnlyPathsList
    }

    /**
     * Gets dangerous properties list.
     *
     * @return dangerous properties list or null if not exist.
     */
    fun dangerousPropertiesList(): HashMap<String, String>? {
        return configurationModel?.rootDetectionSettings?.dangerousPropertiesList
    }

    /**
     * Sets terminated.
     *
     */
    fun setTerminated(value: Boolean) {
        // The effective enabled state is compared before and after the change, so a broadcast goes
        // out only when the result of isSdkEnabled() actually flips. For example, terminating
        // while no model is loaded sends nothing.
        val before = isSdkEnabled()
        this.terminated = value
        if (isSdkEnabled() != before) {
            sendConfigurationBroadcast(
                CONFIGURATION_UPDATED, arrayListOf(ConfigurationDataChanged.SDKEnabled)
            )
        }
    }

    /**
     * Gets max parallel requests.
     *
     * @return Max parallel requests.
     */
    fun maxParallelRequests(): Int? {
        return configurationModel?.maxParallelRequests
    }

    /**
     * Gets static data interval.
     *
     * @return Static data interval time.
     */
    fun staticDataInterval(): Long? {
        return configurationModel?.staticDataInterval
    }

    /**
     * Gets views ignore list.
     *
     * @return Views ignore list or null if not exist.
     */
    fun viewsIgnoreList(): List<String>? {
        return configurationModel?.viewsIgnoreList
    }

    /**
     * Gets connection timeout.
     *
     * @return The configured connection timeout or null if not exist.
     */
    fun connectionTimeout(): Long? {
        return configurationModel?.connectionTimeout
    }

    /**
     * Gets request retry count.
     *
     * @return The configured request retry count or null if not exist.
     */
    fun requestRetryCount(): Int? {
        return configurationModel?.requestRetryCount
    }

    /**
     * Check which of the requested configuration data changes are among the given changes.
     *
     * @param changes The configuration data that changed.
     * @param requestChanges The configuration data changes we want to check.
     * @param configurationChangedCallback An object that holds callbacks to notify about new configuration.
     *
     */
    fun checkChanges(
        changes: ArrayList<ConfigurationDataChanged>,
        requestChanges: ArrayList<ConfigurationDataChanged>,
        configurationChangedCallback: IConfigurationChanged
    ) {
        try {
            TSLog.d(
                context, TSModuleInfoRiskIDImp, "checkChanges for configuration for $requestChanges"
            )

            // An empty change set reports notChanged even if requestChanges is non-empty. A
            // non-empty set always calls changed, possibly with an empty list when none of the
            // requested items changed.
            if (changes.isEmpty()) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "no changes for  $requestChanges")
                configurationChangedCallback.notChanged()
            } else {
                val changed: ArrayList<ConfigurationDataChanged> = ArrayList()
                // The result keeps the order of requestChanges and repeats a duplicate request
                // entry once for each occurrence.
                for (change in requestChanges) {
                    if (changes.contains(change)) {
                        changed.add(change)
                    }
                }
                TSLog.d(context, TSModuleInfoRiskIDImp, "The changes are $changed")
                configurationChangedCallback.changed(changed)
            }
        } catch (t: Throwable) {
            t.message?.let {
                TSLog.e(
                    context, TSModuleInfoRiskIDImp, it, t
                )
            }
        }
    }

    /**
     * Whether the Logger is enabled or not.
     *
     * @return true if enable, false otherwise.
     */
    fun isLoggerEnabled(): Boolean {
        return configurationModel?.isLoggerEnabled ?: false
    }

    /**
     * Send a configurationBroadcast.
     *
     * @param action - the action of the broadcast.
     * @param params - the changed configuration data to pass to the BR.
     */
    fun sendConfigurationBroadcast(action: String, params: ArrayList<ConfigurationDataChanged>?) {
        try {
            // This is an explicit intent targeting ConfigurationDataListenerBR inside this app's
            // own package.
            val broadcastIntent = Intent(context, ConfigurationDataListenerBR::class.java)
            broadcastIntent.action = action

            // With null params the broadcast carries no "dataChangedList" extra, so receivers must
            // handle its absence.
            params?.let {
                val bundle = Bundle()
                bundle.putEnumArray("dataChangedList", it)
                broadcastIntent.putExtras(bundle)
            }
            context.sendBroadcast(broadcastIntent)
        } catch (t: Throwable) {
            t.message?.let {
                TSLog.e(
                    context, TSModuleInfoRiskIDImp, it, t
                )
            }
        }
    }

    companion object {
        const val CONFIGURATION_UPDATED = "configurationUpdated"
        /**
         * This value is in milliseconds, 2500 ms, and is passed with the key-pair await in
         * handleConfiguration.
         */
        const val DEVICE_KEY_PAIR_TIMEOUT = 2500L

        @Volatile
        private var instance: TSRiskIDConfigurationManager? = null

        /**
         * Get instance of the TSRiskIDConfigurationManager class.
         *
         * @return TSRiskIDConfigurationManager.
         */
        @JvmStatic
        fun getInstance(context: Context): TSRiskIDConfigurationManager {
            // This is double-checked locking on the volatile field. Only the first caller's
            // context is used, and later calls return the existing instance whatever context they
            // pass.
            return instance ?: synchronized(this) {
                instance ?: TSRiskIDConfigurationManager(context).also { instance = it }
            }
        }
    }
}
