/*
 * Contract for an asymmetric key pair the host holds. Operations that can fail return a
 * PromiseFuture that settles with a string or a key, or else with an AuthenticationError; the tag,
 * key class, bio-protection mode and the public key as JSON are returned directly.
 */
package com.ts.mobile.sdkhost;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.FingerprintInput;
import com.ts.mobile.sdk.UIAuthenticatorSession;
import com.ts.mobile.sdk.UIHandler;
import com.ts.mobile.sdk.util.PromiseFuture;
import org.json.JSONObject;

public interface KeyPair {

    String __tarsusInterfaceName = "KeyPair";

    void closeKeyPair();

    PromiseFuture<String, AuthenticationError> decrypt(String cipherText);

    PromiseFuture<String, AuthenticationError> encrypt(String data);

    KeyBiometricProtectionMode getBioProtected();

    KeyClass getKeyClass();

    String getTag();

    JSONObject publicKeyToJson();

    void setBiometricPromptInfo(BiometricPromptInfo promptInfo, UIHandler handler, UIAuthenticatorSession<FingerprintInput> session);

    PromiseFuture<String, AuthenticationError> signHex(String hexData);

    /**
     * Both unwrap methods take a hex wrapped key plus the KeyClass the resulting key should have.
     */
    PromiseFuture<KeyPair, AuthenticationError> unwrapAsymmetricKeyPairFromPrivateKeyHex(String wrappedKeyPairHex, KeyClass desiredKeyClass);

    PromiseFuture<SymmetricKey, AuthenticationError> unwrapSymmetricKeyHex(String wrappedSymmetricKeyHex, KeyClass desiredKeyClass);

    PromiseFuture<String, AuthenticationError> wrapSymmetricKey(SymmetricKey symmetricKey);

}
