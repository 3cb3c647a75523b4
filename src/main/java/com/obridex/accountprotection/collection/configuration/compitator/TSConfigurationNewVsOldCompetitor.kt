/*
 * Works out which configuration fields differ between a stored and a newly received
 * TSRiskIDConfigurationModel, and reports them as ConfigurationDataChanged kinds. Scalar fields
 * are compared with !=, lists with ListUtil.compareLists, and nested objects with
 * ListUtil.compareObjects. When there is no old configuration, or any step throws, every kind is
 * reported, so consumers treat everything as changed. The order of kinds in the result follows the
 * order of the checks below.
 */
package com.obridex.accountprotection.collection.configuration.compitator

import android.content.Context

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.ListUtil
import com.ts.coresdk.TSLog

internal object TSConfigurationNewVsOldCompetitor {

    /**
     * Returns a fresh list in which each changed kind appears at most once, so two models that
     * compare equal on every checked field yield an empty list.
     */
    fun compare(
        context: Context, oldConfiguration: TSRiskIDConfigurationModel?,
        newConfiguration: TSRiskIDConfigurationModel
    ):
            ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged> {
        return try {
            TSLog.d(
                context,
                TSModuleInfoRiskIDImp,
                "compare between $oldConfiguration to $newConfiguration"
            )

            val changesList = arrayListOf<TSRiskIDConfigurationManager.ConfigurationDataChanged>()

            // On the first run nothing is stored, so all of values() is returned. That list
            // includes BufferSize and SDKEnabled, so every group in the broadcast receiver sees a
            // change.
            if (oldConfiguration == null) {
                return TSRiskIDConfigurationManager.ConfigurationDataChanged.values().toCollection(
                    ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged>()
                )
            }

            if (oldConfiguration.sdkEnabled != newConfiguration.sdkEnabled) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.SDKEnabled)
            }

            if (!ListUtil.compareObjects(
                    oldConfiguration.publicKeyObj,
                    newConfiguration.publicKeyObj
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.PublicKey)
            }

            // A new timestamp by itself still yields a non-empty list, [TimeStamp], even when
            // nothing else moved.
            if (oldConfiguration.timeStamp != newConfiguration.timeStamp) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.TimeStamp)
            }

            if (!ListUtil.compareLists(
                    oldConfiguration.deviceEventDataCollectionIgnoreList,
                    newConfiguration.deviceEventDataCollectionIgnoreList
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.DeviceEventDataCollectionIgnoreList)
            }

            if (!ListUtil.compareLists(
                    oldConfiguration.sdkDeviceDataCollectionIgnoreList,
                    newConfiguration.sdkDeviceDataCollectionIgnoreList
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.SdkDeviceDataCollectionIgnoreList)
            }

            // suPathsList is compared here on its own, and again as part of the whole
            // rootDetectionSettings object in the next check, so one edit there can add both
            // SuPathsList and RootDetectionSettings.
            if (!ListUtil.compareLists(
                    oldConfiguration.rootDetectionSettings.suPathsList,
                    newConfiguration.rootDetectionSettings.suPathsList
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.SuPathsList)
            }

            if (!ListUtil.compareObjects(
                    oldConfiguration.rootDetectionSettings,
                    newConfiguration.rootDetectionSettings
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.RootDetectionSettings)
            }

            if (!ListUtil.compareLists(
                    oldConfiguration.endpointIgnoreList,
                    newConfiguration.endpointIgnoreList
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.EndpointIgnoreList)
            }

            // For example, an old bufferInterval of 30 and a new one of 60, with everything else
            // equal, gives [BufferInterval].
            if (oldConfiguration.bufferInterval != newConfiguration.bufferInterval) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.BufferInterval)
            }

            if (oldConfiguration.bufferSize != newConfiguration.bufferSize) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.BufferSize)
            }

            if (!ListUtil.compareLists(
                    oldConfiguration.actions,
                    newConfiguration.actions
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.Actions)
            }

            if (oldConfiguration.staticDataInterval != newConfiguration.staticDataInterval) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.StaticDataInterval)
            }

            // Max parallel requests, connection timeout and retry count are reported here, but
            // none of them is in any group the broadcast receiver routes.
            if (oldConfiguration.maxParallelRequests != newConfiguration.maxParallelRequests) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.MaxParallelRequests)
            }

            if (oldConfiguration.connectionTimeout != newConfiguration.connectionTimeout) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.ConnectionTimeout)
            }

            if (oldConfiguration.requestRetryCount != newConfiguration.requestRetryCount) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.RequestRetryCount)
            }

            if (!ListUtil.compareLists(
                    oldConfiguration.viewsIgnoreList,
                    newConfiguration.viewsIgnoreList
                )
            ) {
                changesList.add(TSRiskIDConfigurationManager.ConfigurationDataChanged.ViewsIgnoreList)
            }

            // Kinds with no check here, such as DangerousAppsList, RootAppsList,
            // RootCloakAppsList, ReadOnlyPathsList or DangerousPropertiesList, appear in the
            // result only through the all-kinds returns for a null old model or a thrown error.
            return changesList
        }catch (e:Throwable){
            // Any throwable, including one from a ListUtil comparison or from the log call, turns
            // into the full values() list, so a failed comparison reports too much rather than
            // dropping changes.
            TSRiskIDConfigurationManager.ConfigurationDataChanged.values().toCollection(ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged>())
        }
    }
}
