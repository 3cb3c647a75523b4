/*
 * Represents an authentication failure as an unchecked exception that carries an error code, a
 * message and a JSON data object. Two static factories build errors raised by the application
 * itself, one for communication failures and one for general ones, by passing the message and data
 * to an implementation class. Subclasses supply typed lookups of public properties, and each
 * lookup may itself throw this error type.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;

import org.json.JSONObject;

public abstract class AuthenticationError extends RuntimeException {

    public static String __tarsusInterfaceName = "AuthenticationError";

    private AuthenticationErrorCode mErrorCode;
    private String mMessage;
    private JSONObject mData;


    public static AuthenticationError createApplicationGeneratedCommunicationError(@NonNull String errorMessage, @NonNull JSONObject data) {
        return AuthenticationErrorImpl.createApplicationGeneratedCommunicationErrorImpl( errorMessage, data);
    }

    public static AuthenticationError createApplicationGeneratedGeneralError(@NonNull String errorMessage, @NonNull JSONObject data) {
        return AuthenticationErrorImpl.createApplicationGeneratedGeneralErrorImpl( errorMessage, data);
    }

    public abstract Integer getPublicNumberProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError;

    public abstract String getPublicStringProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError;

    public abstract AuthenticationErrorPropertySymbol getPublicSymbolicProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError;

    public abstract Boolean getPublicBooleanProperty(@NonNull AuthenticationErrorProperty property) throws AuthenticationError;

    public JSONObject getData() {
        return mData;
    }

    public AuthenticationErrorCode getErrorCode() {
        return mErrorCode;
    }

    /**
     * Returns the stored field, not any message held by the superclass. The result is null until
     * setMessage has been called.
     */
    @Override
    public String getMessage() {
        return mMessage;
    }

    public void setData(JSONObject data) {
        this.mData = data;
    }

    public void setErrorCode(AuthenticationErrorCode errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

}
