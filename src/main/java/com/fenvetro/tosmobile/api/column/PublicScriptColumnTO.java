/*
 * Adds a name to the script column settings and includes it in copying, diffing, patching,
 * equality, hashing and the stream format, where it follows the parent's fields from protocol 39
 * on. A frozen shared EMPTY instance serves as the empty instance. The name starts as an empty
 * string, so it is not null by default.
 */
package com.fenvetro.tosmobile.api.column;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PublicScriptColumnTO extends ScriptColumnTO {
    public final static PublicScriptColumnTO EMPTY = new PublicScriptColumnTO();

    static {
        EMPTY.setReadOnly();
    }

    public String name = "";

    public PublicScriptColumnTO() {
    }

    public PublicScriptColumnTO change() {
        return (PublicScriptColumnTO) super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof PublicScriptColumnTO;
    }

    public void copySelf(PublicScriptColumnTO target) {
        super.copySelf(target);
        // Parent fields are copied first; the name reference is then shared with the target.
        target.name = this.name;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        PublicScriptColumnTO to = (PublicScriptColumnTO) diff;
        name = Util.diff(name, to.name);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PublicScriptColumnTO)) return false;
        final PublicScriptColumnTO other = (PublicScriptColumnTO) o;
        // The other side's canEqual must accept this object too, so this class and
        // CustomScriptColumnTO never compare equal.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$name = this.name;
        final Object other$name = other.name;
        return this$name == null ? other$name == null : this$name.equals(other$name);
    }

    @Override
    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        final Object $name = this.name;
        // A null name adds 0, matching equals, where two null names are equal; otherwise the
        // result is parent hash times 31 plus the name's hash.
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PublicScriptColumnTO d = (PublicScriptColumnTO) diff;
        name = Util.patch(name, d.name);
    }

    @Override
    public String toString() {
        return "PublicScriptColumnTO(super=" + super.toString() + ", name=" + this.name + ")";
    }

    @Override
    public PublicScriptColumnTO cloneInternal() {
        PublicScriptColumnTO result = new PublicScriptColumnTO();
        copySelf(result);
        return result;
    }

    public String getName() {
        return name;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.readSelf(in);
            // The name is read after the parent's period and flag, in the same order writeSelf
            // puts them on the stream.
            name = in.readString();
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    public void setName(String name) {
        // Both checks run before the assignment, so the stored name changes only if neither of
        // them throws.
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);
            out.writeString(name);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
