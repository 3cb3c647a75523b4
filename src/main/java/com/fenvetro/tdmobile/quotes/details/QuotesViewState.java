/*
 * Quote screen state carrying a watchlist quote row built from a saved bundle, plus a flag saying
 * whether this screen should make its symbol the active one. Static factories derive the error,
 * loading, loaded and quotes-updated states from a previous state and keep its row and flag. The
 * extra quotes-updated code counts as loaded, so checks for loaded also pass once quotes have
 * arrived.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class QuotesViewState extends BaseViewState<WLQuoteItemData> {

    /**
     * Continues after the base codes 0 to 3; BaseViewState.toString would print INITIAL for it,
     * which is why toString is overridden below.
     */
    public static final int STATE_QUOTES_UPDATED = 4;

    private boolean setSymbolActive;

    public QuotesViewState(Bundle saveState) {
        super(STATE_INITIAL);
        InstrumentDataTO data = new InstrumentDataTO();
        data.setInstrument(QuoteSymbolMarshaller.instrumentFromBundle(saveState));
        data.setValues(QuoteSymbolMarshaller.quotesFromBundle(saveState));
        setData(new WLQuoteItemData(data));
        setSymbolActive = QuoteSymbolMarshaller.isSetSymbolActive(saveState);
    }

    public QuotesViewState(int stateCode, QuotesViewState other) {
        super(stateCode, other);
        this.setSymbolActive = other.isSetSymbolActive();
    }

    public static QuotesViewState getErrorState(QuotesViewState state, String errorMessage) {
        QuotesViewState errorState = new QuotesViewState(STATE_ERROR, state);
        errorState.setErrorMessage(errorMessage);
        return errorState;
    }

    public static QuotesViewState getLoadedState(QuotesViewState state, InstrumentTO instrument) {
        QuotesViewState loadedState = new QuotesViewState(QuotesViewState.STATE_LOADED, state);
        // The row is shared with the previous state, so setting the instrument here also changes
        // that state's row. A read-only row keeps the instrument that came from the bundle.
        if (!loadedState.getData().getData().isReadOnly()) {
            loadedState.getData().getData().setInstrument(instrument);
        }
        return loadedState;
    }

    public static QuotesViewState getLoadingState(QuotesViewState state) {
        return new QuotesViewState(QuotesViewState.STATE_LOADING, state);
    }

    public static QuotesViewState getQuotesUpdatedState(QuotesViewState state, WLQuoteItemData data) {
        QuotesViewState loadedState = new QuotesViewState(QuotesViewState.STATE_QUOTES_UPDATED, state);
        // Replaces the shared row with the provider's, so later states built from this one carry
        // the fresh quotes and their instrument.
        loadedState.setData(data);
        return loadedState;
    }

    public InstrumentTO getInstrument() {
        return getData().getData().getInstrument();
    }

    public String getSymbol() {
        return getInstrument().getSymbol();
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded() || isQuotesUpdated();
    }

    public boolean isQuotesUpdated() {
        return getStateCode() == STATE_QUOTES_UPDATED;
    }

    public boolean isSetSymbolActive() {
        return setSymbolActive;
    }

    public Bundle toBundle() {
        return QuoteSymbolMarshaller.toBundle(getInstrument(), getData().getData().getValues());
    }

    @Override
    public String toString() {
        if (getStateCode() == STATE_QUOTES_UPDATED) {
            return "QUOTES_UPDATED";
        }
        return super.toString();
    }
}
