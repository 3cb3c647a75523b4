/*
 * Keeps one process-wide instance whose actions come from a StopSDKImp built on the application
 * context, and creates it on the first getInstance call.
 */
package com.obridex.accountprotection

import android.app.Application

import androidx.annotation.Keep

import com.obridex.accountprotection.stopsdk.imp.StopSDKImp

@Keep
class TSAccountProtectionExtension {

    val actions: TSAccountProtectionExtensionInterface

    /**
     * Private, so instances come only from getInstance.
     */
    private constructor(context: Application) {
        actions = StopSDKImp(context.applicationContext)
    }

    @Keep
    companion object {
        @Volatile
        private var instance: TSAccountProtectionExtension? = null

        @JvmStatic
        fun getInstance(context: Application): TSAccountProtectionExtension =
            instance ?: synchronized(this) {
                // The second null check, inside the lock, stops racing threads from each building
                // an instance; later calls ignore their context argument.
                instance ?: TSAccountProtectionExtension(context)
                    .also { instance = it }
            }
    }
}
