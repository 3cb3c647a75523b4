package com.ts.coresdk.errors

import androidx.annotation.Keep

/**
 * Errors the core SDK hands to its modules; each module wraps them in its own error type.
 */
@Keep
sealed class TransmitSecurityError(open val errorMessage: String) {

    @Keep
    data class Disabled(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class InternalError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class ConnectionError(override val errorMessage: String) : TransmitSecurityError(errorMessage)

    @Keep
    data class NotSupportedActionError(override val errorMessage: String) : TransmitSecurityError(errorMessage)
}
