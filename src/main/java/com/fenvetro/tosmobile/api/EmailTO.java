/*
 * Holds a single string name as a transfer object, with copying, equality, hashing and stream
 * serialization each running the superclass step first and then handling the name. Serialization
 * refuses protocol versions below 8.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class EmailTO extends TransferObject implements NamedItem {

    /**
     * Shared instance, switched to read-only in the static block right after it is built.
     */
    public static final EmailTO EMPTY = new EmailTO();

    static {
        EMPTY.setReadOnly();
    }

    public String name = "";

    @Override
    public EmailTO change() {
        return (EmailTO) super.change();
    }

    @Override
    public EmailTO cloneInternal() {
        EmailTO r = new EmailTO();
        copySelf(r);
        return r;
    }

    /**
     * Called on the other object by equals, so a subclass that narrows this test prevents a base
     * instance and a subclass instance from comparing equal in either direction.
     */
    public boolean canEqual(Object other) {
        return other instanceof EmailTO;
    }

    /**
     * Superclass state first, then the name reference; cloneInternal uses this to fill a fresh
     * instance.
     */
    public void copySelf(EmailTO r) {
        super.copySelf(r);
        r.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmailTO)) {
            return false;
        }
        EmailTO other = (EmailTO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        } else {
            Object this$name = name;
            Object that$name = other.name;
            return this$name != null ? this$name.equals(that$name) : that$name == null;
        }
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * Computes result * 31 + nameHash. With name "" (hash 0) and a superclass hash of 5, the
     * result is 155.
     */
    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        String $name = name;
        return result * PRIME + ($name == null ? 0 : $name.hashCode());
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Below version 8 this throws InvalidObjectException before anything is read from the
        // stream; writeSelf applies the same bound.
        if (version < 8) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.readSelf(in);
        // Read after the superclass fields, the same order writeSelf writes them.
        name = in.readString();
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmailTO(super=").append(super.toString());
        sb.append(", name=").append(name);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 8) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                version);
        }
        super.writeSelf(out);
        out.writeString(name);
    }
}
