package com.fenvetro.tdmobile.android.ui.quotes;

import com.fenvetro.tdmobile.tablet.quickquote.BetaSymbolSearchFragment;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

/**
 * Show Beta symbol search activity containing {@link BetaSymbolSearchFragment}
 */
public class ShowBetaSearchEvent extends ShowActivityEvent {
    /**
     * Returns event to show SearchActivity fragment
     *
     * @param symbol - symbol with which search window will be started
     */
    public ShowBetaSearchEvent(String symbol) {
        // Opens BetaSymbolSearchFragment in SearchSymbolActivity, with arguments built from the
        // starting symbol.
        super(SearchSymbolActivity.class, BetaSymbolSearchFragment.class, BetaSymbolSearchFragment.createArguments(symbol), 30, null);
    }
}
