/*
 * Builds FingerprintInput values either with only a prompt or with a prompt plus a fallback button
 * title and the control request type tied to that fallback.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.FingerprintInput;

public class FingerprintInputImpl extends FingerprintInput {
    /**
     * Only the prompt is set; the fallback title and control request type are left unset.
     */
    public FingerprintInputImpl(String prompt) {
        setPrompt(prompt);
    }

    public FingerprintInputImpl(String prompt, String fallbackButtonTitle, ControlRequestType controlRequestType) {
        setPrompt(prompt);
        setFallbackButtonTitle(fallbackButtonTitle);
        setFallbackControlRequestType(controlRequestType);
    }

    public static FingerprintInput createFallbackEnabledPromptImpl(String prompt, String fallbackButtonTitle, ControlRequestType controlRequestType) {

        return new FingerprintInputImpl(prompt, fallbackButtonTitle, controlRequestType);
    }

    public static FingerprintInput createImpl(String prompt) {
        return new FingerprintInputImpl(prompt);
    }
}
