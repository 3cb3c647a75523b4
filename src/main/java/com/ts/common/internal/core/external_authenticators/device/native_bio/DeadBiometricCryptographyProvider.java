/*
 * Stands in as a biometric cryptography provider that has no backing implementation. It reports no
 * support and no enrollment, and its key generation, cancel, encrypt, decrypt and sign methods
 * each throw UnsupportedOperationException, so callers are expected to check isSupported first.
 */
package com.ts.common.internal.core.external_authenticators.device.native_bio;

import androidx.annotation.NonNull;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.external_authenticators.device.fingerprint.FingerprintAuthenticateCallback;

/**
 * A provider with no implementation; reports itself as unsupported.
 */
public class DeadBiometricCryptographyProvider extends BiometricCryptographyProvider {

    public DeadBiometricCryptographyProvider() {
        // The context is null; the base class only stores it, and nothing in this class reads it.
        super(null);
    }

    @Override
    public void generateKeys(@NonNull String tag, @NonNull Encryptor.GenerateKeysListener listener, boolean forceRegenerate, boolean authenticationRequired) {
        throw new UnsupportedOperationException("Should not get here");
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public String encrypt(@NonNull String tag, @NonNull byte[] data) {
        // The inherited encryptWithKeyForTag catches this and reports error 65535 to its listener,
        // whereas decryptWithKeyForTag and signWithKeyForTag let the throws from decrypt and sign
        // propagate.
        throw new UnsupportedOperationException("Should not get here");
    }

    @Override
    public void cancel(boolean b) {
        throw new UnsupportedOperationException("Should not get here");
    }

    @Override
    public void decrypt(@NonNull String tag, @NonNull byte[] encryptedData, @NonNull FingerprintAuthenticateCallback fpListener) {
        throw new UnsupportedOperationException("Should not get here");
    }

    @Override
    public void sign(String tag, @NonNull byte[] data, @NonNull FingerprintAuthenticateCallback fpListener) {
        throw new UnsupportedOperationException("Should not get here");
    }

    @Override
    public boolean isSystemEnrolled() {
        return false;
    }
}
