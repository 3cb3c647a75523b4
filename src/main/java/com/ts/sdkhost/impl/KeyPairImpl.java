/*
 * Wraps a key held by a CryptographyProvider under a tag and exposes it as an SDK KeyPair whose
 * operations return PromiseFutures, translating between the SDK's hex strings and the provider's
 * Base64 results. decrypt and signRaw first prepare any biometric prompt. A
 * FingerprintCryptographyProvider gets a prompt controller built lazily from the UIHandler and
 * session stored by setBiometricPromptInfo. A BiometricCryptographyProvider gets the prompt info
 * and is marked in progress so closeKeyPair can cancel it. Provider errors pass through
 * hostErrorToAuthenticationError, and signHex and key unwrapping chain onto signRaw and decrypt.
 */
package com.ts.sdkhost.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.api.core.encryption.CryptographyProvider;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.encryption.pre18.Base64;
import com.ts.common.internal.core.external_authenticators.FingerprintCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;
import com.ts.common.internal.core.external_authenticators.device.native_bio.QBiometricPromptCryptographyProvider;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.FingerprintPromptController;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.ObservableFuture;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdk.util.Util;
import com.ts.mobile.sdkhost.BiometricPromptInfo;
import com.ts.mobile.sdkhost.Consts;
import com.ts.mobile.sdkhost.KeyBiometricProtectionMode;
import com.ts.mobile.sdkhost.KeyClass;
import com.ts.mobile.sdkhost.KeyPair;
import com.ts.mobile.sdkhost.SymmetricKey;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.ECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KeyPair implementation
 */
public class KeyPairImpl implements KeyPair {
    public static final String logTag = Log.getLogTag(KeyPairImpl.class);
    public KeyClass keyClass;
    public String tag;
    public KeyBiometricProtectionMode bioProtectionMode;
    public CryptographyProvider cryptographyProvider;
    public Encryptor encryptor;
    /**
     * Computed once in the constructor and null when buildPublicKeyJson failed, in which case
     * publicKeyToJson also returns null.
     */
    public JSONObject publicKeyJson;
    /**
     * Created on the first fingerprint-protected decrypt or signRaw and reused afterwards;
     * closeKeyPair uses its presence to choose between cancelling the fingerprint provider and
     * hiding the prompt.
     */
    public FingerprintPromptController promptController = null;
    /**
     * Set when a decrypt or signRaw starts on a BiometricCryptographyProvider; closeKeyPair
     * cancels a QBiometricPromptCryptographyProvider only while this is true, then clears it.
     */
    public boolean biometricInProgress;

    /**
     * Stored by setBiometricPromptInfo; promptInfo is handed to the provider when a biometric
     * operation starts, while uiHandler and authenticatorSession serve only to build
     * promptController.
     */
    public BiometricPromptInfo promptInfo;
    public UIHandler uiHandler;
    public UIAuthenticatorSession<FingerprintInput> authenticatorSession;

    public KeyPairImpl(
            @NonNull String tag,
            @NonNull KeyClass keyClass,
            KeyBiometricProtectionMode bioProtectionMode,
            CryptographyProvider cryptographyProvider,
            Encryptor.PublicKeyData pubValue,
            Encryptor encryptor
    ) {
        this.keyClass = keyClass;
        this.tag = tag;
        this.bioProtectionMode = bioProtectionMode;
        this.cryptographyProvider = cryptographyProvider;
        this.encryptor = encryptor;
        // A failed conversion leaves publicKeyJson null instead of failing construction.
        this.publicKeyJson = buildPublicKeyJson(keyClass, pubValue);
        biometricInProgress = false;
    }

    /**
     * Used from the anonymous listener in signRaw, as encryptorOf is from the one in
     * unwrapAsymmetricKeyPairFromPrivateKeyHex, to reach this pair's fields.
     */
    public static KeyClass keyClassOf(KeyPairImpl keyPair) {
        return keyPair.keyClass;
    }

    public static String getLogTag() {
        return logTag;
    }

    public static Encryptor encryptorOf(KeyPairImpl keyPair) {
        return keyPair.encryptor;
    }

    /**
     * Only the six core error codes in the switch become an Internal error carrying internal_error
     * (the matching Consts value) and num_failures (the core error's underlying failure count);
     * every other code is wrapped by the AuthenticationErrorImpl constructor as-is. For example,
     * code 81 yields an Internal error with internal_error set to
     * Consts.InternalErrorWrongBiometric, while code 12 falls through to the else branch.
     */
    public static AuthenticationError hostErrorToAuthenticationError(@NonNull com.ts.common.api.core.Error coreError) {
        Integer numericInternalError = null;
        switch (coreError.getErrorCode()) {
            case 47:
                numericInternalError = Consts.InternalErrorBiometricOsLockPermanent;
                break;
            case 48:
                numericInternalError = Consts.InternalErrorBiometricOsLockTemporary;
                break;
            case 9:
                numericInternalError = Consts.InternalErrorBiometricKeyStoreError;
                break;
            case 80:
                numericInternalError = Consts.InternalErrorBiometricNotConfigured;
                break;
            case 81:
                numericInternalError = Consts.InternalErrorWrongBiometric;
                break;
            case 84:
                numericInternalError = Consts.InternalErrorBiometricInvalidated;
                break;
        }
        AuthenticationErrorImpl toRet = null;
        if (null != numericInternalError) {
            toRet = new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, coreError.getMessage());
            toRet.addErrorData("internal_error", numericInternalError);
            toRet.addErrorData("num_failures", coreError.getUnderlyingFailureCount());
        } else {
            toRet = new AuthenticationErrorImpl(coreError);
        }
        return toRet;
    }

    @Override
    public void closeKeyPair() {
        // With a prompt controller present, a fingerprint provider is cancelled directly, and for
        // any other provider the prompt is only hidden.
        if (promptController != null) {
            if (cryptographyProvider instanceof FingerprintCryptographyProvider) {
                ((FingerprintCryptographyProvider) cryptographyProvider).cancel(true);
            } else {
                promptController.hide();
            }
        } else {
            // Without a controller, only an in-progress QBiometricPromptCryptographyProvider
            // operation is cancelled; clearing the flag makes a second close do nothing.
            if (cryptographyProvider instanceof QBiometricPromptCryptographyProvider && biometricInProgress) {
                ((QBiometricPromptCryptographyProvider) cryptographyProvider).cancel(true);
                biometricInProgress = false;
            }
        }
    }

    /**
     * Declared final so a subclass cannot change what the constructor computes through it; returns
     * an object with key and type, or null when key parsing or JSON building throws.
     */
    public final JSONObject buildPublicKeyJson(KeyClass keyClass, Encryptor.PublicKeyData pubValue) {
        JSONObject resultJson = new JSONObject();
        try {
            switch (keyClass) {
                // JSON format for native EC key pair is different from base64-encoded X.509 SPI as for other types of key
                case FidoECCSigningKey:
                    // The provider's Base64 X.509 encoding is parsed as an EC public key and
                    // re-encoded in raw form, so the type becomes "ecraw" instead of the
                    // provider's own type.
                    final KeyFactory keyFactory = KeyFactory.getInstance("EC");
                    final Key pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(pubValue.getData(), android.util.Base64.DEFAULT)));
                    final byte[] pubKeyRaw = VolatileRawEcKeyPairImpl.rawPublicKeyRepresentation((ECPublicKey) pubKey);
                    resultJson.put("key", Base64.encodeToString(pubKeyRaw, android.util.Base64.DEFAULT));
                    resultJson.put("type", "ecraw");
                    break;
                default:
                    // Other classes pass the provider's Base64 data and type through unchanged.
                    resultJson.put("key", pubValue.getData());
                    resultJson.put("type", pubValue.getType());
                    break;
            }
        } catch (JSONException | NoSuchAlgorithmException | InvalidKeySpecException ex) {
            Log.e(logTag, "Failed to get key data", ex);
            return null;
        }
        return resultJson;
    }

    /**
     * Takes hex ciphertext; the provider reports Base64 plaintext, which is decoded and returned
     * as hex, so a result of "AQI=" completes with the hex of bytes 01 02. Provider errors are
     * mapped by hostErrorToAuthenticationError and cancellation becomes UserCanceled.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> decrypt(@NonNull final String encryptedHex) {
        final PromiseFuture<String, AuthenticationError> result = new PromiseFuture<>();

        try {
            if (cryptographyProvider instanceof FingerprintCryptographyProvider) {

                // The first use builds the controller from the stored uiHandler and session; if
                // uiHandler is null or no controller is returned, the provider receives neither a
                // controller nor prompt info.
                if (promptController == null) {
                    if (uiHandler != null) {
                        promptController = uiHandler.createFingerprintPromptController(authenticatorSession);
                        if (promptController != null) {
                            ((FingerprintCryptographyProvider) cryptographyProvider).setPromptController(promptController);
                            ((FingerprintCryptographyProvider) cryptographyProvider).setInitPromptInfo(promptInfo);
                        }
                    }
                } else {
                    // Later uses only re-show the controller already attached to the provider,
                    // without re-sending promptInfo.
                    promptController.show();
                }
            } else if (cryptographyProvider instanceof BiometricCryptographyProvider) {
                // Marked before the call so closeKeyPair can cancel while the provider waits for
                // the user.
                biometricInProgress = true;
                ((BiometricCryptographyProvider) cryptographyProvider).setInitPromptInfo(promptInfo);
            }
            // Any exception thrown while starting the operation is caught below and rejects the
            // future with Internal; failures reported later arrive through the listener instead.
            cryptographyProvider.decryptWithKeyForTag(getTag(), Util.byteArrayFromHexString(encryptedHex), new CryptographyProvider.CryptographyListener() {
                @Override
                public void cryptographySuccess(String decryptedData) {
                    result.complete(Util.hexStringFromByteArray(Base64.decode(decryptedData, android.util.Base64.NO_WRAP)));
                }
                @Override
                public void cryptographyError(com.ts.common.api.core.Error error) {
                    Log.e(logTag, "failed to decrypt data: " + error);
                    result.reject(hostErrorToAuthenticationError(error));
                }
                @Override
                public void cryptographyCancel(String errorString) {
                    result.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.UserCanceled, errorString));
                }
            });
        } catch (Exception ex) {
            Log.e(logTag, "failed to decrypt data", ex);
            result.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, ex.getMessage()));
        }
        return result;
    }

    /**
     * Same prompt preparation as decrypt, but takes raw bytes and completes with a Base64
     * signature rather than hex; signHex builds on it.
     */
    public final PromiseFuture<String, AuthenticationError> signRaw(byte[] dataToSign) {
        final PromiseFuture<String, AuthenticationError> result = new PromiseFuture<>();

        try {
            if (cryptographyProvider instanceof FingerprintCryptographyProvider) {

                if (promptController == null) {
                    if (uiHandler != null) {
                        promptController = uiHandler.createFingerprintPromptController(authenticatorSession);
                        if (promptController != null) {
                            ((FingerprintCryptographyProvider) cryptographyProvider).setPromptController(promptController);
                            ((FingerprintCryptographyProvider) cryptographyProvider).setInitPromptInfo(promptInfo);
                        }
                    }
                } else {
                    promptController.show();
                }
            } else if (cryptographyProvider instanceof BiometricCryptographyProvider) {
                biometricInProgress = true;
                ((BiometricCryptographyProvider) cryptographyProvider).setInitPromptInfo(promptInfo);
            }

            cryptographyProvider.signWithKeyForTag(getTag(), dataToSign, new CryptographyProvider.CryptographyListener() {
                @Override
                public void cryptographySuccess(String data) {
                    // Only FidoECCSigningKey signatures are reshaped; every other class keeps the
                    // provider's Base64 string exactly.
                    if (keyClassOf(KeyPairImpl.this) == KeyClass.FidoECCSigningKey) {
                        // convert resulting signature to R||S raw form and put to resulting promise in base64 encoding
                        data = Base64.encodeToString(VolatileRawEcKeyPairImpl.convertDEREcSignatureToRawEcSignature(Base64.decode(data, android.util.Base64.DEFAULT)), android.util.Base64.DEFAULT);
                    }
                    result.complete(data);
                }

                @Override
                public void cryptographyError(com.ts.common.api.core.Error error) {
                    Log.e(logTag, "failed to sign data: " + error);
                    result.reject(hostErrorToAuthenticationError(error));
                }

                @Override
                public void cryptographyCancel(String errorString) {
                    result.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.UserCanceled, errorString));
                }
            });
        } catch (Exception ex) {
            Log.e(logTag, "failed to sign data", ex);
            result.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, ex.getMessage()));
        }
        return result;
    }

    /**
     * Only StdEncryptionKey supports encryption; other classes are rejected before the provider is
     * touched. Unlike decrypt and signRaw, no biometric prompt is prepared.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> encrypt(@NonNull final String decryptedHex) {
        final PromiseFuture<String, AuthenticationError> result = new PromiseFuture<>();

        if (keyClass != KeyClass.StdEncryptionKey) {
            result.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "key doesn't support encryption: " + tag));
            return result;
        }

        // The provider's Base64 ciphertext is returned as hex, the same format decrypt accepts.
        cryptographyProvider.encryptWithKeyForTag(tag, Util.byteArrayFromHexString(decryptedHex), new CryptographyProvider.CryptographyListener() {
            @Override
            public void cryptographySuccess(String encryptedData) {
                result.complete(Util.hexStringFromByteArray(Base64.decode(encryptedData, android.util.Base64.NO_WRAP)));
            }

            @Override
            public void cryptographyError(com.ts.common.api.core.Error error) {
                result.reject(hostErrorToAuthenticationError(error));
            }

            @Override
            public void cryptographyCancel(String errorString) {
                result.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.UserCanceled, errorString));
            }
        });
        return result;
    }

    @Override
    public KeyBiometricProtectionMode getBioProtected() {
        return bioProtectionMode;
    }

    @Override
    public KeyClass getKeyClass() {
        return keyClass;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public JSONObject publicKeyToJson() {
        return publicKeyJson;
    }

    /**
     * Must be called before the first fingerprint-protected decrypt or signRaw for a prompt
     * controller to exist; calling it later does not replace a controller already created, though
     * a BiometricCryptographyProvider receives the new promptInfo on each operation.
     */
    @Override
    public void setBiometricPromptInfo(
            @NonNull BiometricPromptInfo promptInfo,
            @Nullable UIHandler uiHandler,
            @Nullable UIAuthenticatorSession<FingerprintInput> authenticatorSession) {

        this.promptInfo = promptInfo;
        this.uiHandler = uiHandler;
        this.authenticatorSession = authenticatorSession;
    }

    /**
     * Decodes the hex input, signs it through signRaw and converts the Base64 signature to hex; a
     * signature reported as "AQI=" completes with the hex of bytes 01 02. Rejections pass through
     * unchanged.
     */
    @Override
    public PromiseFuture<String, AuthenticationError> signHex(@NonNull String hexData){
        final PromiseFuture<String, AuthenticationError> result = new PromiseFuture<>();
        signRaw(Util.byteArrayFromHexString(hexData)).addListener(new ObservableFuture.Listener<String, AuthenticationError>() {
            @Override
            public void onComplete(String s) {
                result.complete(Util.hexStringFromByteArray(Base64.decode(s, android.util.Base64.DEFAULT)));
            }

            @Override
            public void onReject(AuthenticationError authenticationError) {
                result.reject(authenticationError);
            }
        });
        return result;
    }

    /**
     * Decrypts the wrapped private key with this pair, which may raise its biometric prompt, then
     * builds a volatile KeyPair of the requested class from the plaintext bytes, sharing this
     * pair's encryptor. A GeneralSecurityException becomes Internal; decrypt rejections pass
     * through unchanged.
     */
    @Override
    public PromiseFuture<com.ts.mobile.sdkhost.KeyPair, AuthenticationError> unwrapAsymmetricKeyPairFromPrivateKeyHex(@NonNull String encryptedKeyHex, @NonNull final KeyClass keyClass) {
        final PromiseFuture<com.ts.mobile.sdkhost.KeyPair, AuthenticationError> future = new PromiseFuture<>();
        decrypt(encryptedKeyHex).addListener(new ObservableFuture.Listener<String, AuthenticationError>() {
            @Override
            public void onComplete(String s) {
                try {
                    com.ts.mobile.sdkhost.KeyPair result = VolatileKeyPairImpl.createFromWrappedData(keyClass, Util.byteArrayFromHexString(s), encryptorOf(KeyPairImpl.this));
                    future.complete(result);
                } catch (GeneralSecurityException e) {
                    future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, e.getMessage()));
                }
            }

            @Override
            public void onReject(AuthenticationError authenticationError) {
                future.reject(authenticationError);
            }
        });
        return future;
    }

    /**
     * Always returns an already-rejected future, as does wrapSymmetricKey, so callers see the
     * failure through the normal listener path.
     */
    @Override
    public PromiseFuture<SymmetricKey, AuthenticationError> unwrapSymmetricKeyHex(@NonNull String s, @NonNull KeyClass keyClass) {
        PromiseFuture<SymmetricKey, AuthenticationError> future = new PromiseFuture<>();
        future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal,"Unsupported operation 'unwrapSymmetricKeyHex' for KeyPair"));
        return future;
    }

    @Override
    public PromiseFuture<String, AuthenticationError> wrapSymmetricKey(@NonNull SymmetricKey symmetricKey) {
        PromiseFuture<String, AuthenticationError> future = new PromiseFuture<>();
        future.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal,"Unsupported operation 'wrapSymmetricKey' for KeyPair"));
        return future;
    }
}
