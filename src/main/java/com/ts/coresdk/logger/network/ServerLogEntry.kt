/*
 * Holds one log entry in the shape sent in the upload body.
 */
package com.ts.coresdk.logger.network

import androidx.annotation.Keep

@Keep
data class ServerLogEntry(
        val severity: Int,
        val text: String,
        val category: String,
        val className: String,
        val methodName: String)
