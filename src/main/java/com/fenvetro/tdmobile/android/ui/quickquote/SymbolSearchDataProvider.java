package com.fenvetro.tdmobile.android.ui.quickquote;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tosmobile.model.QuickQuoteLO;

/**
 * Data provider to get list of instruments matching pattern during user input
 */
public class SymbolSearchDataProvider extends QuickQuoteDataProvider {

    public SymbolSearchDataProvider(QuickQuoteLO quickQuoteLO, TDApplication app) {
        super(quickQuoteLO, app);
    }

    public SymbolSearchDataProvider(TDApplication app) {
        // Uses a separately named live object, so the request state of symbol search is kept apart
        // from the default quick quote instance.
        this(QuickQuoteLO.getInstance("Symbol Search"), app);
    }
}
