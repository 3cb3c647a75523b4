/*
 * Forwards each OkHttp logging-interceptor line to TSLog at debug level, prefixed with "Server"
 * and tagged with this module's info.
 */
package com.ts.coresdk.network.interceptors

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog

import okhttp3.logging.HttpLoggingInterceptor

internal class HttpLogger(private val context: Context, private val moduleInfo: ITSModuleInfo) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        TSLog.d(context, moduleInfo, "Server $message")
    }
}
