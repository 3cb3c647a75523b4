/*
 * Deprecated RxJava network client that adds a fixed config, an observable NetworkState stream and
 * event streams.
 */
package com.fenratia.mobile.commoninterface.data

import io.reactivex.Observable

@Deprecated("Use SuspendNetwork instead")
interface Network : NetworkClient {

	data class Config(
		val baseUrl: String,
		val timeout: Long,
		val userAgent: String)

	val config: Config
	var state: Observable<NetworkState>
	var events: NetworkEvents
}
