package com.ts.coresdk

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.ts.coresdk.logger.facade.TSLogger

/**
 * Logging front of the core SDK modules. Every entry goes to [TSLogger], which keeps it for upload
 * when the module's logger is enabled; with [setLoggingEnabled] the entry is also written to
 * logcat under the module's subsystem name. Logging never throws into the caller.
 */
@Keep
object TSLog {

    @Volatile
    private var loggingEnabled = false

    @JvmStatic
    fun setLoggingEnabled(enabled: Boolean) {
        loggingEnabled = enabled
    }

    @JvmStatic
    fun d(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(context, Log.DEBUG, moduleInfo, message, null)
    }

    @JvmStatic
    fun i(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(context, Log.INFO, moduleInfo, message, null)
    }

    @JvmStatic
    fun w(context: Context, moduleInfo: ITSModuleInfo, message: String) {
        log(context, Log.WARN, moduleInfo, message, null)
    }

    @JvmStatic
    @JvmOverloads
    fun e(context: Context, moduleInfo: ITSModuleInfo, message: String, throwable: Throwable? = null) {
        log(context, Log.ERROR, moduleInfo, message, throwable)
    }

    // Kept as the single step between the public methods and TSLogger, so TSLogger finds the
    // caller at the same stack depth for every level.
    private fun log(context: Context, priority: Int, moduleInfo: ITSModuleInfo, message: String, throwable: Throwable?) {
        try {
            if (loggingEnabled) {
                val tag = moduleInfo.subSystemName()
                val text = if (throwable == null) message else message + "\n" + Log.getStackTraceString(throwable)
                Log.println(priority, tag, text)
            }
            when (priority) {
                Log.DEBUG -> TSLogger.logDebug(context, moduleInfo, message)
                Log.INFO -> TSLogger.logInfo(context, moduleInfo, message)
                Log.WARN -> TSLogger.logWarn(context, moduleInfo, message)
                else -> TSLogger.logError(context, moduleInfo, message, throwable)
            }
        } catch (t: Throwable) {
            // Logging must not fail the caller.
        }
    }
}
