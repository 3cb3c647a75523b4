/*
 * Sealed error hierarchy in which each subtype wraps one core TransmitSecurityError and hands that
 * error's errorMessage to the base constructor, so errorMessage always matches the wrapped error's
 * message.
 */
package com.obridex.accountprotection.errors

import androidx.annotation.Keep

import com.ts.coresdk.errors.TransmitSecurityError

@Keep
sealed class TransmitSecurityAccountProtectionError(val errorMessage: String) {
    /**
     * Data-class equality compares the private wrapped core error.
     */
    @Keep
    data class Disabled(private val transmitSecurityError: TransmitSecurityError.Disabled) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    @Keep
    data class InternalError(private val transmitSecurityError: TransmitSecurityError.InternalError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    @Keep
    data class ConnectionError(private val transmitSecurityError: TransmitSecurityError.ConnectionError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)

    @Keep
    data class NotSupportedActionError(private val transmitSecurityError: TransmitSecurityError.NotSupportedActionError) :
        TransmitSecurityAccountProtectionError(transmitSecurityError.errorMessage)


    /**
     * Because this is final, the data subclasses do not generate their own toString, so printing
     * any error yields only its message and never exposes the wrapped core error.
     */
    final override fun toString(): String {
        return errorMessage
    }
}
