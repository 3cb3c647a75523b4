/*
 * Wraps a single display name for a FIDO2 credential as an input response. The static factory
 * passes the name to an implementation class, and the field is read and replaced through plain
 * accessors.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.Fido2InputResponseImpl;

public abstract class Fido2InputResponse extends InputResponseType {

    public static String __tarsusInterfaceName = "Fido2InputResponse";

    private String mDisplayName;


    /**
     * Creates a FIDO2 input response.
     * @param displayName display name for the FIDO2 credential
     */
    public static Fido2InputResponse create(@NonNull String displayName) {
        return Fido2InputResponseImpl.createImpl(displayName);
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String displayName) {
        this.mDisplayName = displayName;
    }

}
