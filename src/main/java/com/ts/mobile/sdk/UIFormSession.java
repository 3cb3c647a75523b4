/*
 * Declares a form session, as returned by UIHandler.createFormSession: start it, obtain FormInput
 * through promiseFormInput, pass JSON back through onContinue or onError, then end it.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface UIFormSession {

    String __tarsusInterfaceName = "UIFormSession";

    void startSession(@Nullable Map<String, Object> context, @Nullable PolicyAction policyAction);

    PromiseFuture<FormInput, Void> promiseFormInput();

    void onContinue(@Nullable JSONObject formOutputs);

    void endSession();

    void onError(@Nullable JSONObject error) throws JSONException;
}
