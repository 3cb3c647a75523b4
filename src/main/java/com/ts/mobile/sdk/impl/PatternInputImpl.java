/*
 * createImpl builds a pattern input holding the given pattern description string, returned as the
 * PatternInput base type.
 */
package com.ts.mobile.sdk.impl;

import com.ts.mobile.sdk.PatternInput;

public class PatternInputImpl extends PatternInput {

    public static PatternInput createImpl(String patternDescription) {
        PatternInputImpl impl = new PatternInputImpl();
        impl.setPatternDescription(patternDescription);
        return impl;
    }

}
