/*
 * Holds what the SDK needs to reach a server: app id, realm, server address, a token with an
 * optional token name, and a crypto mode. create and createWithCryptoMode delegate to the impl
 * factories, and only the second also takes a crypto mode. Whether the flow id is sent as an HTTP
 * header is left to subclasses, since setSendFlowIdAsHttpHeader and shouldSendFlowIdAsHttpHeader
 * are abstract.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * Details of a Transmit server connection, including server address, app id, realm and token.
 */
public abstract class SDKConnectionSettings {

    private java.lang.String mAppId;
    private ConnectionCryptoMode mCryptoMode;
    private java.lang.String mRealm;
    private java.lang.String mServerAddress;
    private java.lang.String mToken;
    /**
     * Neither factory takes a token name, so only setTokenName writes this private field.
     */
    private java.lang.String mTokenName;

    public static com.ts.mobile.sdk.SDKConnectionSettings create(@NonNull String appId, @NonNull String realm, @NonNull String serverAddress, @NonNull String token) {
        return com.ts.mobile.sdk.impl.SDKConnectionSettingsImpl.createImpl(appId, realm, serverAddress, token);
    }

    public static com.ts.mobile.sdk.SDKConnectionSettings createWithCryptoMode(@NonNull String appId, @NonNull String realm, @NonNull String serverAddress, @NonNull String token, @NonNull ConnectionCryptoMode cryptoMode) {
        return com.ts.mobile.sdk.impl.SDKConnectionSettingsImpl.createWithCryptoModeImpl(appId, realm, serverAddress, token, cryptoMode);
    }

    public String getAppId() {
        return mAppId;
    }

    public ConnectionCryptoMode getCryptoMode() {
        return mCryptoMode;
    }

    public String getRealm() {
        return mRealm;
    }

    public String getServerAddress() {
        return mServerAddress;
    }

    public String getToken() {
        return mToken;
    }

    public String getTokenName() {
        return mTokenName;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setCryptoMode(ConnectionCryptoMode cryptoMode) {
        mCryptoMode = cryptoMode;
    }

    /**
     * Takes a non-null boxed Boolean and pairs with shouldSendFlowIdAsHttpHeader, which reads back
     * whatever a subclass stores.
     */
    public abstract void setSendFlowIdAsHttpHeader(@NonNull Boolean sendFlowIdAsHttpHeader);

    public void setRealm(String realm) {
        mRealm = realm;
    }

    public void setServerAddress(String serverAddress) {
        mServerAddress = serverAddress;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setTokenName(String tokenName) {
        mTokenName = tokenName;
    }

    /**
     * The return type is boxed, so callers that unbox it should allow for null.
     */
    public abstract Boolean shouldSendFlowIdAsHttpHeader();

    public static String __tarsusInterfaceName = "SDKConnectionSettings";
}
