/*
 * Requests the drawings for a symbol on a chart and holds the result as a live object, one per id
 * in a registry, with "symbolDrawingsLO" as the default. requestSymbolDrawings builds a request,
 * sets the symbol, drawing set id, aggregation period and range, and sends it. getSymbolDrawings
 * returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsRequestTO;
import com.fenvetro.tosmobile.api.drawings.SymbolDrawingsResponseTO;

public class SymbolDrawingsLO extends LiveObject<SymbolDrawingsRequestTO, SymbolDrawingsResponseTO> {

    public static SymbolDrawingsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static SymbolDrawingsLO getInstance() {
        return getInstance("symbolDrawingsLO");
    }

    public static SymbolDrawingsLO getInstance(LiveObjectRegistry registry, String id) {
        SymbolDrawingsLO lo = (SymbolDrawingsLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new SymbolDrawingsLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public SymbolDrawingsLO(String id) {
        super(id, new SymbolDrawingsResponseTO());
    }

    public SymbolDrawingsResponseTO getSymbolDrawings() {
        return getCurrent();
    }

    public SymbolDrawingsRequestTO newSymbolDrawingsRequest() {
        return newChangeRequest();
    }

    /**
     * All four values go into one request, and none is checked for null here, so the request
     * object and the receiver decide what a null means.
     */
    public void requestSymbolDrawings(String symbol, String drawingSetId, ChartAggregationPeriodEnum aggregation, ChartRangeEnum range) {
        SymbolDrawingsRequestTO request = newSymbolDrawingsRequest();
        request.setSymbol(symbol);
        request.setDrawingSetId(drawingSetId);
        request.setAggregation(aggregation);
        request.setRange(range);
        // Sent with the one-argument requestChange, without the true flag.
        requestChange(request);
    }
}
