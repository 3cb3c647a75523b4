/*
 * Maps each stored log entity to a server entry, copying severity, text, class and method names
 * and setting the category to the fixed "all". Order is kept, and an empty list gives an empty
 * list.
 */
package com.ts.coresdk.logger.network

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.logger.db.TSLogEntity

/**
 * Converts the db type of TSLogEntity to server log entry
 */
object ServerLogConverter {

    fun convertLogs(context: Context, info: ITSModuleInfo, logs: List<TSLogEntity>): List<ServerLogEntry> {
        val serverEntries = mutableListOf<ServerLogEntry>()
        // Logs the whole input list at debug level before converting.
        TSLog.d(context, info, "convert db logs to server logs for  $logs")
        logs.forEach {
            serverEntries.add(ServerLogEntry(it.severity, it.text, "all", it.className, it.methodName))
        }
        return serverEntries
    }
}
