/*
 * Carries connection settings for the SDK: server address, app ID, token name and token, crypto
 * mode, and a flag for sending the flow ID as an HTTP header. createImpl defaults the crypto mode
 * to None.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.ConnectionCryptoMode;
import com.ts.mobile.sdk.SDKConnectionSettings;

public class SDKConnectionSettingsImpl extends SDKConnectionSettings {

    /**
     * A primitive, so it is false until setSendFlowIdAsHttpHeader is called.
     */
    public boolean sendFlowIdAsHttpHeader;

    public SDKConnectionSettingsImpl(@NonNull String serverUrl, @NonNull String appId, @NonNull String keyId, @NonNull String secret, @NonNull ConnectionCryptoMode cryptoMode) {
        setServerAddress(serverUrl);
        setAppId(appId);
        // keyId is stored as the token name and secret as the token.
        setTokenName(keyId);
        setToken(secret);
        setCryptoMode(cryptoMode);
    }

    public static SDKConnectionSettings createImpl(String serverUrl, String appId, String keyId, String secret) {
        return SDKConnectionSettingsImpl.createWithCryptoModeImpl(serverUrl, appId, keyId, secret, ConnectionCryptoMode.None);
    }

    public static SDKConnectionSettings createWithCryptoModeImpl(String serverUrl, String appId, String keyId, String secret, ConnectionCryptoMode cryptoMode) {
        return new SDKConnectionSettingsImpl(serverUrl, appId, keyId, secret, cryptoMode);
    }

    @Override
    public void setSendFlowIdAsHttpHeader(@NonNull Boolean sendFlowIdAsHttpHeader) {
        // Auto-unboxing means a null argument throws NullPointerException here.
        this.sendFlowIdAsHttpHeader = sendFlowIdAsHttpHeader;
    }

    @Override
    public Boolean shouldSendFlowIdAsHttpHeader() {
        return this.sendFlowIdAsHttpHeader;
    }
}
