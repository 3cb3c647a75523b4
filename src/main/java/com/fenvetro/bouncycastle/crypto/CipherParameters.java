package com.fenvetro.bouncycastle.crypto;

/**
 * Marker for key material passed to a cipher's {@code init}; the project's name for the
 * lightweight crypto API's parameters type.
 */
public interface CipherParameters extends org.bouncycastle.crypto.CipherParameters {
}
