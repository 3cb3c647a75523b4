/*
 * createImpl wraps the given display name in a new FIDO2 input response, typed as its base class.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.Fido2InputResponse;

public class Fido2InputResponseImpl extends Fido2InputResponse {

    public static Fido2InputResponse createImpl(String displayName) {
        Fido2InputResponseImpl impl = new Fido2InputResponseImpl();
        impl.setDisplayName(displayName);
        return impl;
    }

}
