/*
 * Holds every value needed to fill one risk graph analyze request, as final fields that are set
 * once in the constructor and read back through getters. RiskGraphModelInputBuilder creates
 * instances, either empty or copied from an existing input, and RiskGraphModel.fillRequest copies
 * each getter into an AnalyzeRequestTO. Because the fields can't change, new values reach the
 * model only through a new instance passed to setInput, which clears the old response and requests
 * again.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeMetricFunctionEnum;
import com.fenvetro.tosmobile.api.analyze.MultiPlotLineModeEnum;
import com.fenvetro.tosmobile.api.analyze.OptionsPricingModelEnum;
import com.fenvetro.tosmobile.api.analyze.ProbabilityModeEnum;

public class RiskGraphModelInput {
    /**
     * The list is stored exactly as passed; only the builder's setPositionSymbols calls
     * setReadOnly on it, so an input built straight from this constructor may hold a list that can
     * still change.
     */
    public final ListTO positionSymbols;
    /**
     * RiskGraphModel.setInput hands this symbol to its price slices model before it sends the
     * request.
     */
    public final String symbol;
    public final boolean portfolio;
    public final boolean includeCommission;
    public final String accountCode;
    /**
     * getDefaultInput fills this from the request's getInterestRateDecimal, and fillRequest writes
     * it back through setInterestRate, so the long travels unchanged in both directions.
     */
    public final long interestRate;
    public final AnalyzeMetricFunctionEnum metricFunction;
    public final ProbabilityModeEnum probabilityMode;
    public final long probabilityDay;
    public final long calculationDay;
    public final OptionsPricingModelEnum optionsPricing;
    public final long probabilityRange;
    public final MultiPlotLineModeEnum lineMode;
    /**
     * Neither this count nor the point count is checked here, so zero or negative values go into
     * the request as given.
     */
    public final int plotCount;
    public final long plotStep;
    /**
     * The long fields named with Decimal are copied unchanged into and out of the analyze request;
     * this class does no conversion of them.
     */
    public final long priceOffsetDecimal;
    public final long priceRangeDecimal;
    public final int riskGraphPointCount;

    /**
     * Arguments are stored in this fixed order without checks, so a null enum, symbol or account
     * code is kept and later copied into the request.
     */
    public RiskGraphModelInput(ListTO positionSymbols, String symbol, boolean portfolio, boolean includeCommission,
                        String accountCode, long interestRate, AnalyzeMetricFunctionEnum metricFunction,
                        ProbabilityModeEnum probabilityMode, long probabilityDay, long calculationDay,
                        OptionsPricingModelEnum optionsPricing, long probabilityRange, MultiPlotLineModeEnum lineMode,
                        int plotCount, long plotStep, long priceOffsetDecimal, long priceRangeDecimal,
                        int riskGraphPointCount) {
        this.positionSymbols = positionSymbols;
        this.symbol = symbol;
        this.portfolio = portfolio;
        this.includeCommission = includeCommission;
        this.accountCode = accountCode;
        this.interestRate = interestRate;
        this.metricFunction = metricFunction;
        this.probabilityMode = probabilityMode;
        this.probabilityDay = probabilityDay;
        this.calculationDay = calculationDay;
        this.optionsPricing = optionsPricing;
        this.probabilityRange = probabilityRange;
        this.lineMode = lineMode;
        this.plotCount = plotCount;
        this.plotStep = plotStep;
        this.priceOffsetDecimal = priceOffsetDecimal;
        this.priceRangeDecimal = priceRangeDecimal;
        this.riskGraphPointCount = riskGraphPointCount;
    }

    /**
     * fillRequest and the builder's copy constructor read these getters, so each one must return
     * its field unchanged for a copy through the builder to keep every value.
     */
    public String getAccountCode() {
        return accountCode;
    }

    public long getCalculationDay() {
        return calculationDay;
    }

    public long getInterestRate() {
        return interestRate;
    }

    public MultiPlotLineModeEnum getLineMode() {
        return lineMode;
    }

    public AnalyzeMetricFunctionEnum getMetricFunction() {
        return metricFunction;
    }

    public OptionsPricingModelEnum getOptionsPricing() {
        return optionsPricing;
    }

    public int getPlotCount() {
        return plotCount;
    }

    public long getPlotStep() {
        return plotStep;
    }

    public ListTO getPositionSymbols() {
        return positionSymbols;
    }

    public long getPriceOffsetDecimal() {
        return priceOffsetDecimal;
    }

    public long getPriceRangeDecimal() {
        return priceRangeDecimal;
    }

    public long getProbabilityDay() {
        return probabilityDay;
    }

    public ProbabilityModeEnum getProbabilityMode() {
        return probabilityMode;
    }

    public long getProbabilityRange() {
        return probabilityRange;
    }

    public int getRiskGraphPointCount() {
        return riskGraphPointCount;
    }

    public String getSymbol() {
        return symbol;
    }

    public boolean isIncludeCommission() {
        return includeCommission;
    }

    public boolean isPortfolio() {
        return portfolio;
    }
}
