/*
 * Concrete AcpActionTokenResult: createImpl builds an instance, sets its action token from the
 * argument and returns it.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.AcpActionTokenResult;

public class AcpActionTokenResultImpl extends AcpActionTokenResult {

    public static AcpActionTokenResult createImpl(String actionToken) {
        AcpActionTokenResultImpl impl = new AcpActionTokenResultImpl();
        impl.setActionToken(actionToken);
        return impl;
    }

}
