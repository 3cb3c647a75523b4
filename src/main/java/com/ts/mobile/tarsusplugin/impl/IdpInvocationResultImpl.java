/*
 * Concrete IdpInvocationResult: createImpl makes an instance with the given JSON result payload
 * set, so a caller gets a filled result in one call.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.IdpInvocationResult;
import org.json.JSONObject;

public class IdpInvocationResultImpl extends IdpInvocationResult {

    public static IdpInvocationResult createImpl(JSONObject resultPayload) {
        IdpInvocationResultImpl impl = new IdpInvocationResultImpl();
        impl.setResultPayload(resultPayload);
        return impl;
    }

}
