/*
 * Saves, loads and deletes secret keys in a key store by alias.
 */
package com.fenvetro.tdmobile.android.app.auth;

import java.security.KeyStore;

import javax.crypto.SecretKey;

public interface KeystoreUtility {
    void saveKey(SecretKey key, String alias);
    KeyStore.SecretKeyEntry loadKey(String alias);
    void deleteKey(String alias);
}
