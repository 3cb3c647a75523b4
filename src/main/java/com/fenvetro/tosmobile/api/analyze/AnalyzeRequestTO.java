/*
 * Holds the parameters of an analysis request: position symbols, account, pricing model,
 * probability and plot settings, price slices and a set of decimal fields. It is a mutable value
 * object that can be frozen, cloned, diffed, patched and written to or read from a stream. Every
 * setter, and changePositions, calls checkReadOnly before assigning, and setReadOnly passes the
 * read-only mark on to the nested set, list and enum fields. cloneInternal fills a new instance
 * through copySelf. readSelf and writeSelf handle the fields in one fixed alphabetical order that
 * both sides must keep, and they gate the work on the stream's protocol version.
 */
package com.fenvetro.tosmobile.api.analyze;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class AnalyzeRequestTO extends ChangeRequestExtended {


    /**
     * Shared empty instance returned by getEmptyInstance and used as the default request inside
     * AnalyzeResponseTO. The static block below runs once, when the class is initialised, and
     * marks it read-only before other code can reach it through the class.
     */
    public static final AnalyzeRequestTO EMPTY = new AnalyzeRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Reference fields start at shared empty values or fixed enum constants rather than null, and
     * each setter passes a new value through checkIfNull. Equals and hashCode still handle null
     * branch by branch.
     */
    public ListTO<AccountSymbolTO> positionSymbols = ListTO.emptyList();
    public String symbol = "";

    public boolean portfolio;
    public boolean includeCommission;
    public String accountCode = "";

    /**
     * These long settings are stored exactly as given: no scaling or range check happens in this
     * class. They are streamed with writeCompactLong, while the two int counts below use
     * writeCompactInt.
     */
    public long interestRateDecimal;
    public AnalyzeMetricFunctionEnum metricFunction = AnalyzeMetricFunctionEnum.PL_OPEN;
    public ProbabilityModeEnum probabilityMode = ProbabilityModeEnum.ITM;
    public long probabilityDay;
    public long calculationDay;
    public OptionsPricingModelEnum optionsPricing = OptionsPricingModelEnum.BJERKSUND_STENSLAND;
    public long probabilityRange;
    public MultiPlotLineModeEnum lineMode = MultiPlotLineModeEnum.SINGLE;
    public int plotCount;
    public long plotStep;
    public long priceOffsetDecimal;
    public long priceRangeDecimal;
    public int riskGraphPointCount;
    /**
     * Defaults to the shared empty list, like positionSymbols; setPriceSlices replaces it
     * wholesale.
     */
    public ListTO<PriceSliceParamTO> priceSlices = ListTO.emptyList();
    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

    /**
     * Stores the result of positionSymbols.change() back into the field and returns it, so the
     * caller edits the object the request now holds. Edit the returned list rather than one
     * fetched earlier from getPositionSymbols, because the field may now point to a different
     * object. checkReadOnly runs first, so a frozen request never reaches the swap.
     */
    public ListTO<AccountSymbolTO> changePositions() {
        checkReadOnly();
        positionSymbols = positionSymbols.change();
        return positionSymbols;
    }

    @Override
    public AnalyzeRequestTO cloneInternal() {
        AnalyzeRequestTO c = new AnalyzeRequestTO();
        copySelf(c);
        return c;
    }

    @Override
    public AnalyzeRequestTO change() {
        // Only narrows the return type of the inherited change(); the cast relies on the
        // superclass returning an instance of this class.
        return (AnalyzeRequestTO) super.change();
    }

    /**
     * Called as other.canEqual(this) from equals. A subclass that overrides it to accept only its
     * own type will then refuse equality with a plain AnalyzeRequestTO in both directions, which
     * keeps equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof AnalyzeRequestTO;
    }

    /**
     * Assigns all twenty fields after the superclass state. The lists, the enum set and the enums
     * are copied by reference, so the copy and the source share those objects until one side
     * replaces a field, for instance through changePositions.
     */
    public void copySelf(AnalyzeRequestTO copy) {
        super.copySelf(copy);
        copy.accountCode = accountCode;
        copy.calculationDay = calculationDay;
        copy.fields = fields;
        copy.includeCommission = includeCommission;
        copy.interestRateDecimal = interestRateDecimal;
        copy.lineMode = lineMode;
        copy.metricFunction = metricFunction;
        copy.optionsPricing = optionsPricing;
        copy.plotCount = plotCount;
        copy.plotStep = plotStep;
        copy.portfolio = portfolio;
        copy.positionSymbols = positionSymbols;
        copy.priceOffsetDecimal = priceOffsetDecimal;
        copy.priceRangeDecimal = priceRangeDecimal;
        copy.priceSlices = priceSlices;
        copy.probabilityDay = probabilityDay;
        copy.probabilityMode = probabilityMode;
        copy.probabilityRange = probabilityRange;
        copy.riskGraphPointCount = riskGraphPointCount;
        copy.symbol = symbol;
    }

    @Override
    public void diffImpl(DiffableObject diffed) {
        super.diffImpl(diffed);
        AnalyzeRequestTO d = (AnalyzeRequestTO) diffed;
        accountCode = (String) Util.diff(accountCode, d.accountCode);
        calculationDay = Util.diff(calculationDay, d.calculationDay);
        fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(fields, d.fields);
        interestRateDecimal = Util.diff(interestRateDecimal, d.interestRateDecimal);
        lineMode = (MultiPlotLineModeEnum) Util.diff(lineMode, d.lineMode);
        metricFunction = (AnalyzeMetricFunctionEnum) Util.diff(metricFunction, d.metricFunction);
        optionsPricing = (OptionsPricingModelEnum) Util.diff(optionsPricing, d.optionsPricing);
        plotCount = Util.diff(plotCount, d.plotCount);
        plotStep = Util.diff(plotStep, d.plotStep);
        positionSymbols = (ListTO<AccountSymbolTO>) Util.diff(positionSymbols, d.positionSymbols);
        priceOffsetDecimal = Util.diff(priceOffsetDecimal, d.priceOffsetDecimal);
        priceRangeDecimal = Util.diff(priceRangeDecimal, d.priceRangeDecimal);
        priceSlices = (ListTO<PriceSliceParamTO>) Util.diff(priceSlices, d.priceSlices);
        probabilityDay = Util.diff(probabilityDay, d.probabilityDay);
        probabilityMode = (ProbabilityModeEnum) Util.diff(probabilityMode, d.probabilityMode);
        probabilityRange = Util.diff(probabilityRange, d.probabilityRange);
        riskGraphPointCount = Util.diff(riskGraphPointCount, d.riskGraphPointCount);
        symbol = (String) Util.diff(symbol, d.symbol);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AnalyzeRequestTO)) {
            return false;
        }
        AnalyzeRequestTO other = (AnalyzeRequestTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Strings, the set, the lists and the enums are compared by equals after a null test: two
        // nulls count as equal, and a null never equals a non-null value.
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode)) {
            return false;
        }
        // Primitive fields must match exactly. Two requests that differ only in the high 32 bits
        // of a long are unequal, even though hashCode gives them the same hash.
        if (calculationDay != other.calculationDay) {
            return false;
        }
        if (fields == null ? other.fields != null : !fields.equals(other.fields)) {
            return false;
        }
        if (includeCommission != other.includeCommission) {
            return false;
        }
        if (interestRateDecimal != other.interestRateDecimal) {
            return false;
        }
        if (lineMode == null ? other.lineMode != null : !lineMode.equals(other.lineMode)) {
            return false;
        }
        if (metricFunction == null ? other.metricFunction != null : !metricFunction.equals(other.metricFunction)) {
            return false;
        }
        if (optionsPricing == null ? other.optionsPricing != null : !optionsPricing.equals(other.optionsPricing)) {
            return false;
        }
        if (plotCount != other.plotCount) {
            return false;
        }
        if (plotStep != other.plotStep) {
            return false;
        }
        if (portfolio != other.portfolio) {
            return false;
        }
        if (positionSymbols == null ? other.positionSymbols != null : !positionSymbols.equals(other.positionSymbols)) {
            return false;
        }
        if (priceOffsetDecimal != other.priceOffsetDecimal) {
            return false;
        }
        if (priceRangeDecimal != other.priceRangeDecimal) {
            return false;
        }
        if (priceSlices == null ? other.priceSlices != null : !priceSlices.equals(other.priceSlices)) {
            return false;
        }
        if (probabilityDay != other.probabilityDay) {
            return false;
        }
        if (probabilityMode == null ? other.probabilityMode != null : !probabilityMode.equals(other.probabilityMode)) {
            return false;
        }
        if (probabilityRange != other.probabilityRange) {
            return false;
        }
        if (riskGraphPointCount != other.riskGraphPointCount) {
            return false;
        }
        if (symbol == null ? other.symbol != null : !symbol.equals(other.symbol)) {
            return false;
        }
        return true;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public long getCalculationDay() {
        return calculationDay;
    }

    /**
     * Every call yields the same EMPTY object, which the static block marked read-only.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return fields;
    }

    public long getInterestRateDecimal() {
        return interestRateDecimal;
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

    /**
     * Returns the field itself, not a copy; on a writable request, use changePositions to get the
     * list to edit.
     */
    public ListTO<AccountSymbolTO> getPositionSymbols() {
        return positionSymbols;
    }

    public long getPriceOffsetDecimal() {
        return priceOffsetDecimal;
    }

    public long getPriceRangeDecimal() {
        return priceRangeDecimal;
    }

    public ListTO<PriceSliceParamTO> getPriceSlices() {
        return priceSlices;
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

    @Override
    public int hashCode() {
        // Folds the superclass hash and the same twenty fields that equals uses, multiplying by 31
        // at each step, so equal requests hash alike. Each long is narrowed with (int), which
        // keeps only its low 32 bits: a calculationDay of 4294967301 (2^32 + 5) contributes 5,
        // exactly as a calculationDay of 5 does. Booleans add 1 or 0, and null references add 0.
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (int) calculationDay;
        result = result * 31 + (fields == null ? 0 : fields.hashCode());
        result = result * 31 + (includeCommission ? 1 : 0);
        result = result * 31 + (int) interestRateDecimal;
        result = result * 31 + (lineMode == null ? 0 : lineMode.hashCode());
        result = result * 31 + (metricFunction == null ? 0 : metricFunction.hashCode());
        result = result * 31 + (optionsPricing == null ? 0 : optionsPricing.hashCode());
        result = result * 31 + plotCount;
        result = result * 31 + (int) plotStep;
        result = result * 31 + (portfolio ? 1 : 0);
        result = result * 31 + (positionSymbols == null ? 0 : positionSymbols.hashCode());
        result = result * 31 + (int) priceOffsetDecimal;
        result = result * 31 + (int) priceRangeDecimal;
        result = result * 31 + (priceSlices == null ? 0 : priceSlices.hashCode());
        result = result * 31 + (int) probabilityDay;
        result = result * 31 + (probabilityMode == null ? 0 : probabilityMode.hashCode());
        result = result * 31 + (int) probabilityRange;
        result = result * 31 + riskGraphPointCount;
        result = result * 31 + (symbol == null ? 0 : symbol.hashCode());
        return result;
    }

    public boolean isIncludeCommission() {
        return includeCommission;
    }

    public boolean isPortfolio() {
        return portfolio;
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        AnalyzeRequestTO p = (AnalyzeRequestTO) object;
        accountCode = (String) Util.patch(accountCode, p.accountCode);
        calculationDay = Util.patch(calculationDay, p.calculationDay);
        fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(fields, p.fields);
        interestRateDecimal = Util.patch(interestRateDecimal, p.interestRateDecimal);
        lineMode = (MultiPlotLineModeEnum) Util.patch(lineMode, p.lineMode);
        metricFunction = (AnalyzeMetricFunctionEnum) Util.patch(metricFunction, p.metricFunction);
        optionsPricing = (OptionsPricingModelEnum) Util.patch(optionsPricing, p.optionsPricing);
        plotCount = Util.patch(plotCount, p.plotCount);
        plotStep = Util.patch(plotStep, p.plotStep);
        positionSymbols = (ListTO<AccountSymbolTO>) Util.patch(positionSymbols, p.positionSymbols);
        priceOffsetDecimal = Util.patch(priceOffsetDecimal, p.priceOffsetDecimal);
        priceRangeDecimal = Util.patch(priceRangeDecimal, p.priceRangeDecimal);
        priceSlices = (ListTO<PriceSliceParamTO>) Util.patch(priceSlices, p.priceSlices);
        probabilityDay = Util.patch(probabilityDay, p.probabilityDay);
        probabilityMode = (ProbabilityModeEnum) Util.patch(probabilityMode, p.probabilityMode);
        probabilityRange = Util.patch(probabilityRange, p.probabilityRange);
        riskGraphPointCount = Util.patch(riskGraphPointCount, p.riskGraphPointCount);
        symbol = (String) Util.patch(symbol, p.symbol);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        accountCode = in.readString();
        calculationDay = in.readCompactLong();
        // fields are only transferred since protocol version 51
        if (protocolVersion >= 51) {
            fields = (EnumSetTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        }
        includeCommission = in.readBoolean();
        interestRateDecimal = in.readCompactLong();
        // Enums and lists come back through readCustomSerializable and are cast to the declared
        // type, so a stream read out of step with writeSelf can fail here with ClassCastException.
        lineMode = (MultiPlotLineModeEnum) in.readCustomSerializable();
        metricFunction = (AnalyzeMetricFunctionEnum) in.readCustomSerializable();
        optionsPricing = (OptionsPricingModelEnum) in.readCustomSerializable();
        plotCount = in.readCompactInt();
        plotStep = in.readCompactLong();
        portfolio = in.readBoolean();
        positionSymbols = (ListTO<AccountSymbolTO>) in.readCustomSerializable();
        priceOffsetDecimal = in.readCompactLong();
        priceRangeDecimal = in.readCompactLong();
        priceSlices = (ListTO<PriceSliceParamTO>) in.readCustomSerializable();
        probabilityDay = in.readCompactLong();
        probabilityMode = (ProbabilityModeEnum) in.readCustomSerializable();
        probabilityRange = in.readCompactLong();
        riskGraphPointCount = in.readCompactInt();
        symbol = in.readString();
    }

    /**
     * Setter pattern used throughout: checkReadOnly comes first, then reference arguments go
     * through checkIfNull before assignment. Primitive setters skip the null check.
     */
    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setCalculationDay(long calculationDay) {
        checkReadOnly();
        this.calculationDay = calculationDay;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> fields) {
        checkReadOnly();
        checkIfNull(fields);
        this.fields = fields;
    }

    public void setIncludeCommission(boolean includeCommission) {
        checkReadOnly();
        this.includeCommission = includeCommission;
    }

    /**
     * Stores its argument in interestRateDecimal unchanged; the matching getter is
     * getInterestRateDecimal.
     */
    public void setInterestRate(long interestRateDecimal) {
        checkReadOnly();
        this.interestRateDecimal = interestRateDecimal;
    }

    public void setLineMode(MultiPlotLineModeEnum lineMode) {
        checkReadOnly();
        checkIfNull(lineMode);
        this.lineMode = lineMode;
    }

    public void setMetricFunction(AnalyzeMetricFunctionEnum metricFunction) {
        checkReadOnly();
        checkIfNull(metricFunction);
        this.metricFunction = metricFunction;
    }

    public void setOptionsPricing(OptionsPricingModelEnum optionsPricing) {
        checkReadOnly();
        checkIfNull(optionsPricing);
        this.optionsPricing = optionsPricing;
    }

    public void setPlotCount(int plotCount) {
        checkReadOnly();
        this.plotCount = plotCount;
    }

    public void setPlotStep(long plotStep) {
        checkReadOnly();
        this.plotStep = plotStep;
    }

    public void setPortfolio(boolean portfolio) {
        checkReadOnly();
        this.portfolio = portfolio;
    }

    public void setPositionSymbols(ListTO<AccountSymbolTO> positionSymbols) {
        checkReadOnly();
        checkIfNull(positionSymbols);
        this.positionSymbols = positionSymbols;
    }

    public void setPriceOffsetDecimal(long priceOffsetDecimal) {
        checkReadOnly();
        this.priceOffsetDecimal = priceOffsetDecimal;
    }

    public void setPriceRangeDecimal(long priceRangeDecimal) {
        checkReadOnly();
        this.priceRangeDecimal = priceRangeDecimal;
    }

    public void setPriceSlices(ListTO<PriceSliceParamTO> priceSlices) {
        checkReadOnly();
        checkIfNull(priceSlices);
        this.priceSlices = priceSlices;
    }

    public void setProbabilityDay(long probabilityDay) {
        checkReadOnly();
        this.probabilityDay = probabilityDay;
    }

    public void setProbabilityMode(ProbabilityModeEnum probabilityMode) {
        checkReadOnly();
        checkIfNull(probabilityMode);
        this.probabilityMode = probabilityMode;
    }

    public void setProbabilityRange(long probabilityRange) {
        checkReadOnly();
        this.probabilityRange = probabilityRange;
    }

    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(fields);
            ReadOnlyUtil.setReadOnly(lineMode);
            ReadOnlyUtil.setReadOnly(metricFunction);
            ReadOnlyUtil.setReadOnly(optionsPricing);
            ReadOnlyUtil.setReadOnly(positionSymbols);
            ReadOnlyUtil.setReadOnly(priceSlices);
            ReadOnlyUtil.setReadOnly(probabilityMode);
            return true;
        }
        return false;
    }

    public void setRiskGraphPointCount(int riskGraphPointCount) {
        checkReadOnly();
        this.riskGraphPointCount = riskGraphPointCount;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "AnalyzeRequestTO(super=" + super.toString() + ", positionSymbols=" + positionSymbols
                + ", symbol=" + symbol + ", portfolio=" + portfolio + ", includeCommission=" + includeCommission
                + ", accountCode=" + accountCode + ", interestRate=" + interestRateDecimal
                + ", metricFunction=" + metricFunction + ", probabilityMode=" + probabilityMode
                + ", probabilityDay=" + probabilityDay + ", calculationDay=" + calculationDay
                + ", optionsPricing=" + optionsPricing + ", probabilityRange=" + probabilityRange
                + ", lineMode=" + lineMode + ", plotCount=" + plotCount + ", plotStep=" + plotStep
                + ", priceOffsetDecimal=" + priceOffsetDecimal + ", priceRangeDecimal=" + priceRangeDecimal
                + ", riskGraphPointCount=" + riskGraphPointCount + ", priceSlices=" + priceSlices
                + ", fields=" + fields + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(accountCode);
        out.writeCompactLong(calculationDay);
        // fields are only transferred since protocol version 51
        if (protocolVersion >= 51) {
            out.writeCustomSerializable(fields);
        }
        out.writeBoolean(includeCommission);
        out.writeCompactLong(interestRateDecimal);
        out.writeCustomSerializable(lineMode);
        out.writeCustomSerializable(metricFunction);
        out.writeCustomSerializable(optionsPricing);
        out.writeCompactInt(plotCount);
        out.writeCompactLong(plotStep);
        out.writeBoolean(portfolio);
        out.writeCustomSerializable(positionSymbols);
        out.writeCompactLong(priceOffsetDecimal);
        out.writeCompactLong(priceRangeDecimal);
        out.writeCustomSerializable(priceSlices);
        out.writeCompactLong(probabilityDay);
        out.writeCustomSerializable(probabilityMode);
        out.writeCompactLong(probabilityRange);
        out.writeCompactInt(riskGraphPointCount);
        out.writeString(symbol);
    }
}
