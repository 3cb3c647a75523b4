/*
 * Builds the argument bundles for the change symbol screen and reads its result intent back into
 * an order template.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.content.Intent;
import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OptionOrderTemplateMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.spreads.OrderTemplateMarshaller;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;

public class ChangeSymbolMarshaller {
    public static Bundle createRequest(String initialSymbol) {
        Bundle bundle = new Bundle(1);
        bundle.putString(ChangeSymbolFragment.PARAM_SYMBOL, initialSymbol);
        return bundle;
    }

    /**
     * Also sets the singleSpreadOnly key that ChangeSymbolFragment reads in onCreate, and the
     * untradeable flag it reads when a selection is checked.
     */
    public static Bundle createRequestSingleSpread(String initialSymbol, boolean allowUntradeable) {
        Bundle bundle = new Bundle(1);
        bundle.putString(ChangeSymbolFragment.PARAM_SYMBOL, initialSymbol);
        bundle.putBoolean(ChangeSymbolFragment.PARAM_ALLOW_UNTRADEABLE, allowUntradeable);
        bundle.putBoolean("singleSpreadOnly", true);
        return bundle;
    }

    public static OrderTemplate parseResponse(Intent intent) {
        // Tries the option chain bundle first, then the custom spread bundle, then falls back to
        // parsing the extras themselves, as written by ChangeSymbolFragment.returnResult.
        Bundle optionChain = intent.getExtras().getBundle(ChangeSymbolFragment.PARAM_OPTION_CHAIN);
        Bundle customOption = intent.getExtras().getBundle(ChangeSymbolFragment.PARAM_CUSTOM_SPREAD);
        if (optionChain != null) return OptionOrderTemplateMarshaller.fromBundle(optionChain);
        else if (customOption != null) return OrderTemplateMarshaller.fromBundle(customOption);
        else return OrderTemplateMarshaller.fromBundle(intent.getExtras());
    }
}
