/*
 * Wraps a drawn pattern as a description string, built by create through the impl factory. The
 * string is never parsed here, and setPatternDescription is the only way to change it.
 */
package com.ts.mobile.sdk;

import androidx.annotation.NonNull;

/**
 * Provides a pattern.
 */
public abstract class PatternInput extends InputResponseType {

    private java.lang.String mPatternDescription;

    public static com.ts.mobile.sdk.PatternInput create(@NonNull String patternDescription) {
        return com.ts.mobile.sdk.impl.PatternInputImpl.createImpl(patternDescription);
    }

    public String getPatternDescription() {
        return mPatternDescription;
    }

    public void setPatternDescription(String patternDescription) {
        mPatternDescription = patternDescription;
    }

    public static String __tarsusInterfaceName = "PatternInput";
}
