/*
 * Runs quick-quote symbol searches through a live object and exposes the latest response as a list
 * of ComparisonSymbol. sendRequest starts a search, and get and size then read the response, using
 * its entries only when it is up to date.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuickQuoteRequestTO;
import com.fenvetro.tosmobile.api.QuickQuoteResponseTO;
import com.fenvetro.tosmobile.model.QuickQuoteLO;

public class ComparisonQuotesProvider extends LiveDataProvider<QuickQuoteLO> implements ListContainer<ComparisonSymbol> {
    private static final String LOG_TAG = "ComparisonQuotesProvider";
    private static final String LIVE_OBJECT_ID = "ComparisonsQuickQuote";
    private static final int MAX_RESULTS_NUMBER = 12;

    public ComparisonQuotesProvider(TDApplication application) {
        super(QuickQuoteLO.getInstance(LIVE_OBJECT_ID), application);
    }

    @Override
    public ComparisonSymbol get(int position) {
        QuickQuoteResponseTO response = liveObject.getResponse();
        if (liveObject.isUpToDate()) {
            // An error response becomes a single error entry, which matches size reporting 1 in
            // that case.
            if (response.hasError()) {
                return ComparisonSymbol.createErrorInstance(response.getError());
            }
            InstrumentTO instrument = response.getInstrument(position);
            return new ComparisonSymbol(instrument.getDisplaySymbol(), instrument.getDescription());
        } else {
            // An out-of-date response gives one EMPTY placeholder, so the list shows one row
            // rather than none.
            return ComparisonSymbol.EMPTY;
        }
    }

    public void sendRequest(String searchFilter) {
        QuickQuoteRequestTO request = liveObject.newRequest();
        request.setPattern(searchFilter);
        // Each search asks for at most 12 matches.
        request.setLimit(MAX_RESULTS_NUMBER);
        sendRequest(request);
    }

    @Override
    public int size() {
        QuickQuoteResponseTO response = getLiveObject().getResponse();
        // Returns 1 while the response is out of date or on error, so position 0 maps to the
        // placeholder or error entry in get. The result is 0 only for an up-to-date response with
        // no instruments.
        return liveObject.isUpToDate() && !response.hasError() ? response.getInstrumentsCount() : 1;
    }

    @Override
    public QuickQuoteLO getLiveObject() {
        return liveObject;
    }
}
