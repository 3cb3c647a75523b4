package com.ts.coresdk.logger.network

import androidx.annotation.Keep

/**
 * Server meta data , this is required for server to process / store the logs
 */
@Keep
data class ServerLogsMetaData(
        val appId: String,
        val userID: String,
        val osVersion: Int,
        val sdkVersion: String,
        val coreVersion: String,
        val clientPlatform: String)
