/*
 * Wraps one ReleaseNotesTO as a change request and adds it to the state ChangeRequestExtended
 * already carries. Copy, diff, patch, read-only marking, stream read and write, equality and
 * hashing each call the superclass first and then handle the single releaseNote field. The
 * superclass state and the note therefore always move together. A shared read-only EMPTY instance
 * serves as the default value and as the empty instance returned for diffing.
 */
package com.fenvetro.tosmobile.api.releasenotes;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.ChangeRequestExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Request holding a single {@link ReleaseNotesTO}.
 */
public class ReleaseNotesRequestTO extends ChangeRequestExtended {
    /**
     * Shared default instance; the static block below calls setReadOnly on it once it is built.
     */
    public static final ReleaseNotesRequestTO EMPTY = new ReleaseNotesRequestTO();

    static { EMPTY.setReadOnly(); }

    /**
     * Starts as ReleaseNotesTO.EMPTY rather than null, so a new request already holds the shared
     * empty note.
     */
    public ReleaseNotesTO releaseNote = ReleaseNotesTO.EMPTY;

    public ReleaseNotesTO getReleaseNote() {
        return releaseNote;
    }

    /**
     * Unlike the other setters in this package, this one performs the read-only check but not the
     * null check.
     */
    public void setReleaseNote(ReleaseNotesTO releaseNote) {
        checkReadOnly();
        this.releaseNote = releaseNote;
    }

    @Override
    public ReleaseNotesRequestTO cloneInternal() {
        // Builds a bare instance and lets copySelf fill it, so all field copying lives in one
        // place.
        ReleaseNotesRequestTO to = new ReleaseNotesRequestTO();
        copySelf(to);
        return to;
    }

    public void copySelf(ReleaseNotesRequestTO to) {
        super.copySelf(to);
        // Assigns the same ReleaseNotesTO reference, so the clone and the original share one note
        // object until one of them replaces it.
        to.releaseNote = this.releaseNote;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public ReleaseNotesRequestTO change() {
        return (ReleaseNotesRequestTO) super.change();
    }

    @Override
    public void diffImpl(DiffableObject old) {
        super.diffImpl(old);
        ReleaseNotesRequestTO otherReleaseNotesRequestTO = (ReleaseNotesRequestTO) old;

        // Runs after the superclass diff and replaces the note with whatever Util.diff returns for
        // the current and old notes.
        this.releaseNote = (ReleaseNotesTO) Util.diff(this.releaseNote, otherReleaseNotesRequestTO.releaseNote);
    }

    @Override
    public void patchImpl(DiffableObject patch) {
        super.patchImpl(patch);
        ReleaseNotesRequestTO otherReleaseNotesRequestTO = (ReleaseNotesRequestTO) patch;

        // Mirrors diffImpl: the note becomes the result of Util.patch on the current note and the
        // patch's note.
        this.releaseNote = (ReleaseNotesTO) Util.patch(this.releaseNote, otherReleaseNotesRequestTO.releaseNote);
    }

    @Override
    public boolean setReadOnly() {
        // The note is marked read-only only when the superclass call returns true, and that same
        // result is passed back.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.releaseNote);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Protocol versions below 77 are rejected before anything is read; for example, version 76
        // throws InvalidObjectException. writeSelf applies the same bound.
        if (version < 77) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    version);
        }
        // Superclass state is read first and the note last, which matches writeSelf; changing one
        // order without the other would misalign the stream.
        super.readSelf(in);
        this.releaseNote = (ReleaseNotesTO) in.readCustomSerializable();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 77) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(this.releaseNote);
    }

    public boolean canEqual(Object o) {
        return o instanceof ReleaseNotesRequestTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReleaseNotesRequestTO)) {
            return false;
        }
        ReleaseNotesRequestTO other = (ReleaseNotesRequestTO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
        // canEqual: that subclass rejects a plain request, and the plain request then rejects it
        // as well.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ReleaseNotesTO thisReleaseNote = this.releaseNote;
        ReleaseNotesTO otherReleaseNote = other.releaseNote;
        // Two null notes compare equal; otherwise ReleaseNotesTO.equals decides.
        if (thisReleaseNote == null ? otherReleaseNote != null : !thisReleaseNote.equals(otherReleaseNote)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        ReleaseNotesTO thisReleaseNote = this.releaseNote;
        // Example: with super.hashCode() = 5 and a null note, the result is 5 * 31 + 0 = 155.
        return result * 31 + (thisReleaseNote == null ? 0 : thisReleaseNote.hashCode());
    }

    @Override
    public String toString() {
        return "ReleaseNotesRequestTO(super=" + super.toString() + ", releaseNote=" + releaseNote + ")";
    }

}
