package com.fenratia.mobile.commoninterface.data

import io.reactivex.Observable

@Deprecated("Use SuspendNetwork instead")
interface NetworkClient {
	/**
	 * Each call returns a stream of results for one target. The target's type parameters tie the
	 * payload and response types to the call.
	 */
	fun <T, ResponseType> fetch(target: T): Observable<NetworkResult<ResponseType>>
			where T : NetworkTarget<ResponseType>

	// should induce a change against the specific target
	fun <T, RequestType, ResponseType> post(target: T, payload: RequestType): Observable<NetworkResult<ResponseType>>
			where T : NetworkPayloadTarget<RequestType, ResponseType>

	/**
	 * Used for posting multipart data.
	 */
	fun <T, RequestType, ResponseType> postMultiPart(target: T,
													 payloadDescriptions: Map<String, String>,
													 vararg payload: Pair<Map<String, String>, ByteArray>): Observable<NetworkResult<ResponseType>>
			where T : NetworkPayloadTarget<RequestType, ResponseType>

	// should replace the data for the specific target (in the server)
	fun <T, RequestType, ResponseType> put(target: T, payload: RequestType): Observable<NetworkResult<ResponseType>>
			where T : NetworkPayloadTarget<RequestType, ResponseType>

	// should remove the data for the specific target (in the server)
	fun <T, RequestType, ResponseType> delete(target: T, payload: RequestType): Observable<NetworkResult<ResponseType>>
			where T : NetworkPayloadTarget<RequestType, ResponseType>

	// creates a managed web socket
	fun createWebSocket(): WebSocket

}
