/*
 * createImpl wraps the given PIN string in a new PinInput instance.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.PinInput;

public class PinInputImpl extends PinInput {

    public static PinInput createImpl(String pin) {
        PinInputImpl impl = new PinInputImpl();
        impl.setPin(pin);
        return impl;
    }

}
