/*
 * Holds quote and chart data under a caller-chosen id, with one instance per id in a registry.
 * Requests are built with constructQuotesChartsRequest and sent through the inherited
 * requestChange. On each update, processUpdate compares the instrument data lists of the previous
 * and current responses and stores in dataChanged whether they differ, which isDataChanged
 * reports. unsubscribe sends a request with every filter cleared.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.QuotesChartsRequestTO;
import com.fenvetro.tosmobile.api.QuotesChartsResponseTO;

public class QuotesChartsLO extends LiveObject<QuotesChartsRequestTO, QuotesChartsResponseTO> {
    /**
     * Public and mutable, so code outside processUpdate can overwrite it; each update replaces the
     * result of the previous comparison.
     */
    public boolean dataChanged = false;

    public static QuotesChartsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static QuotesChartsLO getInstance(LiveObjectRegistry registry, String id) {
        QuotesChartsLO lo = (QuotesChartsLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new QuotesChartsLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public QuotesChartsLO(String id) {
        super(id, new QuotesChartsResponseTO());
    }

    public QuotesChartsRequestTO constructQuotesChartsRequest() {
        return newChangeRequest();
    }

    public QuotesChartsResponseTO getQuotesNCharts() {
        return getCurrent();
    }

    @Override
    public void processUpdate(QuotesChartsResponseTO previous, QuotesChartsResponseTO current) {
        ListTO<InstrumentDataTO> oldList = previous.getInstrumentsData();
        ListTO<InstrumentDataTO> newList = current.getInstrumentsData();
        // The result depends on ListTO's equals; a null current list throws NullPointerException
        // here.
        dataChanged = !newList.equals(oldList);
    }

    public boolean isDataChanged() {
        return dataChanged;
    }

    public void unsubscribe() {
        // Empty fields, no symbols, zero spark ticks and watch list id zero together make a
        // request that asks for nothing.
        QuotesChartsRequestTO request = constructQuotesChartsRequest();
        request.setFields(EnumSetTO.emptyEnumSet());
        request.setSymbols(ListTO.emptyList());
        request.setSparkTicksNumber(0);
        request.setWatchListId(0);
        requestChange(request);
    }
}
