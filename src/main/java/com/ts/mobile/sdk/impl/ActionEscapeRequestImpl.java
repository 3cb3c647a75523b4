package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ActionEscapeOption;
import com.ts.mobile.sdk.ActionEscapeRequest;

import org.json.JSONObject;

/**
 * The escape a user chose, with the optional parameters that go with it.
 */
public class ActionEscapeRequestImpl extends ActionEscapeRequest {

    public ActionEscapeRequestImpl(ActionEscapeOption escapeOption, JSONObject escapeParameters) {
        setEscapeOption(escapeOption);
        setEscapeParameters(escapeParameters);
    }

}
