/*
 * Builds SDK authentication errors from an explicit code and message, or from a core error, and
 * keeps extra details in one JSON object. getData exposes that object, and the typed
 * public-property getters read from it. The static factories construct an instance, then copy each
 * top-level entry of the supplied JSON into that object through putAllData and addErrorData. The
 * core-error constructor instead translates a numeric code through mapFromCoreError and leaves the
 * data object empty. Every property getter goes through readPublicProperty, which looks up the
 * property's enum name inside the nested "public_properties" object; each getter then converts
 * that string to the type it returns.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.NonNull;

import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.AuthenticationErrorProperty;
import com.ts.mobile.sdk.AuthenticationErrorPropertySymbol;

import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

public class AuthenticationErrorImpl extends AuthenticationError {

    private static final String TAG = Log.getLogTag(AuthenticationErrorImpl.class);

    /**
     * Created once and never replaced. getData hands out this same instance, so changes made
     * through it are visible to later getters and to toString.
     */
    private final JSONObject mDataMap = new JSONObject();
    private AuthenticationErrorCode mCode;
    private String mMessage;

    public AuthenticationErrorImpl(AuthenticationErrorCode errorCode, String errorMessage) {
        mCode = errorCode;
        mMessage = errorMessage;
    }

    public AuthenticationErrorImpl(com.ts.common.api.core.Error coreError){
        mapFromCoreError(coreError);

    }

    public static AuthenticationError create(AuthenticationErrorCode errorCode, String errorMessage, JSONObject data){
        AuthenticationErrorImpl error = new AuthenticationErrorImpl(errorCode, errorMessage);
        // Passes the JSON to the inherited setter and also merges its entries into mDataMap, which
        // is what getData and the property getters read.
        error.setData(data);
        error.putAllData(data);
        return error;
    }

    public static AuthenticationError createApplicationGeneratedCommunicationErrorImpl(String message, JSONObject data){
        AuthenticationErrorImpl error = new AuthenticationErrorImpl(AuthenticationErrorCode.Communication, message);
        error.setData(data);
        error.putAllData(data);
        return error;
    }

    public static AuthenticationError createApplicationGeneratedGeneralErrorImpl(String message, JSONObject data){
        AuthenticationErrorImpl error = new AuthenticationErrorImpl(AuthenticationErrorCode.ApplicationGeneratedRecoverableError, message);
        error.setData(data);
        error.putAllData(data);
        return error;
    }

    /**
     * A null argument is skipped. Each top-level key is copied as is, and a key already present is
     * overwritten by the new value.
     */
    private void putAllData(JSONObject data) {
        if (data == null) {
            return;
        }
        Iterator<String> keys = data.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addErrorData(key, data.opt(key));
        }
    }

    /**
     * Reads the string stored under the property's enum name in the "public_properties" sub-object
     * of mDataMap.
     */
    public final String readPublicProperty(AuthenticationErrorProperty property){
        return mDataMap.optJSONObject("public_properties").optString(property.name());
    }

    public void addErrorData(@NonNull String key, @NonNull Object data) {

        try {
            mDataMap.put(key, data);
        } catch (Exception e) {
            // JSONObject.put raises a checked JSONException, for example for a non-finite number;
            // it is rethrown unchecked with the failing key in the message.
            throw new IllegalArgumentException("Failed to add data for key: " + key, e);
        }
    }

    public final void mapFromCoreError(com.ts.common.api.core.Error coreError){
        // Only the message and code are taken from the core error; mDataMap stays empty.
        this.mMessage = coreError.getMessage();
        switch (coreError.getErrorCode()){
            case 65534:
                mCode = AuthenticationErrorCode.AppImplementation;
                break;
            case 16:
                mCode = AuthenticationErrorCode.Communication;
                break;
            case 18:
                mCode = AuthenticationErrorCode.AllAuthenticatorsLocked;
                break;
            case 19:
                mCode = AuthenticationErrorCode.PolicyRejection;
                break;
            case 27:
                mCode = AuthenticationErrorCode.NoRegisteredAuthenticator;
                break;
            // Two core codes share one SDK code, so 47 and 48 both yield AuthenticatorLocked.
            case 47:
            case 48:
                mCode = AuthenticationErrorCode.AuthenticatorLocked;
                break;

            case 81:
                mCode = AuthenticationErrorCode.InvalidInput;
                break;

            case 82:
                mCode = AuthenticationErrorCode.RegisteredSecretAlreadyInHistory;
                break;

            // Any code not listed, for example 99, becomes Internal, so mCode is always set after
            // this method.
            default:
                mCode = AuthenticationErrorCode.Internal;
                break;
        }
    }

    @Override
    public JSONObject getData() {
        return this.mDataMap;
    }

    @Override
    public AuthenticationErrorCode getErrorCode() {
        return mCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    @Override
    public Boolean getPublicBooleanProperty(@NonNull AuthenticationErrorProperty key) {
        // Boolean.valueOf gives true only for the text "true" in any letter case; any other stored
        // text yields false.
        return Boolean.valueOf(readPublicProperty(key));
    }

    @Override
    public Integer getPublicNumberProperty(@NonNull AuthenticationErrorProperty key) {
        String rv = readPublicProperty(key);
        if (rv != null) {
            try {
                return Integer.parseInt(rv);
            } catch (NumberFormatException numberFormatException) {
                // A value such as "abc" makes parseInt throw. The failure is reported by throwing
                // a new AppImplementation error that names the property.
                throw create(AuthenticationErrorCode.AppImplementation, String.format("type of property '%s' is not 'Integer'", key.name()), null);
            }
        }
        return null;
    }

    @Override
    public String getPublicStringProperty(@NonNull AuthenticationErrorProperty key) {
        return readPublicProperty(key);
    }

    @Override
    public AuthenticationErrorPropertySymbol getPublicSymbolicProperty(@NonNull AuthenticationErrorProperty key) {
        String rv = readPublicProperty(key);
        if (rv != null) {
            try {
                return AuthenticationErrorPropertySymbol.valueOf(rv);
            } catch (IllegalArgumentException illegalArgumentException) {
                // valueOf matches only the exact enum constant name; any other text is reported as
                // an AppImplementation error naming the property.
                throw create(AuthenticationErrorCode.AppImplementation, String.format("type of property '%s' is not 'AuthenticationErrorPropertySymbol'", key.name()), null);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Locale.US keeps the formatting independent of the device locale.
        return String.format(Locale.US, "AuthenticationError<%s, %s, %s>", getErrorCode().name(), getMessage(), mDataMap.toString());
    }
}
