/*
 * Handles the "configurationUpdated" broadcast by reading the list of changed configuration kinds,
 * which is stored as ordinals in the intent extras. It then fans that list out to three consumers
 * through one TSConfigurationChangedController built from it. Each registerForChanges call pairs a
 * fixed set of ConfigurationDataChanged kinds with a target: the events manager, the static
 * collection manager, or the dynamic collection manager. The whole handler sits inside a catch of
 * Throwable, so no error leaves onReceive.
 */
package com.obridex.accountprotection.collection.configuration.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.StaticCollectionManager
import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.collection.configuration.getEnumArray
import com.obridex.accountprotection.collection.configuration.controller.TSConfigurationChangedController
import com.obridex.accountprotection.collection.datamanagement.TSEventsManager
import com.obridex.accountprotection.collection.dynamic.DynamicCollectionManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

@Keep
internal class ConfigurationDataListenerBR : BroadcastReceiver() {
    companion object{
        /**
         * Extras key under which the sender stores the changed kinds as an integer list of
         * ordinals; it is read back with getEnumArray.
         */
        const val DATA_CHANGED_LIST = "dataChangedList"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            if (intent == null) return

            // Any other action is ignored, because only this action carries a change list.
            if (intent.action == "configurationUpdated") {
                // getEnumArray returns an empty list when the key is absent, so this is null only
                // when the intent has no extras. An empty list still builds a controller and makes
                // all three calls.
                val dataChangedList = intent.extras?.getEnumArray(DATA_CHANGED_LIST)
                if (dataChangedList != null && context != null) {
                    TSLog.d(
                        context,
                        TSModuleInfoRiskIDImp,
                        "receive changes for $dataChangedList"
                    )

                    val configurationChangedController =
                        TSConfigurationChangedController(dataChangedList)

                    // Changes to buffer size and buffer interval are handed to the events manager.
                    configurationChangedController.registerForChanges(
                        context,
                        arrayListOf(
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.BufferSize,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.BufferInterval
                        ), TSEventsManager.getInstance(context)
                    )

                    // SDKEnabled and both device ignore lists also appear in the next group, so
                    // one such change is offered to both the static and the dynamic collection
                    // manager.
                    configurationChangedController.registerForChanges(
                        context, arrayListOf(
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.SDKEnabled,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.DeviceEventDataCollectionIgnoreList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.SdkDeviceDataCollectionIgnoreList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.SuPathsList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.DangerousPropertiesList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.DangerousAppsList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.ReadOnlyPathsList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.RootAppsList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.RootCloakAppsList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.StaticDataInterval,
                        ), StaticCollectionManager.getInstance(context)
                    )

                    configurationChangedController.registerForChanges(
                        context, arrayListOf(
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.SDKEnabled,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.DeviceEventDataCollectionIgnoreList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.SdkDeviceDataCollectionIgnoreList,
                            TSRiskIDConfigurationManager.ConfigurationDataChanged.ViewsIgnoreList, // dynamic data
                        ), DynamicCollectionManager.getInstance(context)
                    )

                }
            }

        } catch (e: Throwable) {
            // Nothing is logged when the throwable has no message or the context is null, yet the
            // error is still swallowed.
            e.message?.let { context?.let { it1 -> TSLog.e(it1, TSModuleInfoRiskIDImp, it, e) } }
        }
    }
}
