/*
 * Placeholder authenticator response reporting a failed authentication: the error, flags for
 * whether the authenticator is expired, locked or registered, and its registration status. Every
 * field is a plain mutable holder with no validation. The flags are boxed Booleans that stay null
 * until their setters run, so unboxing an unset flag throws NullPointerException.
 */
package com.ts.mobile.sdk;

public abstract class PlaceholderAuthFailureResponse extends PlaceholderInputResponse {

    public static String __tarsusInterfaceName = "PlaceholderAuthFailureResponse";

    /**
     * Null until setExpired runs; the other Boolean fields below behave the same way.
     */
    private Boolean mExpired;
    private AuthenticationError mFailureError;
    private Boolean mLocked;
    private Boolean mRegistered;
    private AuthenticatorRegistrationStatus mRegistrationStatus;

    public Boolean getExpired() {
        return mExpired;
    }

    public AuthenticationError getFailureError() {
        return mFailureError;
    }

    public Boolean getLocked() {
        return mLocked;
    }

    public Boolean getRegistered() {
        return mRegistered;
    }

    public AuthenticatorRegistrationStatus getRegistrationStatus() {
        return mRegistrationStatus;
    }

    public void setExpired(Boolean pExpired) {
        this.mExpired = pExpired;
    }

    public void setFailureError(AuthenticationError pFailureError) {
        this.mFailureError = pFailureError;
    }

    public void setLocked(Boolean pLocked) {
        this.mLocked = pLocked;
    }

    public void setRegistered(Boolean pRegistered) {
        this.mRegistered = pRegistered;
    }

    public void setRegistrationStatus(AuthenticatorRegistrationStatus pRegistrationStatus) {
        this.mRegistrationStatus = pRegistrationStatus;
    }

}
