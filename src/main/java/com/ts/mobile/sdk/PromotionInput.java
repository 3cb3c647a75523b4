/*
 * Represents a user's reply while enrolling a new authenticator, in one of three forms: a chosen
 * authenticator, a control request, or an escape request with optional JSON parameters. Each form
 * has its own factory, which delegates to the impl package, and its own private field with a
 * getter and setter. isControlRequest is abstract, so subclasses answer which form an instance is.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Abstraction representing a response by the user in the context of an attempt to enroll a new authenticator.
 */
public abstract class PromotionInput {

    private ActionEscapeRequest mActionEscapeRequest;
    private PromotionControlRequest mControlRequest;
    private AuthenticatorDescription mSelectedAuthenticator;

    public static com.ts.mobile.sdk.PromotionInput createAuthenticatorDescription(@NonNull AuthenticatorDescription selectedAuthenticator) {
        return com.ts.mobile.sdk.impl.PromotionInputImpl.createAuthenticatorDescriptionImpl(selectedAuthenticator);
    }

    public static com.ts.mobile.sdk.PromotionInput createControlResponse(@NonNull PromotionControlRequest promotionControlRequest) {
        return com.ts.mobile.sdk.impl.PromotionInputImpl.createControlResponseImpl(promotionControlRequest);
    }

    /**
     * additionalParameters may be null. This class has no field for the raw option or its
     * parameters, and escape data is exposed only through getActionEscapeRequest.
     */
    public static com.ts.mobile.sdk.PromotionInput createEscapeRequest(@NonNull ActionEscapeOption actionEscapeOption, @Nullable JSONObject additionalParameters) {
        return com.ts.mobile.sdk.impl.PromotionInputImpl.createEscapeRequestImpl(actionEscapeOption, additionalParameters);
    }

    public ActionEscapeRequest getActionEscapeRequest() {
        return mActionEscapeRequest;
    }

    public PromotionControlRequest getControlRequest() {
        return mControlRequest;
    }

    public AuthenticatorDescription getSelectedAuthenticator() {
        return mSelectedAuthenticator;
    }

    /**
     * The return type is a boxed Boolean and allows null, so callers that unbox it should guard
     * against null.
     */
    public abstract Boolean isControlRequest();

    public void setActionEscapeRequest(ActionEscapeRequest actionEscapeRequest) {
        mActionEscapeRequest = actionEscapeRequest;
    }

    public void setControlRequest(PromotionControlRequest controlRequest) {
        mControlRequest = controlRequest;
    }

    public void setSelectedAuthenticator(AuthenticatorDescription selectedAuthenticator) {
        mSelectedAuthenticator = selectedAuthenticator;
    }

    public static String __tarsusInterfaceName = "PromotionInput";
}
