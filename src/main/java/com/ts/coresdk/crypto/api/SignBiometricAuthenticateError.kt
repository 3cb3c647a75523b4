/*
 * Models each way a biometric-authenticated signing attempt can fail, as a sealed hierarchy so
 * callers can match it exhaustively with `when`. Every case is a data class that overrides
 * errorMsg, and all carry @Keep so code shrinking keeps their names.
 */
package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Sign with biometric authentication Error
 */
@Keep
sealed class SignBiometricAuthenticateError(open val errorMsg:String?){
    @Keep
    data class UnableToProcess(override val errorMsg:String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class TimeOut(override val errorMsg:String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class NoSpace(override val errorMsg:String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class Canceled(override val errorMsg:String) : SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class Lockout(override val errorMsg:String): SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class LockoutPermanent(override val errorMsg:String): SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class UserCanceled(override val errorMsg:String): SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class NegativeButton(override val errorMsg:String): SignBiometricAuthenticateError(errorMsg)

    /**
     * NoMatch, UnKnown and Other are the only cases whose errorMsg may be null; every other case
     * requires a non-null message.
     */
    @Keep
    data class NoMatch(override val errorMsg:String?):SignBiometricAuthenticateError(errorMsg)

    @Keep
    data class UnKnown(override val errorMsg:String?):SignBiometricAuthenticateError(errorMsg)

    /**
     * Other also carries a Throwable, itself nullable, alongside the message.
     */
    @Keep
    data class Other(override val errorMsg:String?, val t : Throwable?):SignBiometricAuthenticateError(errorMsg)



}
