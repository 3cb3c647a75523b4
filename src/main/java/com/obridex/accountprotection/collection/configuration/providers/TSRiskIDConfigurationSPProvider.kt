/*
 * Stores the risk configuration model as a JSON string in the SDK's shared preferences under the
 * "riskID" and "riskIdConfiguration" names, and reads it back. Both directions swallow failures,
 * so a missing or unreadable cache cannot stop configuration loading.
 */
package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context

import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.JsonStringConvertor
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSSharedPreferencesSDK

internal object TSRiskIDConfigurationSPProvider {

    fun getRiskIdConfiguration(context: Context): TSRiskIDConfigurationModel? {
        return try {
            TSSharedPreferencesSDK.getString(context, "riskID", "riskIdConfiguration", null)
                ?.let { JsonStringConvertor.convertJsonStringToModel<TSRiskIDConfigurationModel>(it) }
        } catch (e: Throwable) {
            // A read or parse failure yields null, which callers treat the same as having no
            // cached configuration.
            null
        }
    }

    fun putRiskIdConfiguration(context: Context, configurationModel: TSRiskIDConfigurationModel) {
        try {
            val riskIdConfigurationToJson = JsonStringConvertor.convertModelToJsonString(configurationModel)
            // If conversion gives null, the write is skipped and any earlier stored value stays.
            riskIdConfigurationToJson?.let {
                TSSharedPreferencesSDK.putString(context, "riskID", "riskIdConfiguration", riskIdConfigurationToJson)
            }
        } catch (e: Throwable) {
            // An exception without a message is swallowed without being logged.
            e.message?.let { TSLog.e(context, TSModuleInfoRiskIDImp, it, e) }
        }
    }
}
