/*
 * Gives a quote screen read access to its instrument, column model, quote row and state stream,
 * where T is the type the LiveData emits.
 */
package com.fenvetro.tdmobile.quotes.details;

import androidx.lifecycle.LiveData;

import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModelBase;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tosmobile.api.InstrumentTO;

public interface QuotesViewModel<T> {

    InstrumentTO getInstrument();
    QuoteColumnModelBase getQuoteColumnModel();
    WLQuoteItemData getQuoteItemData();
    LiveData<T> getViewStateLiveData();
    boolean isSymbolValid();
}
