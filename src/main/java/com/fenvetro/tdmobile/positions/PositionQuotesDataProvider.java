/*
 * Subscribes a live quotes object to streaming quotes for a position's instrument and, for
 * non-root instruments, its underlying, then reads the received data back by index. All
 * subscribeForQuotes overloads lead to the two-string version, which resets the request's field
 * set and symbol list before sending it.
 */
package com.fenvetro.tdmobile.positions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class PositionQuotesDataProvider extends LiveDataProvider<QuotesChartsLO>{

    /**
     * Key passed to QuotesChartsLO.getInstance, so providers made with the one-argument
     * constructor use the live object registered under this key.
     */
    public static final String ID = "tablet_position_details_quotes";

    /**
     * One static field set, filled once in the static block and attached to every request.
     */
    protected static final EnumSetTO fields = new EnumSetTO();

    static {
        fields.add(TOSDecimalFieldEnum.LAST);
        fields.add(TOSDecimalFieldEnum.LAST_CHANGE);
        fields.add(TOSDecimalFieldEnum.NET);
        fields.add(TOSDecimalFieldEnum.NET_CHANGE_PERCENT);
        fields.add(TOSDecimalFieldEnum.BID);
        fields.add(TOSDecimalFieldEnum.BID_SIZE);
        fields.add(TOSDecimalFieldEnum.BID_CHANGE);
        fields.add(TOSDecimalFieldEnum.ASK);
        fields.add(TOSDecimalFieldEnum.ASK_SIZE);
        fields.add(TOSDecimalFieldEnum.ASK_CHANGE);
        fields.add(TOSDecimalFieldEnum.HIGH52);
        fields.add(TOSDecimalFieldEnum.LOW52);
        fields.add(TOSDecimalFieldEnum.HIGH52_DATE);
        fields.add(TOSDecimalFieldEnum.LOW52_DATE);
    }

    public PositionQuotesDataProvider(TDApplication app) {
        this(QuotesChartsLO.getInstance(ID), app);
    }

    public PositionQuotesDataProvider(QuotesChartsLO liveObject, TDApplication app) {
        super(liveObject, app);
    }

    public void subscribeForQuotes(String symbol) {
        subscribeForQuotes(symbol, null);
    }

    public void subscribeForQuotes(String symbol, String underlyingSymbol) {
        QuotesChartsRequestTO request = liveObject.constructQuotesChartsRequest();
        request.changeFields();
        request.setFields(fields);
        ListTO<QuoteSymbolTO> symbols = request.changeSymbols();
        // Clearing first makes each call replace the previous subscription instead of adding to
        // it.
        symbols.clear();
        symbols.add(new QuoteSymbolTO(symbol, underlyingSymbol, ""));
        // With an underlying, two symbols are requested, the instrument first and then the
        // underlying.
        if (underlyingSymbol != null) {
            symbols.add(new QuoteSymbolTO(underlyingSymbol, underlyingSymbol, ""));
        }
        sendRequest(request);
    }

    public void subscribeForQuotes(InstrumentTO instrument) {
        // A root instrument has no underlying, so only its own symbol is requested.
        String underlying = instrument.isRoot() ? null : instrument.getUnderlyingSymbol();
        subscribeForQuotes(instrument.getSymbol(), underlying);
    }

    /**
     * The index should stay below getQuoteCount.
     */
    public InstrumentDataTO getDataAt(int i){
        return liveObject.getQuotesNCharts().getInstrumentDataAt(i);
    }

    public int getQuoteCount() {
        return liveObject.getQuotesNCharts().getInstrumentsData().size();
    }
}
