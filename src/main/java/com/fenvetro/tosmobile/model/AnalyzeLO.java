/*
 * Sends analysis requests through one shared live object per id. A request can be sent as built by
 * the caller (analyze), sent with a fixed set of defaults plus portfolio fields
 * (analyzeBetaWeightedPortfolio), or sent with an empty symbol and no positions (unsubscribe).
 * Every request comes from createRequest.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.analyze.AccountSymbolTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeRequestTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeResponseTO;

/**
 * Represents analyze LO flow
 */
public class AnalyzeLO extends LiveObject<AnalyzeRequestTO, AnalyzeResponseTO> {
    public static AnalyzeLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static AnalyzeLO getInstance() {
        return getInstance("Analyze");
    }

    public static AnalyzeLO getInstance(LiveObjectRegistry registry, String id) {
        AnalyzeLO res = (AnalyzeLO)registry.getLiveObject(id);
        if (res == null) {
            res = new AnalyzeLO(id);
            registry.register(res);
        }
        return res;
    }

    public AnalyzeLO(String id) {
        super(id, new AnalyzeResponseTO());
    }

    public void analyze(AnalyzeRequestTO request) {
        requestChange(request);
    }

    public void analyzeBetaWeightedPortfolio(String accountCode, String benchmark, ListTO<AccountSymbolTO> symbols) {
        // analyze with default parameters modification
        AnalyzeRequestTO request = createRequest();
        setDefaults(request);
        request.setAccountCode(accountCode);
        request.setPortfolio(true);
        request.setSymbol(benchmark);
        request.setPositionSymbols(symbols);
        requestChange(request);
    }

    public AnalyzeRequestTO createRequest() {
        return newChangeRequest();
    }

    /**
     * Changes the given request in place and returns that same object, so a call can be chained or
     * its result ignored. It sets commission off, plot count 1, zero price offset, range and
     * risk-graph point count, and an empty price-slice list.
     */
    public AnalyzeRequestTO setDefaults(AnalyzeRequestTO request) {
        request.setIncludeCommission(false);
        request.setPlotCount(1);
        request.setPriceOffsetDecimal(0);
        request.setPriceRangeDecimal(0);
        request.setPriceSlices(ListTO.emptyList());
        request.setRiskGraphPointCount(0);
        return request;
    }

    public void unsubscribe() {
        // Only the symbol and position list are set here, and setDefaults is not applied.
        AnalyzeRequestTO requestTO = createRequest();
        requestTO.setSymbol("");
        requestTO.setPositionSymbols(ListTO.<AccountSymbolTO>emptyList());
        requestChange(requestTO);
    }
}
