/*
 * Holds a single study category name as a serializable transfer object, with a shared read-only
 * EMPTY instance whose name is the default empty string. The name comes from the constructor or
 * setName and is copied by cloneInternal through copySelf. It is compared and hashed by value, and
 * is written as one string after the superclass data for protocol versions 12 and above.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyCategoryTO extends TransferObject {
    /**
     * Shared default instance, marked read-only in the static block right after construction, so
     * later setters on it pass through checkReadOnly.
     */
    public static final StudyCategoryTO EMPTY ;
    static {
        EMPTY = new StudyCategoryTO();
        EMPTY.setReadOnly();
    }

    public StudyCategoryTO() {
    }

    public StudyCategoryTO(String name) {
        super();
        checkIfNull(name);
        this.name = name;
    }

    public String name = "";

    public String getName() {
        return name;
    }

    /**
     * True only for a zero-length name; a name of a single space counts as not empty.
     */
    public boolean isEmpty() {
        return name.isEmpty();
    }

    @Override
    public StudyCategoryTO change() {
        return (StudyCategoryTO) super.change();
    }

    @Override
    public StudyCategoryTO cloneInternal() {
        StudyCategoryTO to = new StudyCategoryTO();
        copySelf(to);
        return to;
    }

    public boolean canEqual(Object o) {
        return o instanceof StudyCategoryTO;
    }

    /**
     * Called by cloneInternal after a fresh instance exists; the superclass part is copied first,
     * then the same String reference is assigned.
     */
    public void copySelf(StudyCategoryTO to) {
        super.copySelf(to);
        to.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StudyCategoryTO)) {
            return false;
        }
        StudyCategoryTO to = (StudyCategoryTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Null-tolerant comparison, because the public name field can be assigned directly without
        // going through checkIfNull.
        if (name == null ? to.name != null : !name.equals(to.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + (name == null ? 0 : name.hashCode());
    }

    @Override
    public String toString() {
        return "StudyCategoryTO(super=" + super.toString() + ", name=" + name + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        if (v < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        name = in.readString();
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        out.writeString(name);
    }

}
