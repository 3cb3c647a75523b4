/*
 * Holds the settings of one chart request: symbol, account code, time, tick or range aggregation,
 * range, studies, comparison symbols and two display flags. Setters first call checkReadOnly and,
 * for object arguments, checkIfNull, so an instance frozen by setReadOnly cannot be changed
 * through them. The list fields are reassigned from their change() result before they are mutated.
 * Instances can be cloned, compared, diffed and patched against another request field by field.
 * They are also written to and read from a custom stream whose protocol version decides which
 * fields are present.
 */
package com.fenvetro.tosmobile.api.chart;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;
import com.fenvetro.tosmobile.api.SymbolTO;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ChartRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance returned by getEmptyInstance; it is frozen in the static block
     * below.
     */
    public static final ChartRequestTO EMPTY = new ChartRequestTO();

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    /**
     * May be empty
     */
    public String accountCode;

    public String symbol;
    public ChartAggregationPeriodEnum aggregationPeriod;
    public ChartRangeEnum range;
    public boolean showCalendarEvents;
    public StudyTO study;
    public ListTO<StudyTO> studies;
    public boolean extendedHours;
    public TickAggregationTO tickAggregation;
    public RangeAggregationTO rangeAggregation;
    public ListTO<SymbolTO> comparisonSymbols;

    static {
        // Runs after EMPTY's initializer because the static block comes later in the class, so the
        // shared default is built with constructor defaults and then made read-only.
        EMPTY.setReadOnly();
    }

    /**
     * Defaults are daily aggregation, a one-year range and extended hours on. Symbol is empty, so
     * a new request reports isEmpty() as true.
     */
    public ChartRequestTO() {
        accountCode = "";
        symbol = "";
        aggregationPeriod = ChartAggregationPeriodEnum.DAY;
        range = ChartRangeEnum.YEAR1;
        study = StudyTO.EMPTY;
        studies = ListTO.emptyList();
        extendedHours = true;
        tickAggregation = TickAggregationTO.EMPTY;
        rangeAggregation = RangeAggregationTO.EMPTY;
        comparisonSymbols = ListTO.emptyList();
    }

    /**
     * Copies field references rather than contents, so this request and dest share the same list
     * and nested objects after the call.
     */
    public void copySelf(ChartRequestTO dest) {
        super.copySelf(dest);

        dest.accountCode = this.accountCode;
        dest.aggregationPeriod = this.aggregationPeriod;
        dest.comparisonSymbols = this.comparisonSymbols;
        dest.studies = this.studies;
        dest.range = this.range;
        dest.rangeAggregation = this.rangeAggregation;
        dest.showCalendarEvents = this.showCalendarEvents;
        dest.extendedHours = this.extendedHours;
        dest.study = this.study;
        dest.symbol = this.symbol;
        dest.tickAggregation = this.tickAggregation;
    }

    @Override
    public ChartRequestTO cloneInternal() {
        // Starts from constructor defaults; copySelf then overwrites every field it copies.
        ChartRequestTO res = new ChartRequestTO();
        copySelf(res);
        return res;
    }

    @Override
    public ChartRequestTO change() {
        // Narrows the superclass result to ChartRequestTO so callers can chain setters without a
        // cast.
        return (ChartRequestTO) super.change();
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    public boolean isAggregationByTicks() {
        // Tick aggregation counts as active whenever its value is nonzero; setting a period or
        // range aggregation resets it to TickAggregationTO.EMPTY.
        return getTickAggregation().getValue() != 0;
    }

    public boolean isAggregationByRange() {
        // Range aggregation counts as active whenever its value is nonzero; setting a period or
        // tick aggregation resets it to RangeAggregationTO.EMPTY.
        return getRangeAggregation().getValue() != 0;
    }

    public TickAggregationTO getTickAggregation() {
        return tickAggregation;
    }

    public RangeAggregationTO getRangeAggregation() {
        return rangeAggregation;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public String getComparisonSymbol(int index) {
        // The index goes straight to the list's get, and the display symbol of that SymbolTO is
        // returned.
        return comparisonSymbols.get(index).getDisplaySymbol();
    }

    public int getComparisonSymbolsCount() {
        return comparisonSymbols.size();
    }

    /**
     * Each setAggregation overload selects one aggregation mode and resets the other two, so only
     * one mode is set at a time. The tick and range overloads put the period back to DAY, which is
     * the constructor default.
     */
    public void setAggregation(ChartAggregationPeriodEnum period) {
        checkReadOnly();
        checkIfNull(period);
        this.aggregationPeriod = period;
        this.tickAggregation = TickAggregationTO.EMPTY;
        this.rangeAggregation = RangeAggregationTO.EMPTY;
    }

    public void setAggregation(TickAggregationTO tickAggregation) {
        checkReadOnly();
        checkIfNull(tickAggregation);
        this.tickAggregation = tickAggregation;
        this.aggregationPeriod = ChartAggregationPeriodEnum.DAY;
        this.rangeAggregation = RangeAggregationTO.EMPTY;
    }

    /**
     * Setting, for example, a range aggregation after a tick aggregation leaves tickAggregation at
     * EMPTY and aggregationPeriod at DAY.
     */
    public void setAggregation(RangeAggregationTO rangeAggregation) {
        checkReadOnly();
        checkIfNull(rangeAggregation);
        this.rangeAggregation = rangeAggregation;
        this.tickAggregation = TickAggregationTO.EMPTY;
        this.aggregationPeriod = ChartAggregationPeriodEnum.DAY;
    }

    public void setAccountCode(String accountCode) {
        checkReadOnly();
        checkIfNull(accountCode);
        this.accountCode = accountCode;
    }

    public void setRange(ChartRangeEnum range) {
        checkReadOnly();
        checkIfNull(range);
        this.range = range;
    }

    public void setSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        this.symbol = symbol;
    }

    public void setShowCalendarEvents(boolean showCalendarEvents) {
        checkReadOnly();
        this.showCalendarEvents = showCalendarEvents;
    }

    /**
     * A null previous request counts as changed, as for a first request. Otherwise only the
     * calendar-events flag is compared; all other fields are ignored here.
     */
    public boolean isCalendarRequestChanged(ChartRequestTO prev) {
        return prev == null || showCalendarEvents != prev.showCalendarEvents;
    }

    public boolean isShowCalendarEvents() {
        return showCalendarEvents;
    }

    public boolean showExtendedHours() {
        return extendedHours;
    }

    public void setShowExtendedHours(boolean showExtendedHours) {
        checkReadOnly();
        extendedHours = showExtendedHours;
    }

    public void clearComparisonSymbols() {
        checkReadOnly();
        // The list is reassigned from change() before clear() is called, so clear() acts on the
        // list this request now holds.
        comparisonSymbols = comparisonSymbols.change();
        comparisonSymbols.clear();
    }

    public void addComparisonSymbol(String symbol) {
        checkReadOnly();
        checkIfNull(symbol);
        // As in clearComparisonSymbols, the list is reassigned before the new SymbolTO is
        // appended.
        comparisonSymbols = comparisonSymbols.change();
        comparisonSymbols.add(new SymbolTO(symbol));
    }

    public ListTO<StudyTO> getStudies() {
        return studies;
    }

    public void addStudy(StudyTO studyTO) {
        checkReadOnly();
        checkIfNull(studyTO);
        // Goes through changeStudies, which repeats the read-only check and reassigns studies
        // before the add.
        changeStudies().add(studyTO);
    }

    /**
     * Returns the list this request now holds, so the caller can add to or edit the studies
     * directly.
     */
    public ListTO<StudyTO> changeStudies() {
        checkReadOnly();
        studies = studies.change();
        return studies;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness depends only on the symbol; a request with an account code or studies but no
        // symbol still counts as empty.
        return symbol.isEmpty();
    }

    @Override
    public boolean setReadOnly() {
        // Nested values are frozen only when the superclass reports true. The strings and the two
        // boolean flags are not passed to ReadOnlyUtil. The result is passed back so subclasses
        // can chain on it in the same way.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(aggregationPeriod);
            ReadOnlyUtil.setReadOnly(comparisonSymbols);
            ReadOnlyUtil.setReadOnly(studies);
            ReadOnlyUtil.setReadOnly(range);
            ReadOnlyUtil.setReadOnly(rangeAggregation);
            ReadOnlyUtil.setReadOnly(study);
            ReadOnlyUtil.setReadOnly(tickAggregation);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        // Each reference field is replaced by Util.diff of its own value and the other request's
        // value, in the same field order patchImpl uses.
        ChartRequestTO other = (ChartRequestTO) object;
        accountCode = (String) Util.diff(accountCode, other.accountCode);
        aggregationPeriod = (ChartAggregationPeriodEnum) Util.diff(aggregationPeriod, other.aggregationPeriod);
        comparisonSymbols = (ListTO<SymbolTO>) Util.diff(comparisonSymbols, other.comparisonSymbols);
        studies = (ListTO<StudyTO>) Util.diff(studies, other.studies);
        range = (ChartRangeEnum) Util.diff(range, other.range);
        rangeAggregation = (RangeAggregationTO) Util.diff(rangeAggregation, other.rangeAggregation);
        study = (StudyTO) Util.diff(study, other.study);
        symbol = (String) Util.diff(symbol, other.symbol);
        tickAggregation = (TickAggregationTO) Util.diff(tickAggregation, other.tickAggregation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        // Mirrors diffImpl: each reference field becomes Util.patch of its current value and the
        // other request's value.
        ChartRequestTO other = (ChartRequestTO) object;
        accountCode = (String) Util.patch(accountCode, other.accountCode);
        aggregationPeriod = (ChartAggregationPeriodEnum) Util.patch(aggregationPeriod, other.aggregationPeriod);
        comparisonSymbols = (ListTO<SymbolTO>) Util.patch(comparisonSymbols, other.comparisonSymbols);
        studies = (ListTO<StudyTO>) Util.patch(studies, other.studies);
        range = (ChartRangeEnum) Util.patch(range, other.range);
        rangeAggregation = (RangeAggregationTO) Util.patch(rangeAggregation, other.rangeAggregation);
        study = (StudyTO) Util.patch(study, other.study);
        symbol = (String) Util.patch(symbol, other.symbol);
        tickAggregation = (TickAggregationTO) Util.patch(tickAggregation, other.tickAggregation);
    }

    /**
     * Lets a subclass refuse equality with a plain ChartRequestTO. equals calls it on the other
     * object so the comparison stays symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ChartRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ChartRequestTO))
            return false;
        ChartRequestTO other = (ChartRequestTO) o;
        // Asked of the other object, so a subclass that narrows canEqual cannot be equal to this
        // base instance and break symmetry.
        if (!other.canEqual(this))
            return false;
        // Superclass state must match before any field of this class is compared.
        if (!super.equals(o))
            return false;
        if (accountCode == null ? other.accountCode != null : !accountCode.equals(other.accountCode))
            return false;
        if (aggregationPeriod == null ? other.aggregationPeriod != null : !aggregationPeriod.equals(other.aggregationPeriod))
            return false;
        if (comparisonSymbols == null ? other.comparisonSymbols != null : !comparisonSymbols.equals(other.comparisonSymbols))
            return false;
        if (studies == null ? other.studies != null : !studies.equals(other.studies))
            return false;
        if (range == null ? other.range != null : !range.equals(other.range))
            return false;
        if (rangeAggregation == null ? other.rangeAggregation != null : !rangeAggregation.equals(other.rangeAggregation))
            return false;
        if (showCalendarEvents != other.showCalendarEvents)
            return false;
        if (extendedHours != other.extendedHours)
            return false;
        if (study == null ? other.study != null : !study.equals(other.study))
            return false;
        if (symbol == null ? other.symbol != null : !symbol.equals(other.symbol))
            return false;
        if (tickAggregation == null ? other.tickAggregation != null : !tickAggregation.equals(other.tickAggregation))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash, then folds in each field as result * 31 + fieldHash,
        // with 0 for null and 1 or 0 for booleans. For example, a running result of 2 and an
        // account code hash of 5 gives 67. It uses the same fields as equals, so equal requests
        // hash the same.
        int result = super.hashCode();
        result = result * 31 + (accountCode == null ? 0 : accountCode.hashCode());
        result = result * 31 + (aggregationPeriod == null ? 0 : aggregationPeriod.hashCode());
        result = result * 31 + (comparisonSymbols == null ? 0 : comparisonSymbols.hashCode());
        result = result * 31 + (studies == null ? 0 : studies.hashCode());
        result = result * 31 + (range == null ? 0 : range.hashCode());
        result = result * 31 + (rangeAggregation == null ? 0 : rangeAggregation.hashCode());
        result = result * 31 + (showCalendarEvents ? 1 : 0);
        result = result * 31 + (extendedHours ? 1 : 0);
        result = result * 31 + (study == null ? 0 : study.hashCode());
        result = result * 31 + (symbol == null ? 0 : symbol.hashCode());
        result = result * 31 + (tickAggregation == null ? 0 : tickAggregation.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Labels differ from field names in places: studies is printed as multiStudies and
        // aggregationPeriod as aggregation_period.
        return "ChartRequestTO(super=" + super.toString() + ", accountCode=" + accountCode + ", symbol=" + symbol
                + ", aggregation_period=" + aggregationPeriod + ", range=" + range + ", study=" + study
                + ", multiStudies=" + studies + ", showExtendedHours=" + extendedHours
                + ", tickAggregation=" + tickAggregation + ", rangeAggregation=" + rangeAggregation
                + ", comparisonSymbols=" + comparisonSymbols + ", showCalendarEvents=" + showCalendarEvents + ")";
    }

    // ===================== startgen : Serialize ======================

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Versions below 2 are rejected. A field is written only when the stream version is at
        // least the version that added it. For example, a version 30 stream gets studies, range,
        // extendedHours and tickAggregation, but not accountCode (62), comparisonSymbols (31),
        // rangeAggregation (49) or showCalendarEvents (46).
        int version = out.getProtocolVersion();
        if (version < 2)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Superclass data comes first, and readSelf reads it first too. The field order and
        // version thresholds below must match readSelf exactly, or every later read is misaligned.
        super.writeSelf(out);
        if (version >= 62)
            out.writeString(accountCode);
        out.writeCustomSerializable(aggregationPeriod);
        if (version >= 31)
            out.writeCustomSerializable(comparisonSymbols);
        if (version >= 19)
            out.writeCustomSerializable(studies);
        if (version >= 4)
            out.writeCustomSerializable(range);
        if (version >= 49)
            out.writeCustomSerializable(rangeAggregation);
        if (version >= 46)
            out.writeBoolean(showCalendarEvents);
        if (version >= 30)
            out.writeBoolean(extendedHours);
        // The study and the symbol are written for every accepted version, with no threshold.
        out.writeCustomSerializable(study);
        out.writeString(symbol);
        if (version >= 30)
            out.writeCustomSerializable(tickAggregation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readSelf(CustomInputStream in) throws IOException {
        // Uses the same order and thresholds as writeSelf. A field absent from an older stream
        // keeps its current value; on a freshly constructed request that is the constructor
        // default. For example, a version 18 stream leaves studies as the empty list and
        // accountCode as "".
        int version = in.getProtocolVersion();
        if (version < 2)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        if (version >= 62)
            accountCode = in.readString();
        // The aggregation period has no version threshold, so it is read from every accepted
        // stream.
        aggregationPeriod = (ChartAggregationPeriodEnum) in.readCustomSerializable();
        if (version >= 31)
            comparisonSymbols = (ListTO<SymbolTO>) in.readCustomSerializable();
        if (version >= 19)
            studies = (ListTO<StudyTO>) in.readCustomSerializable();
        if (version >= 4)
            range = (ChartRangeEnum) in.readCustomSerializable();
        if (version >= 49)
            rangeAggregation = (RangeAggregationTO) in.readCustomSerializable();
        if (version >= 46)
            showCalendarEvents = in.readBoolean();
        if (version >= 30)
            extendedHours = in.readBoolean();
        // The study and the symbol come last before tickAggregation, matching the write order.
        study = (StudyTO) in.readCustomSerializable();
        symbol = in.readString();
        if (version >= 30)
            tickAggregation = (TickAggregationTO) in.readCustomSerializable();
    }

    // ===================== endgen : Serialize ========================
}
