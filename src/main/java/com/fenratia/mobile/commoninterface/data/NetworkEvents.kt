/*
 * Deprecated wrapper that exposes only a Flowable of network log lines.
 */
package com.fenratia.mobile.commoninterface.data

import io.reactivex.Flowable

@Deprecated("This is not needed and will be removed")
data class NetworkEvents(val log: Flowable<String>)
