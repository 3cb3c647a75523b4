/*
 * Holds a list of LongValueTO entries together with one separate long, in the same diffable
 * transfer format as the other transfer objects. The list starts as the shared empty ListTO and is
 * replaced through setLongValues or changeLongValues. The long is a plain primitive set without a
 * null check. setReadOnly passes the read-only state to the list, diff and patch treat the list
 * and the number one field at a time, and stream I/O writes the list and then the number in
 * compact form, rejecting protocol versions below 75.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class ListWithCustomLongTO extends DiffableObject {

    /**
     * Shared default returned by getEmptyInstance, made read-only during class initialisation.
     */
    public static final ListWithCustomLongTO EMPTY;
    static {
        EMPTY = new ListWithCustomLongTO();
        EMPTY.setReadOnly();
    }

    /**
     * Raw ListTO: the typed accessors present it as ListTO<LongValueTO>, but readSelf stores
     * whatever list the stream yields without checking element types.
     */
    public ListTO longValues = ListTO.emptyList();
    public long value = 0;

    @Override
    public ListWithCustomLongTO cloneInternal() {
        ListWithCustomLongTO to = new ListWithCustomLongTO();
        copySelf(to);
        return to;
    }

    @Override
    public ListWithCustomLongTO change() {
        return (ListWithCustomLongTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof ListWithCustomLongTO;
    }

    /**
     * checkReadOnly runs first. The field then holds the result of change() on the current list,
     * and that result is returned.
     */
    public ListTO<LongValueTO> changeLongValues() {
        checkReadOnly();
        return longValues = longValues.change();
    }

    public void copySelf(ListWithCustomLongTO to) {
        super.copySelf(to);
        to.longValues = longValues;
        to.value = value;
    }

    @Override
    public void diffImpl(DiffableObject src) {
        super.diffImpl(src);
        ListWithCustomLongTO src2 = (ListWithCustomLongTO) src;
        longValues = (ListTO) Util.diff(longValues, src2.longValues);
        // Primitive overload of Util.diff; its long result replaces value.
        value = Util.diff(value, src2.value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ListWithCustomLongTO))
            return false;
        ListWithCustomLongTO other = (ListWithCustomLongTO) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$longValues = longValues;
        Object other$longValues = other.longValues;
        if (this$longValues == null ? other$longValues != null : !this$longValues.equals(other$longValues))
            return false;
        long this$value = value;
        long other$value = other.value;
        if (!(this$value == other$value))
            return false;
        return true;
    }

    /**
     * Declared to return DiffableObject rather than this class, so callers need a cast to use the
     * result as a ListWithCustomLongTO.
     */
    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public ListTO<LongValueTO> getLongValues() {
        return longValues;
    }

    public long getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $longValues = longValues;
        result = result * 31 + ($longValues == null ? 0 : $longValues.hashCode());
        long $value = value;
        // The cast keeps only the low 32 bits: value 4294967297 (2^32 + 1) adds 1, the same as
        // value 1.
        result = result * 31 + (int) $value;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject src) {
        super.patchImpl(src);
        ListWithCustomLongTO src2 = (ListWithCustomLongTO) src;
        longValues = (ListTO) Util.patch(longValues, src2.longValues);
        value = Util.patch(value, src2.value);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        longValues = (ListTO) in.readCustomSerializable();
        // Compact long decoding must pair with writeCompactLong in writeSelf, and the list comes
        // before the value in both directions.
        value = in.readCompactLong();
    }

    public void setLongValues(ListTO<LongValueTO> longValues) {
        checkReadOnly();
        checkIfNull(longValues);
        this.longValues = longValues;
    }

    @Override
    public boolean setReadOnly() {
        // The list is marked only when the base call returns true; otherwise false is returned and
        // the list is left as it is.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(longValues);
            return true;
        }
        return false;
    }

    public void setValue(long value) {
        checkReadOnly();
        this.value = value;
    }

    @Override
    public String toString() {
        return "ListWithCustomLongTO(super=" + super.toString() + ", longValues=" + longValues + ", value=" + value + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(longValues);
        out.writeCompactLong(value);
    }
}
