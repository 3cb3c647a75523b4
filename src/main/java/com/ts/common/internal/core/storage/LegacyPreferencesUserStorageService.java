/*
 * Reads per-user values from PreferencesStorage opened with "user." plus the user name, and calls
 * the base migrate routine with the bare name when that storage is empty. Authentication entries
 * are keyed per method through its methodName. hasAuthData needs both the encrypted alias and the
 * salt to be present. The other accessors read the device id, the bound flag and fixed fingerprint
 * and eye-auth keys, and one writes the eye-auth public key.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.ts.common.api.core.common.PreferencesStorage;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

@Deprecated
public class LegacyPreferencesUserStorageService extends PreferencesStorage {
    public final String user;

    public String getUser() {
        return user;
    }

    public LegacyPreferencesUserStorageService(@NonNull Context context, @NonNull String username) {
        super(context, "user." + username);

        if (isEmpty()) {
            migrate(username);
        }

        user = username;
    }

    public static String getEncAliasKey(AuthenticationMethodType method) {
        // Example: a method whose methodName is "pin" gives "auth.key.pin.enc_alias", and
        // getSaltKey gives "auth.key.pin.salt".
        return "auth.key." + method.methodName() + ".enc_alias";
    }

    public static String getSaltKey(AuthenticationMethodType method) {
        return "auth.key." + method.methodName() + ".salt";
    }

    public void clearAll() {
        clearAllPrefs();
    }

    public String getDeviceId() {
        return getStringPref("device_id");
    }

    public boolean isBound() {
        return getBoolPref("bound");
    }

    public byte[] getStoredSalt(AuthenticationMethodType method) {
        // The salt is stored as Base64 text without line wraps and is decoded back into raw bytes
        // here.
        return Base64.decode(getStringPref(getSaltKey(method)), Base64.NO_WRAP);
    }

    public String getEncAlias(AuthenticationMethodType method) {
        return getStringPref(getEncAliasKey(method));
    }

    public boolean hasAuthData(AuthenticationMethodType method) {
        return (getStringPref(getEncAliasKey(method)) != null) &&
                (getStringPref(getSaltKey(method)) != null);
    }

    public String getFingerprintSignatureAlias() {
        return getStringPref(".pref.finger.signature_alias");
    }

    public String getEyeAuthPublicKey() {
        return getStringPref(".pref.eyeauth.pub_key");
    }

    public void setEyeAuthPublicKey(String publicKey) {
        setStringPref(".pref.eyeauth.pub_key", publicKey);
    }
}
