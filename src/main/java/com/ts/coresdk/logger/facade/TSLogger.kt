/*
 * Entry point for writing log records. Each log method tags the message with a severity from 1
 * (trace) to 5 (error) and passes it to writeLog. writeLog returns early when the module's logger
 * is off. Otherwise it builds a TSLogEntity from a caller stack frame, the truncated text, the
 * package, the subsystem and the current time, and queues it on the shared LogSyncManager. Each
 * log method catches any Throwable, so logging never throws into the caller.
 */
package com.ts.coresdk.logger.facade

import android.content.Context
import androidx.annotation.Keep
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.logger.db.TSLogEntity
import com.ts.coresdk.logger.sync.LogSyncManager

@Keep
object TSLogger {

    private var debugEnabled = false

    // [API] Ativa ou desativa o modo de depuração do TSLogger
    fun setDebugEnabled(value: Boolean) {
        debugEnabled = value
    }

    private val getDebugEnabled: Boolean get() = debugEnabled

    /**
     * The caller is read from a fixed stack frame index. Adding or removing a call layer between a
     * public log method and this one changes which frame gets recorded.
     */
    private fun writeLog(context: Context, severity: Int, info: ITSModuleInfo, text: String) {
        if (!info.isLoggerEnabled(context)) return
        val entity = TSLogEntity(
            severity = severity,
            className = Thread.currentThread().stackTrace[5].className,
            methodName = Thread.currentThread().stackTrace[5].methodName,
            text = TextTruncator.truncate(text, 300),
            packageName = context.packageName,
            subSystemName = info.subSystemName(),
            timestamp = System.currentTimeMillis()
        )
        LogSyncManager.getOrCreate(context).enqueue(info, entity)
    }

    fun logTrace(context: Context, info: ITSModuleInfo, text: String) {
        try {
            if (getDebugEnabled) {
                info.subSystemName()
            }
            writeLog(context, 1, info, text)
        } catch (e: Throwable) {
            e.toString()
        }
    }

    fun logDebug(context: Context, info: ITSModuleInfo, text: String) {
        try {
            if (getDebugEnabled) {
                info.subSystemName()
            }
            writeLog(context, 2, info, text)
        } catch (e: Throwable) {
            e.toString()
        }
    }

    fun logInfo(context: Context, info: ITSModuleInfo, text: String) {
        try {
            if (getDebugEnabled) {
                info.subSystemName()
            }
            writeLog(context, 3, info, text)
        } catch (e: Throwable) {
            e.toString()
        }
    }

    fun logWarn(context: Context, info: ITSModuleInfo, text: String) {
        try {
            if (getDebugEnabled) {
                info.subSystemName()
            }
            writeLog(context, 4, info, text)
        } catch (e: Throwable) {
            e.toString()
        }
    }

    /**
     * The stored text always has a period and a space after text. For example, "save failed" with
     * a null throwable becomes "save failed. ", and with a throwable, that throwable's toString
     * follows the space.
     */
    fun logError(context: Context, info: ITSModuleInfo, text: String, throwable: Throwable?) {
        try {
            if (getDebugEnabled) {
                info.subSystemName()
                // modo de depuração: apenas monta a mensagem
                "$text. ${throwable ?: ""}"
            }
            writeLog(
                context,
                5,
                info,
                "$text. ${if (throwable == null) "" else throwable.toString()}"
            )
        } catch (e: Throwable) {
            e.toString()
        }
    }
}
