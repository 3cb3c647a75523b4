package com.ts.sdkhost.impl;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.Util;
import com.ts.mobile.sdkhost.BiometricPromptInfo;
import com.ts.mobile.sdkhost.KeyBiometricProtectionMode;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.KeyPair;
import com.ts.mobile.sdkhost.SymmetricKey;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class VolatileKeyPairImpl implements KeyPair {

    protected PublicKey publicKey;
    protected PrivateKey privateKey;
    /**
     * Encryptor handed on to the keys created when unwrapping key material.
     */
    public Encryptor encryptor;

    public static final String logTag = Log.getLogTag(VolatileKeyPairImpl.class);


    public VolatileKeyPairImpl(Encryptor encryptor) {
        this.encryptor = encryptor;
    }

    /**
     * Create an asymmetric key pair from given encoded key material
     *
     * @param publicKeySpec  public key encoded specification
     * @param privateKeySpec private key encoded specification
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public VolatileKeyPairImpl(KeySpec privateKeySpec, KeySpec publicKeySpec, Encryptor encryptor) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this(encryptor);

        KeyFactory keyFactory = KeyFactory.getInstance(getKeyGenAlgorithm());
        privateKey = (privateKeySpec != null ? keyFactory.generatePrivate(privateKeySpec) : null);
        publicKey  = (publicKeySpec  != null ? keyFactory.generatePublic(publicKeySpec)   : null);
    }

    /**
     * Create an asymmetric key pair from given encoded key material
     * or generate a new key pair if no material is given
     *
     * @param encodedKeyMaterialHex hex of the encoded key (X.509 for a public key, PKCS#8 for a private key)
     * @param isPublicOnly          whether only public part of the key pair is provided
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public VolatileKeyPairImpl(@Nullable String encodedKeyMaterialHex, boolean isPublicOnly, Encryptor encryptor) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this(encryptor);

        if (encodedKeyMaterialHex == null) {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(getKeyGenAlgorithm());
            java.security.KeyPair keyPair = keyPairGenerator.generateKeyPair();

            privateKey = keyPair.getPrivate();
            publicKey = keyPair.getPublic();
        } else {
            KeyFactory keyFactory = KeyFactory.getInstance(getKeyGenAlgorithm());
            if (isPublicOnly) {
                publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Util.byteArrayFromHexString(encodedKeyMaterialHex)));
            } else {
                privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Util.byteArrayFromHexString(encodedKeyMaterialHex)));
            }
        }
    }

    /**
     * @param exportedString key pair serialization received from {@link #export()} method
     * @throws GeneralSecurityException
     */
    public VolatileKeyPairImpl(String exportedString, Encryptor encryptor) throws GeneralSecurityException {
        this(encryptor);

        String[] subKeys = exportedString.split("\\|");
        if (subKeys.length != 2) {
            throw new InvalidKeySpecException("Not enough key components");
        }

        KeyFactory keyFactory = KeyFactory.getInstance(getKeyGenAlgorithm());
        publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(subKeys[0], Base64.DEFAULT)));
        privateKey = keyFactory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(subKeys[1], Base64.DEFAULT)));
    }

    /**
     * @param wrappedKeyType Class of the key to be unwrapped from wrapped data.
     *
     * @param wrappedKeyData The data to unwrap and form an asymmetric key pair
     *                       from. Typically these will be obtained by decrypting
     *                       a wrapped key.
     *
     * @return a key pair formed from the given key data.
     * @throws GeneralSecurityException If the class or key data is not supported this
     *                                  exception will be raised.
     */
    public static KeyPair createFromWrappedData(KeyClass wrappedKeyType, byte[] wrappedKeyData, Encryptor encryptor) throws GeneralSecurityException {
        byte[] pk = new byte[33];
        if (wrappedKeyData.length > pk.length) {
            throw new GeneralSecurityException("Wrapped key data too long: " + wrappedKeyData.length + " bytes");
        }

        System.arraycopy(wrappedKeyData, 0, pk, 33 - wrappedKeyData.length, wrappedKeyData.length);

        switch (wrappedKeyType) {
            case FidoECCSigningKey:
                return new VolatileRawEcKeyPairImpl(new BigInteger(pk), encryptor);
            default:
                throw new GeneralSecurityException("Cannot unwrap key of class " + wrappedKeyType);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void closeKeyPair() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PromiseFuture<String, AuthenticationError> decrypt(@NonNull String encryptedDataHex) {
        PromiseFuture<String, AuthenticationError> promise = new PromiseFuture<>();
        try {
            byte[] decryptedBytes = internalDecrypt(Util.byteArrayFromHexString(encryptedDataHex));
            promise.complete(Util.hexStringFromByteArray(decryptedBytes));
        } catch (GeneralSecurityException e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to decrypt: " + e.getMessage()));
        }
        return promise;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getTag() { return "<volatile>"; }

    /**
     * {@inheritDoc}
     */
    @Override
    public PromiseFuture<String, AuthenticationError> encrypt(@NonNull String dataHex) {
        PromiseFuture<String, AuthenticationError> promise = new PromiseFuture<>();
        try {
            byte[] encryptedBytes = internalEncrypt(Util.byteArrayFromHexString(dataHex));
            promise.complete(Util.hexStringFromByteArray(encryptedBytes));
        } catch (GeneralSecurityException e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to encrypt: " + e.getMessage()));
        }
        return promise;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public KeyBiometricProtectionMode getBioProtected() {
        return KeyBiometricProtectionMode.None;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PromiseFuture<String, AuthenticationError> signHex(@NonNull String dataHexForSigning) {
        PromiseFuture<String, AuthenticationError> promise = new PromiseFuture<>();
        try {
            byte[] signatureBytes = internalSign(Util.byteArrayFromHexString(dataHexForSigning));
            promise.complete(Util.hexStringFromByteArray(signatureBytes));
        } catch (GeneralSecurityException e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to sign: " + e.getMessage()));
        }
        return promise;
    }

    /**
     * {@inheritDoc}
     * <p>
     * The decrypted data is taken as the raw private key value.
     */
    @Override
    public PromiseFuture<KeyPair, AuthenticationError> unwrapAsymmetricKeyPairFromPrivateKeyHex(@NonNull String encodedWrappedKey,
                                                                                                @NonNull KeyClass type) {
        PromiseFuture<KeyPair, AuthenticationError> promise = new PromiseFuture<>();

        // Decrypt message
        try {
            byte[] rawWrappedKeyData = internalDecrypt(Util.byteArrayFromHexString(encodedWrappedKey));

            promise.complete(createFromWrappedData(type, rawWrappedKeyData, this.encryptor));
        } catch (GeneralSecurityException e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to decrypt: " + e.getMessage()));
        }
        return promise;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PromiseFuture<SymmetricKey, AuthenticationError> unwrapSymmetricKeyHex(@NonNull String dataHex,
                                                                                  @NonNull KeyClass type) {
        PromiseFuture<SymmetricKey, AuthenticationError> promise = new PromiseFuture<>();

        // Decrypt message
        try {
            byte[] encryptedKey = internalDecrypt(Util.byteArrayFromHexString(dataHex));

            promise.complete(SymmetricKeyImpl.createFromWrappedData(type, encryptor, encryptedKey));
        } catch (GeneralSecurityException e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to unwrap: " + e.getMessage()));
        }
        return promise;
    }

    /**
     * Encrypts key material from a given symmetric key object. Note that this method is intended to
     * handle {@link SymmetricKeyImpl} exclusively.
     *
     * @param key Symmetric key to be encrypted
     * @return A {@link PromiseFuture} that will complete with the ciphertext and later
     * {@link #unwrapSymmetricKeyHex(String, KeyClass)} shall return the same symmetric key.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> wrapSymmetricKey(@NonNull SymmetricKey key) {
        PromiseFuture<String, AuthenticationError> promise = new PromiseFuture<>();
        try {
            if (key instanceof SymmetricKeyImpl) {
                byte[] encryptedBytes = internalEncrypt(((SymmetricKeyImpl) key).getKeyData());
                promise.complete(Util.hexStringFromByteArray(encryptedBytes));
            } else {
                promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to wrap symmetric key of type " + key.getClass() + " (" + key.getKeyClass() + ")"));
            }
        } catch (GeneralSecurityException e) {
            promise.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Unable to wrap: " + e.getMessage()));
        }
        return promise;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setBiometricPromptInfo(@NonNull BiometricPromptInfo biometricPromptInfo,
                                       @Nullable UIHandler uiHandler,
                                       @Nullable UIAuthenticatorSession<FingerprintInput> uiSession) {
        // volatile keys are not biometric protected, so the prompt info is not used
    }


    /**
     * Format the public key in JSON representation
     *
     * @return public key in JSON format
     */
    @Override
    @Nullable
    public JSONObject publicKeyToJson() {
        JSONObject jo = new JSONObject();

        try {
            jo.put("key", Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT));
            jo.put("type", getKeyType());

            return jo;
        } catch (JSONException e) {
            Log.e(logTag, "Error obtaining public key JSON representation", e);
        }

        return null;
    }

    /**
     * Get key export string for key serialization
     *
     * @return key export string
     */
    public String export() {
        return Base64.encodeToString(publicKey.getEncoded(), Base64.DEFAULT)
                + "|" +
                Base64.encodeToString(privateKey.getEncoded(), Base64.DEFAULT);
    }

    /**
     * Decrypt given payload
     *
     * @param dataBytes encrypted bytes
     * @return decrypted payload, if successful
     * @throws GeneralSecurityException
     */
    public byte[] internalDecrypt(byte[] dataBytes) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(getCipherTransformation());
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        cipher.update(dataBytes);
        return cipher.doFinal();
    }

    /**
     * Encrypt given payload
     *
     * @param dataBytes plain payload bytes
     * @return encrypted bytes
     * @throws GeneralSecurityException
     */
    public byte[] internalEncrypt(byte[] dataBytes) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(getCipherTransformation());
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        cipher.update(dataBytes);
        return cipher.doFinal();
    }

    /**
     * Sign given data
     *
     * @param dataBytes data to be signed
     * @return signature bytes
     * @throws GeneralSecurityException
     */
    public byte[] internalSign(byte[] dataBytes) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(getSignatureAlgorithm());
        signature.initSign(privateKey);
        signature.update(dataBytes);
        return signature.sign();
    }

    public abstract String getKeyGenAlgorithm();

    public abstract String getCipherTransformation();

    public abstract String getSignatureAlgorithm();

    public abstract int getKeySize();

    public abstract String getKeyType();

}
