/*
 * Shuts the module down by removing the calling class's initializer registration and then telling
 * the configuration manager to terminate the SDK.
 */
package com.obridex.accountprotection.stopsdk.imp

import android.content.Context

import com.obridex.accountprotection.TSAccountProtectionExtensionInterface
import com.obridex.accountprotection.api.TSInitializeManager
import com.obridex.accountprotection.collection.configuration.TSRiskIDConfigurationManager
import com.obridex.accountprotection.stopsdk.StopSDKInterface

/**
 * Implementation of TSAccountProtection  module shutdown functionality
 */
internal class StopSDKImp(val context: Context) :
    StopSDKInterface,
    TSAccountProtectionExtensionInterface {

    override fun stopSDK() {
        // Frame 3 is taken to be the class that called stopSDK, and its name is the key passed to
        // removeInitializer, so any extra wrapper frame changes which name is removed.
        val callerName = Thread.currentThread().stackTrace[3].className
        TSInitializeManager.removeInitializer(callerName)
        TSRiskIDConfigurationManager.getInstance(context)
            .terminateSDK()
    }
}
