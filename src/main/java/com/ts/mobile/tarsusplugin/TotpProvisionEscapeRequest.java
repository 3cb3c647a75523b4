/*
 * Base for TOTP provisioning escape requests: it holds one ActionEscapeRequest that the setter
 * stores and the getter returns, and it stays null until set.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.ActionEscapeRequest;

public abstract class TotpProvisionEscapeRequest {

    public static String __tarsusInterfaceName = "TotpProvisionEscapeRequest";

    private ActionEscapeRequest mEscapeRequest;

    public ActionEscapeRequest getEscapeRequest() {
        return mEscapeRequest;
    }

    public void setEscapeRequest(ActionEscapeRequest escapeRequest) {
        this.mEscapeRequest = escapeRequest;
    }

}
