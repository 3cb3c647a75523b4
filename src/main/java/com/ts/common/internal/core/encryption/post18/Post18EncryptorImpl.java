/*
 * Signs, verifies and RSA-encrypts data with keys kept in the Android KeyStore under string
 * aliases, and derives PBKDF2 keys from a PIN. Each call reopens the keystore through
 * loadKeyStore, resolves the key by alias, runs a JCA Cipher or Signature, and Base64-encodes the
 * output without line wrapping. On SDK 28, key lookups use getKey and getCertificate; other SDKs
 * use getEntry and require a PrivateKeyEntry. The signature algorithm is chosen from the key's own
 * algorithm, and most checked failures surface as RuntimeException.
 */
package com.ts.common.internal.core.encryption.post18;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.ts.common.api.core.encryption.PrivateKeyNotFoundException;
import com.ts.common.internal.core.encryption.CommonStoreEncryptor;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStore.Entry;
import java.security.KeyStore.PrivateKeyEntry;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.KeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * A partial Encryptor implementation for SDK version 18 and above.
 */
@TargetApi(18)
public abstract class Post18EncryptorImpl extends CommonStoreEncryptor {

    /**
     * Tag for the warnings logged when an alias resolves to the wrong kind of entry.
     */
    public static final String logTag = Log.getLogTag(Post18EncryptorImpl.class);

    /**
     * Kept here as well as passed to the superclass constructor.
     */
    public final Context context;

    /**
     * Looks up the public key from the certificate stored with the alias, then uses the PublicKey
     * overload, so output formats match. Lookup failures of type GeneralSecurityException or
     * IOException are rethrown unchecked.
     */
    @NonNull
    @Override
    public String encryptWithKey(@NonNull String alias, @NonNull byte[] data) {

        try {
            return encryptWithKey(getPublicKey(alias), data);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not encrypt.", e);
        }
    }

    @NonNull
    @Override
    public String encryptWithKey(@NonNull PublicKey key, @NonNull byte[] data) {

        try {
            // OAEP with ECB encrypts a single RSA block, so data must fit within the key's modulus
            // size minus the padding overhead.
            final Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);

            byte[] encrypted = cipher.doFinal(data);
            // NO_WRAP yields a single line, matching the NO_WRAP decoding that verifyWithKey
            // applies to signatures.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not encrypt.", e);
        }
    }

    public Post18EncryptorImpl(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void clearKey(String alias) {

        try {
            final KeyStore keyStore = loadKeyStore();
            // Removes the whole entry, so both halves of a key pair are gone.
            keyStore.deleteEntry(alias);

        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed clearing key", e);
        }
    }

    /**
     * Matches case-insensitively, so the "EC" or "RSA" that Key.getAlgorithm reports maps to
     * SHA256withECDSA or SHA256withRSA. Any other name throws IllegalArgumentException, which the
     * callers' GeneralSecurityException/IOException catches do not wrap.
     */
    public final String getSignatureAlgorithm(String algorithm) {

        if ("ec".equalsIgnoreCase(algorithm)) {
            return "SHA256withECDSA";
        } else if ("rsa".equalsIgnoreCase(algorithm)) {
            return "SHA256withRSA";
        }

        throw new IllegalArgumentException("Unknown key algorithm");
    }

    /**
     * PBKDF2-HMAC-SHA1 over the PIN and salt; keyLength is in bits, so 256 yields a 32-byte
     * secret.
     */
    @Override
    public SecretKey generateKey(char[] pin, byte[] salt, int iterations, int keyLength) {

        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            KeySpec spec = new PBEKeySpec(pin, salt, iterations, keyLength);
            return factory.generateSecret(spec);

        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not extends auth data", e);
        }
    }

    /**
     * Diagnostic text appended to error messages; catching every Exception means this never
     * throws.
     */
    public String getKeyStoreInfo() {

        try {

            loadKeyStore();

            // KeyStore loaded! NO Exception was thrown!
            return "Could load keystore";

        } catch (Exception e) {

            // not loaded with exception!
            return "Could not load keystore; " + e.toString();
        }
    }

    @NonNull
    @Override
    public PrivateKey getPrivateKey(@NonNull String alias)
            throws GeneralSecurityException, IOException {

        // On SDK 28 the key is read directly with getKey; a missing alias returns null, fails the
        // instanceof check and ends in PrivateKeyNotFoundException.
        if (Build.VERSION.SDK_INT == 28) {
            KeyStore keyStore = loadKeyStore();

            final Key key = keyStore.getKey(alias, null);
            // key doesn't have to be a PrivateKey
            if (key instanceof PrivateKey) {
                return (PrivateKey)key;
            }
            Log.w(logTag, "Not an instance of a PrivateKey");
            throw new PrivateKeyNotFoundException("Could not get private key");
        }
        // Other SDKs go through the entry, which also gives access to the certificate.
        return getPrivateKeyEntry(alias).getPrivateKey();
    }

    @NonNull
    public KeyStore.PrivateKeyEntry getPrivateKeyEntry(@NonNull String alias)
            throws GeneralSecurityException, IOException {

        KeyStore keyStore = loadKeyStore();

        // No protection parameter is passed; a missing alias yields null, which fails the
        // instanceof test.
        final Entry e = keyStore.getEntry(alias, null);
        if (e instanceof PrivateKeyEntry) {
            return (PrivateKeyEntry)e;
        }

        Log.w(logTag, "Not an instance of a PrivateKeyEntry");
        throw new PrivateKeyNotFoundException("Could not get private key");
    }

    @NonNull
    @Override
    public PublicKey getPublicKey(@NonNull String alias)
            throws GeneralSecurityException, IOException {

        KeyStore keyStore = loadKeyStore();

        // The private key must be present before the certificate's public key is returned; a null
        // key or certificate ends in GeneralSecurityException.
        if (Build.VERSION.SDK_INT == 28) {
            // We need to access the private key to validate that is used for this public key.
            PrivateKey priKey = (PrivateKey)keyStore.getKey(alias, null);
            if (priKey != null) {
                Certificate cert = keyStore.getCertificate(alias);
                if (cert != null) {
                        return cert.getPublicKey();
                }
            }

            throw new GeneralSecurityException("Could not get public key");
        }

        final Entry e = keyStore.getEntry(alias, null);
        if (e instanceof PrivateKeyEntry) {
            PrivateKeyEntry pke = (PrivateKeyEntry)e;
            // The public key comes from the certificate stored alongside the private key.
            return pke.getCertificate().getPublicKey();
        }

        Log.w(logTag, "Not an instance of a PrivateKeyEntry");
        throw new PrivateKeyNotFoundException("Could not get private key");
    }

    @Override
    public boolean hasKey(String alias)
            throws GeneralSecurityException, IOException {

        final KeyStore keyStore = loadKeyStore();

        // Opens a fresh keystore instance for the check, like every other method here.
        return keyStore.containsAlias(alias);
    }

    /**
     * Load a KeyStore object.
     *
     * @return loaded KeyStore object
     */
    @NonNull
    public KeyStore loadKeyStore()
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {

        // The AndroidKeyStore provider is loaded with a null parameter; each call builds a new
        // instance, so no keystore state is shared between methods.
        final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        return keyStore;
    }

    /**
     * Returns a Signature that is already initialized for signing but has no data yet, for later
     * use with signWithSignature.
     */
    @Override
    @NonNull
    public Signature loadSignature(@NonNull String alias) {

        try {
            final PrivateKey key = getPrivateKey(alias);
            final String algorithm = getSignatureAlgorithm(key.getAlgorithm());
            Signature sig = Signature.getInstance(algorithm);
            sig.initSign(key);
            return sig;
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed loading Signature", e);
        }
    }

    @NonNull
    @Override
    public String signWithKey(@NonNull String alias, byte[] data) {

        try {
            // Key resolution, algorithm choice and Base64 output follow the same path as
            // loadSignature and signWithSignature, done in a single step.
            final PrivateKey key = getPrivateKey(alias);
            String algorithm = getSignatureAlgorithm(key.getAlgorithm());
            Signature sig = Signature.getInstance(algorithm);
            sig.initSign(key);
            sig.update(data);
            byte[] signature = sig.sign();

            return Base64.encodeToString(signature, Base64.NO_WRAP);

        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not sign data!", e);
        }
    }

    /**
     * The Signature must already be in signing mode (for example from loadSignature), otherwise
     * sign() fails and is rethrown unchecked.
     */
    @NonNull
    @Override
    public String signWithSignature(Signature sig, byte[] data) {

        try {
            sig.update(data);
            byte[] signature = sig.sign();

            return Base64.encodeToString(signature, Base64.NO_WRAP);

        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Failed signing with Signature", e);
        }
    }

    /**
     * Returns false for a mismatch rather than throwing; key-lookup and provider failures are
     * rethrown unchecked.
     */
    @Override
    public boolean verifyWithKey(@NonNull String alias,
            @NonNull String signature, @NonNull String data) {

        try {

            final PublicKey key = getPublicKey(alias);

            final String algorithm = getSignatureAlgorithm(key.getAlgorithm());
            Signature sig = Signature.getInstance(algorithm);
            sig.initVerify(key);
            // The data string is signed and verified as UTF-8 bytes, so signers must use the same
            // encoding.
            sig.update(data.getBytes(Charset.forName("utf-8")));

            // The signature is expected as NO_WRAP Base64, the format signWithKey produces.
            return sig.verify(Base64.decode(signature, Base64.NO_WRAP));
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not validate signature", e);
        }
    }
}
