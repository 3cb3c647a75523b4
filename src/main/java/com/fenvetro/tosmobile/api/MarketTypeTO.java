/*
 * Holds one named market-type value that travels over the custom stream protocol. A shared
 * read-only EMPTY instance serves as the default. Clones are built through cloneInternal and
 * copySelf, and change() returns the base change result as this type. Serialization writes the
 * base fields first, then the name, and both directions refuse protocol versions below 66.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class MarketTypeTO extends TransferObject implements NamedItem {
    /**
     * Shared default with an empty name; the static block below locks it, so calling setName on it
     * fails in checkReadOnly.
     */
    public static final MarketTypeTO EMPTY = new MarketTypeTO();

    public String name = "";

    static {
        EMPTY.setReadOnly();
    }

    public MarketTypeTO() {
    }

    public MarketTypeTO change() {
        return (MarketTypeTO) super.change();
    }

    public MarketTypeTO cloneInternal() {
        MarketTypeTO clone = new MarketTypeTO();
        copySelf(clone);
        return clone;
    }

    /**
     * The name goes through checkIfNull before it is stored; the no-argument constructor keeps the
     * field's "" default instead.
     */
    public MarketTypeTO(String name) {
        checkIfNull(name);
        this.name = name;
    }

    public boolean canEqual(Object other) {
        return other instanceof MarketTypeTO;
    }

    public void copySelf(MarketTypeTO target) {
        super.copySelf(target);
        target.name = this.name;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketTypeTO)) return false;
        MarketTypeTO other = (MarketTypeTO) o;
        // Asking other.canEqual(this) as well keeps equality symmetric if a subclass narrows
        // canEqual, which matters because this class is not final.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        Object this$name = this.name;
        Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        return true;
    }

    public String getName() {
        return name;
    }

    public int hashCode() {
        int result = super.hashCode();
        // Folds the name into the base hash with multiplier 31; a null name adds 0.
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        return result;
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // readSelf and writeSelf use the same version gate, so both ends agree on whether this
        // type can cross the wire at all.
        if (version < 66) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        // Must read in the same order writeSelf writes: base fields, then the name string.
        this.name = in.readString();
    }

    public void setName(String name) {
        // The read-only check runs before the null check, so a locked object reports the lock even
        // when given null.
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public String toString() {
        return "MarketTypeTO(super=" + super.toString() + ", name=" + this.name + ")";
    }

    public void writeSelf(final CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 66) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeString(this.name);
    }
}
