/*
 * Carries the filter part of an option chain request: a list of integer-valued expiration day ids.
 * The object can be compared, hashed, cloned, diffed against a base, patched, frozen read-only and
 * written to or read from the custom stream. Fields start at shared empty values rather than null,
 * and each setter runs checkReadOnly and checkIfNull before storing. writeSelf and readSelf handle
 * the list right after the superclass part, and both refuse protocol versions below 81.
 * OptionChainRequestTO keeps one of these as its filter field and freezes it from its own
 * setReadOnly.
 */
package com.fenvetro.tosmobile.api.optionchain;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.userproperties.settings.IntValueTO;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OptionChainFilterTO extends DiffableObject {
    /**
     * A "statically reachable" empty object for safe default initialization without use of nullable fields.
     * Permanently {@link DiffableObject#isReadOnly read-only}.
     */
    public static final OptionChainFilterTO EMPTY = new OptionChainFilterTO();

    static {
        // Freezes the shared default once, when the class loads, so any setter called on EMPTY
        // hits its checkReadOnly guard.
        EMPTY.setReadOnly();
    }

    /**
     * Starts as ListTO.emptyList() instead of null; a replacement list is stored only after it
     * passes checkIfNull in setExpirationDayIds.
     */
    public ListTO<IntValueTO> expirationDayIds = ListTO.emptyList();

    public ListTO<IntValueTO> getExpirationDayIds() {
        return expirationDayIds;
    }

    public void setExpirationDayIds(final ListTO<IntValueTO> expirationDayIds) {
        checkReadOnly();
        checkIfNull(expirationDayIds);
        this.expirationDayIds = expirationDayIds;
    }

    @Override public String toString() {
        return "OptionChainFilterTO(super=" + super.toString() +
                ", expirationDayIds=" + this.getExpirationDayIds() +
                ")";
    }

    @Override public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionChainFilterTO)) return false;
        final OptionChainFilterTO other = (OptionChainFilterTO) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$expirationDayIds = this.getExpirationDayIds();
        final Object other$expirationDayIds = other.getExpirationDayIds();
        if (this$expirationDayIds == null ? other$expirationDayIds != null : !this$expirationDayIds.equals(other$expirationDayIds))
            return false;
        return true;
    }

    @Override public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        final Object $expirationDayIds = this.getExpirationDayIds();
        result = result * PRIME + ($expirationDayIds == null ? 0 : $expirationDayIds.hashCode());
        return result;
    }

    @Override public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Protocol version 80 or lower throws InvalidObjectException before super.readSelf reads
        // anything from the stream.
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // Read right after the superclass fields, the same slot writeSelf writes it to; changing
        // the order on one side only would misalign every later read.
        this.expirationDayIds = in.readCustomSerializable();
    }

    public void copySelf(OptionChainFilterTO a) {
        super.copySelf(a);
        // Copies the reference, so the clone and this object share one list instance.
        a.expirationDayIds = this.expirationDayIds;
    }


    @Override public OptionChainFilterTO change() {
        // The cast only narrows the return type for callers and assumes super.change() yields an
        // object of this class.
        return (OptionChainFilterTO) super.change();
    }

    @Override public OptionChainFilterTO cloneInternal() {
        final OptionChainFilterTO a = new OptionChainFilterTO();
        copySelf(a);
        return a;
    }

    @Override public boolean setReadOnly() {
        // The list is frozen only when super.setReadOnly() returns true; otherwise the method
        // returns false and leaves the list alone.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.expirationDayIds);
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
        final OptionChainFilterTO a = (OptionChainFilterTO) base;
        // Overwrites the field with Util.diff of this list against the base's list, so after
        // diffImpl this object holds diff output, not its former value.
        this.expirationDayIds = (ListTO<IntValueTO>) Util.diff(this.expirationDayIds, a.expirationDayIds);
    }

    @Override public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        final OptionChainFilterTO a = (OptionChainFilterTO) diff;
        // Mirror of diffImpl: the current list is replaced by Util.patch applied with the diff
        // object's list.
        this.expirationDayIds = (ListTO<IntValueTO>) Util.patch(this.expirationDayIds, a.expirationDayIds);
    }

    @Override public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        // Written after the superclass part; readSelf reads it back from this same position.
        out.writeCustomSerializable(this.expirationDayIds);
    }

    public boolean canEqual(final Object other) {
        return other instanceof OptionChainFilterTO;
    }
}
