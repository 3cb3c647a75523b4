/*
 * Holds two long values and supports the DiffableObject operations on them. cloneInternal fills a
 * new pair through copySelf, and diffImpl and patchImpl run each field through Util.diff and
 * Util.patch after the superclass. equals and hashCode compare and mix both fields in order. The
 * stream methods need protocol version 30 or newer and write first, then second, as compact longs.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Stores pair of longs.
 */
public class LongPairTO extends DiffableObject {

    public static final LongPairTO EMPTY = new LongPairTO();
    static { EMPTY.setReadOnly(); }

    public long first;
    public long second;

    /**
     * Leaves both values at zero, which is also the state of EMPTY.
     */
    public LongPairTO() {}

    public LongPairTO(long first, long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public LongPairTO getEmptyInstance() {return EMPTY;}

    @Override
    public LongPairTO cloneInternal() {
        LongPairTO to = new LongPairTO();
        copySelf(to);
        return to;
    }

    @Override
    public LongPairTO change() {return (LongPairTO) super.change();}

    public boolean canEqual(Object o) {return o instanceof LongPairTO;}

    public void copySelf(LongPairTO to) {
        super.copySelf(to);
        to.first = first;
        to.second = second;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        LongPairTO to = (LongPairTO) object;
        first = Util.diff(first, to.first);
        second = Util.diff(second, to.second);
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        LongPairTO to = (LongPairTO) object;
        first = Util.patch(first, to.first);
        second = Util.patch(second, to.second);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LongPairTO))
            return false;
        LongPairTO to = (LongPairTO) o;
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (first != to.first)
            return false;
        // Both fields must match in position; first=1, second=2 is not equal to first=2, second=1.
        return second == to.second;
    }

    @Override
    public int hashCode() {
        // The (int) casts keep only the low 32 bits, so first = 4294967297L and first = 1 give the
        // same hash while equals still tells them apart. Order matters too: with a super hash of
        // h, (1, 2) gives (h*31+1)*31+2 and (2, 1) gives (h*31+2)*31+1.
        return (super.hashCode() * 31 + (int) first) * 31 + (int) second;
    }

    public long getFirst() {return first;}

    public long getSecond() {return second;}

    public void setFirst(long first) {
        checkReadOnly();
        this.first = first;
    }

    public void setSecond(long second) {
        checkReadOnly();
        this.second = second;
    }

    @Override
    public String toString() {
        return "LongPairTO(super=" + super.toString() + ", first=" + first + ", second=" + second + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 30)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.readSelf(in);
        // Reads in the same order writeSelf writes, first then second; swapping either side alone
        // would swap the values on the other end.
        first = in.readCompactLong();
        second = in.readCompactLong();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 30)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.writeSelf(out);
        out.writeCompactLong(first);
        out.writeCompactLong(second);
    }


}
