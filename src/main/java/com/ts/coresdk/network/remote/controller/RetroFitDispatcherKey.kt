/*
 * Serves as the cache key for built Retrofit instances; data-class equality compares every field,
 * including list and map contents.
 */
package com.ts.coresdk.network.remote.controller

import androidx.annotation.Keep

@Keep
data class RetroFitDispatcherKey(
    val baseUrl: String,
    val forbiddenUrls: List<String>?,
    val gzipEnabled: Boolean?,
    val additionalHeaders: Map<String, String>?,
    val maxParallelRequest: Int?,
    val retryCount: Int?,
    val connectionTimeoutInSeconds: Long?,
    val name: String?
)
