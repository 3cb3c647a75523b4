/*
 * Describes this module to the core SDK through ITSModuleInfo, using a fixed subsystem name and
 * version. Tenant and logger settings are looked up on each call, so they follow later changes to
 * runtime parameters and configuration.
 */
package com.obridex.accountprotection.logger

import android.content.Context

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.userdetails.TSRuntimeParamsManager
import com.ts.coresdk.ITSModuleInfo

internal object TSModuleInfoRiskIDImp : ITSModuleInfo {
    override fun subSystemName() = "riskID"

    override fun version() = "2.1.12.1"

    override fun endpointIgnoreList(context: Context): List<String>? =
        TSRiskIDConfigurationManager.getInstance(context).endpointIgnoreList()

    /**
     * Reads clientID at call time rather than caching it.
     */
    override fun tenantID(): String = TSRuntimeParamsManager.clientID

    override fun isLoggerEnabled(context: Context): Boolean =
        TSRiskIDConfigurationManager.getInstance(context).isLoggerEnabled()
}
