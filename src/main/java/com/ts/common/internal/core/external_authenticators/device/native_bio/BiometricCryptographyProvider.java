package com.ts.common.internal.core.external_authenticators.device.native_bio;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ts.common.api.core.encryption.CryptographyProvider;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.external_authenticators.device.DeviceAuthenticator;
import com.ts.common.internal.core.external_authenticators.device.fingerprint.FingerprintAuthenticateCallback;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdkhost.BiometricPromptInfo;

/**
 * Abstract Biometric Cryptography Provider implements Cryptography Interface
 */
public abstract class BiometricCryptographyProvider implements BiometricAuthenticator, CryptographyProvider {

    /**
     * Log tag for class
     */
    public static final String LOG_TAG = Log.getLogTag(BiometricCryptographyProvider.class);

    /**
     * Returns tag for logging
     */
    public static String getTag() {
        return LOG_TAG;
    }

    /**
     * Context reference
     */
    protected Context mContext;

    /**
     * Dialog info to use with the Android prompt.
     */
    public BiometricPromptInfo initPromptInfo;

    /**
     * Cryptography listener adapter. It adapts the fingerprint authenticate callback to the cryptography listener.
     */
    public static class CryptographyListenerAdapter implements FingerprintAuthenticateCallback {

        /**
         * The cryptography listener wrapped by this object.
         */
        public final CryptographyProvider.CryptographyListener listener;

        /**
         * Constructor.
         */
        public CryptographyListenerAdapter(CryptographyProvider.CryptographyListener listener) {
            this.listener = listener;
        }

        @Override
        public void authenticateCancelled(BiometricAuthenticator.CancelReason cancelReason) {
            // The cancel reason reaches the listener only as its enum constant name, e.g.
            // "TIMEOUT".
            Log.e(getTag(), "authenticateCancelled(): " + cancelReason.name());
            listener.cryptographyCancel(cancelReason.name());
        }

        @Override
        public void authenticateError(com.ts.common.api.core.Error error) {
            Log.e(getTag(), "authenticateError(): " + error.getMessage());
            listener.cryptographyError(error);
        }

        @Override
        public void authenticationFailure(int failedTries) {
            Log.e(getTag(), "authenticationFailure()");
            // A mismatch is reported as an error, not a cancel, and carries the running count of
            // failed tries.
            listener.cryptographyError(new ErrorHandlerImpl(81, "biometric mismatch", failedTries));
        }

        @Override
        public void authenticationSuccess(String responseData, DeviceAuthenticator.KeyRolloverRequest keyRolloverRequest) {
            Log.d(getTag(), "authenticationSuccess()");
            // The key rollover request is dropped; only the response string reaches the listener.
            listener.cryptographySuccess(responseData);
        }
    }

    /**
     * Constructs biometric crypto provider
     * @param context - context
     */
    public BiometricCryptographyProvider(Context context) {
        mContext = context;
    }

    /**
     * Encrypt the data
     * @param tag key tag to use for encryption
     * @param data byte array data to encrypt
     * @return encrypted data
     */
    public abstract String encrypt(@NonNull String tag, @NonNull byte[] data);

    /**
     * Decrypt the data
     * @param tag key tag to use for decryption
     * @param encryptedData data to decrypt
     * @param fpListener callback to access decrypted data
     */
    public abstract void decrypt(@NonNull String tag, @NonNull byte[] encryptedData, @NonNull FingerprintAuthenticateCallback fpListener);

    /**
     * Create a signature
     * @param tag key tag to use for signing
     * @param data to sign
     * @param fpListener callback to access the signature
     */
    public abstract void sign(String tag, @NonNull byte[] data, @NonNull FingerprintAuthenticateCallback fpListener);

    /**
     * {@inheritDoc}
     */
    @Override
    public void encryptWithKeyForTag(@NonNull String tag, @NonNull byte[] data, @NonNull CryptographyListener fpListener) {
        // Encryption is synchronous, so the listener is called exactly once, on the caller's
        // thread, before this method returns.
        String encryptedData;
        try {
            encryptedData = encrypt(tag, data);
        } catch (Exception e) {
            Log.e(LOG_TAG, "failed to encrypt", e);
            // Any exception from encrypt, including runtime ones, becomes an error callback
            // instead of propagating to the caller.
            fpListener.cryptographyError(new ErrorHandlerImpl(65535, "encryption failed", e));
            return;
        }
        fpListener.cryptographySuccess(encryptedData);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void decryptWithKeyForTag(@NonNull String tag, @NonNull byte[] data, @NonNull CryptographyListener fpListener) {
        CryptographyListenerAdapter adapter =  new CryptographyListenerAdapter(fpListener);
        // Unlike encryption, the result arrives later through the adapter, and exceptions thrown
        // by decrypt itself are not caught here.
        decrypt(tag, data, adapter);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void signWithKeyForTag(@NonNull String tag, @NonNull byte[] data, @NonNull CryptographyListener fpListener) {
        CryptographyListenerAdapter adapter =  new CryptographyListenerAdapter(fpListener);
        // Same as decryption: signing results are delivered asynchronously, and anything thrown by
        // sign propagates to the caller.
        sign(tag, data, adapter);
    }

    /**
     * {@inheritDoc}
     * @throws UnsupportedOperationException always
     */
    @Deprecated
    @Override
    public boolean isInvalidated() {
        // Subclasses that can answer must override this; the base class always throws.
        throw new UnsupportedOperationException("Should not get here");
    }

    /**
     * Sets the content for the Android biometric prompt dialog.
     * @param info the prompt dialog.
     */
    public void setInitPromptInfo(BiometricPromptInfo info) {
        // Stored as given, without validation; null is accepted and later read back by
        // getInitPromptInfo.
        initPromptInfo = info;
    }

    public BiometricPromptInfo getInitPromptInfo() {
        return initPromptInfo;
    }
}
