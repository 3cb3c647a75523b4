/*
 * Carries a new password and, for a password change, the old one plus a flag saying whether an old
 * password was given. create and createWithOldPassword both hand off to the impl factories. The
 * private fields change only through the setters.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * Provides a password.
 */
public abstract class PasswordInput extends InputResponseType {

    private java.lang.String mOldPassword;
    private java.lang.String mPassword;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and callers that unbox it must
     * handle null.
     */
    private java.lang.Boolean mWasOldPasswordProvided;

    public static com.ts.mobile.sdk.PasswordInput create(@NonNull String password) {
        return com.ts.mobile.sdk.impl.PasswordInputImpl.createImpl(password);
    }

    public static com.ts.mobile.sdk.PasswordInput createWithOldPassword(@NonNull String password, @NonNull String oldPassword) {
        return com.ts.mobile.sdk.impl.PasswordInputImpl.createWithOldPasswordImpl(password, oldPassword);
    }

    public String getOldPassword() {
        return mOldPassword;
    }

    public String getPassword() {
        return mPassword;
    }

    public java.lang.Boolean getWasOldPasswordProvided() {
        return mWasOldPasswordProvided;
    }

    public void setOldPassword(String oldPassword) {
        mOldPassword = oldPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setWasOldPasswordProvided(java.lang.Boolean wasOldPasswordProvided) {
        mWasOldPasswordProvided = wasOldPasswordProvided;
    }

    public static String __tarsusInterfaceName = "PasswordInput";
}
