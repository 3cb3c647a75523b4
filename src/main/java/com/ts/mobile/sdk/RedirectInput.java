/*
 * Answers a server redirect request with a response type and an optional JSON object of parameter
 * overrides. create takes only the response type. The override field is private, so
 * setAdditionalParametersOverride is the only method that writes it.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.RedirectInputImpl;

import org.json.JSONObject;

/**
 * Provides a response to a server-initiated redirect request.
 */
public abstract class RedirectInput {

    /**
     * Nullable, and no factory takes it, so it can stay null; readers of
     * getAdditionalParametersOverride must check for null.
     */
    @Nullable
    private JSONObject mAdditionalParametersOverride;
    private RedirectResponseType mRedirectResponse;

    public static RedirectInput create(@NonNull RedirectResponseType redirectResponse) {
        return RedirectInputImpl.createImpl(redirectResponse);
    }

    @Nullable
    public JSONObject getAdditionalParametersOverride() {
        return mAdditionalParametersOverride;
    }

    public RedirectResponseType getRedirectResponse() {
        return mRedirectResponse;
    }

    public void setAdditionalParametersOverride(@Nullable JSONObject additionalParametersOverride) {
        mAdditionalParametersOverride = additionalParametersOverride;
    }

    public void setRedirectResponse(RedirectResponseType redirectResponse) {
        mRedirectResponse = redirectResponse;
    }

    public static String __tarsusInterfaceName = "RedirectInput";
}
