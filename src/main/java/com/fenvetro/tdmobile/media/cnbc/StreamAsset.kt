/*
 * Holds one stream's name, plain and protected URLs, timezone and start/end times, each nullable
 * and null when absent.
 */
package com.fenvetro.tdmobile.media.cnbc

import androidx.annotation.Keep

@Keep
data class StreamAsset(
    val name: String? = null,
    val url: String? = null,
    val protectedURL: String? = null,
    val timezone: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val altStartTime: String? = null,
    val altEndTime: String? = null
)
