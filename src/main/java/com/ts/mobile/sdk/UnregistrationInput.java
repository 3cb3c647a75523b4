/*
 * Carries the Integer choice that UIHandler.handleAuthenticatorUnregistration resolves with;
 * create delegates construction to UnregistrationInputImpl.createImpl.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.UnregistrationInputImpl;

public abstract class UnregistrationInput {

    public static String __tarsusInterfaceName = "UnregistrationInput";

    private Integer mUserChoice;

    public Integer getUserChoice() {
        return mUserChoice;
    }

    public void setUserChoice(Integer userChoice) {
        mUserChoice = userChoice;
    }

    /**
     * userChoice is marked non-null here, while setUserChoice carries no annotation.
     */
    public static UnregistrationInput create(@NonNull Integer userChoice) {
        return UnregistrationInputImpl.createImpl(userChoice);
    }
}
