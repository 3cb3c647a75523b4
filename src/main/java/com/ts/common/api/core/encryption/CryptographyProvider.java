/*
 * Declares key generation and encrypt, decrypt and sign operations that address a key by tag and
 * report asynchronously instead of returning a value. Results arrive through CryptographyListener
 * as a success string, an Error, or a cancel carrying a challenge string.
 */
package com.ts.common.api.core.encryption;

import androidx.annotation.NonNull;

import com.ts.common.api.core.Error;

public interface CryptographyProvider {

    void generateKeys(@NonNull String tag, @NonNull Encryptor.GenerateKeysListener callback, boolean usePrivateKeyHW, boolean useStrongBox);

    void encryptWithKeyForTag(@NonNull String tag, @NonNull byte[] sharedChallenge, @NonNull CryptographyListener listener);
    void decryptWithKeyForTag(@NonNull String tag, @NonNull byte[] challenge, @NonNull CryptographyListener listener);

    void signWithKeyForTag(@NonNull String tag, @NonNull byte[] serverPayload, @NonNull CryptographyListener callback);

    interface CryptographyListener {

        void cryptographySuccess(String response);

        void cryptographyError(Error error);

        void cryptographyCancel(String challenge);
    }

}
