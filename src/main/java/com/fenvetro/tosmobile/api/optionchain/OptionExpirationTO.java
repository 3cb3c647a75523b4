/*
 * Holds one expiration of an option chain: an integer day id, a name string and the list of
 * OptionPairTO entries for that expiration. It follows the same pattern as the other transfer
 * objects here: guarded setters, equality and hashing over all three fields, shallow clone,
 * field-wise diff and patch, read-only freezing of the pair list and versioned stream I/O. On the
 * stream, after the superclass part, the day id goes as a compact int, then the name, then the
 * pair list.
 */
package com.fenvetro.tosmobile.api.optionchain;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OptionExpirationTO extends DiffableObject {
    /**
     * A "statically reachable" empty object for safe default initialization without use of nullable fields.
     * Permanently {@link DiffableObject#isReadOnly read-only}.
     */
    public static final OptionExpirationTO EMPTY = new OptionExpirationTO();

    static {
        // Freezes the shared empty expiration at class load, which also freezes its empty pair
        // list through setReadOnly.
        EMPTY.setReadOnly();
    }

    /**
     * A primitive with no initializer, so it starts at 0; its setter skips checkIfNull because an
     * int cannot be null.
     */
    public int expirationDayId;
    public String name = "";
    /**
     * Starts as ListTO.emptyList() rather than null; setOptionPairs screens replacements with
     * checkIfNull.
     */
    public ListTO<OptionPairTO> optionPairs = ListTO.emptyList();

    public int getExpirationDayId() {
        return expirationDayId;
    }

    public void setExpirationDayId(final int expirationDayId) {
        checkReadOnly();
        this.expirationDayId = expirationDayId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public ListTO<OptionPairTO> getOptionPairs() {
        return optionPairs;
    }

    public void setOptionPairs(final ListTO<OptionPairTO> optionPairs) {
        checkReadOnly();
        checkIfNull(optionPairs);
        this.optionPairs = optionPairs;
    }

    @Override public String toString() {
        return "OptionExpirationTO(super=" + super.toString() +
                ", expirationDayId=" + this.getExpirationDayId() +
                ", name=" + this.getName() +
                ", pairs=" + this.getOptionPairs() +
                ")";
    }

    @Override public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionExpirationTO)) return false;
        final OptionExpirationTO other = (OptionExpirationTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // The day id is compared by value first, which is the cheapest check, before name and
        // pairs.
        if (this.getExpirationDayId() != other.getExpirationDayId()) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$optionPairs = this.getOptionPairs();
        final Object other$optionPairs = other.getOptionPairs();
        if (this$optionPairs == null ? other$optionPairs != null : !this$optionPairs.equals(other$optionPairs))
            return false;
        return true;
    }

    @Override public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Adds the int day id directly; e.g. with super.hashCode() of 1 and id 3 the running value
        // becomes 1 * 31 + 3 = 34 before the name and pairs are folded in.
        result = result * PRIME + this.getExpirationDayId();
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        final Object $optionPairs = this.getOptionPairs();
        result = result * PRIME + ($optionPairs == null ? 0 : $optionPairs.hashCode());
        return result;
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Versions below 81 throw InvalidObjectException before super.readSelf consumes anything.
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // readCompactInt pairs with writeCompactInt in writeSelf; the day id must come first after
        // the superclass data, then name, then pairs.
        this.expirationDayId = in.readCompactInt();
        this.name = in.readString();
        this.optionPairs = in.readCustomSerializable();
    }

    public void copySelf(OptionExpirationTO a) {
        super.copySelf(a);
        a.expirationDayId = this.expirationDayId;
        a.name = this.name;
        // Shallow copy of all three fields; the clone shares the same pair list object.
        a.optionPairs = this.optionPairs;
    }


    @Override public OptionExpirationTO change() {
        return (OptionExpirationTO) super.change();
    }

    @Override public OptionExpirationTO cloneInternal() {
        final OptionExpirationTO a = new OptionExpirationTO();
        copySelf(a);
        return a;
    }

    @Override public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // Only the pair list needs freezing here, since the int and the String have no
            // read-only state of their own.
            ReadOnlyUtil.setReadOnly(this.optionPairs);
            return true;
        }
        return false;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        final OptionExpirationTO a = (OptionExpirationTO) base;
        // Util.diff is given the two int day ids and its result is stored back, so this primitive
        // field also ends up holding diff output.
        this.expirationDayId = Util.diff(this.expirationDayId, a.expirationDayId);
        this.name = (String) Util.diff(this.name, a.name);
        this.optionPairs = (ListTO<OptionPairTO>) Util.diff(this.optionPairs, a.optionPairs);
    }

    @Override public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final OptionExpirationTO a = (OptionExpirationTO) diff;
        // Patches the day id, name and pair list in the same order diffImpl diffed them.
        this.expirationDayId = Util.patch(this.expirationDayId, a.expirationDayId);
        this.name = (String) Util.patch(this.name, a.name);
        this.optionPairs = (ListTO<OptionPairTO>) Util.patch(this.optionPairs, a.optionPairs);
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // Written as a compact int; readSelf must read it back with readCompactInt in the same
        // position.
        out.writeCompactInt(this.expirationDayId);
        out.writeString(this.name);
        out.writeCustomSerializable(this.optionPairs);
    }

    public boolean canEqual(final Object other) {
        return other instanceof OptionExpirationTO;
    }
}
