/*
 * Contract for a symmetric key the host holds: encrypt and decrypt settle with a string or an
 * AuthenticationError, and decrypt also takes additional authenticated data.
 */
package com.ts.mobile.sdkhost;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;

public interface SymmetricKey {

    String __tarsusInterfaceName = "SymmetricKey";

    PromiseFuture<String, AuthenticationError> decrypt(String ciphertext, String additionalAuthenticatedData);

    PromiseFuture<String, AuthenticationError> encrypt(String plaintext);

    KeyBiometricProtectionMode getBioProtected();

    KeyClass getKeyClass();

    String getTag();

}
