/*
 * Holds an escape request as two fields: the chosen escape option and an optional JSON object of
 * extra parameters. Each field is set and read through matching accessors, with no checks.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public abstract class ActionEscapeRequest {

    public static String __tarsusInterfaceName = "ActionEscapeRequest";

    /**
     * May be null, and the setter and getter pass null through unchanged.
     */
    @Nullable
    private JSONObject mEscapeParameters;
    private ActionEscapeOption mEscapeOption;

    public ActionEscapeOption getEscapeOption() {
        return mEscapeOption;
    }

    @Nullable
    public JSONObject getEscapeParameters() {
        return mEscapeParameters;
    }

    public void setEscapeOption(ActionEscapeOption escapeOption) {
        this.mEscapeOption = escapeOption;
    }

    public void setEscapeParameters(@Nullable JSONObject escapeParameters) {
        this.mEscapeParameters = escapeParameters;
    }

}
