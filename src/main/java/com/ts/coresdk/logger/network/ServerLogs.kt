/*
 * Wraps the converted entries as the upload request body.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

@Keep
data class ServerLogs(val logEntries: List<ServerLogEntry>)
