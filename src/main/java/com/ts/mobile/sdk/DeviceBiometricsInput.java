package com.ts.mobile.sdk;

import androidx.annotation.Nullable;

import com.ts.mobile.sdk.impl.DeviceBiometricsInputImpl;

/**
 * Text fields for the biometric prompt; any of them may be null.
 */
public abstract class DeviceBiometricsInput extends InputResponseType {

    public static String __tarsusInterfaceName = "DeviceBiometricsInput";

    /**
     * Plain strings, held as given with no length or content checks.
     */
    private String mTitle;
    private String mSubtitle;
    private String mPrompt;
    private String mCancelButtonTitle;


    /**
     * Creates a biometrics input with a single text shown in the sensor's UI during authentication.
     * @param title String title
     */
    public static DeviceBiometricsInput create(@Nullable String title) {
        // Only the title is given here; subtitle, prompt and cancel title stay as the impl leaves
        // them.
        return DeviceBiometricsInputImpl.createImpl(title);
    }

    /**
     * Creates a biometrics input with all UI texts.
     * @param title Title string.
     * @param subtitle Subtitle string.
     * @param prompt Prompt string.
     * @param cancelButtonTitle Cancel button title.
     */
    public static DeviceBiometricsInput createFull(@Nullable String title, @Nullable String subtitle, @Nullable String prompt, @Nullable String cancelButtonTitle) {
        // All four texts are nullable, so a null one must be handled where the prompt is built.
        return DeviceBiometricsInputImpl.createFullImpl( title,  subtitle,  prompt,  cancelButtonTitle);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getPrompt() {
        return mPrompt;
    }

    public String getCancelButtonTitle() {
        return mCancelButtonTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    public void setPrompt(String prompt) {
        this.mPrompt = prompt;
    }

    public void setCancelButtonTitle(String cancelButtonTitle) {
        this.mCancelButtonTitle = cancelButtonTitle;
    }

}
