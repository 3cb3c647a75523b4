package com.ts.coresdk.errors

import androidx.annotation.Keep

/**
 * Builds the core errors with their standard messages.
 */
@Keep
object TSErrorFactory {

    fun createConnectionError(): TransmitSecurityError.ConnectionError =
        TransmitSecurityError.ConnectionError("Connection error: the server could not be reached")

    fun createDisabledError(moduleName: String): TransmitSecurityError.Disabled =
        TransmitSecurityError.Disabled("$moduleName is disabled")

    /**
     * A module that failed to initialize reports it as an internal error naming the module.
     */
    fun createInitializeError(moduleName: String): TransmitSecurityError.InternalError =
        TransmitSecurityError.InternalError("$moduleName is not initialized")

    fun createInternalError(): TransmitSecurityError.InternalError =
        TransmitSecurityError.InternalError("Internal error")

    fun createNotSupportedActionError(action: String): TransmitSecurityError.NotSupportedActionError =
        TransmitSecurityError.NotSupportedActionError("Action $action is not supported")
}
