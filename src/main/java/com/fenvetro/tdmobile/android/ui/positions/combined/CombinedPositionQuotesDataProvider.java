/*
 * Builds and sends a live quotes request for one instrument, optionally preceded by a second
 * origin symbol, and reads the returned instrument data back by index. Every request asks for the
 * same fixed set of decimal fields, held in a shared read-only set, and results arrive through the
 * live object passed to the superclass.
 */
package com.fenvetro.tdmobile.android.ui.positions.combined;

import android.text.TextUtils;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.watchlists.WatchListTO;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

/**
 * Instrument quotes model
 */
public class CombinedPositionQuotesDataProvider extends LiveDataProvider<QuotesChartsLO> {

    public static final String ID = "combined_position_details_quotes";
    /**
     * Shared by every instance; it is filled and made read-only once in the static block at class
     * load, before any request can use it.
     */
    private static final EnumSetTO FIELDS = new EnumSetTO<>();

    public CombinedPositionQuotesDataProvider(TDApplication app) {
        this(QuotesChartsLO.getInstance(ID), app);
    }

    public CombinedPositionQuotesDataProvider(QuotesChartsLO liveObject, TDApplication application) {
        super(liveObject, application);
    }

    public void subscribeForQuotes(String symbol) {
        subscribeForQuotes(symbol, null);
    }

    public void subscribeForQuotes(String symbol, String originSymbol) {
        // The request is taken from the live object, and its field and symbol parts are opened for
        // change before the symbol list is rebuilt from scratch.
        QuotesChartsRequestTO request = liveObject.constructQuotesChartsRequest();
        request.changeFields();
        request.changeSymbols();
        ListTO<QuoteSymbolTO> symbols = request.getSymbols();
        symbols.clear();

        boolean originEmpty = TextUtils.isEmpty(originSymbol);

        // With an origin, the list holds the origin at index 0 and the symbol at index 1. For
        // example, symbol X with origin Y gives [Y, X], and without an origin the list is just
        // [X], so result index 0 is the origin whenever one is given.
        int symbolsSize = originEmpty ? 1 : 2;
        symbols.changeSize(symbolsSize, QuoteSymbolTO.EMPTY);

        symbols.changeAt(0).setSymbol(originEmpty ? symbol : originSymbol);

        if (!originEmpty) {
            symbols.changeAt(1).setSymbol(symbol);
        }

        symbols.setReadOnly();

        request.setMaxQuotes(0);
        request.setWatchListId(WatchListTO.EMPTY.getId());
        request.setFields(FIELDS);
        sendRequest(request);
    }

    static {
        FIELDS.add(TOSDecimalFieldEnum.LAST);
        FIELDS.add(TOSDecimalFieldEnum.NET);
        FIELDS.add(TOSDecimalFieldEnum.NET_CHANGE_PERCENT);
        FIELDS.add(TOSDecimalFieldEnum.BID);
        FIELDS.add(TOSDecimalFieldEnum.ASK);
        FIELDS.add(TOSDecimalFieldEnum.BID_SIZE);
        FIELDS.add(TOSDecimalFieldEnum.ASK_SIZE);
        FIELDS.setReadOnly();
    }

    public InstrumentDataTO getData(int i) {
        // Indices at or past the size of the instrument data list return InstrumentDataTO.EMPTY
        // instead of failing, for example index 0 before any data has arrived.
        return i < liveObject.getQuotesNCharts().getInstrumentsData().size() ? liveObject.getQuotesNCharts().getInstrumentDataAt(i) : InstrumentDataTO.EMPTY;
    }
}
