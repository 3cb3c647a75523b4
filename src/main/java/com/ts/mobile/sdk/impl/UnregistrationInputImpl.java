/*
 * createImpl builds an unregistration input recording the given Integer user choice, returned as
 * the UnregistrationInput base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.UnregistrationInput;

public class UnregistrationInputImpl extends UnregistrationInput {

    public static UnregistrationInput createImpl(Integer userChoice) {
        UnregistrationInputImpl impl = new UnregistrationInputImpl();
        impl.setUserChoice(userChoice);
        return impl;
    }

}
