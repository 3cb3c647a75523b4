package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.FingerprintInputImpl;

/**
 * Fingerprint prompt settings; the fallback fields are only set by the fallback factory.
 */
public abstract class FingerprintInput extends InputResponseType {

    public static String __tarsusInterfaceName = "FingerprintInput";

    private String mPrompt;
    private String mCancelButtonTitle;
    private String mFallbackButtonTitle;
    /**
     * Control request sent when the user takes the fallback button; null when no fallback is
     * configured.
     */
    private ControlRequestType mFallbackControlRequestType;


    /**
     * Fingerprint information prompt string that will appear in the fingerprint device UI during authentication.
     * @param prompt String prompt
     */
    public static FingerprintInput create(@Nullable String prompt) {
        // Only the prompt is set; cancel and fallback fields stay as the impl leaves them.
        return FingerprintInputImpl.createImpl(prompt);
    }

    /**
     * Fingerprint information prompt string that will appear in the fingerprint device UI during authentication.
     * @param prompt String prompt
     * @param fallbackButtonTitle String fallbackButtonTitle
     * @param fallbackControlRequestType ControlRequestType fallbackControlRequestType
     */
    public static FingerprintInput createFallbackEnabledPrompt(@Nullable String prompt, @Nullable String fallbackButtonTitle, @Nullable ControlRequestType fallbackControlRequestType) {
        // All three arguments are nullable; a fallback title without a request type leaves the
        // button with no request to send.
        return FingerprintInputImpl.createFallbackEnabledPromptImpl( prompt,  fallbackButtonTitle,  fallbackControlRequestType);
    }

    public String getPrompt() {
        return mPrompt;
    }

    public String getCancelButtonTitle() {
        return mCancelButtonTitle;
    }

    public String getFallbackButtonTitle() {
        return mFallbackButtonTitle;
    }

    public ControlRequestType getFallbackControlRequestType() {
        return mFallbackControlRequestType;
    }

    public void setPrompt(String prompt) {
        this.mPrompt = prompt;
    }

    public void setCancelButtonTitle(String cancelButtonTitle) {
        this.mCancelButtonTitle = cancelButtonTitle;
    }

    public void setFallbackButtonTitle(String fallbackButtonTitle) {
        this.mFallbackButtonTitle = fallbackButtonTitle;
    }

    public void setFallbackControlRequestType(ControlRequestType fallbackControlRequestType) {
        this.mFallbackControlRequestType = fallbackControlRequestType;
    }

}
