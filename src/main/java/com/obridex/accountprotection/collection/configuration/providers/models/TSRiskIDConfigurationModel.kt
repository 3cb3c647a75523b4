package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

/**
 * Model class to hold configuration data
 */
@Keep
data class TSRiskIDConfigurationModel(
    val sdkEnabled: Boolean,
    val publicKeyObj : TSRiskPublicKeyModel,
    val timeStamp : Long,
    val sdkDeviceDataCollectionIgnoreList: MutableList<String>,
    val deviceEventDataCollectionIgnoreList: MutableList<String>,
    val endpointIgnoreList: MutableList<String>,
    val bufferInterval: Long,
    val bufferSize: Int,
    val actions: MutableList<String>,
    val isLoggerEnabled: Boolean,
    val rootDetectionSettings: RootDetectionSettingsModel,
    val staticDataInterval: Long,
    val maxParallelRequests: Int? = null,
    val viewsIgnoreList: MutableList<String>,
    val connectionTimeout: Long?,
    val requestRetryCount: Int?
)
