/*
 * Carries optional dispatcher settings, including retries, a timeout in seconds, forbidden URLs,
 * gzip and extra headers, and every field defaults to null.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
data class RetrofitDispatcherFullConfig (
        val maxParallelRequest:Int? = null,
        val name:String? = null,
        val retryCount:Int? = null,
        val connectionTimeoutInSeconds:Long? = null,
        val forbiddenUrls:List<String>? = null,
        val gzipEnabled:Boolean? = null,
        val additionalHeaders:Map<String,String>? = null
    )
