package com.ts.coresdk.logger.sink

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo

/**
 * Module info the core SDK logs its own crypto, storage and network internals under. Its logger is
 * off: those entries go to logcat only (when TSLog output is on) and are never stored, since
 * storing a log entry itself encrypts and would log again.
 */
@Keep
object CryptoLogSink : ITSModuleInfo {

    override fun subSystemName(): String = "coreSdk"

    override fun endpointIgnoreList(context: Context): List<String>? = null

    override fun version(): String = "1.0.20"

    override fun tenantID(): String = ""

    override fun isLoggerEnabled(context: Context): Boolean = false
}
