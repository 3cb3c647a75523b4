/*
 * Describes a request for instrument details: a symbol, an account code, the set of decimal fields
 * wanted, a list of spread legs, a chart flag and a spark tick count. It serializes through
 * readSelf and writeSelf with version-gated fields. It supports the same copy, equality, diff and
 * patch operations as the other transfer objects, with a frozen EMPTY instance as the shared
 * default. diffImpl and patchImpl cover only the symbol, the field set and the spread list.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class InstrumentDetailsRequestTO extends ChangeRequestExtended {

    /**
     * Shared default, returned by getEmptyInstance and marked read-only in the static block.
     */
    public static final InstrumentDetailsRequestTO EMPTY = new InstrumentDetailsRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Strings start empty and the two collections start as the library's empty instances, so a
     * newly built request has no null fields.
     */
    public String accountCode = "";

    public String symbol = "";

    public EnumSetTO<TOSDecimalFieldEnum> fields = EnumSetTO.emptyEnumSet();

    public ListTO<OrderLegRequestTO> spread = ListTO.emptyList();

    public boolean includeChart;

    /**
     * Sent only for protocol 23 and later; older streams leave it at its current value, which is
     * zero on a new instance.
     */
    public int sparkTicksNumber;

    /** Checks whether given object can be equal to this one. */
    public boolean canEqual(Object obj) {
        return obj instanceof InstrumentDetailsRequestTO;
    }

    /** Performs shallow copy of this object's fields into the given object. */
    public void copySelf(InstrumentDetailsRequestTO to) {
        // Shallow copy: fields and spread are shared with the source rather than duplicated.
        super.copySelf(to);
        to.accountCode = accountCode;
        to.fields = fields;
        to.includeChart = includeChart;
        to.sparkTicksNumber = sparkTicksNumber;
        to.spread = spread;
        to.symbol = symbol;
    }

    @java.lang.Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Refuses versions below 19; accountCode needs 62 and sparkTicksNumber needs 23. For
        // example, version 40 reads fields, includeChart, sparkTicksNumber, spread and symbol,
        // leaving accountCode unchanged, while version 62 also reads accountCode first.
        int v = in.getProtocolVersion();
        if (v < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        if (v >= 62)
            this.accountCode = in.readString();
        this.fields = (EnumSetTO<TOSDecimalFieldEnum>) in.readCustomSerializable();
        this.includeChart = in.readBoolean();
        if (v >= 23)
            this.sparkTicksNumber = in.readCompactInt();
        this.spread = (ListTO<OrderLegRequestTO>) in.readCustomSerializable();
        this.symbol = in.readString();
    }

    @java.lang.Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 19)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        // Using the same thresholds and order as readSelf keeps both ends aligned. Writing
        // accountCode to a version-50 stream would shift every later value for the reader.
        if (v >= 62)
            out.writeString(this.accountCode);
        out.writeCustomSerializable(this.fields);
        out.writeBoolean(this.includeChart);
        if (v >= 23)
            out.writeCompactInt(this.sparkTicksNumber);
        out.writeCustomSerializable(this.spread);
        out.writeString(this.symbol);
    }
    /**
     * Returns a changeable instance of this object.
     * Note that this method returns object of the same type.
     */
    @java.lang.Override
    public InstrumentDetailsRequestTO change() {
        return (InstrumentDetailsRequestTO) super.change();
    }
    /**
     * Writes change to this object.
     */
    @java.lang.Override
    public void diffImpl(DiffableObject change) {
        super.diffImpl(change);
        InstrumentDetailsRequestTO ch = (InstrumentDetailsRequestTO) change;
        // accountCode, includeChart and sparkTicksNumber do not pass through Util.diff here; only
        // symbol, fields and spread do.
        this.symbol = (String) Util.diff(this.symbol, ch.symbol);
        this.fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.diff(this.fields, ch.fields);
        this.spread = (ListTO<OrderLegRequestTO>) Util.diff(this.spread, ch.spread);
    }
    @java.lang.Override
    public InstrumentDetailsRequestTO getEmptyInstance() {
        return EMPTY;
    }
    /**
     * Returns a new copy of this transfer object.
     */
    @java.lang.Override
    public InstrumentDetailsRequestTO cloneInternal() {
        InstrumentDetailsRequestTO _clone = new InstrumentDetailsRequestTO();
        copySelf(_clone);
        return _clone;
    }
    @java.lang.Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof InstrumentDetailsRequestTO))
            return false;
        InstrumentDetailsRequestTO oth = (InstrumentDetailsRequestTO) obj;
        // Asking oth.canEqual(this) keeps equals symmetric when a subclass narrows canEqual.
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(obj))
            return false;
        if (!java.util.Objects.equals(this.accountCode, oth.accountCode))
            return false;
        if (!java.util.Objects.equals(this.fields, oth.fields))
            return false;
        if (this.includeChart != oth.includeChart)
            return false;
        if (this.sparkTicksNumber != oth.sparkTicksNumber)
            return false;
        if (!java.util.Objects.equals(this.spread, oth.spread))
            return false;
        if (!java.util.Objects.equals(this.symbol, oth.symbol))
            return false;
        return true;
    }

    public String getAccountCode() {
        return this.accountCode;
    }

    public EnumSetTO<TOSDecimalFieldEnum> getFields() {
        return this.fields;
    }

    public int getSparkTicksNumber() {
        return this.sparkTicksNumber;
    }

    public ListTO<OrderLegRequestTO> getSpread() {
        return this.spread;
    }

    public String getSymbol() {
        return this.symbol;
    }

    @java.lang.Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = result * prime + ((this.accountCode == null) ? 0 : this.accountCode.hashCode());
        result = result * prime + ((this.fields == null) ? 0 : this.fields.hashCode());
        result = result * prime + (this.includeChart ? 1 : 0);
        // sparkTicksNumber is added as is. Raising it by 1 with everything else equal raises the
        // result by 31^2 = 961, because spread and symbol follow it.
        result = result * prime + this.sparkTicksNumber;
        result = result * prime + ((this.spread == null) ? 0 : this.spread.hashCode());
        result = result * prime + ((this.symbol == null) ? 0 : this.symbol.hashCode());
        return result;
    }

    public boolean isIncludeChart() {
        return this.includeChart;
    }

    /**
     * Patches this object with the given change.
     */
    @java.lang.Override
    public void patchImpl(DiffableObject other) {
        super.patchImpl(other);
        InstrumentDetailsRequestTO oth = (InstrumentDetailsRequestTO) other;
        // Mirrors diffImpl: the same three fields, each replaced by what Util.patch returns.
        this.symbol = (String) Util.patch(this.symbol, oth.symbol);
        this.fields = (EnumSetTO<TOSDecimalFieldEnum>) Util.patch(this.fields, oth.fields);
        this.spread = (ListTO<OrderLegRequestTO>) Util.patch(this.spread, oth.spread);
    }

    public void setAccountCode(String newValue) {
        // The guards run before the assignment, so if either throws, the previous value stays.
        checkReadOnly();
        checkIfNull(newValue);
        this.accountCode = newValue;
    }

    public void setFields(EnumSetTO<TOSDecimalFieldEnum> newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.fields = newValue;
    }

    public void setIncludeChart(boolean newValue) {
        checkReadOnly();
        this.includeChart = newValue;
    }

    /**
     * Sets all read-only internal property holders.
     */
    @java.lang.Override
    public boolean setReadOnly() {
        // Only the two collection fields need freezing, since the strings are immutable and the
        // other two fields are primitives. Both are skipped when super.setReadOnly returns false.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.fields);
            ReadOnlyUtil.setReadOnly(this.spread);
            return true;
        }
        return false;
    }

    public void setSparkTicksNumber(int newValue) {
        checkReadOnly();
        this.sparkTicksNumber = newValue;
    }

    public void setSpread(ListTO<OrderLegRequestTO> newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.spread = newValue;
    }

    public void setSymbol(String newValue) {
        checkReadOnly();
        checkIfNull(newValue);
        this.symbol = newValue;
    }

    @java.lang.Override
    public String toString() {
        return "InstrumentDetailsRequestTO(super=" + super.toString() + ", accountCode=" + this.accountCode + ", symbol="
                + this.symbol + ", fields=" + this.fields + ", spread=" + this.spread + ", includeChart="
                + this.includeChart + ", sparkTicksNumber=" + this.sparkTicksNumber + ")";
    }
}
