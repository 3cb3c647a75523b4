package com.fenratia.mobile.commoninterface.data

import com.fenratia.mobile.commoninterface.ServiceError

/**
 * Supplies a result to a network request when the network request is considered completed, regardless of the result
 *
 * [Data] supplies the "happy path" completion state, where the data requested was given to the caller.
 * [Error] supplies the errored path, where the request was unable to be afforded to the caller as requested
 *
 * @param T The type of payload requested that when the request is completed, returns to the caller
 */
@Deprecated(
    "Use SuspendNetwork instead, which returns SuspendNetwork.Result<SuccessResponse, ErrorResponse>"
)
/**
 * Data carries the payload and Error carries a ServiceError. The out variance lets an Error built
 * for one type stand where a result of a supertype is expected.
 */
sealed class NetworkResult<out T> {
    data class Data<out T>(val result: T) : NetworkResult<T>()
    data class Error<out T>(val error: ServiceError) : NetworkResult<T>()
}
