/*
 * Supplies risk configuration to collectors through a shared flow, first from the locally cached
 * copy and then from the server. Each fetchConfig call emits the stored model if one exists. It
 * then requests a fresh model for the runtime client ID, emits it and overwrites the cache, so a
 * subscriber can see two emissions per call.
 */
package com.obridex.accountprotection.collection.configuration.controller

import android.content.Context

import com.obridex.accountprotection.collection.configuration.providers.TSRiskIDConfigurationSPProvider
import com.obridex.accountprotection.collection.configuration.providers.TSRiskIDConfigurationServerProvider
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TSConfigurationFetchController(context: Context) {

    val applicationContext: Context = context.applicationContext

    /**
     * The flow is created with no replay or buffer. A model emitted while nobody collects is
     * dropped, so collectors must subscribe before fetchConfig runs.
     */
    private val configFlow = MutableSharedFlow<TSRiskIDConfigurationModel>()
    var fetchConfig: SharedFlow<TSRiskIDConfigurationModel> = configFlow.asSharedFlow()

    private fun loadStoredConfiguration(): TSRiskIDConfigurationModel? =
        TSRiskIDConfigurationSPProvider.getRiskIdConfiguration(applicationContext)

    private fun storeConfiguration(configuration: TSRiskIDConfigurationModel) =
        TSRiskIDConfigurationSPProvider.putRiskIdConfiguration(applicationContext, configuration)

    suspend fun fetchConfig() {
        loadStoredConfiguration()?.let { cachedConfig ->
            configFlow.emit(cachedConfig)
        }
        // A null server result emits nothing further and leaves the previously cached model
        // untouched.
        TSRiskIDConfigurationServerProvider.fetchConfig(applicationContext, TSRuntimeParamsManager.clientID)?.let { updatedConfig ->
            configFlow.emit(updatedConfig)
            // The model is written only after it has been emitted, so subscribers get it even if
            // the write fails.
            storeConfiguration(updatedConfig)
        }
    }
}
