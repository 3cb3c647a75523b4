/*
 * Holds raw AES key bytes in memory as a SecretKeySpec and performs hex-in, hex-out encryption and
 * decryption by delegating to the supplied Encryptor. Only GeneralPurposeAES and NoIntegrityAES
 * are accepted, and the Encryptor learns which one through its boolean argument. The key has no
 * storage tag and no biometric protection.
 */
package com.ts.sdkhost.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.Util;
import com.ts.mobile.sdkhost.KeyBiometricProtectionMode;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.SymmetricKey;

import java.nio.charset.Charset;

import javax.crypto.spec.SecretKeySpec;

/**
 * SymmetricKey implementation
 */
public class SymmetricKeyImpl implements SymmetricKey {
    public static final String logTag = Log.getLogTag(SymmetricKeyImpl.class);

    public KeyClass keyClass;
    public Encryptor encryptor;
    public SecretKeySpec secretKey;

    /**
     * Throws IllegalArgumentException for any other class; SecretKeySpec likewise rejects null or
     * empty keyData, so a constructed instance always has a usable secretKey.
     */
    public SymmetricKeyImpl(@NonNull KeyClass keyClass, Encryptor encryptor, byte[] keyData) {
        this.keyClass = keyClass;
        this.encryptor = encryptor;
        switch (keyClass) {
            case GeneralPurposeAES:
            case NoIntegrityAES:
                secretKey = new SecretKeySpec(keyData, "AES");
                break;
            default:
                throw new IllegalArgumentException("Unhandled symmetric key class: " + keyClass.name());
        }
    }

    /**
     * The wrapped data is used directly as the raw AES key bytes; nothing is decrypted here.
     */
    public static SymmetricKey createFromWrappedData(KeyClass keyClass, Encryptor encryptor, byte[] wrappedData) {
        switch (keyClass) {
            case GeneralPurposeAES:
            case NoIntegrityAES:
                return new SymmetricKeyImpl(keyClass, encryptor, wrappedData);
            default:
                throw new IllegalArgumentException("Unhandled key class: " + keyClass.name());
        }
    }

    @Override
    public PromiseFuture<String, AuthenticationError> decrypt(@NonNull String ciphertextHex, @Nullable String description) {
        final PromiseFuture<String, AuthenticationError> future = new PromiseFuture<>();
        switch (keyClass) {
            case GeneralPurposeAES:
            case NoIntegrityAES:
                try {
                    // The hex decodes to the bytes of the ciphertext string that encrypt produced,
                    // read back as UTF-8 text because decryptAES takes that string.
                    String ciphertext = new String(Util.byteArrayFromHexString(ciphertextHex), Charset.forName("UTF-8"));
                    // The last argument is true only for NoIntegrityAES.
                    byte[] decrypted = encryptor.decryptAES(ciphertext, secretKey, keyClass == KeyClass.NoIntegrityAES);
                    future.complete(Util.hexStringFromByteArray(decrypted));
                } catch (final Throwable th) {
                    // The cause is only logged; callers get a generic message, unlike encrypt,
                    // which includes the exception message.
                    Log.w(logTag, "Decryption failed", th);
                    future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "operation failed"));
                }
                break;
            // Reached only if the public keyClass field is changed after construction, since the
            // constructor accepts only the two AES classes.
            default:
                Log.e(logTag, "Unhandled key class: " + keyClass.name());
                future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "operation cannot complete"));
                break;
        }
        return future;
    }

    @Override
    public PromiseFuture<String, AuthenticationError> encrypt(@NonNull String plaintextHex) {
        final PromiseFuture<String, AuthenticationError> future = new PromiseFuture<>();
        switch (keyClass) {
            case GeneralPurposeAES:
            case NoIntegrityAES:
                try {
                    String ciphertext = encryptor.encryptAES(Util.byteArrayFromHexString(plaintextHex), secretKey, keyClass == KeyClass.NoIntegrityAES);
                    // The Encryptor's string result is returned as the hex of its bytes, which
                    // decrypt turns back into that string.
                    future.complete(Util.hexStringFromByteArray(ciphertext.getBytes()));
                } catch (Throwable ex) {
                    future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Encryption failed: " +ex.getMessage()));
                }
                break;
            default:
                future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unhandled key class: " + keyClass.name()));
                break;
        }
        return future;
    }

    @Override
    public KeyBiometricProtectionMode getBioProtected() {
        return KeyBiometricProtectionMode.None;
    }

    @Override
    public KeyClass getKeyClass() {
        return keyClass;
    }

    public byte[] getKeyData() {
        return secretKey.getEncoded();
    }

    @Override
    public String getTag() {
        // Every instance reports the same fixed tag, since the key is not stored under one.
        return "<volatile>";
    }
}
