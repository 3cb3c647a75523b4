/*
 * Carries a change request to accept disclosures, either by a list of ids or by a flag covering
 * all of them, on top of the base request's clone, diff, patch, freeze and stream support.
 * isActionRequest always answers true. Setters run the read-only check before the null check.
 * changeIds replaces the id list with its change() result and returns the list the request now
 * holds. The id list is streamed before the flag, and protocol versions below 68 are refused.
 */
package com.fenvetro.tosmobile.api.disclosures;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.IntListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request to accept disclosures.
 */
public class DisclosureRequestTO extends ChangeRequestExtended {

    /**
     * Read-only shared default, also used as the initial request of DisclosureResponseTO.
     */
    public static final DisclosureRequestTO EMPTY = new DisclosureRequestTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Defaults are a false flag and the shared IntListTO.EMPTY list, so a fresh request names no
     * ids.
     */
    public boolean allDisclosures = false;
    public IntListTO acceptedDisclosureIds = IntListTO.EMPTY;

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DisclosureRequestTO cloneInternal() {
        DisclosureRequestTO to = new DisclosureRequestTO();
        copySelf(to);
        return to;
    }

    /**
     * Copies the list by reference, so the clone and this request hold the same IntListTO.
     */
    public void copySelf(DisclosureRequestTO to) {
        super.copySelf(to);
        to.acceptedDisclosureIds = acceptedDisclosureIds;
        to.allDisclosures = allDisclosures;
    }

    /**
     * After the superclass step, only the id list is passed through Util.diff here. o must be a
     * DisclosureRequestTO.
     */
    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        DisclosureRequestTO to = (DisclosureRequestTO) o;
        acceptedDisclosureIds = (IntListTO) Util.diff(acceptedDisclosureIds, to.acceptedDisclosureIds);
    }

    /**
     * Patches the id list with Util.patch after the superclass step, matching diffImpl.
     */
    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        DisclosureRequestTO to = (DisclosureRequestTO) o;
        acceptedDisclosureIds = (IntListTO) Util.patch(acceptedDisclosureIds, to.acceptedDisclosureIds);
    }

    /**
     *
     * @return IntListTO with ids of disclosures that are accepted
     */
    public IntListTO getAcceptedDisclosureIds() {
        return acceptedDisclosureIds;
    }

    /**
     * Whether the request covers all disclosures.
     */
    public boolean isAllDisclosures() {
        return allDisclosures;
    }

    /**
     * Returns true for every instance, EMPTY included.
     */
    @Override
    public boolean isActionRequest() {
        return true;
    }

    public void setAcceptedDisclosureIds(IntListTO acceptedDisclosureIds) {
        checkReadOnly();
        checkIfNull(acceptedDisclosureIds);
        this.acceptedDisclosureIds = acceptedDisclosureIds;
    }

    /**
     * This setter calls checkReadOnly, like the other setters.
     */
    public void setAllDisclosures(boolean allDisclosures) {
        checkReadOnly();
        this.allDisclosures = allDisclosures;
    }

    /**
     * Freezes the id list only when the superclass call returns true.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(acceptedDisclosureIds);
            return true;
        }
        return false;
    }

    @Override
    public DisclosureRequestTO change() {
        return (DisclosureRequestTO) super.change();
    }

    /**
     * Checks that this request is writable, then stores the list returned by
     * acceptedDisclosureIds.change() in the field and returns that same object. Afterwards the
     * caller and getAcceptedDisclosureIds refer to one list.
     */
    public IntListTO changeIds() {
        checkReadOnly();
        return acceptedDisclosureIds = acceptedDisclosureIds.change();
    }

    /**
     * Reads the list and then the flag, the order writeSelf uses. Both methods refuse versions
     * below 68 with InvalidObjectException before touching the superclass part.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        acceptedDisclosureIds = (IntListTO) in.readCustomSerializable();
        allDisclosures = in.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(acceptedDisclosureIds);
        out.writeBoolean(allDisclosures);
    }

    @Override
    public String toString() {
        return "DisclosureRequestTO(super=" + super.toString() + ", allDisclosures=" + this.allDisclosures
                + ", acceptedDisclosureIds=" + this.acceptedDisclosureIds + ")";
    }

    /**
     * other.canEqual(this) keeps equality symmetric with subclasses. After that, the superclass
     * state, the id list and the flag must all match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DisclosureRequestTO)) return false;
        final DisclosureRequestTO other = (DisclosureRequestTO) o;
        if (!(other.canEqual((Object) this))) return false;
        if (!super.equals(o)) return false;
        final Object this$acceptedDisclosureIds = this.acceptedDisclosureIds;
        final Object other$acceptedDisclosureIds = other.acceptedDisclosureIds;
        if (this$acceptedDisclosureIds == null ? other$acceptedDisclosureIds != null : !this$acceptedDisclosureIds.equals(other$acceptedDisclosureIds)) return false;
        if (this.allDisclosures != other.allDisclosures) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof DisclosureRequestTO;
    }

    /**
     * Each step multiplies by 31 with int wraparound. The flag adds 1 or 0 after the list hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Object $acceptedDisclosureIds = this.acceptedDisclosureIds;
        result = result * 31 + ($acceptedDisclosureIds == null ? 0 : $acceptedDisclosureIds.hashCode());
        result = result * 31 + (this.allDisclosures ? 1 : 0);
        return result;
    }

}
