/*
 * Keeps a brief-quote panel in step with one symbol by joining a BriefQuotesDataProvider, taken
 * from the application's provider cache, to the inherited value holder. subscribe stores the
 * symbol and asks the provider for it. onResume attaches the listener and refreshes once, onPause
 * detaches it, and onDestroy also unsubscribes. Each provider change runs refreshData, which
 * passes the provider's first quote to setData only when its instrument symbol matches the stored
 * one.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation.quotes;

import android.content.Context;
import android.view.View;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.ProvidersCache;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BriefQuoteValuesHolder;
import com.fenvetro.tdmobile.quotes.BriefQuotesDataProvider;
import com.fenvetro.tosmobile.api.InstrumentDataTO;

/**
 * A class for symbol-based single instrument brief quotes
 */
public class SymbolBriefQuotesHolder extends BriefQuoteValuesHolder {
    public final BriefQuotesDataProvider dataProvider;
    public String symbol;

    /**
     * One shared listener instance, so the object added in onResume is the same one removed in
     * onPause and onDestroy.
     */
    public final LiveObjectListenerTemplate listener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject object) {
            refreshData();
        }
    };

    public SymbolBriefQuotesHolder(View viewRoot) {
        super(viewRoot);
        ProvidersCache pc = getProvidersCache(viewRoot.getContext());
        dataProvider = pc.get(BriefQuotesDataProvider.class);
    }

    public void subscribe(String symbol) {
        // The symbol is stored before the provider call, so any later refresh compares quotes
        // against the new symbol.
        this.symbol = symbol;
        dataProvider.subscribe(symbol);
    }

    @Override
    public void onResume() {
        dataProvider.addListener(listener);
        // Refreshing right after attaching shows whatever the provider already holds, including
        // data that arrived while paused.
        refreshData();
    }

    @Override
    public void onPause() {
        dataProvider.removeListener(listener);
    }

    @Override
    public void onDestroy() {
        dataProvider.unsubscribe();
        dataProvider.removeListener(listener);
    }

    public final void refreshData() {
        InstrumentDataTO iData = dataProvider.getQuoteCount() > 0 ? dataProvider.getDataAt(0) : null;
        // Nothing is shown before subscribe sets a symbol, or when the first quote belongs to
        // another symbol. For example, after subscribe("B"), a held quote for "A" is ignored until
        // a "B" quote arrives.
        if (iData != null && symbol != null && symbol.equals(iData.getInstrument().getSymbol())) {
            setData(iData);
        }
    }

    public final ProvidersCache getProvidersCache(Context context) {
        return TDApplication.get(context).getProvidersCache();
    }
}
