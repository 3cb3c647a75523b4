/*
 * Generates and manages Android KeyStore keys on SDK 23 and above, building on the inherited
 * encrypt, sign and verify methods. createKeyPairGenerator builds KeyGenParameterSpec-based
 * generators: EC P-256 keys for signing, and RSA 2048 keys for encryption and signing.
 * generateKeyPair then creates the pair and records in a preference whether an EC signing key sits
 * in secure hardware, which hasHWSecurityForKeys later reads. It also creates AES master keys,
 * resolves the master key through an alias stored in preferences, supplies RSA OAEP decryption,
 * and detects signing keys that can no longer sign.
 */
package com.ts.common.internal.core.encryption.post23;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ts.common.api.core.encryption.MasterKeyException;
import com.ts.common.internal.core.encryption.post18.Post18EncryptorImpl;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.security.auth.x500.X500Principal;

/**
 * An Encryptor implementation for SDK version 23 and above.
 */
@TargetApi(23)
public class Post23KeyStoreEncryptor extends Post18EncryptorImpl {

    /**
     * Separate tag so that log lines from this class are distinguishable from those of the
     * superclass.
     */
    public static final String logTagPost23 = Log.getLogTag(Post23KeyStoreEncryptor.class);

    /**
     * Expects a cipher already in decrypt mode, such as one from getRSADecryptCipher. The
     * plaintext bytes are returned Base64-encoded rather than as text, and any failure is rethrown
     * unchecked.
     */
    @Override
    @NonNull
    public String decryptRSA(@NonNull Cipher cipher, @NonNull byte[] data) {
        try {
            byte[] decrypted = cipher.doFinal(data);
            return Base64.encodeToString(decrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("Could not decrypt.", e);
        }
    }

    public Post23KeyStoreEncryptor(Context context) {
        super(context);
    }

    /**
     * RSA gets 2048 bits, SHA-1 and SHA-256 digests and all four purposes; EC gets 256 bits,
     * SHA-256 and sign only. Any other algorithm throws inside the try, so it reaches the caller
     * rewrapped with keystore diagnostics.
     */
    public final KeyPairGenerator createKeyPairGenerator(String keyAlias, String algorithm, boolean isAuthRequired) {
        try {
            final KeyPairGenerator mKeyPairGenerator = KeyPairGenerator.getInstance(
                    algorithm, "AndroidKeyStore");

            List<String> digests = new ArrayList<>(1); // msg digest algorithms
            int purposes;                              // intended key usage purposes
            int keySize;                               // key size

            if (algorithm.equals(KeyProperties.KEY_ALGORITHM_RSA)) {
                digests.add(KeyProperties.DIGEST_SHA1);
                digests.add(KeyProperties.DIGEST_SHA256);

                purposes = KeyProperties.PURPOSE_ENCRYPT |
                        KeyProperties.PURPOSE_DECRYPT |
                        KeyProperties.PURPOSE_SIGN |
                        KeyProperties.PURPOSE_VERIFY;
                keySize = 2048;

            } else if (algorithm.equals(KeyProperties.KEY_ALGORITHM_EC)) {
                digests.add(KeyProperties.DIGEST_SHA256);

                purposes = KeyProperties.PURPOSE_SIGN;
                keySize = 256;
            } else {
                throw new RuntimeException("Unsupported key algorithm: " + algorithm);
            }

            // With isAuthRequired true, the key needs user authentication and becomes permanently
            // invalid once new biometrics are enrolled, which isSignatureInvalidated detects.
            final KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
                    keyAlias, purposes)
                    .setDigests(digests.toArray(new String[0]))
                    .setKeySize(keySize)

                    .setUserAuthenticationRequired(isAuthRequired)
                    .setInvalidatedByBiometricEnrollment(isAuthRequired); // set to true if we require auth.

            // OAEP must be allowed here because encryptWithKey and getRSADecryptCipher use
            // "RSA/ECB/OAEPPadding". The self-signed certificate for the RSA key gets serial
            // number 1 and a fixed subject.
            if (algorithm.equals(KeyProperties.KEY_ALGORITHM_RSA)) {
                // RSA specific
                builder.setBlockModes(KeyProperties.BLOCK_MODE_ECB, KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1,
                                KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setCertificateSerialNumber(BigInteger.ONE)
                        .setCertificateSubject(new X500Principal("CN=TransmitSecurity"));
            }

            mKeyPairGenerator.initialize(builder.build());
            return mKeyPairGenerator;

        } catch (Exception e) {

            // Appending keystore load status tells whether the failure came from the keystore
            // itself.
            throw new RuntimeException("Could not initialize keys generator; " +
                    getKeyStoreInfo(), e);
        }
    }

    public final KeyPairGenerator createRsaKeyPairGenerator(String keyAlias, boolean isAuthRequired) {
        return createKeyPairGenerator(keyAlias, KeyProperties.KEY_ALGORITHM_RSA, isAuthRequired);
    }

    /**
     * Only EC keys with the sign purpose are recorded. On SDK S and above, StrongBox,
     * trusted-environment and unknown-secure levels all count as hardware; older SDKs use
     * isInsideSecureHardware. The old check key is then deleted, so later reads depend on the
     * preference. Errors are only logged, so key generation still succeeds.
     */
    public final void storeHwSecurityState(final KeyPair keys) {

        try {
            Key privateKey = keys.getPrivate();

            KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(),
                    "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);

            boolean isInHWSecurity;

            if (KeyProperties.KEY_ALGORITHM_EC.equals(privateKey.getAlgorithm())
                    && (keyInfo.getPurposes() & KeyProperties.PURPOSE_SIGN) != 0) {

                // If available use the "getSecurityLevel" information to understand if the key
                // resides on "SecureHardware"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    int securityLevel = keyInfo.getSecurityLevel();
                    if (securityLevel == KeyProperties.SECURITY_LEVEL_STRONGBOX
                            || securityLevel == KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                            || securityLevel == KeyProperties.SECURITY_LEVEL_UNKNOWN_SECURE) {
                        isInHWSecurity = true;
                    } else {
                        isInHWSecurity = false;
                    }
                } else {
                    isInHWSecurity = keyInfo.isInsideSecureHardware();
                }

                // store HW security state in preferences
                setBoolPref("hw_sec_chk_k_pref", isInHWSecurity);

                // Delete HW security check key
                if (hasKey("hw_sec_chk_k_alias")) {
                    clearKey("hw_sec_chk_k_alias");
                }
            }
        } catch (Exception e) {
            Log.e(logTagPost23, "Failed to store HW security", e);
        }
    }

    @Override
    public KeyPair generateKeyPair(
            @NonNull KeyPairGenerator mKeyPairGenerator, @NonNull String alias) {

        try {

            // The pair is created in the keystore under the alias that was fixed in the
            // generator's spec.
            final KeyPair keys = mKeyPairGenerator.generateKeyPair();

            // Store HW security state
            storeHwSecurityState(keys);

            return keys;
        } catch (Exception e) {
            // Only failures from generation reach here, because storeHwSecurityState logs and
            // absorbs its own errors.
            throw new RuntimeException("Could not generate keys; " +
                    getKeyStoreInfo(), e);
        }
    }

    @Override
    public KeyPair generateKeyPairForEncryption(
            @NonNull KeyPairGenerator mKeyPairGenerator, @NonNull String alias) {
        // Encryption pairs follow the same generation path, but storeHwSecurityState records
        // nothing for RSA keys.
        return generateKeyPair(mKeyPairGenerator, alias);
    }

    @Override
    public void generateMasterKey(String alias)
            throws GeneralSecurityException {

        // AES-256 key for CBC with PKCS7 padding that never leaves the keystore; no user
        // authentication is required, and failures propagate as checked exceptions.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(256)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .build());
        keyGenerator.generateKey();
    }

    @Override
    public SecretKey getMasterKey()
            throws GeneralSecurityException, IOException {

        // The master key alias comes from preferences; without it, there is nothing to look up in
        // the keystore.
        String alias = getStringPref(".master_key.alias");
        if (alias == null) {
            throw new MasterKeyException(
                    "No stored master key alias");
        }

        if (Build.VERSION.SDK_INT == 28) {
            KeyStore keyStore = loadKeyStore();

            final Key key = keyStore.getKey(alias, null);
            // A stale alias clears the master key preferences, so the next call fails earlier with
            // "No stored master key alias".
            if (key == null) {
                clearMasterKeyPrefs();
                throw new MasterKeyException("Stored master key alias is not present in key store");
            }

            if (key instanceof SecretKey) {
                return (SecretKey)key;
            }

            // A master key backed by a private key is left to the superclass.
            if (key instanceof PrivateKey) {
                Log.d(logTagPost23, "Master key is using private key");
                return super.getMasterKey();
            }

            throw new MasterKeyException("Unexpected entry type");
        }

        // Outside SDK 28, the entry type decides the path: a SecretKeyEntry is returned, a
        // PrivateKeyEntry goes to the superclass, and anything else is rejected.
        KeyStore.Entry entry = loadKeyStore().getEntry(alias, null);
        if (entry == null) {
            clearMasterKeyPrefs();
            throw new MasterKeyException("Stored master key alias is not present in key store");
        }

        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry)entry).getSecretKey();
        }

        if (entry instanceof KeyStore.PrivateKeyEntry) {
            Log.d(logTagPost23, "Master key is using private key");
            return super.getMasterKey();
        }

        throw new MasterKeyException("Unexpected entry type");
    }

    @Override
    public Cipher getRSADecryptCipher(
            @NonNull String alias) {
        try {
            // Same transformation as encryptWithKey, so its output decrypts here when passed to
            // decryptRSA.
            final Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias));
            return cipher;
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed loading cipher for decryption", e);
        }
    }

    /**
     * Three-valued result: the stored preference if present, otherwise a live query of the check
     * key, and null when the answer cannot be determined.
     */
    @Override
    public Boolean hasHWSecurityForKeys() {

        if (containsPref("hw_sec_chk_k_pref")) {
            return getBoolPref("hw_sec_chk_k_pref");
        }

        Key privateKey;
        try {
            if (!hasKey("hw_sec_chk_k_alias")) {
                // No failure but we do NOT know!
                return null;
            }
            privateKey = getPrivateKey("hw_sec_chk_k_alias");

        } catch (Exception e) {
            Log.e(logTagPost23, "failed to get device private key", e);

            // We don't know!
            return null;
        }

        try {

            KeyFactory factory = KeyFactory.getInstance(privateKey.getAlgorithm(),
                    "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(privateKey, KeyInfo.class);

            // Fallback for when no preference was recorded; this reads only
            // isInsideSecureHardware, not the SDK S security level.
            return keyInfo.isInsideSecureHardware();

        } catch (Exception e) {
            Log.e(logTagPost23, "Failed to query HW security", e);
        }

        // We don't know!
        return null;
    }

    @Override
    @MainThread
    public KeyPairGenerator initializeKeyPairGenerator(@NonNull String keyAlias, boolean authRequired) {
        // Signing keys are EC; the main-thread annotation applies to both initializers.
        return createKeyPairGenerator(keyAlias, KeyProperties.KEY_ALGORITHM_EC, authRequired);
    }

    @Override
    @MainThread
    public KeyPairGenerator initializeKeyPairGeneratorForEncryption(@NonNull String keyAlias, boolean authRequired) {
        // Encryption keys are RSA, so they also accept the OAEP padding used by the inherited
        // encrypt path.
        return createRsaKeyPairGenerator(keyAlias, authRequired);
    }

    @Override
    public boolean isSignatureInvalidated(@NonNull String alias) {
        boolean isBlockingSignatures = false;

        // Attempts a real signature over empty input. With authentication-bound keys, a key
        // invalidated by biometric enrollment fails at initSign or sign.
        try {
            Signature sign = loadSignature(alias);
            sign.sign();
        } catch (Exception e) {
            // Only the cause is examined, which matches loadSignature's wrapping of initSign
            // failures; any other cause, including none, leaves the result false.
            if (e.getCause() instanceof InvalidKeyException
                    || e.getCause() instanceof KeyPermanentlyInvalidatedException) {

                isBlockingSignatures = true;
            }
        }

        return isBlockingSignatures;
    }
}
