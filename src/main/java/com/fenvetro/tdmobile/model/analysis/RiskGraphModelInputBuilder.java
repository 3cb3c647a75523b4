/*
 * Gathers risk graph input values in public mutable fields and turns them into a
 * RiskGraphModelInput with build(). A builder starts either empty, holding Java defaults of null,
 * false and 0, or as a copy of an existing input, so a caller can change a few values and build a
 * new input. Each setter returns this so calls can be chained, and RiskGraphModel.getDefaultInput
 * fills one from the server-side default request this way. The fields are public, so values
 * written to them directly skip the setters, including the read-only step for position symbols.
 */
package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tosmobile.api.analyze.AnalyzeMetricFunctionEnum;
import com.fenvetro.tosmobile.api.analyze.MultiPlotLineModeEnum;
import com.fenvetro.tosmobile.api.analyze.OptionsPricingModelEnum;
import com.fenvetro.tosmobile.api.analyze.ProbabilityModeEnum;

public class RiskGraphModelInputBuilder {
    public ListTO positionSymbols;
    public String symbol;
    public boolean portfolio;
    public boolean includeCommission;
    public String accountCode;
    public long interestRate;
    public AnalyzeMetricFunctionEnum metricFunction;
    public ProbabilityModeEnum probabilityMode;
    public long probabilityDay;
    public long calculationDay;
    public OptionsPricingModelEnum optionsPricing;
    public long probabilityRange;
    public MultiPlotLineModeEnum lineMode;
    public int plotCount;
    public long plotStep;
    public long priceOffsetDecimal;
    public long priceRangeDecimal;
    public int riskGraphPointCount;

    /**
     * Any field never set keeps null, false or 0, and build passes that value on unchecked.
     */
    public RiskGraphModelInputBuilder() {
    }

    /**
     * Each field is read through the source's getter; the position symbols list is shared by
     * reference with the source rather than copied.
     */
    public RiskGraphModelInputBuilder(RiskGraphModelInput riskGraphModelInput) {
        positionSymbols = riskGraphModelInput.getPositionSymbols();
        symbol = riskGraphModelInput.getSymbol();
        portfolio = riskGraphModelInput.isPortfolio();
        includeCommission = riskGraphModelInput.isIncludeCommission();
        accountCode = riskGraphModelInput.getAccountCode();
        interestRate = riskGraphModelInput.getInterestRate();
        metricFunction = riskGraphModelInput.getMetricFunction();
        probabilityMode = riskGraphModelInput.getProbabilityMode();
        probabilityDay = riskGraphModelInput.getProbabilityDay();
        calculationDay = riskGraphModelInput.getCalculationDay();
        optionsPricing = riskGraphModelInput.getOptionsPricing();
        probabilityRange = riskGraphModelInput.getProbabilityRange();
        lineMode = riskGraphModelInput.getLineMode();
        plotCount = riskGraphModelInput.getPlotCount();
        plotStep = riskGraphModelInput.getPlotStep();
        priceOffsetDecimal = riskGraphModelInput.getPriceOffsetDecimal();
        priceRangeDecimal = riskGraphModelInput.getPriceRangeDecimal();
        riskGraphPointCount = riskGraphModelInput.getRiskGraphPointCount();
    }

    /**
     * Can be called any number of times; each call creates a new input from the current field
     * values, so setter calls made afterwards don't change inputs that were already built.
     */
    public RiskGraphModelInput build() {
        return new RiskGraphModelInput(positionSymbols, symbol, portfolio, includeCommission, accountCode,
            interestRate,
            metricFunction, probabilityMode, probabilityDay, calculationDay, optionsPricing, probabilityRange,
            lineMode, plotCount, plotStep, priceOffsetDecimal, priceRangeDecimal, riskGraphPointCount);
    }

    public RiskGraphModelInputBuilder setAccountCode(String accCode) {
        accountCode = accCode;
        return this;
    }

    public RiskGraphModelInputBuilder setCalculationDay(long calcDay) {
        calculationDay = calcDay;
        return this;
    }

    public RiskGraphModelInputBuilder setIncludeCommission(boolean incCommission) {
        includeCommission = incCommission;
        return this;
    }

    /**
     * The long is stored as given, and getDefaultInput passes getInterestRateDecimal here.
     */
    public RiskGraphModelInputBuilder setInterestRate(long interestRateDecimal) {
        interestRate = interestRateDecimal;
        return this;
    }

    public RiskGraphModelInputBuilder setLineMode(MultiPlotLineModeEnum lineModeEnum) {
        lineMode = lineModeEnum;
        return this;
    }

    public RiskGraphModelInputBuilder setMetricFunction(AnalyzeMetricFunctionEnum metricFunc) {
        metricFunction = metricFunc;
        return this;
    }

    public RiskGraphModelInputBuilder setOptionsPricing(OptionsPricingModelEnum optionsPricingModel) {
        optionsPricing = optionsPricingModel;
        return this;
    }

    public RiskGraphModelInputBuilder setPlotCount(int count) {
        plotCount = count;
        return this;
    }

    public RiskGraphModelInputBuilder setPlotStep(long plotStepDecimal) {
        plotStep = plotStepDecimal;
        return this;
    }

    public RiskGraphModelInputBuilder setPortfolio(boolean portfoliO) {
        portfolio = portfoliO;
        return this;
    }

    /**
     * setReadOnly is called on the caller's own list object, so that list is changed as well, and
     * a null argument throws NullPointerException on that call.
     */
    public RiskGraphModelInputBuilder setPositionSymbols(ListTO positionSymbs) {
        positionSymbols = positionSymbs;
        positionSymbols.setReadOnly();
        return this;
    }

    public RiskGraphModelInputBuilder setPriceOffsetDecimal(long priceOffset) {
        priceOffsetDecimal = priceOffset;
        return this;
    }

    public RiskGraphModelInputBuilder setPriceRangeDecimal(long priceRange) {
        priceRangeDecimal = priceRange;
        return this;
    }

    public RiskGraphModelInputBuilder setProbabilityDay(long probabilityD) {
        probabilityDay = probabilityD;
        return this;
    }

    public RiskGraphModelInputBuilder setProbabilityMode(ProbabilityModeEnum probabilityM) {
        probabilityMode = probabilityM;
        return this;
    }

    public RiskGraphModelInputBuilder setProbabilityRange(long probabilRange) {
        probabilityRange = probabilRange;
        return this;
    }

    public RiskGraphModelInputBuilder setRiskGraphPointCount(int riskGraphPointsCount) {
        riskGraphPointCount = riskGraphPointsCount;
        return this;
    }

    /**
     * On setInput, the risk graph model passes this symbol on to its slices model.
     */
    public RiskGraphModelInputBuilder setSymbol(String smb) {
        symbol = smb;
        return this;
    }
}
