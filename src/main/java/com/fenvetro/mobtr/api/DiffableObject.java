/*
 * Adds a complete/incomplete flag to TransferObject for diff-and-patch transfer. diff folds a
 * complete argument into this object through the subclass hook diffImpl and marks the result
 * incomplete. readSelf also marks an object incomplete after reading it. patch acts only on an
 * incomplete object: it combines it with the argument through patchImpl and makes it complete and
 * read-only again. clone, equals, setReadOnly and diff refuse incomplete objects through
 * checkIncomplete.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public abstract class DiffableObject extends TransferObject {

    private static final long serialVersionUID = -2720111539541774561L;

    private static final int VERSION_COMPLETE = 1;
    private static final int VERSION_INCOMPLETE = 0;
    /**
     * 0 means incomplete and any other value counts as complete. The field is transient and
     * writeSelf does not write it, so it exists only in memory.
     */
    public transient short version = VERSION_COMPLETE;

    public DiffableObject change() {
        return (DiffableObject) super.change();
    }

    private void markIncomplete(CustomInputStream in) {
        version = VERSION_INCOMPLETE;
    }

    private void writeNothing(CustomOutputStream out) {
    }

    public final void checkIncomplete() {
        if (version == VERSION_INCOMPLETE)
            throw new IllegalStateException("incomplete");
    }

    public Object clone() {
        checkIncomplete();
        return super.clone();
    }

    public void copySelf(DiffableObject copy) {
        super.copySelf(copy);
        copy.version = this.version;
    }

    public final TransferObject diff(TransferObject o) {
        // A read-only object is left unchanged: a clone of it is diffed and returned instead.
        if (isReadOnly())
            return ((DiffableObject) clone()).diff(o);
        checkIncomplete();
        DiffableObject reference = (DiffableObject) o;
        reference.checkIncomplete();

        diffImpl(reference);
        // Marking the object incomplete afterwards blocks clone, equals and setReadOnly on it
        // until it is patched.
        version = VERSION_INCOMPLETE;
        return this;
    }

    public final TransferObject diffEmpty() {
        return diff(getEmptyInstance());
    }

    public void diffImpl(DiffableObject reference) {
    }

    public boolean equals(Object obj) {
        checkIncomplete();
        return super.equals(obj);
    }

    public abstract DiffableObject getEmptyInstance();

    public final int getObjectVersion() {
        return version;
    }

    public final boolean isComplete() {
        return version != VERSION_INCOMPLETE;
    }

    public final void patch(TransferObject o) {
        // A complete object is returned unchanged, so a second patch has no effect.
        if (version != VERSION_INCOMPLETE)
            return;

        o.setReadOnly();
        DiffableObject delta = (DiffableObject) o;
        delta.checkIncomplete();
        patchImpl(delta);
        // The new version is one more than the argument's, e.g. 1 becomes 2, and it wraps to 1
        // when the argument is at Short.MAX_VALUE.
        version = (short) (delta.version == Short.MAX_VALUE ? VERSION_COMPLETE : delta.version + 1);
        // This call comes after version is set, because setReadOnly rejects an incomplete object.
        setReadOnly();
    }

    public final void patchEmpty() {
        patch(getEmptyInstance());
    }

    public void patchImpl(DiffableObject delta) {
    }

    public void readSelf(CustomInputStream in) throws IOException {
        super.readSelf(in);
        markIncomplete(in);
    }

    public boolean setReadOnly() {
        checkIncomplete();
        return super.setReadOnly();
    }

    public String toString() {
        return "DiffableObject(super=" + super.toString() + ", version=" + version + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        writeNothing(out);
    }
}
