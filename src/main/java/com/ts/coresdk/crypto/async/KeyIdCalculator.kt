package com.ts.coresdk.crypto.async

import android.content.Context
import android.util.Base64
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.logic.AesCryptoProvider
import java.security.MessageDigest

/**
 * Derives the identifier a key pair is known by on the server from its public key.
 */
internal object KeyIdCalculator {

    /**
     * SHA-256 of the public key's encoded bytes (publicKeyData is their Base64), as Base64 with no
     * wrapping.
     */
    fun calculateUnencrypted(publicKeyData: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(Base64.decode(publicKeyData, Base64.NO_WRAP))
        return Base64.encodeToString(digest, Base64.NO_WRAP)
    }

    /**
     * The unencrypted id encrypted with the module's shared AES provider, which is deterministic, so
     * one key pair always gets the same id. Falls back to the unencrypted id if encryption fails.
     */
    fun calculate(context: Context, moduleInfo: ITSModuleInfo, unencryptedKeyId: String): String {
        return runCatching { AesCryptoProvider.encrypt(context, unencryptedKeyId, moduleInfo) }
            .getOrNull()
            ?.trim()
            ?: unencryptedKeyId
    }
}
