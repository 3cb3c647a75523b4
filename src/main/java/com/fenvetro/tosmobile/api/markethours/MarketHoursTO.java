/*
 * Carries the regular trading window for one market type on one date as a DiffableObject transfer
 * value, with a shared read-only EMPTY instance as its blank template. Setters check the read-only
 * state before writing and, for the two reference fields, check for null. Cloning, diffing,
 * patching, equality and hashing each walk the same four fields. readSelf and writeSelf move those
 * fields through the custom stream in a fixed order that both sides must share, and they reject
 * protocol versions below 76.
 */
package com.fenvetro.tosmobile.api.markethours;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketHoursTO extends DiffableObject {

    /**
     * Built here with the constructor defaults and made read-only by the static block at the end
     * of the class; getEmptyInstance returns this one shared instance.
     */
    public static final MarketHoursTO EMPTY = new MarketHoursTO();
    public String date;
    public MarketEnum marketType;
    public long regularMarketStart;
    public long regularMarketEnd;

    /**
     * Gives date and marketType non-null starting values, while the two long bounds stay at 0.
     */
    public MarketHoursTO() {
        this.date = "";
        this.marketType = MarketEnum.UNDEFINED;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return MarketHoursTO.EMPTY;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        // Both checks run before the assignment, so any failure they raise happens before date
        // changes.
        checkReadOnly();
        checkIfNull((Object)date);
        this.date = date;
    }

    public MarketEnum getMarketType() {
        return this.marketType;
    }

    public void setMarketType(MarketEnum marketType) {
        checkReadOnly();
        checkIfNull((Object)marketType);
        this.marketType = marketType;
    }

    public long getRegularMarketStart() {
        return this.regularMarketStart;
    }

    public void setRegularMarketStart(long regularMarketStart) {
        checkReadOnly();
        this.regularMarketStart = regularMarketStart;
    }

    public long getRegularMarketEnd() {
        return this.regularMarketEnd;
    }

    public void setRegularMarketEnd(long regularMarketEnd) {
        checkReadOnly();
        this.regularMarketEnd = regularMarketEnd;
    }

    @Override
    public MarketHoursTO cloneInternal() {
        MarketHoursTO ret = new MarketHoursTO();
        this.copySelf(ret);
        return ret;
    }

    @Override
    public MarketHoursTO change() {
        return (MarketHoursTO)super.change();
    }

    @Override
    public boolean setReadOnly() {
        // The read-only flag passes to marketType only when the base call returns true; when
        // marketType is one of the shared MarketEnum constants, the call reaches that shared
        // instance.
        if(super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.marketType);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "MarketHoursTO(super=" + super.toString() + ", date=" + this.date + ", marketType=" + this.marketType + ", regularMarketStart=" + this.regularMarketStart + ", regularMarketEnd=" + this.regularMarketEnd + ")";
    }

    public void copySelf(MarketHoursTO that) {
        // Base state is copied first, then the four fields are assigned by reference.
        super.copySelf(that);
        that.date = this.date;
        that.marketType = this.marketType;
        that.regularMarketStart = this.regularMarketStart;
        that.regularMarketEnd = this.regularMarketEnd;
    }

    @Override
    public void diffImpl(DiffableObject obj) {
        // obj must be a MarketHoursTO or the cast throws ClassCastException; after the base
        // fields, each field goes through Util.diff against obj's matching field.
        super.diffImpl(obj);
        MarketHoursTO m = (MarketHoursTO)obj;
        this.date = (String)Util.diff(this.date, m.date);
        this.marketType = (MarketEnum)Util.diff((Object)this.marketType, (Object)m.marketType);
        this.regularMarketStart = Util.diff(this.regularMarketStart, m.regularMarketStart);
        this.regularMarketEnd = Util.diff(this.regularMarketEnd, m.regularMarketEnd);
    }

    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof MarketHoursTO)) {
            return false;
        } else {
            MarketHoursTO other = (MarketHoursTO)o;
            // A subclass that overrides canEqual can refuse equality with a plain MarketHoursTO,
            // which keeps equals symmetric.
            if(!other.canEqual(this)) {
                return false;
            } else if(!super.equals(o)) {
                return false;
            } else {
                Object this$date = this.date;
                Object other$date = other.date;
                if(this$date == null) {
                    if(other$date != null) {
                        return false;
                    }
                } else if(!this$date.equals(other$date)) {
                    return false;
                }

                Object this$marketType = this.marketType;
                Object other$marketType = other.marketType;
                if(this$marketType == null) {
                    if(other$marketType != null) {
                        return false;
                    }
                } else if(!this$marketType.equals(other$marketType)) {
                    return false;
                }

                if(this.regularMarketStart != other.regularMarketStart) {
                    return false;
                } else if(this.regularMarketEnd != other.regularMarketEnd) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof MarketHoursTO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        Object $date = this.date;
        // Fields are mixed in alphabetical order rather than in the order equals uses, but they
        // are the same four fields, so equal objects hash alike.
        result = result * 31 + ($date == null?0:$date.hashCode());
        Object $marketType = this.marketType;
        result = result * 31 + ($marketType == null?0:$marketType.hashCode());
        // Casting a long to int keeps only its low 32 bits, so 4294967301L (2^32 + 5) contributes
        // 5, the same as 5L.
        result = result * 31 + (int)this.regularMarketEnd;
        result = result * 31 + (int)this.regularMarketStart;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject obj) {
        // Mirrors diffImpl field for field, applying Util.patch with obj's values.
        super.patchImpl(obj);
        MarketHoursTO m = (MarketHoursTO)obj;
        this.date = (String)Util.patch(this.date, m.date);
        this.marketType = (MarketEnum)Util.patch((Object)this.marketType, (Object)m.marketType);
        this.regularMarketStart = Util.patch(this.regularMarketStart, m.regularMarketStart);
        this.regularMarketEnd = Util.patch(this.regularMarketEnd, m.regularMarketEnd);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions below 76 are rejected before any read, so none of this object's bytes are
        // consumed.
        if(protocolVersion < 76) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            this.date = in.readString();
            this.marketType = (MarketEnum)in.readCustomSerializable();
            // regularMarketEnd is read before regularMarketStart to match writeSelf; swapping the
            // order on one side only would exchange the two values.
            this.regularMarketEnd = in.readCompactLong();
            this.regularMarketStart = in.readCompactLong();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if(protocolVersion < 76) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            out.writeString(this.date);
            out.writeCustomSerializable(this.marketType);
            // This order defines the wire layout that readSelf reads back: base fields, date,
            // marketType, then end before start.
            out.writeCompactLong(this.regularMarketEnd);
            out.writeCompactLong(this.regularMarketStart);
        }
    }

    static {
        // Runs after EMPTY is assigned because static initializers execute in textual order.
        EMPTY.setReadOnly();
    }
}
