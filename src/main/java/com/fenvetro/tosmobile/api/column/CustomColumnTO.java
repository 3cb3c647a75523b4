/*
 * Describes a custom column by name, index and version as a diffable value with a frozen shared
 * EMPTY instance. Copy, diff, patch, equals and hashCode all cover the same three fields, and
 * every setter goes through the read-only check. On the wire the fields follow the parent's in the
 * order index, name, version. Version is present only from protocol 74 on.
 */
package com.fenvetro.tosmobile.api.column;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

@SuppressWarnings("WeakerAccess")
public class CustomColumnTO extends DiffableObject{
    public final static CustomColumnTO EMPTY = new CustomColumnTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Starts as an empty string rather than null; setName passes new values through checkIfNull.
     */
    public String name = "";
    public int index;
    /**
     * Not sent below protocol 74, so on older streams it keeps whatever value the object already
     * holds, which is 0 for a fresh instance.
     */
    public int version;

    public CustomColumnTO() {
    }

    public CustomColumnTO change() {
        return (CustomColumnTO) super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof CustomColumnTO;
    }

    public void copySelf(CustomColumnTO target) {
        super.copySelf(target);
        target.index = this.index;
        target.name = this.name;
        target.version = this.version;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        CustomColumnTO to = (CustomColumnTO) diff;
        index = Util.diff(index, to.index);
        name = Util.diff(name, to.name);
        version = Util.diff(version, to.version);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomColumnTO)) return false;
        final CustomColumnTO other = (CustomColumnTO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.index != other.index) return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        if (this.version != other.version) return false;
        return true;
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + this.index;
        final Object $name = this.name;
        // Fields are folded in the order index, name, version; for example, parent hash h, index
        // 2, name hash n and version 3 give ((h*31+2)*31+n)*31+3.
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        result = result * PRIME + this.version;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        CustomColumnTO d = (CustomColumnTO) diff;
        index = Util.patch(index, d.index);
        name = Util.patch(name, d.name);
        version = Util.patch(version, d.version);
    }

    @Override
    public String toString() {
        return "CustomColumnTO(super=" + super.toString() + ", name=" + this.name + ", index=" + this.index + ", version=" + this.version + ")";
    }

    @Override
    public CustomColumnTO cloneInternal() {
        CustomColumnTO result = new CustomColumnTO();
        copySelf(result);
        return result;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.readSelf(in);
            index = in.readCompactInt();
            name = in.readString();

            // Example: at protocol 60 only index and name are read and version is left as it was;
            // at 74 or higher a compact int follows the name.
            if (protocolVersion >= 74) {
                version = in.readCompactInt();
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void setIndex(int index) {
        checkReadOnly();
        this.index = index;
    }

    public void setName(String name) {
        // The name passes checkIfNull and then the read-only check before it is stored.
        checkIfNull(name);
        checkReadOnly();
        this.name = name;
    }

    public void setVersion(int version) {
        checkReadOnly();
        this.version = version;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);
            out.writeCompactInt(index);
            out.writeString(name);

            // This gate must match the one in readSelf exactly, or a reader at the same protocol
            // would misread whatever follows.
            if (protocolVersion >= 74) {
                out.writeCompactInt(version);
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

}
