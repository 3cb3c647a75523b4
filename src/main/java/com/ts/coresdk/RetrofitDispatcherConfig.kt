/*
 * Holds a dispatcher's parallel-request limit and an optional name.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
data class RetrofitDispatcherConfig(
    val maxParallelRequest: Int,
    val name: String? = null
)
