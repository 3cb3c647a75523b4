/*
 * Holds the name of a study price field as a transfer object and exposes it through NamedItem's
 * getName. The shared EMPTY instance is frozen read-only, so edits start from change() and then go
 * through setName, which checks read-only status and rejects null. Equality and hash use the
 * superclass state plus the name. The stream form is the superclass fields followed by the name
 * string, and it is refused for protocol versions below 3.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents data for a study price field.
 */
public final class StudyPriceFieldTO extends TransferObject implements NamedItem {

    /**
     * Shared default price field, frozen in the static block, so callers must take a modifiable
     * instance from change() instead of editing this one.
     */
    public static final StudyPriceFieldTO EMPTY;

    static {
        EMPTY = new StudyPriceFieldTO();
        EMPTY.setReadOnly();
    }

    /**
     * Starts as an empty string, so a new field has a non-null name even before setName is called.
     */
    public String name = "";

    @Override
    public StudyPriceFieldTO cloneInternal() {
        StudyPriceFieldTO clone = new StudyPriceFieldTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Creates and returns a modifiable copy object of this if this instance is read-only
     * or returns <b>this</b> if this instance is already modifiable.
     */
    @Override
    public StudyPriceFieldTO change() {
        return (StudyPriceFieldTO) super.change();
    }

    ///////////////////////////////////////////////////////////////////////////
    //                        Base Accessors                                 //
    ///////////////////////////////////////////////////////////////////////////

    public void setName(String name) {
        checkReadOnly();
        // checkIfNull keeps null names out through the setter. The public field can still be
        // assigned directly, and equals and hashCode both allow for a null name.
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////////  Instance Object  //////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyPriceFieldTO)) return false;
        StudyPriceFieldTO other = (StudyPriceFieldTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;

        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyPriceFieldTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Combines the superclass hash with the name hash under multiplier 31, and a null name
        // adds 0.
        result = (result * PRIME) + ((this.name == null) ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "StudyPriceFieldTO(super=" + super.toString() + ", name=" + this.name + ")";
    }

    /**
     * Copies the superclass state first, then the name reference.
     */
    public void copySelf(StudyPriceFieldTO dest) {
        super.copySelf(dest);
        dest.name = this.name;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Below protocol 3 this class cannot be carried, so the read fails with
        // InvalidObjectException.
        if (protocolVersion < 3) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        name = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 3) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        // The name follows the superclass fields, which is the same order readSelf consumes them
        // in.
        out.writeString(name);
    }
}
