/*
 * A live-data provider that, on subscribe, asks for volatility index, IV percentile, VWAP and HV
 * percentile for one symbol, then exposes the returned instrument rows by index through the shared
 * QuotesChartsLO instance keyed "optionStatistics".
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveDataProvider;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.QuoteSymbolTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.QuotesChartsLO;

public class OptionStatisticsProvider extends LiveDataProvider<QuotesChartsLO> {

    private static final String ID = "optionStatistics";
    /**
     * Filled once in the static block below and passed to every request this class sends.
     */
    private static final EnumSetTO FIELDS = new EnumSetTO();

    public OptionStatisticsProvider(TDApplication application) {
        super(QuotesChartsLO.getInstance(ID), application);
    }

    /**
     * Index refers to the rows of the live object's current QuotesNCharts data, which after
     * subscribe holds the one requested symbol.
     */
    public InstrumentDataTO getDataAt(int index) {
        return liveObject.getQuotesNCharts().getInstrumentDataAt(index);
    }

    public void subscribe(String selectedSymbol) {
        QuotesChartsRequestTO request = liveObject.constructQuotesChartsRequest();
        request.changeFields();
        ListTO<QuoteSymbolTO> symbols = request.changeSymbols();
        // Clearing first keeps a single symbol in the request, so repeated calls replace the
        // subscription rather than adding to it.
        symbols.clear();
        symbols.add(new QuoteSymbolTO(selectedSymbol, selectedSymbol, ""));
        request.setFields(FIELDS);
        sendRequest(request);
    }

    static {
        // All four fields are decimal fields; adding a field here changes every later request.
        FIELDS.add(TOSDecimalFieldEnum.VOLATILITY_INDEX);
        FIELDS.add(TOSDecimalFieldEnum.PERCENTILE_IV);
        FIELDS.add(TOSDecimalFieldEnum.VWAP);
        FIELDS.add(TOSDecimalFieldEnum.PERCENTILE_HV);
    }
}
