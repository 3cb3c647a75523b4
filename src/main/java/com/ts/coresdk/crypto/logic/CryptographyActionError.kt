/*
 * Describes failures of a cryptography action as a closed set of data classes, so a when over
 * CryptographyActionError can cover every case without an else branch. Each subclass overrides
 * errorMsg with its own constructor value and compares equal by its fields.
 */
package com.ts.coresdk.crypto.logic

import androidx.annotation.Keep

/**
 * Sealed class of all the cryptography Errors
 */
@Keep
sealed class CryptographyActionError(open val errorMsg: String?) {

    @Keep
    data class UnableToProcess(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class TimeOut(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class NoSpace(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class Canceled(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class Lockout(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class LockoutPermanent(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class UserCanceled(override val errorMsg: String) : CryptographyActionError(errorMsg)

    @Keep
    data class NegativeButton(override val errorMsg: String) : CryptographyActionError(errorMsg)

    /**
     * NoMatch, UnKnown and Other accept a null message, while the remaining cases require a
     * non-null one.
     */
    @Keep
    data class NoMatch(override val errorMsg: String?) : CryptographyActionError(errorMsg)

    @Keep
    data class UnKnown(override val errorMsg: String?) : CryptographyActionError(errorMsg)

    /**
     * Other also carries the Throwable t, which is kept apart from errorMsg and may be null.
     */
    @Keep
    data class Other(override val errorMsg: String?, val t: Throwable?) :
        CryptographyActionError(errorMsg)
}
