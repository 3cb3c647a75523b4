/*
 * Carries the output bytes of an encryption step and an error flag. equals and hashCode compare
 * the array by content, so two results with equal bytes match.
 */
package com.fenvetro.tdmobile.android.app.security

internal data class EncryptionResult(
    val data: ByteArray = byteArrayOf(),
    val error: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptionResult

        if (!data.contentEquals(other.data)) return false
        return error == other.error
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        result = 31 * result + error.hashCode()
        return result
    }
}
