/*
 * Describes a range-based bar aggregation as an integer kind (price, momentum, renko or unknown)
 * and an integer amount. It follows the same diffable object pattern as the other transfer
 * objects: a read-only empty instance, copy, diff and patch of both fields, read-only-guarded
 * setters, and a binary form that exists only from protocol version 49 onward.
 */
package com.fenvetro.tosmobile.api.chart;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class RangeAggregationTO extends DiffableObject {

    /**
     * Kind codes for type; setType does not check against them, so other integers can be stored.
     */
    public static final int TYPE_PRICE = 1;
    public static final int TYPE_MOMENTUM = 2;
    public static final int TYPE_RENKO = 3;
    public static final int TYPE_UNKNOWN = 0;

    public static final RangeAggregationTO EMPTY = new RangeAggregationTO();

    static {
        EMPTY.setReadOnly();
    }

    public int value;
    public int type;

    public RangeAggregationTO() {
    }

    /**
     * Parameters run type then value, the reverse of field declaration order.
     */
    public RangeAggregationTO(int type, int value) {
        this.value = value;
        this.type = type;
    }

    @Override
    public RangeAggregationTO cloneInternal() {
        RangeAggregationTO rangeAggregationTO = new RangeAggregationTO();
        copySelf(rangeAggregationTO);
        return rangeAggregationTO;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public RangeAggregationTO change() {
        return (RangeAggregationTO) super.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof RangeAggregationTO;
    }

    public void copySelf(RangeAggregationTO target) {
        super.copySelf(target);
        target.type = type;
        target.value = value;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        RangeAggregationTO that = (RangeAggregationTO) o;
        // Type and value are diffed as plain ints through Util.diff, and patchImpl reverses this
        // field by field in the same order.
        type = Util.diff(type, that.type);
        value = Util.diff(value, that.value);
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        RangeAggregationTO that = (RangeAggregationTO) o;
        type = Util.patch(type, that.type);
        value = Util.patch(value, that.value);
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setType(int type) {
        checkReadOnly();
        this.type = type;
    }

    public void setValue(int value) {
        checkReadOnly();
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RangeAggregationTO)) {
            return false;
        }
        RangeAggregationTO that = (RangeAggregationTO) o;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        return value == that.value;
    }

    @Override
    public int hashCode() {
        // Type is folded in before value; for example super hash 1, type 3 and value 10 give
        // (1*31+3)*31+10 = 1064.
        return (super.hashCode() * 31 + type) * 31 + value;
    }

    @Override
    public String toString() {
        return "RangeAggregationTO(super=" + super.toString() + ", value=" + value + ", type=" + type + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Streams older than 49 cannot carry this object at all, so both directions throw instead
        // of skipping fields.
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(in);
        // Type then value as compact ints; writeSelf must keep this order.
        type = in.readCompactInt();
        value = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCompactInt(type);
        out.writeCompactInt(value);
    }
}
