/*
 * A TransferObject that adds one string, name, and exposes it through the NamedItem getter. It
 * serializes for protocol version 26 and later by writing the superclass state and then the name.
 * copySelf, equals, hashCode and toString likewise extend the superclass with that one field. The
 * default instance EMPTY is passed to setReadOnly at class load.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class NamedTransferObject extends TransferObject implements NamedItem {
    public static final NamedTransferObject EMPTY;
    public String name;

    static {
        EMPTY = new NamedTransferObject();
        EMPTY.setReadOnly();
    }

    public NamedTransferObject() {
        this.name = "";
    }

    public NamedTransferObject(String name) {
        // The field is given an empty string first, so it has a defined value before checkIfNull
        // is applied to the argument.
        this.name = "";
        this.checkIfNull(name);
        this.name = name;
    }

    @Override
    public NamedTransferObject change() {
        return (NamedTransferObject)super.change();
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Version 25 or lower throws InvalidObjectException before the superclass fields or the
        // name are read; otherwise the name follows the superclass fields as one string.
        if (protocolVersion < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
        this.name = stream.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
        stream.writeString(this.name);
    }

    @Override
    public NamedTransferObject cloneInternal() {
        NamedTransferObject clone = new NamedTransferObject();
        copySelf(clone);
        return clone;
    }

    public void copySelf(NamedTransferObject copy) {
        super.copySelf(copy);
        copy.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof NamedTransferObject)) {
            return false;
        } else {
            NamedTransferObject other = (NamedTransferObject)obj;
            // Asking canEqual of the other side keeps equality symmetric with subclasses. Beyond
            // the superclass, only name is compared, with null counted equal to null.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(obj)) {
                return false;
            } else {
                if (this.name == null) {
                    if (other.name != null) {
                        return false;
                    }
                } else if (!this.name.equals(other.name)) {
                    return false;
                }

                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof NamedTransferObject;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Superclass hash times 31 plus the name's hash, or 0 for a null name, matching the fields
        // equals compares.
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.checkReadOnly();
        this.checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        return "NamedTransferObject(super=" + super.toString() + ", name=" + this.name + ")";
    }
}
