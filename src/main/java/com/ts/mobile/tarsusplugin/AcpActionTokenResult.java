/*
 * Holds a single action-token string as an InputResponseType, and callers obtain instances through
 * create, because this class is abstract.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.tarsusplugin.impl.AcpActionTokenResultImpl;

public abstract class AcpActionTokenResult extends InputResponseType {
    public static String __tarsusInterfaceName = "AcpActionTokenResult";

    private String mActionToken;

    public String getActionToken() {
        return this.mActionToken;
    }

    public void setActionToken(String actionToken) {
        this.mActionToken = actionToken;
    }

    /**
     * Hands the token unchanged to AcpActionTokenResultImpl.createImpl, and this method performs
     * no check of its own on it.
     */
    public static AcpActionTokenResult create(@NonNull String actionToken) {
        return AcpActionTokenResultImpl.createImpl(actionToken);
    }
}
