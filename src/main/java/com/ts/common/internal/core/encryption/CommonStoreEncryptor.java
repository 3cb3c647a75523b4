package com.ts.common.internal.core.encryption;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ts.common.api.core.common.PreferencesStorage;
import com.ts.common.api.core.encryption.CryptographyProvider;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.encryption.MasterKeyException;
import com.ts.common.internal.core.ErrorHandlerImpl;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key-store backed {@link Encryptor} logic shared by the API-level specific encryptors; its own
 * state (the master key alias and when it was made) lives in the "encryptor" preferences.
 * <p>Subclasses provide the key store access (private keys, key pair generators, the AES master
 * key). This class builds the rest on top:</p>
 * <ul>
 * <li>key pairs: {@link #generateKeys} makes an EC signing pair, or an RSA pair when the key is for
 * encryption, and reports the public key as Base64 X.509 data;</li>
 * <li>the master key: an AES key in the key store (or, in the base {@link #getMasterKey}, an AES key
 * wrapped with the RSA key stored under the master alias); {@link #encryptWithMasterKey} returns
 * Base64 of IV followed by AES/CBC/PKCS7 ciphertext;</li>
 * <li>AES with caller keys: with integrity, AES/GCM with a random 12-byte IV put before the
 * ciphertext; without (the "separate IV" mode), AES/CBC/PKCS5 with an all-zero IV and the bare
 * ciphertext. Both are Base64 without line wrapping.</li>
 * </ul>
 */
public abstract class CommonStoreEncryptor extends PreferencesStorage implements Encryptor, CryptographyProvider {

    public static final String logTag = Log.getLogTag(CommonStoreEncryptor.class);

    public static final String PREFS_NAME = "encryptor";
    public static final String PREF_MASTER_KEY_ALIAS = ".master_key.alias";
    public static final String PREF_MASTER_KEY_TIMESTAMP = ".master_key.ts";
    public static final String PREF_MASTER_KEY_WRAPPED = ".master_key.wrapped";

    private static final String MASTER_KEY_ALIAS_PREFIX = "ts_master_key_";
    private static final String MASTER_KEY_CIPHER = "AES/CBC/PKCS7Padding";
    private static final String WRAPPED_MASTER_KEY_CIPHER = "RSA/ECB/PKCS1Padding";
    private static final String AES_GCM = "AES/GCM/NoPadding";
    private static final String AES_CBC = "AES/CBC/PKCS5Padding";
    private static final int AES_BLOCK_SIZE = 16;
    private static final int GCM_IV_LENGTH = 12;
    private static final int GCM_TAG_BITS = 128;
    private static final String PROBE_KEY_ALIAS = "ts_key_generator_probe";

    /** Error code reported to GenerateKeysListener when the key store fails (the host maps it). */
    public static final int ERROR_KEY_STORE = 9;

    private final SecureRandom random = new SecureRandom();

    public CommonStoreEncryptor(Context context) {
        super(context, PREFS_NAME);
    }

    // region Key store access provided by subclasses

    @NonNull
    public abstract PrivateKey getPrivateKey(@NonNull String alias) throws GeneralSecurityException, IOException;

    public abstract boolean hasKey(String alias) throws GeneralSecurityException, IOException;

    /** An EC signing key pair generator for the alias. */
    @MainThread
    public abstract KeyPairGenerator initializeKeyPairGenerator(@NonNull String keyAlias, boolean authRequired);

    /** An RSA key pair generator, for keys that also encrypt and decrypt. */
    @MainThread
    public abstract KeyPairGenerator initializeKeyPairGeneratorForEncryption(@NonNull String keyAlias, boolean authRequired);

    public abstract KeyPair generateKeyPair(@NonNull KeyPairGenerator generator, @NonNull String alias);

    public abstract KeyPair generateKeyPairForEncryption(@NonNull KeyPairGenerator generator, @NonNull String alias);

    /** Creates the AES master key in the key store under the alias. */
    public abstract void generateMasterKey(String alias) throws GeneralSecurityException;

    // endregion

    // region Key pairs

    /**
     * Whether a key pair generator of the requested kind can be set up on this device.
     */
    @Override
    public boolean isKeyGeneratorAvailable(boolean authRequired, boolean forEncryption) {
        try {
            KeyPairGenerator generator = forEncryption
                    ? initializeKeyPairGeneratorForEncryption(PROBE_KEY_ALIAS, authRequired)
                    : initializeKeyPairGenerator(PROBE_KEY_ALIAS, authRequired);
            return generator != null;
        } catch (Exception e) {
            Log.w(logTag, "Key generator not available", e);
            return false;
        }
    }

    /**
     * Generates a key pair under the tag, replacing any key it held.
     * @param authRequired the private key can be used only after user authentication
     * @param forEncryption an RSA pair that can also encrypt, instead of an EC signing pair
     */
    @Override
    public void generateKeys(@NonNull String tag, @NonNull GenerateKeysListener callback, boolean authRequired, boolean forEncryption) {
        final PublicKey publicKey;
        try {
            if (hasKey(tag)) {
                clearKey(tag);
            }
            if (forEncryption) {
                publicKey = generateKeyPairForEncryption(initializeKeyPairGeneratorForEncryption(tag, authRequired), tag).getPublic();
            } else {
                publicKey = generateKeyPair(initializeKeyPairGenerator(tag, authRequired), tag).getPublic();
            }
        } catch (Exception e) {
            Log.e(logTag, "Failed to generate keys for tag: " + tag, e);
            callback.onKeyGenerationFailure(new ErrorHandlerImpl(ERROR_KEY_STORE, "Failed to generate keys: " + e.getMessage(), e));
            return;
        }
        callback.onKeyGenerated(new PublicKeyData(Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP), publicKey.getAlgorithm()));
    }

    /**
     * Encrypts with the public key of the alias after re-encoding it outside the key store, so keys
     * whose private half needs user authentication can still encrypt without it.
     */
    @NonNull
    @Override
    public String encryptWithReEncodedPublicKey(@NonNull String alias, @NonNull byte[] rawPayload) {
        try {
            PublicKey stored = getPublicKey(alias);
            PublicKey unrestricted = KeyFactory.getInstance(stored.getAlgorithm())
                    .generatePublic(new X509EncodedKeySpec(stored.getEncoded()));
            return encryptWithKey(unrestricted, rawPayload);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not encrypt with re-encoded public key.", e);
        }
    }

    @NonNull
    @Override
    public String decryptWithKey(@NonNull String alias, @NonNull byte[] challenge) {
        return decryptRSA(getRSADecryptCipher(alias), challenge);
    }

    // endregion

    // region AES with caller keys

    @Override
    public String getAESCipherAlgorithm(boolean useSeparateIV) {
        return useSeparateIV ? AES_CBC : AES_GCM;
    }

    @Override
    public String encryptAES(@NonNull byte[] rawPayload, @NonNull SecretKey secretKey, boolean encode0AsIV) {
        try {
            Cipher cipher = Cipher.getInstance(getAESCipherAlgorithm(encode0AsIV));
            if (encode0AsIV) {
                cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(new byte[AES_BLOCK_SIZE]));
                return Base64.encodeToString(cipher.doFinal(rawPayload), Base64.NO_WRAP);
            }
            byte[] iv = new byte[GCM_IV_LENGTH];
            random.nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(GCM_TAG_BITS, iv));
            byte[] cipherText = cipher.doFinal(rawPayload);
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + cipherText.length).put(iv).put(cipherText).array(), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not encrypt.", e);
        }
    }

    @Override
    public byte[] decryptAES(@NonNull String encodedData, @NonNull SecretKey secretKey, boolean useSeparateIV) {
        try {
            byte[] data = Base64.decode(encodedData, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(getAESCipherAlgorithm(useSeparateIV));
            if (useSeparateIV) {
                cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(new byte[AES_BLOCK_SIZE]));
                return cipher.doFinal(data);
            }
            if (data.length < GCM_IV_LENGTH) {
                throw new GeneralSecurityException("Encrypted data is too short");
            }
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(GCM_TAG_BITS, data, 0, GCM_IV_LENGTH));
            return cipher.doFinal(data, GCM_IV_LENGTH, data.length - GCM_IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not decrypt.", e);
        }
    }

    // endregion

    // region Master key

    /**
     * The master key stored under the alias in the preferences, here for the case where that alias
     * holds an RSA private key: the AES key is kept wrapped with it in the preferences. Subclasses
     * read AES keys straight from the key store and fall back to this.
     */
    public SecretKey getMasterKey() throws GeneralSecurityException, IOException {
        String alias = getStringPref(PREF_MASTER_KEY_ALIAS);
        String wrapped = getStringPref(PREF_MASTER_KEY_WRAPPED);
        if (alias == null || wrapped == null) {
            throw new MasterKeyException("No stored master key");
        }
        Cipher cipher = Cipher.getInstance(WRAPPED_MASTER_KEY_CIPHER);
        cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias));
        return new SecretKeySpec(cipher.doFinal(Base64.decode(wrapped, Base64.NO_WRAP)), "AES");
    }

    /**
     * Forgets the stored master key alias, wrapped key and creation time (the key store entry is
     * left to the caller).
     */
    public void clearMasterKeyPrefs() {
        removeStringPref(PREF_MASTER_KEY_ALIAS);
        removeStringPref(PREF_MASTER_KEY_WRAPPED);
        removeStringPref(PREF_MASTER_KEY_TIMESTAMP);
    }

    /**
     * Creates the master key unless a usable one is stored; a failure is logged and leaves no
     * master key (master key operations then throw MasterKeyException).
     */
    @Override
    public synchronized void generateMasterKeyIfNeeded() {
        if (getStringPref(PREF_MASTER_KEY_ALIAS) != null) {
            try {
                getMasterKey();
                return;
            } catch (Exception e) {
                Log.w(logTag, "Stored master key is not usable, generating a new one", e);
                clearMasterKeyPrefs();
            }
        }
        long now = System.currentTimeMillis();
        String alias = MASTER_KEY_ALIAS_PREFIX + now;
        try {
            generateMasterKey(alias);
            setStringPref(PREF_MASTER_KEY_ALIAS, alias);
            setStringPref(PREF_MASTER_KEY_TIMESTAMP, Long.toString(now));
        } catch (GeneralSecurityException e) {
            Log.e(logTag, "Failed to generate master key", e);
        }
    }

    /**
     * When the stored master key was created (epoch ms), or null when there is none.
     */
    @Override
    public Long getMasterKeyGenerationTime() {
        String stored = getStringPref(PREF_MASTER_KEY_TIMESTAMP);
        if (stored == null) {
            return null;
        }
        try {
            return Long.parseLong(stored);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public String encryptWithMasterKey(String data) {
        try {
            Cipher cipher = Cipher.getInstance(MASTER_KEY_CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, getMasterKey());
            byte[] iv = cipher.getIV();
            byte[] cipherText = cipher.doFinal(data.getBytes("UTF-8"));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + cipherText.length).put(iv).put(cipherText).array(), Base64.NO_WRAP);
        } catch (MasterKeyException e) {
            throw e;
        } catch (GeneralSecurityException | IOException e) {
            throw new MasterKeyException("Failed to encrypt with master key", e);
        }
    }

    @Override
    public byte[] decryptWithMasterKey(String encryptedData) {
        try {
            byte[] data = Base64.decode(encryptedData, Base64.NO_WRAP);
            if (data.length <= AES_BLOCK_SIZE) {
                throw new MasterKeyException("Encrypted data is too short");
            }
            Cipher cipher = Cipher.getInstance(MASTER_KEY_CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, getMasterKey(), new IvParameterSpec(data, 0, AES_BLOCK_SIZE));
            return cipher.doFinal(data, AES_BLOCK_SIZE, data.length - AES_BLOCK_SIZE);
        } catch (MasterKeyException e) {
            throw e;
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            throw new MasterKeyException("Failed to decrypt with master key", e);
        }
    }

    // endregion

    // region CryptographyProvider (the host uses the encryptor as provider for keys without biometric protection)

    /**
     * The key store works synchronously, so the listener is called once, on the caller's thread,
     * before this method returns. A failure becomes an error callback.
     */
    @Override
    public void encryptWithKeyForTag(@NonNull String tag, @NonNull byte[] sharedChallenge, @NonNull CryptographyListener listener) {
        final String result;
        try {
            result = encryptWithKey(tag, sharedChallenge);
        } catch (Exception e) {
            Log.e(logTag, "failed to encrypt for tag: " + tag, e);
            listener.cryptographyError(new ErrorHandlerImpl(65535, "encryption failed", e));
            return;
        }
        listener.cryptographySuccess(result);
    }

    @Override
    public void decryptWithKeyForTag(@NonNull String tag, @NonNull byte[] challenge, @NonNull CryptographyListener listener) {
        final String result;
        try {
            result = decryptWithKey(tag, challenge);
        } catch (Exception e) {
            Log.e(logTag, "failed to decrypt for tag: " + tag, e);
            listener.cryptographyError(new ErrorHandlerImpl(65535, "decryption failed", e));
            return;
        }
        listener.cryptographySuccess(result);
    }

    @Override
    public void signWithKeyForTag(@NonNull String tag, @NonNull byte[] serverPayload, @NonNull CryptographyListener callback) {
        final String result;
        try {
            result = signWithKey(tag, serverPayload);
        } catch (Exception e) {
            Log.e(logTag, "failed to sign for tag: " + tag, e);
            callback.cryptographyError(new ErrorHandlerImpl(65535, "signing failed", e));
            return;
        }
        callback.cryptographySuccess(result);
    }

    // endregion

}
