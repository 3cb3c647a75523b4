/*
 * Provides a reversible byte shift. encrypt writes the 3-byte header 0,0,2 and then each cleartext
 * byte plus 100, and decrypt checks the header and subtracts 100 from each following byte.
 * Arithmetic wraps modulo 256: 65 becomes 165, stored as -91, and -91 minus 100 is -191, which
 * truncates back to 65. Failures are logged and returned as error results.
 */
package com.fenvetro.tdmobile.android.app.security

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.thinkorswim.Log

@StabilityInferred(parameters = 1)
internal open class CaesarEncryptionImpl : Encryption {

    override fun decrypt(ciphertext: ByteArray): DecryptionResult {
        return try {
            // Input under 3 bytes throws and becomes an error, while exactly 3 bytes decodes to
            // empty data.
            val idXid = ciphertext.copyOfRange(0, header.size)
            require(header.contentEquals(idXid)) { "wrong id: expected ${header.joinToString()} found ${idXid.joinToString()}" }
            val data = ByteArray(ciphertext.size - header.size)
            for (i in data.indices) data[i] = (ciphertext[header.size + i] - 100).toByte()
            DecryptionResult(data = data, error = false)
        } catch (e: Exception) {
            Log.d(logTag, "decrypt exception=$e")
            DecryptionResult(data = byteArrayOf(), error = true)
        }
    }

    override fun encrypt(cleartext: ByteArray): EncryptionResult {
        return try {
            val data = ByteArray(cleartext.size + header.size)
            header.copyInto(data, 0, 0, header.size)
            for (i in cleartext.indices) data[i + header.size] = (cleartext[i] + 100).toByte()
            EncryptionResult(data = data)
        } catch (e: Exception) {
            Log.d(logTag, "encrypt exception=$e")
            EncryptionResult(error = true)
        }
    }

    companion object {
        internal const val logTag = "CaesarEncryptionImpl"

        // 3-byte format id
        private val header = byteArrayOf(0, 0, 2)
    }
}
