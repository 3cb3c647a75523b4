/*
 * Holds a PIN as a String. create makes it through the impl factory, and afterwards it changes
 * only through setPin.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * Provides a PIN.
 */
public abstract class PinInput extends InputResponseType {

    private java.lang.String mPin;

    public static com.ts.mobile.sdk.PinInput create(@NonNull String pin) {
        return com.ts.mobile.sdk.impl.PinInputImpl.createImpl(pin);
    }

    public String getPin() {
        return mPin;
    }

    public void setPin(String pin) {
        mPin = pin;
    }

    public static String __tarsusInterfaceName = "PinInput";
}
