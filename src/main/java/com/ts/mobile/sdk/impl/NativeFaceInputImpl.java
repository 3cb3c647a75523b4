package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.ControlRequestType;
import com.ts.mobile.sdk.NativeFaceInput;

/**
 * Both factories always throw. No instance is ever produced on Android.
 */
public class NativeFaceInputImpl extends NativeFaceInput {
    public static NativeFaceInput createFallbackEnabledPromptImpl(String prompt, String fallbackButtonTitle,
                                                                  ControlRequestType controlRequestType) {
        // Native face authentication is not supported on Android
        throw new UnsupportedOperationException("Not supported on Android");
    }

    public static NativeFaceInput createImpl(String prompt) {
        // Native face authentication is not supported on Android
        throw new UnsupportedOperationException("Not supported on Android");
    }
}
