/*
 * Models the ways a biometric prompt can fail as a closed set of data classes, each with an
 * optional message, so a when expression over them must cover every case.
 */
package com.ts.coresdk.crypto.biometrcis

import androidx.annotation.Keep

@Keep
sealed class BiometricError(open val errorMsg: String?) {
    @Keep
    data class UnableToProcess(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class TimeOut(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class NoSpace(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class Canceled(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class Lockout(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class LockoutPermanent(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class UserCanceled(override val errorMsg: String) : BiometricError(errorMsg)

    @Keep
    data class NegativeButton(override val errorMsg: String) : BiometricError(errorMsg)

    /**
     * The base receives null, but errorMsg is overridden, so reading it returns this class's own
     * value, which defaults to null.
     */
    @Keep
    data class NoMatch(override val errorMsg: String? = null) : BiometricError(null)

    @Keep
    data class UnKnown(override val errorMsg: String?) : BiometricError(errorMsg)
}
