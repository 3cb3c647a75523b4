/*
 * Carries the user's answer to a face authentication prompt: the prompt text, an optional cancel
 * button title, and an optional fallback button title with the control request it triggers.
 * Instances come from the two static factories, which hand their arguments to the impl package.
 * The fields are private, so after creation they change only through the public setters.
 */
package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

/**
 * Provides a prompt and, potentially an alternative action, for a face authentication input response.
 */
public abstract class NativeFaceInput extends InputResponseType {

    private java.lang.String mCancelButtonTitle;
    private java.lang.String mFallbackButtonTitle;
    private ControlRequestType mFallbackControlRequestType;
    private java.lang.String mPrompt;

    /**
     * Passes the possibly null prompt straight to the impl factory and returns that result
     * unchanged.
     */
    public static com.ts.mobile.sdk.NativeFaceInput create(@Nullable String prompt) {
        return com.ts.mobile.sdk.impl.NativeFaceInputImpl.createImpl(prompt);
    }

    /**
     * All three arguments may be null, and nothing here checks that the fallback title and the
     * control request type are given together.
     */
    public static com.ts.mobile.sdk.NativeFaceInput createFallbackEnabledPrompt(@Nullable String prompt, @Nullable String fallbackButtonTitle, @Nullable ControlRequestType fallbackControlRequestType) {
        return com.ts.mobile.sdk.impl.NativeFaceInputImpl.createFallbackEnabledPromptImpl(prompt, fallbackButtonTitle, fallbackControlRequestType);
    }

    /**
     * No factory here takes a cancel title, and the field is private, so only setCancelButtonTitle
     * can write it.
     */
    public String getCancelButtonTitle() {
        return mCancelButtonTitle;
    }

    public String getFallbackButtonTitle() {
        return mFallbackButtonTitle;
    }

    public ControlRequestType getFallbackControlRequestType() {
        return mFallbackControlRequestType;
    }

    public String getPrompt() {
        return mPrompt;
    }

    public void setCancelButtonTitle(String cancelButtonTitle) {
        mCancelButtonTitle = cancelButtonTitle;
    }

    public void setFallbackButtonTitle(String fallbackButtonTitle) {
        mFallbackButtonTitle = fallbackButtonTitle;
    }

    public void setFallbackControlRequestType(ControlRequestType fallbackControlRequestType) {
        mFallbackControlRequestType = fallbackControlRequestType;
    }

    public void setPrompt(String prompt) {
        mPrompt = prompt;
    }

    public static String __tarsusInterfaceName = "NativeFaceInput";
}
