package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.impl.ControlRequestImpl;

/**
 * Wraps a single control request type passed to the SDK in place of ordinary input.
 */
public abstract class ControlRequest {

    public static String __tarsusInterfaceName = "ControlRequest";

    private ControlRequestType mRequestType;


    /**
     * Creates a control request instance of associated control request
     * type.
     * @param requestType control request type
     */
    public static ControlRequest create(@NonNull ControlRequestType requestType) {
        // Delegates to the impl; the request type is declared non-null.
        return ControlRequestImpl.createImpl(requestType);
    }

    public ControlRequestType getRequestType() {
        return mRequestType;
    }

    public void setRequestType(ControlRequestType requestType) {
        this.mRequestType = requestType;
    }

}
