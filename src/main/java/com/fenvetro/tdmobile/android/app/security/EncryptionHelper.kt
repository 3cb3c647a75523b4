/*
 * Turns character data into a marked Base64 string through the injected Encryption, and turns such
 * a string back into data. encrypt encodes the chars as UTF-8, encrypts them, Base64-encodes the
 * result and wraps it in markers. decryptBytes strips four characters from each end, then decodes
 * and decrypts what is left, and decrypt turns those bytes back into a String. Every public path
 * catches exceptions and returns an empty string or null instead of throwing.
 */
package com.fenvetro.tdmobile.android.app.security

import android.util.Base64
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal class EncryptionHelper(private val encryption: Encryption) {

    fun decrypt(ciphertext: String?): String = try {
        decryptBytes(ciphertext)?.toCharBuffer()?.toCharArray()?.let { String(it) } ?: ""
    } catch (_: Exception) {
        ""
    }

    fun encrypt(cleartext: CharArray?): String = try {
        val encryptedData = cleartext?.let {
            encryption.encrypt(it.toCharBuffer()?.toByteBuffer()?.toByteArray()!!)
        }
        // Encrypted payload is wrapped in 4-character markers
        if (encryptedData != null && !encryptedData.error)
            "###_${encryptedData.data.encodeToBase64()!!}_###"
        else ""
    } catch (_: Exception) {
        ""
    }

    fun decryptBytes(ciphertext: String?): ByteArray? = try {
        // Strips by length only, so "###_QUJD_###" yields "QUJD". A null input leaves the result
        // null, and the check below then returns null.
        val dencryptedData = ciphertext?.drop(4)?.dropLast(4)?.let {
            encryption.decrypt(it.decodeFromBase64()!!)
        }
        if (dencryptedData?.error != true) dencryptedData?.data else null
    } catch (_: Exception) {
        null
    }

    companion object {

        fun CharBuffer.toByteBuffer(): ByteBuffer? = try {
            charset.encode(this)
        } catch (_: Exception) {
            null
        }

        fun ByteBuffer.toByteArray(): ByteArray? = try {
            // Copies only the remaining bytes, because an encoded buffer's backing array can be
            // longer than its content. This also advances the buffer's position.
            ByteArray(this.remaining()).also {
                this.get(it)
            }
        } catch (_: Exception) {
            null
        }

        fun ByteArray.toCharBuffer(): CharBuffer? = try {
            charset.decode(ByteBuffer.wrap(this))
        } catch (_: Exception) {
            null
        }

        fun CharBuffer.toCharArray(): CharArray? = try {
            CharArray(remaining()).also {
                get(it)
            }
        } catch (_: Exception) {
            null
        }

        fun CharArray.toCharBuffer(): CharBuffer? = try {
            CharBuffer.allocate(size).also {
                it.put(this)
                // Rewinds after put so the buffer is read from the start. Without it remaining()
                // is zero and encoding yields no bytes.
                it.rewind()
            }
        } catch (_: Exception) {
            null
        }

        fun CharArray.toByteArray(): ByteArray? = try {
            toCharBuffer()?.toByteBuffer()?.toByteArray()
        } catch (_: Exception) {
            null
        }

        fun ByteArray.encodeToBase64(): String? = try {
            String(Base64.encode(this, Base64.NO_WRAP), charset)
        } catch (_: Exception) {
            null
        }

        fun String.decodeFromBase64(): ByteArray? = try {
            Base64.decode(this, Base64.DEFAULT)
        } catch (_: Exception) {
            null
        }

        val charset: Charset
            get() = StandardCharsets.UTF_8
    }

}
