/*
 * Writes and reads a single option-chain flag in a Bundle under one fixed key; toBundle returns
 * the bundle it was given, and an absent key reads as false.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.spreads;

import android.os.Bundle;

public class OptionDetailsMarshaller {
    private static final String OPTION_CHAIN = "option_chain";

    public static Bundle toBundle(Bundle bundle, boolean isOptionChain) {
        bundle.putBoolean(OPTION_CHAIN, isOptionChain);
        return bundle;
    }

    public static boolean isOptionChainMode(Bundle bundle) {
        return bundle.getBoolean(OPTION_CHAIN, false);
    }
}
