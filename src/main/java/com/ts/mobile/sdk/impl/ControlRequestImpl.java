/*
 * createImpl builds a control request carrying only the given ControlRequestType and returns it as
 * the abstract base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ControlRequest;
import com.ts.mobile.sdk.ControlRequestType;

public class ControlRequestImpl extends ControlRequest {

    public static ControlRequest createImpl(ControlRequestType requestType) {
        ControlRequestImpl impl = new ControlRequestImpl();
        impl.setRequestType(requestType);
        return impl;
    }

}
