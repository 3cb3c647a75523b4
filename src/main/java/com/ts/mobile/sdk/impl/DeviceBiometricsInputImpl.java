/*
 * Builds DeviceBiometricsInput prompts; createImpl delegates to createFullImpl with only the
 * prompt, leaving title, subtitle and cancel button title null.
 */
package com.ts.mobile.sdk.impl;

import androidx.annotation.Nullable;

import com.ts.mobile.sdk.DeviceBiometricsInput;

public class DeviceBiometricsInputImpl extends DeviceBiometricsInput {
    /**
     * Every argument may be null and is passed to its setter unchanged.
     */
    public static DeviceBiometricsInput createFullImpl(@Nullable String title, @Nullable String subtitle, @Nullable String prompt, @Nullable String cancelButtonTitle) {
        DeviceBiometricsInput deviceBiometricsInput = new DeviceBiometricsInputImpl();
        deviceBiometricsInput.setTitle(title);
        deviceBiometricsInput.setSubtitle(subtitle);
        deviceBiometricsInput.setPrompt(prompt);
        deviceBiometricsInput.setCancelButtonTitle(cancelButtonTitle);
        return deviceBiometricsInput;
    }

    public static DeviceBiometricsInput createImpl(@Nullable String prompt) {
        return createFullImpl(null, null, prompt, null);
    }
}
