/*
 * Answers a ReleaseNotesRequestTO with a list of ReleaseNotesTO and keeps the originating request
 * alongside the list. Copy, diff, patch, read-only marking, stream, equality and hashing each
 * handle the UpdateResponseExtended part first, then the releaseNotes list, then the request.
 * readSelf and writeSelf must keep that same field order. The request is reached through
 * getChangeRequest, and changeRequest swaps in the result of request.change().
 */
package com.fenvetro.tosmobile.api.releasenotes;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Response for {@link ReleaseNotesRequestTO}, holding a list of {@link ReleaseNotesTO}.
 */
public class ReleaseNotesResponseTO extends UpdateResponseExtended {
    /**
     * Shared default instance, marked read-only in the static block once constructed;
     * getEmptyInstance returns it.
     */
    public static final ReleaseNotesResponseTO EMPTY = new ReleaseNotesResponseTO();

    static { EMPTY.setReadOnly ();}

    /**
     * Both defaults point at shared empty instances, so a response made with the no-argument
     * constructor holds the read-only empty request and ListTO.emptyList().
     */
    public ReleaseNotesRequestTO request = ReleaseNotesRequestTO.EMPTY;
    public ListTO<ReleaseNotesTO> releaseNotes = ListTO.emptyList();

    public ReleaseNotesResponseTO() {

    }

    /**
     * The request passes checkIfNull before it is stored; the list keeps its default.
     */
    public ReleaseNotesResponseTO(ReleaseNotesRequestTO releaseNotesRequestTO) {
        checkIfNull(releaseNotesRequestTO);
        this.request = releaseNotesRequestTO;
    }

    public ListTO<ReleaseNotesTO> getReleaseNotes() {
        return releaseNotes;
    }

    public void setReleaseNotes(ListTO<ReleaseNotesTO> releaseNotes) {
        checkIfNull(releaseNotes);
        checkReadOnly();
        this.releaseNotes = releaseNotes;
    }

    public void setRequest(ReleaseNotesRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public ReleaseNotesResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ReleaseNotesRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public ReleaseNotesRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    @Override
    public ReleaseNotesResponseTO cloneInternal() {
        ReleaseNotesResponseTO to = new ReleaseNotesResponseTO();
        copySelf(to);
        return to;
    }

    public void copySelf(ReleaseNotesResponseTO to) {
        super.copySelf(to);
        // Both fields are copied by reference, so the clone shares the list and request objects
        // with this instance.
        to.releaseNotes = this.releaseNotes;
        to.request = this.request;
    }

    @Override
    public ReleaseNotesResponseTO change() {
        return (ReleaseNotesResponseTO) super.change();
    }

    @Override
    public void diffImpl(DiffableObject old) {
        super.diffImpl(old);
        ReleaseNotesResponseTO otherReleaseNotesResponseTO = (ReleaseNotesResponseTO) old;
        // After the superclass diff, the list and then the request are each replaced by Util.diff
        // of the current value and the old value.
        this.releaseNotes = (ListTO<ReleaseNotesTO>) Util.diff(
                this.releaseNotes, otherReleaseNotesResponseTO.releaseNotes);
        this.request = (ReleaseNotesRequestTO) Util.diff(this.request, otherReleaseNotesResponseTO.request);
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        ReleaseNotesResponseTO otherReleaseNotesResponseTO = (ReleaseNotesResponseTO) patch;
        // Uses the same field order as diffImpl, calling Util.patch with the patch's values.
        this.releaseNotes = (ListTO<ReleaseNotesTO>) Util.patch(
                this.releaseNotes, otherReleaseNotesResponseTO.releaseNotes);
        this.request = (ReleaseNotesRequestTO) Util.patch(this.request, otherReleaseNotesResponseTO.request);
    }

    @Override
    public boolean setReadOnly() {
        // The children are marked read-only only when the superclass call returns true; otherwise
        // neither the list nor the request is touched and false is returned.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.releaseNotes);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Uses the same bound as the other classes here: any protocol version under 77 throws
        // before reading.
        if (version < 77) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    version);
        }
        super.readSelf(in);
        // Reads the list and then the request, the order writeSelf writes them; each value is cast
        // from whatever readCustomSerializable returns.
        this.releaseNotes = (ListTO<ReleaseNotesTO>) in.readCustomSerializable();
        this.request = (ReleaseNotesRequestTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 77) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.releaseNotes);
        // The request is written after the list, and readSelf depends on this order.
        out.writeCustomSerializable(this.request);
    }

    public boolean canEqual(Object o) {
        return o instanceof ReleaseNotesResponseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseNotesResponseTO)) {
            return false;
        }
        ReleaseNotesResponseTO other = (ReleaseNotesResponseTO) o;
        // The same canEqual handshake as in the request class keeps equals symmetric across
        // subclasses.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ListTO<ReleaseNotesTO> thisReleaseNotes = this.releaseNotes;
        ListTO<ReleaseNotesTO> otherReleaseNotes = other.releaseNotes;
        // The list is compared first and the request second; a null field matches only another
        // null.
        if (thisReleaseNotes == null ? otherReleaseNotes != null : !thisReleaseNotes.equals(otherReleaseNotes)) {
            return false;
        }
        ReleaseNotesRequestTO thisRequest = this.request;
        ReleaseNotesRequestTO otherRequest = other.request;
        if (thisRequest == null ? otherRequest != null : !thisRequest.equals(otherRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        ListTO<ReleaseNotesTO> thisReleaseNotes = this.releaseNotes;
        result = result * 31 + (thisReleaseNotes == null ? 0 : thisReleaseNotes.hashCode());
        ReleaseNotesRequestTO thisRequest = this.request;
        // Example: with super = 2, list hash 10 and request hash 3, the result is (2 * 31 + 10) *
        // 31 + 3 = 72 * 31 + 3 = 2235.
        return result * 31 + (thisRequest == null ? 0 : thisRequest.hashCode());
    }

    @Override
    public String toString() {
        return "ReleaseNotesResponseTO(super=" + super.toString() + ", request=" + request
                + ", releaseNotes=" + releaseNotes + ")";
    }
}
