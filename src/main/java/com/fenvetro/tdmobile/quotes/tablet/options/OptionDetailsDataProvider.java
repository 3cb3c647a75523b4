/*
 * Quote subscription for a call and put option pair, using a live object keyed by a fixed id.
 * subscribe sends one request with the call symbol first and, unless the two symbols are equal,
 * the put symbol second. So data index 0 is the call and index 1 is the put. When they are equal,
 * only one quote is requested and the put getter returns the call data. Before any quotes arrive,
 * both getters return EMPTY.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.model.FieldsContainer;
import com.fenvetro.tdmobile.quotes.model.OptionFieldsContainer;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class OptionDetailsDataProvider extends QuotesDataProvider {
    private static final String OPTIONS_DETAILS_LO_ID = "option.quotes.details";

    /**
     * Set by each subscribe call; it decides whether the put is read from index 1 or shares index
     * 0.
     */
    private boolean isCallAndPutEqual;

    public OptionDetailsDataProvider(TDApplication app) {
        super(QuotesChartsLO.getInstance(OPTIONS_DETAILS_LO_ID), app);
    }

    @Override
    public FieldsContainer createFieldsContainer() {
        return new OptionFieldsContainer();
    }

    public InstrumentDataTO getCallInstrument() {
        return getQuoteCount() > 0 ? getDataAt(0) : InstrumentDataTO.EMPTY;
    }

    public InstrumentDataTO getPutInstrument() {
        // For example, with distinct symbols and one quote received so far, the put returns EMPTY
        // while the call already has data.
        return isCallAndPutEqual ? getCallInstrument() : getQuoteCount() > 1 ? getDataAt(1) : InstrumentDataTO.EMPTY;
    }

    public void subscribe(String callSymbol, String putSymbol) {
        QuotesChartsRequestTO request = liveObject.constructQuotesChartsRequest();
        request.changeFields();
        ListTO<QuoteSymbolTO> symbols = request.changeSymbols();
        // Clears the symbol list so that symbols from a previous pair are not requested again.
        symbols.clear();
        symbols.add(new QuoteSymbolTO(callSymbol, callSymbol, ""));
        isCallAndPutEqual = callSymbol.equals(putSymbol);

        if (!isCallAndPutEqual) {
            symbols.add(new QuoteSymbolTO(putSymbol, putSymbol, ""));
        }
        request.setFields(getFields());
        sendRequest(request);
    }
}
