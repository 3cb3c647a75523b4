/*
 * Holds decrypted bytes plus an error flag. equals and hashCode compare the array by content
 * rather than identity, so two results holding separate copies of 1,2,3 are equal.
 */
package com.fenvetro.tdmobile.android.app.security

import androidx.compose.runtime.internal.StabilityInferred

/**
 * data decrypted if error == false
 * */
@StabilityInferred(parameters = 0)
internal data class DecryptionResult(val data: ByteArray = byteArrayOf(), val error: Boolean = false) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DecryptionResult

        if (!data.contentEquals(other.data)) return false
        return error == other.error
    }

    override fun hashCode(): Int {
        return data.contentHashCode() * 31 + error.hashCode()
    }
}
