/*
 * Wraps a new password, optionally with the previous one, into a PasswordInput.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.PasswordInput;

public class PasswordInputImpl extends PasswordInput {

    public PasswordInputImpl(String password) {
        setPassword(password);
    }

    public PasswordInputImpl(String password, String oldPassword) {
        setPassword(password);
        setOldPassword(oldPassword);
    }

    public static PasswordInput createImpl(String password){
       return new PasswordInputImpl(password);
    }

    public static PasswordInput createWithOldPasswordImpl(String password, String oldPassword) {
        PasswordInput passwordInput = new PasswordInputImpl(password, oldPassword);
        // Marks that an old password was supplied; createImpl never sets this flag.
        passwordInput.setWasOldPasswordProvided(true);
        return passwordInput;
    }
}
