/*
 * Defines one shared event that opens the quick quote fragment in SearchSymbolActivity without
 * arguments; the private constructor allows only INSTANCE.
 */
package com.fenvetro.tdmobile.android.ui.quotes;

import com.fenvetro.tdmobile.tablet.quickquote.QuickQuoteFragment;
import com.fenvetro.tdmobile.ui.ShowActivityEvent;

/**
 * Show phone Quick quote activity containing {@link QuickQuoteFragment}
 */

public class ShowQuickQuoteEvent extends ShowActivityEvent {
    public static final ShowQuickQuoteEvent INSTANCE = new ShowQuickQuoteEvent();

    private ShowQuickQuoteEvent() {
        super(SearchSymbolActivity.class, QuickQuoteFragment.class,  null, 10, null);
    }
}
