/*
 * Pairs a disclosure request with the list of DisclosureTO entries that goes with it, as an update
 * response of the base type. getChangeRequest and changeRequest expose the request, getDisclosure
 * and getDisclosureCount read through to the list, and setReadOnly freezes both nested objects.
 * Fields are copied by reference. They are diffed and patched as disclosures then request, and
 * streamed in that same order for protocol version 68 and up.
 */
package com.fenvetro.tosmobile.api.disclosures;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DisclosureResponseTO extends UpdateResponseExtended {

    /**
     * Read-only shared default, whose request and list are the shared empty ones taken from the
     * field initializers.
     */
    public static final DisclosureResponseTO EMPTY = new DisclosureResponseTO();

    static {
        EMPTY.setReadOnly();
    }

    public DisclosureRequestTO request = DisclosureRequestTO.EMPTY;

    /**
     * Starts as ListTO.emptyList(), so getDisclosureCount is 0 on a fresh response.
     */
    public ListTO<DisclosureTO> disclosures = ListTO.emptyList();

    /**
     * Covariant override that returns the shared EMPTY.
     */
    @Override
    public DisclosureResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public DisclosureResponseTO cloneInternal() {
        DisclosureResponseTO to = new DisclosureResponseTO();
        copySelf(to);
        return to;
    }

    /**
     * Both references are shared with the clone rather than copied.
     */
    public void copySelf(DisclosureResponseTO to) {
        super.copySelf(to);
        to.disclosures = disclosures;
        to.request = request;
    }

    /**
     * Runs the superclass step first, then the list and the request. The cast to
     * ListTO<DisclosureTO> is unchecked, so element types are not verified here.
     */
    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        DisclosureResponseTO to = (DisclosureResponseTO) o;
        this.disclosures = (ListTO<DisclosureTO>) Util.diff(disclosures, to.disclosures);
        this.request = (DisclosureRequestTO) Util.diff(request, to.request);
    }

    /**
     * Patches the same two fields in the same order as diffImpl.
     */
    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        DisclosureResponseTO to = (DisclosureResponseTO) o;
        this.disclosures = (ListTO<DisclosureTO>) Util.patch(disclosures, to.disclosures);
        this.request = (DisclosureRequestTO) Util.patch(request, to.request);
    }

    /**
     * Returns the request field itself, which stays DisclosureRequestTO.EMPTY until setRequest or
     * changeRequest replaces it.
     */
    @Override
    public DisclosureRequestTO getChangeRequest() {
        return this.request;
    }

    /**
     *
     * @return available disclosures
     */
    public ListTO<DisclosureTO> getDisclosures() {
        return this.disclosures;
    }

    /**
     * Indexes straight into the list, so valid values of i run from 0 to getDisclosureCount() - 1.
     */
    public DisclosureTO getDisclosure(int i) {
        return this.disclosures.get(i);
    }

    public int getDisclosureCount() {
        return this.disclosures.size();
    }

    /**
     * Freezes the list and the request only when the superclass call returns true.
     */
    @Override
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(disclosures);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    /**
     * The read-only check comes before the null check, as in the other setters of this class.
     */
    public void setDisclosures(ListTO<DisclosureTO> disclosures) {
        checkReadOnly();
        checkIfNull(disclosures);
        this.disclosures = disclosures;
    }

    public void setRequest(DisclosureRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public DisclosureResponseTO change() {
        return (DisclosureResponseTO) super.change();
    }

    /**
     * Requires a writable response, then stores request.change() in the field and returns it, so a
     * later getChangeRequest returns that same object.
     */
    @Override
    public DisclosureRequestTO changeRequest() {
        checkReadOnly();
        return this.request = this.request.change();
    }

    /**
     * Reads the list and then the request, matching writeSelf. The list cast is unchecked.
     */
    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        disclosures = (ListTO<DisclosureTO>) in.readCustomSerializable();
        request = (DisclosureRequestTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 68) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(disclosures);
        out.writeCustomSerializable(request);
    }

    @Override
    public String toString() {
        return "DisclosureResponseTO(super=" + super.toString() + ", request=" + this.request
                + ", disclosures=" + this.disclosures + ")";
    }

    /**
     * The superclass state, the list and the request must all match; canEqual keeps the test
     * symmetric with subclasses.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DisclosureResponseTO)) return false;
        final DisclosureResponseTO other = (DisclosureResponseTO) o;
        if (!(other.canEqual((Object) this))) return false;
        if (!super.equals(o)) return false;
        final Object this$disclosures = this.disclosures;
        final Object other$disclosures = other.disclosures;
        if (this$disclosures == null ? other$disclosures != null : !this$disclosures.equals(other$disclosures)) return false;
        final Object this$request = this.request;
        final Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof DisclosureResponseTO;
    }

    /**
     * Combines the superclass hash, the list and the request with factor 31; a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        final Object $disclosures = this.disclosures;
        result = result * 31 + ($disclosures == null ? 0 : $disclosures.hashCode());
        final Object $request = this.request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        return result;
    }

}
