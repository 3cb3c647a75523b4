/*
 * Hands the caller's requested configuration changes, together with the change list fixed at
 * construction, to the shared configuration manager, which compares them and reports through the
 * supplied callback.
 */
package com.obridex.accountprotection.collection.configuration.controller

import android.content.Context

import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

class TSConfigurationChangedController(private val changes: ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged>) {

    fun registerForChanges(
        context: Context?,
        requestChanges: ArrayList<TSRiskIDConfigurationManager.ConfigurationDataChanged>,
        configurationChangedCallback: TSRiskIDConfigurationManager.IConfigurationChanged
    ) {
        // A null context makes the whole call a no-op, so nothing is logged and the callback is
        // never reached from here.
        context?.let {
            TSLog.d(context, TSModuleInfoRiskIDImp, "register for changes $requestChanges")
            TSRiskIDConfigurationManager.getInstance(context)
                .checkChanges(changes, requestChanges, configurationChangedCallback)
        }
    }

}
