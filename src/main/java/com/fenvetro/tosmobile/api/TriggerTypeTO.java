/*
 * Wraps a single name string as a transfer object that can be copied, compared, hashed and
 * serialized from protocol version 8 onward. The shared EMPTY instance is marked read-only during
 * class initialization, and the stream methods write and read the name after the superclass state.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class TriggerTypeTO extends TransferObject implements NamedItem {
    public static final TriggerTypeTO EMPTY = new TriggerTypeTO();

    static {
        EMPTY.setReadOnly();
    }

    public String name;

    public TriggerTypeTO change() {
        return (TriggerTypeTO) super.change();
    }

    /**
     * The no-arg constructor sets an empty name, which copySelf then overwrites with this
     * instance's name.
     */
    public TriggerTypeTO cloneInternal() {
        TriggerTypeTO copy = new TriggerTypeTO();
        copySelf(copy);
        return copy;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof TriggerTypeTO;
    }

    public void copySelf(TriggerTypeTO target) {
        super.copySelf(target);
        target.name = this.name;
    }

    /**
     * Equal only when the superclass state matches, other.canEqual(this) accepts, and the names
     * are both null or equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TriggerTypeTO)) {
            return false;
        }
        TriggerTypeTO other = (TriggerTypeTO) obj;
        if (!other.canEqual(this) || !super.equals(obj)) {
            return false;
        }
        String name = this.name;
        String otherName = other.name;
        if (name == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!name.equals(otherName)) {
            return false;
        }
        return true;
    }

    public String getName() {
        return this.name;
    }

    public int hashCode() {
        // Example: a super.hashCode() of 2 and a null name give 2*31+0 = 62.
        int hashCode = super.hashCode() * 31;
        String name = this.name;
        return hashCode + (name == null ? 0 : name.hashCode());
    }

    public void readSelf(CustomInputStream customInputStream) throws IOException {
        int version = customInputStream.getProtocolVersion();
        // Versions below 8 throw before any bytes are read, and writeSelf uses the same floor.
        if (version < 8) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(customInputStream);
        this.name = customInputStream.readString();
    }

    /**
     * Both guards run before the assignment, so a rejected call leaves the name unchanged.
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public String toString() {
        return "TriggerTypeTO(super=" + super.toString() + ", name=" + this.name + ")";
    }

    public void writeSelf(CustomOutputStream customOutputStream) throws IOException {
        int version = customOutputStream.getProtocolVersion();
        if (version < 8) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(customOutputStream);
        customOutputStream.writeString(this.name);
    }

    /**
     * A fresh instance holds an empty name, not null.
     */
    public TriggerTypeTO() {
        this.name = "";
    }

    /**
     * Assigns directly, without the read-only or null guards that setName applies, so a null
     * argument is stored as given.
     */
    public TriggerTypeTO(String name) {
        this.name = name;
    }
}
