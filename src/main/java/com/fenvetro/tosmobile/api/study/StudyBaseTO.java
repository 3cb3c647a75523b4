/*
 * Abstract base for study transfer objects that exposes a name and a list of StudyCategoryTO
 * entries but adds no fields of its own. Equality, hashing and serialization therefore pass
 * straight through to DiffableObject, after a type check or a protocol-version check.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class StudyBaseTO extends DiffableObject {
    public StudyBaseTO() {
        super();
    }

    public abstract String getName();
    public abstract ListTO<StudyCategoryTO> getCategories();

    @Override
    public StudyBaseTO change() {
        return (StudyBaseTO) super.change();
    }

    /**
     * Subclasses can override this to refuse equality with other StudyBaseTO types. equals asks
     * the other object, so both sides must accept before they compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof StudyBaseTO;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StudyBaseTO)) {
            return false;
        }
        if (!((StudyBaseTO) o).canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates entirely to the superclass, which matches equals adding no field comparisons
        // of its own.
        return super.hashCode();
    }

    @Override
    public String toString() {
        return "StudyBaseTO(super=" + super.toString() + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Protocol versions below 2 are rejected in both directions before delegating, so nothing
        // of this object is read from such a stream.
        int v = in.getProtocolVersion();
        if (v < 2)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 2)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
    }

}
