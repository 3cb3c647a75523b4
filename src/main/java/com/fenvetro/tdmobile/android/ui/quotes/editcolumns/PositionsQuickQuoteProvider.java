/*
 * Quick-quote data provider bound to the live object that QuickQuoteLO.getInstance returns for the
 * fixed id in LIVE_OBJECT_ID. Every instance uses that same id.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.quickquote.QuickQuoteDataProvider;
import com.fenvetro.tosmobile.model.QuickQuoteLO;

public class PositionsQuickQuoteProvider extends QuickQuoteDataProvider {

    private static final String LIVE_OBJECT_ID = "PositionsQuickQuote";

    public PositionsQuickQuoteProvider(TDApplication application) {
        super(QuickQuoteLO.getInstance(LIVE_OBJECT_ID), application);
    }
}
