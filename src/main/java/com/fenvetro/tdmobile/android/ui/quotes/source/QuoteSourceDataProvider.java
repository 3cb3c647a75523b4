/*
 * Gives indexed access to the root sources of the QuoteSourceLO instance and lets callers ask that
 * live object for fresh data.
 */
package com.fenvetro.tdmobile.android.ui.quotes.source;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.QuoteSourceTO;
import com.fenvetro.tosmobile.model.QuoteSourceLO;

/**
 * Subclass of LiveDataProvider for getting QuoteSource data
 */
public class QuoteSourceDataProvider extends LiveDataProvider<QuoteSourceLO> {
    public QuoteSourceDataProvider(TDApplication app) {
        super(QuoteSourceLO.getInstance(), app);
    }

    public QuoteSourceTO getQuoteSource(int index) {
        return liveObject.getRootSources().get(index);
    }

    public int size() {
        return liveObject.getRootSources().size();
    }

    /**
     * Only asks the live object for a change; new data reaches callers through listeners added on
     * this provider.
     */
    public void subscribeForSources() {
        liveObject.requestChange();
    }

}
