/*
 * Extends TotpProvisionResult with two mutable JSONObject fields, assertion data and stored data,
 * and leaves finalize to subclasses.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public abstract class TotpProvisionOutput extends TotpProvisionResult {
    public static String __tarsusInterfaceName = "TotpProvisionOutput";

    private JSONObject mAssertionData;

    private JSONObject mStoredData;

    public JSONObject getAssertionData() {
        return this.mAssertionData;
    }

    public JSONObject getStoredData() {
        return this.mStoredData;
    }

    public void setAssertionData(JSONObject assertionData) {
        this.mAssertionData = assertionData;
    }

    public void setStoredData(JSONObject storedData) {
        this.mStoredData = storedData;
    }

    /**
     * This overloads rather than overrides Object.finalize(), because the parameter list differs,
     * so the garbage collector never calls it, and data may be null.
     */
    public abstract void finalize(@Nullable JSONObject data);
}
