/*
 * Turns a failed `NetworkResult` into display text. A `Network` error gives its raw HTTP error
 * body, a `Decoding` error gives the message of the error it wraps, and any other error gives its
 * own message.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.NetworkResult

internal fun networkErrorToTextMessage(networkResult: NetworkResult.Error<out Any>): String {
    val serviceError =
        when (networkResult.error) {
            is ServiceError.Network -> {
                (networkResult.error as ServiceError.Network).httpErrorBody
            }
            is ServiceError.Decoding -> {
                (networkResult.error as ServiceError.Decoding).error.message
            }
            else -> {
                networkResult.error.message
            }
        }
    // Any of those sources can be null, and then an empty string is returned.
    return serviceError ?: ""
}
