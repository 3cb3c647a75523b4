package com.ts.coresdk.crypto

import androidx.annotation.Keep

/**
 * Error returned when performing key operations.
 */
@Keep
sealed class KeyStoreError(error: String, t: Throwable?) {

    /**
     * Returns error description.
     */
    open val error: String = error

    /**
     * Returns applicable error if exists.
     */
    open val cause: Throwable? = t

    /**
     * Data class, so equality compares error text and cause; toString is overridden to print the
     * cause under the label t.
     */
    data class KeyStoreErrorImp(override val error: String, override val cause: Throwable?) : KeyStoreError(error, cause) {
        override fun toString(): String = "KeyStoreError(error=$error, t=$cause)"
    }
}
