/*
 * createImpl builds a redirect input carrying the given RedirectResponseType as its redirect
 * response, returned as the RedirectInput base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.RedirectInput;
import com.ts.mobile.sdk.RedirectResponseType;

public class RedirectInputImpl extends RedirectInput {

    public static RedirectInput createImpl(RedirectResponseType redirectResponse) {
        RedirectInputImpl impl = new RedirectInputImpl();
        impl.setRedirectResponse(redirectResponse);
        return impl;
    }

}
