/*
 * Represents one net-liquidation sample: a time and a netLiq amount, both longs. It needs protocol
 * version 71 or later and writes netLiq before time after the superclass state, the same order
 * readSelf uses. diffImpl and patchImpl pass both fields through Util, and equals and hashCode
 * compare the same pair.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class NetLiqTickTO extends DiffableObject {
    public static final NetLiqTickTO EMPTY;
    public long time;
    /**
     * Declared after time but serialized before it; readSelf and writeSelf set the wire order, not
     * the declaration order.
     */
    public long netLiq;

    static {
        EMPTY = new NetLiqTickTO();
        EMPTY.setReadOnly();
    }

    @Override
    public NetLiqTickTO change() {
        return (NetLiqTickTO)super.change();
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public NetLiqTickTO() {
        this.netLiq = 0L;
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Version 70 or lower throws InvalidObjectException. From 71, the two values follow the
        // superclass fields as compact longs, netLiq first.
        if (protocolVersion < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
        this.netLiq = stream.readCompactLong();
        this.time = stream.readCompactLong();
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
        stream.writeCompactLong(this.netLiq);
        stream.writeCompactLong(this.time);
    }

    @Override
    public NetLiqTickTO cloneInternal() {
        NetLiqTickTO clone = new NetLiqTickTO();
        copySelf(clone);
        return clone;
    }

    public void copySelf(NetLiqTickTO copy) {
        super.copySelf(copy);
        copy.netLiq = netLiq;
        copy.time = time;
    }

    @Override
    public void diffImpl(final DiffableObject fromObj) {
        super.diffImpl(fromObj);
        // fromObj must be a NetLiqTickTO or this cast throws ClassCastException; both fields then
        // go through Util.diff, in the order patchImpl also uses.
        NetLiqTickTO from = (NetLiqTickTO)fromObj;
        this.netLiq = Util.diff(this.netLiq, from.netLiq);
        this.time = Util.diff(this.time, from.time);
    }

    @Override
    public void patchImpl(final DiffableObject fromObj) {
        super.patchImpl(fromObj);
        NetLiqTickTO from = (NetLiqTickTO)fromObj;
        this.netLiq = Util.patch(this.netLiq, from.netLiq);
        this.time = Util.patch(this.time, from.time);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NetLiqTickTO)) {
            return false;
        } else {
            NetLiqTickTO other = (NetLiqTickTO)obj;
            // canEqual on the other object keeps the check symmetric; after the superclass, netLiq
            // and then time must match exactly.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else if (this.netLiq != other.netLiq) {
                return false;
            } else if (this.time != other.time) {
                return false;
            } else {
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NetLiqTickTO;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Only the low 32 bits of each long enter the hash, so two times that differ by exactly
        // 4294967296 add the same amount. equals still compares full values.
        result = result * 31 + (int)this.netLiq;
        result = result * 31 + (int)this.time;
        return result;
    }

    public long getNetLiq() {
        return this.netLiq;
    }

    public long getTime() {
        return this.time;
    }

    public void setNetLiq(long netLiq) {
        this.checkReadOnly();
        this.netLiq = netLiq;
    }

    public void setTime(long time) {
        this.checkReadOnly();
        this.time = time;
    }

    @Override
    public String toString() {
        // Prints time before netLiq, unlike the wire order.
        return "NetLiqTickTO(super=" + super.toString() + ", time=" + this.time + ", netLiq=" + this.netLiq + ")";
    }
}
