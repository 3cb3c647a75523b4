/*
 * Carries one instrument's market snapshot: the instrument and quote symbol, a map of decimal
 * values keyed by TOSDecimalFieldEnum, a tick chart, calendar events, and the delayed and options
 * flags. Besides serialization, copying and equality, it supports diffing and patching: diffImpl
 * and patchImpl combine this object with another of the same type, field by field, through
 * Util.diff and Util.patch. Several fields joined the wire format at later protocol versions, so
 * readSelf and writeSelf skip them for older versions and must branch on the same thresholds.
 * Nested objects start as their own EMPTY defaults and are made read-only along with this object.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * InstrumentData transfer object.
 */
public class InstrumentDataTO extends DiffableObject {

    /**
     * Shared default, also returned by getEmptyInstance, so the static block freezes it.
     */
    public static final InstrumentDataTO EMPTY = new InstrumentDataTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Nested objects default to their types' shared EMPTY instances rather than null. The change
     * methods below replace such a default with the result of its change() before callers edit it.
     */
    public CalendarEvents calendarEvents = CalendarEvents.EMPTY;

    /**
     * Absent from the stream for protocol versions below 26; in that case readSelf leaves it as it
     * was.
     */
    public boolean delayed;

    public boolean hasOptions;

    public InstrumentTO instrument = InstrumentTO.EMPTY;

    public QuoteSymbolTO symbol = QuoteSymbolTO.EMPTY;

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> values = EnumToDecimalMapTO.emptyEnumToDecimalMap();

    public TickListTO tickChart = TickListTO.EMPTY;

    /** Checks whether given object can be equal to this one. */
    public boolean canEqual(Object obj) {
        return obj instanceof InstrumentDataTO;
    }

    /** Performs shallow copy of this object's fields into the given object. */
    public void copySelf(InstrumentDataTO to) {
        // Shallow: the copy refers to the same nested instances as this object, and no nested
        // object is duplicated.
        super.copySelf(to);
        to.calendarEvents = calendarEvents;
        to.delayed = delayed;
        to.hasOptions = hasOptions;
        to.instrument = instrument;
        to.symbol = symbol;
        to.tickChart = tickChart;
        to.values = values;
    }

    @java.lang.Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        // Versions below 19 are refused outright. Above that, calendarEvents needs 42, delayed
        // needs 26 and tickChart needs 23. For example, version 30 reads delayed, hasOptions,
        // instrument, symbol, tickChart and values, while calendarEvents keeps its current value.
        if (v < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        if (v >= 42)
            this.calendarEvents = (CalendarEvents) in.readCustomSerializable();
        if (v >= 26)
            this.delayed = in.readBoolean();
        this.hasOptions = in.readBoolean();
        // The casts assume the stream holds objects of these types in this order; a mismatch
        // surfaces as a ClassCastException.
        this.instrument = (InstrumentTO) in.readCustomSerializable();
        this.symbol = (QuoteSymbolTO) in.readCustomSerializable();
        if (v >= 23)
            this.tickChart = (TickListTO) in.readCustomSerializable();
        this.values = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
    }

    @java.lang.Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        // These thresholds must equal those in readSelf; otherwise a reader of the same version
        // would take one field's bytes for the next field's.
        if (v >= 42)
            out.writeCustomSerializable(this.calendarEvents);
        if (v >= 26)
            out.writeBoolean(this.delayed);
        out.writeBoolean(this.hasOptions);
        out.writeCustomSerializable(this.instrument);
        out.writeCustomSerializable(this.symbol);
        if (v >= 23)
            out.writeCustomSerializable(this.tickChart);
        out.writeCustomSerializable(this.values);
    }
    /**
     * Returns mutable instance of calendarEvents to be changed.
     */
    public CalendarEvents changeCalendarEvents() {
        // The field is reassigned to the object change() returns, so later getter calls see the
        // instance the caller edits. The read-only check comes first, so if it throws, the field
        // is not reassigned.
        checkReadOnly(); return calendarEvents = calendarEvents.change();
    }
    /**
     * Returns mutable instance of instrument to be changed.
     */
    public InstrumentTO changeInstrument() {
        checkReadOnly(); return instrument = instrument.change();
    }
    /**
     * Returns mutable instance of tickChart to be changed.
     */
    public TickListTO changeTickChart() {
        checkReadOnly(); return tickChart = tickChart.change();
    }
    /**
     * Returns mutable instance of values to be changed.
     */
    public EnumToDecimalMapTO<TOSDecimalFieldEnum> changeValues() {
        checkReadOnly(); return values = values.change();
    }
    /**
     * Returns a changeable instance of this object.
     * Note that this method returns object of the same type.
     */
    @java.lang.Override
    public InstrumentDataTO change() {
        return (InstrumentDataTO) super.change();
    }
    /**
     * Writes change to this object.
     */
    @java.lang.Override
    public void diffImpl(DiffableObject change) {
        // Only the five object-typed fields go through Util.diff; this method does not handle
        // delayed or hasOptions.
        super.diffImpl(change);
        InstrumentDataTO ch = (InstrumentDataTO) change;
        this.calendarEvents = (CalendarEvents) Util.diff(this.calendarEvents, ch.calendarEvents);
        this.instrument = (InstrumentTO) Util.diff(this.instrument, ch.instrument);
        this.symbol = (QuoteSymbolTO) Util.diff(this.symbol, ch.symbol);
        this.tickChart = (TickListTO) Util.diff(this.tickChart, ch.tickChart);
        this.values = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.diff(this.values, ch.values);
    }
    /**
     * Returns empty change object.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        // Returns the shared EMPTY rather than a new instance, so every caller gets the same
        // object.
        return EMPTY;
    }
    /**
     * Returns a new copy of this transfer object.
     */
    @java.lang.Override
    public InstrumentDataTO cloneInternal() {
        InstrumentDataTO _clone = new InstrumentDataTO();
        copySelf(_clone);
        return _clone;
    }
    @java.lang.Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof InstrumentDataTO))
            return false;
        InstrumentDataTO oth = (InstrumentDataTO) obj;
        // Delegating to the other side's canEqual keeps the comparison symmetric if a subclass
        // restricts it.
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (!java.util.Objects.equals(this.calendarEvents, oth.calendarEvents))
            return false;
        if (this.delayed != oth.delayed)
            return false;
        if (this.hasOptions != oth.hasOptions)
            return false;
        if (!java.util.Objects.equals(this.instrument, oth.instrument))
            return false;
        if (!java.util.Objects.equals(this.symbol, oth.symbol))
            return false;
        if (!java.util.Objects.equals(this.tickChart, oth.tickChart))
            return false;
        if (!java.util.Objects.equals(this.values, oth.values))
            return false;
        return true;
    }

    public CalendarEvents getCalendarEvents() {
        return this.calendarEvents;
    }

    public InstrumentTO getInstrument() {
        return this.instrument;
    }

    public QuoteSymbolTO getSymbol() {
        return this.symbol;
    }

    public TickListTO getTickChart() {
        return this.tickChart;
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getValues() {
        return this.values;
    }

    @java.lang.Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = result * prime + ((this.calendarEvents == null) ? 0 : this.calendarEvents.hashCode());
        // Booleans add 1 or 0. For example, flipping only delayed from false to true raises the
        // result by 31^5 = 28629151 before int wrapping, since five more fields follow it.
        result = result * prime + (this.delayed ? 1 : 0);
        result = result * prime + (this.hasOptions ? 1 : 0);
        result = result * prime + ((this.instrument == null) ? 0 : this.instrument.hashCode());
        result = result * prime + ((this.symbol == null) ? 0 : this.symbol.hashCode());
        result = result * prime + ((this.tickChart == null) ? 0 : this.tickChart.hashCode());
        result = result * prime + ((this.values == null) ? 0 : this.values.hashCode());
        return result;
    }

    public boolean isDelayed() {
        return this.delayed;
    }

    /**
     * Patches this object with the given change.
     */
    @java.lang.Override
    public void patchImpl(DiffableObject other) {
        // Patches the same five object fields that diffImpl handles, in the same order, replacing
        // each with what Util.patch returns.
        super.patchImpl(other);
        InstrumentDataTO oth = (InstrumentDataTO) other;
        this.calendarEvents = (CalendarEvents) Util.patch(this.calendarEvents, oth.calendarEvents);
        this.instrument = (InstrumentTO) Util.patch(this.instrument, oth.instrument);
        this.symbol = (QuoteSymbolTO) Util.patch(this.symbol, oth.symbol);
        this.tickChart = (TickListTO) Util.patch(this.tickChart, oth.tickChart);
        this.values = (EnumToDecimalMapTO<TOSDecimalFieldEnum>) Util.patch(this.values, oth.values);
    }

    /**
     * Both guards run before the assignment, so if either throws, the field keeps its old value.
     */
    public void setCalendarEvents(CalendarEvents newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.calendarEvents = newValue;
    }

    public void setDelayed(boolean newValue) {
        checkReadOnly();
        this.delayed = newValue;
    }

    public void setInstrument(InstrumentTO newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.instrument = newValue;
    }

    /**
     * Sets all read-only internal property holders.
     */
    @java.lang.Override
    public boolean setReadOnly() {
        // Nested holders are frozen only when super.setReadOnly returns true. When it returns
        // false, nothing nested is touched and false is passed on.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.calendarEvents);
            ReadOnlyUtil.setReadOnly(this.instrument);
            ReadOnlyUtil.setReadOnly(this.symbol);
            ReadOnlyUtil.setReadOnly(this.tickChart);
            ReadOnlyUtil.setReadOnly(this.values);
            return true;
        }
        return false;
    }

    public void setSymbol(QuoteSymbolTO newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.symbol = newValue;
    }

    public void setTickChart(TickListTO newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.tickChart = newValue;
    }

    public void setValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.values = newValue;
    }

    @java.lang.Override
    public String toString() {
        return "InstrumentDataTO(super=" + super.toString() + ", instrument=" + this.instrument + ", symbol=" + this.symbol
                + ", values=" + this.values + ", tickChart=" + this.tickChart + ", hasOptions=" + this.hasOptions
                + ", delayed=" + this.delayed + ", calendarEvents=" + this.calendarEvents + ")";
    }
}
