/*
 * Holds five numeric limits as a transfer object: a minimum and maximum time increment, a minimum
 * price increment stored as a long, and a minimum and maximum walk count. Cloning, equality,
 * hashing, the wire format and diff/patch all walk the same five fields, and each handles the
 * superclass state first. A shared read-only EMPTY instance is the default value, and every setter
 * runs the read-only check before writing. The class is only exchanged at protocol version 86 or
 * later, and reads must follow the exact field order of writes.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class WalkLimitTO extends DiffableObject {
    /**
     * Shared default that getEmptyInstance returns; the static block marks it read-only, so setter
     * calls on it meet the read-only check.
     */
    public static final WalkLimitTO EMPTY = new WalkLimitTO();

    static {
        EMPTY.setReadOnly();
    }

    public long minTimeIncrement;
    public long maxTimeIncrement;
    public long decimalMinPriceIncrement;
    public int minWalks;
    public int maxWalks;

    public WalkLimitTO() {
    }

    public WalkLimitTO(long minTimeIncrement, long maxTimeIncrement, long decimalMinPriceIncrement, int minWalks, int maxWalks) {
        this.minTimeIncrement = minTimeIncrement;
        this.maxTimeIncrement = maxTimeIncrement;
        this.decimalMinPriceIncrement = decimalMinPriceIncrement;
        this.minWalks = minWalks;
        this.maxWalks = maxWalks;
    }

    @Override
    public WalkLimitTO cloneInternal() {
        // A fresh instance is filled by copySelf, so the list of copied fields lives in one place.
        WalkLimitTO ret = new WalkLimitTO();
        copySelf(ret);
        return ret;
    }

    @Override
    public WalkLimitTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public WalkLimitTO change() {
        return (WalkLimitTO)super.change();
    }

    /**
     * equals asks the other object, not this one, so a subclass that overrides this can refuse a
     * match and a.equals(b) stays in step with b.equals(a).
     */
    public boolean canEqual(Object o) {
        return o instanceof WalkLimitTO;
    }

    public void copySelf(WalkLimitTO ret) {
        super.copySelf(ret);
        ret.decimalMinPriceIncrement = decimalMinPriceIncrement;
        ret.maxTimeIncrement = maxTimeIncrement;
        ret.maxWalks = maxWalks;
        ret.minTimeIncrement = minTimeIncrement;
        ret.minWalks = minWalks;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WalkLimitTO))
            return false;
        final WalkLimitTO oth = (WalkLimitTO)o;
        if (!oth.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (decimalMinPriceIncrement != oth.decimalMinPriceIncrement)
            return false;
        if (maxTimeIncrement != oth.maxTimeIncrement)
            return false;
        if (maxWalks != oth.maxWalks)
            return false;
        if (minTimeIncrement != oth.minTimeIncrement)
            return false;
        return minWalks == oth.minWalks;
    }

    @Override
    public int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits, so limits that differ only
        // above bit 31 hash alike but still compare unequal. Example: with a base hash of 1 and
        // every field 0, the result is 31^5 = 28629151.
        return ((((super.hashCode() * 31 + (int)decimalMinPriceIncrement) * 31 + (int)maxTimeIncrement) * 31 + maxWalks) * 31
                + (int)minTimeIncrement) * 31 + minWalks;
    }

    public long getDecimalMinPriceIncrement() {
        return decimalMinPriceIncrement;
    }

    public long getMaxTimeIncrement() {
        return maxTimeIncrement;
    }

    public int getMaxWalks() {
        return maxWalks;
    }

    public long getMinTimeIncrement() {
        return minTimeIncrement;
    }

    public int getMinWalks() {
        return minWalks;
    }

    public void setDecimalMinPriceIncrement(long decimalMinPriceIncrement) {
        // The read-only check comes before the assignment, so nothing is written if that check
        // rejects the call.
        checkReadOnly();
        this.decimalMinPriceIncrement = decimalMinPriceIncrement;
    }

    public void setMaxTimeIncrement(long maxTimeIncrement) {
        checkReadOnly();
        this.maxTimeIncrement = maxTimeIncrement;
    }

    public void setMaxWalks(int maxWalks) {
        checkReadOnly();
        this.maxWalks = maxWalks;
    }

    public void setMinTimeIncrement(long minTimeIncrement) {
        checkReadOnly();
        this.minTimeIncrement = minTimeIncrement;
    }

    public void setMinWalks(int minWalks) {
        checkReadOnly();
        this.minWalks = minWalks;
    }

    @Override
    public String toString() {
        return "WalkLimitTO(super=" + super.toString() + ", minTimeIncrement=" + minTimeIncrement + ", maxTimeIncrement=" + maxTimeIncrement
                + ", decimalMinPriceIncrement=" + decimalMinPriceIncrement + ", minWalks=" + minWalks + ", maxWalks=" + maxWalks + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Both readSelf and writeSelf reject protocol versions below 86 with
        // InvalidObjectException before they touch the stream.
        final int version = in.getProtocolVersion();
        if (version < 86)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Fields are read in the order writeSelf emits them, sorted by name; changing the order on
        // one side alone shifts every later value.
        decimalMinPriceIncrement = in.readCompactLong();
        maxTimeIncrement = in.readCompactLong();
        maxWalks = in.readCompactInt();
        minTimeIncrement = in.readCompactLong();
        minWalks = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 86)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCompactLong(decimalMinPriceIncrement);
        out.writeCompactLong(maxTimeIncrement);
        out.writeCompactInt(maxWalks);
        out.writeCompactLong(minTimeIncrement);
        out.writeCompactInt(minWalks);
    }

    @Override
    public void diffImpl(final DiffableObject obj) {
        // The cast requires obj to be a WalkLimitTO. Each field becomes Util.diff of its own value
        // and the other's value, and patchImpl applies Util.patch to the same fields in the same
        // order.
        super.diffImpl(obj);
        final WalkLimitTO oth = (WalkLimitTO)obj;
        decimalMinPriceIncrement = Util.diff(decimalMinPriceIncrement, oth.decimalMinPriceIncrement);
        maxTimeIncrement = Util.diff(maxTimeIncrement, oth.maxTimeIncrement);
        maxWalks = Util.diff(maxWalks, oth.maxWalks);
        minTimeIncrement = Util.diff(minTimeIncrement, oth.minTimeIncrement);
        minWalks = Util.diff(minWalks, oth.minWalks);
    }

    @Override
    public void patchImpl(final DiffableObject obj) {
        super.patchImpl(obj);
        final WalkLimitTO oth = (WalkLimitTO)obj;
        decimalMinPriceIncrement = Util.patch(decimalMinPriceIncrement, oth.decimalMinPriceIncrement);
        maxTimeIncrement = Util.patch(maxTimeIncrement, oth.maxTimeIncrement);
        maxWalks = Util.patch(maxWalks, oth.maxWalks);
        minTimeIncrement = Util.patch(minTimeIncrement, oth.minTimeIncrement);
        minWalks = Util.patch(minWalks, oth.minWalks);
    }
}
