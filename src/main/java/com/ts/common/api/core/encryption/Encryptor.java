package com.ts.common.api.core.encryption;

import androidx.annotation.NonNull;

import com.ts.common.api.core.Error;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * This interface is used to provide the ability to encrypt an outgoing challenge/response as well as decrypt any incoming encrypted data.
 */
public interface Encryptor {

    /**
     * Alias used to identify the public keypair unique to this device
     */
    String DEVICE_KEY_ALIAS = "DeviceKeyAlias";

    /**
     * Should be checked before generateKeys when hardware-backed or StrongBox keys are requested.
     */
    boolean isKeyGeneratorAvailable(boolean usePrivateKeyHW, boolean useStrongBox);

    void generateKeys(@NonNull String tag, @NonNull GenerateKeysListener callback, boolean usePrivateKeyHW, boolean useStrongBox);

    void clearKey(String keystoreAlias);

    @NonNull
    String encryptWithKey(@NonNull String keystoreAlias, @NonNull byte[] sharedChallenge);

    @NonNull
    String signWithKey(@NonNull String keystoreAlias, byte[] serverPayload);

    @NonNull
    String encryptWithKey(@NonNull PublicKey serverEncryptionKey, @NonNull byte[] responseJSONData);

    @NonNull
    String encryptWithReEncodedPublicKey(@NonNull String publicKey, @NonNull byte[] rawPayload);

    @NonNull
    String decryptWithKey(@NonNull String keystoreAlias, @NonNull byte[] challenge);

    Boolean hasHWSecurityForKeys();

    @NonNull
    PublicKey getPublicKey(@NonNull String keystoreAlias) throws GeneralSecurityException, IOException;

    Cipher getRSADecryptCipher(@NonNull String keystoreAlias);
    /**
     * The useSeparateIV flag has to match the one used when the data was encrypted, because it
     * selects the algorithm (see getAESCipherAlgorithm).
     */
    byte[] decryptAES(@NonNull String encodedData, @NonNull SecretKey secretKey, boolean useSeparateIV);
    @NonNull String decryptRSA(@NonNull Cipher cipher, @NonNull byte[] challenge);
    String getAESCipherAlgorithm(boolean useSeparateIV);
    /**
     * Builds a key from a password, using the given salt and iteration count. keyLength is passed
     * through as given.
     */
    SecretKey generateKey(char[] password, byte[] salt, int iterations, int keyLength);

    /**
     * Check this before loadSignature. A key that has been invalidated can no longer sign.
     */
    boolean isSignatureInvalidated(@NonNull String KEY_ALIAS);
    @NonNull Signature loadSignature(@NonNull String KEY_ALIAS);

    @NonNull String signWithSignature(Signature signature, byte[] serverPayload);


    /**
     * Master key operations may throw MasterKeyException. generateMasterKeyIfNeeded should run
     * before encrypting or decrypting.
     */
    String encryptWithMasterKey(String data);
    byte[] decryptWithMasterKey(String encryptedData);
    Long getMasterKeyGenerationTime();
    void generateMasterKeyIfNeeded();
    boolean verifyWithKey(@NonNull String keystoreAlias, @NonNull String data, @NonNull String signature);
    String encryptAES(@NonNull byte[] rawPayload, @NonNull SecretKey secretKey, boolean encode0AsIV);

    interface GenerateKeysListener {
        void onKeyGenerated(@NonNull PublicKeyData publicKeyRO);
        void onKeyGenerationFailure(Error error);
    }

    /**
     * Container object intended to store the data and type of a public key
     */
    class PublicKeyData {

        public String data;
        public String type;

        public PublicKeyData(@NonNull String data, @NonNull String type) {
            this.data = data;
            // The type is lower-cased with the default locale, so in some locales letters such as
            // "I" may turn into characters other than expected.
            this.type = type.toLowerCase();
        }

        /**
         * Returns the raw data representing the public key
         * @return String data
         */
        public String getData() {
            return data;
        }

        /**
         * Returns the type of data in this key, in lower case
         * @return String type
         */
        public String getType() {
            return type;
        }

    }
}
