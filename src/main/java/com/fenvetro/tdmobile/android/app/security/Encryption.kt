/*
 * Defines the encrypt and decrypt pair that each cipher implementation here provides.
 */
package com.fenvetro.tdmobile.android.app.security

/**
 * Contract for data encryption.
 * */
internal interface Encryption {
    fun decrypt(ciphertext: ByteArray): DecryptionResult
    fun encrypt(cleartext: ByteArray): EncryptionResult
}
