/*
 * Extends the script column settings with an index and a version, adding both to copy, diff,
 * patch, equals, hashCode and the stream format. On the wire the parent's aggregation period and
 * trading-hours flag come first, then index. Version follows only from protocol 74 on. A frozen
 * shared EMPTY instance is returned as the empty instance.
 */
package com.fenvetro.tosmobile.api.column;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class CustomScriptColumnTO extends ScriptColumnTO {
    public final static CustomScriptColumnTO EMPTY = new CustomScriptColumnTO();

    static {
        EMPTY.setReadOnly();
    }

    public int index;
    public int version;

    public CustomScriptColumnTO() {
    }

    /**
     * Sets version to 0 explicitly, the same value the field holds by default.
     */
    public CustomScriptColumnTO(int index) {
        this.index = index;
        this.version = 0;
    }

    public CustomScriptColumnTO(int index, int version) {
        this.index = index;
        this.version = version;
    }

    public CustomScriptColumnTO change() {
        return (CustomScriptColumnTO) super.change();
    }

    /**
     * Narrows the parent's canEqual, so through the symmetric check in equals a column of another
     * ScriptColumnTO subclass never equals this one.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof CustomScriptColumnTO;
    }

    /**
     * Calls the ScriptColumnTO version first, so the period and trading-hours flag are copied
     * before index and version.
     */
    public void copySelf(CustomScriptColumnTO target) {
        super.copySelf(target);
        target.index = this.index;
        target.version = this.version;
    }

    @Override
    public void diffImpl(DiffableObject diff) {
        super.diffImpl(diff);
        CustomScriptColumnTO to = (CustomScriptColumnTO) diff;
        index = Util.diff(index, to.index);
        version = Util.diff(version, to.version);
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CustomScriptColumnTO)) return false;
        final CustomScriptColumnTO other = (CustomScriptColumnTO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        if (this.index != other.index) return false;
        return version == other.version;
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
        // For example, parent hash h, index 4 and version 2 give (h*31+4)*31+2.
        result = result * PRIME + this.version;
        return result;
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        CustomScriptColumnTO d = (CustomScriptColumnTO) diff;
        index = Util.patch(index, d.index);
        version = Util.patch(version, d.version);
    }

    @Override
    public String toString() {
        return "CustomScriptColumnTO(super=" + super.toString() + ", index=" + this.index + ", version=" + this.version + ")";
    }

    @Override
    public CustomScriptColumnTO cloneInternal() {
        CustomScriptColumnTO result = new CustomScriptColumnTO();
        copySelf(result);
        return result;
    }

    public int getIndex() {
        return index;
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

            // At protocol 60, for example, the stream ends after index and version keeps its
            // current value; from 74 a compact int version follows.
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

    public void setVersion(int version) {
        checkReadOnly();
        this.version = version;
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);
            out.writeCompactInt(index);

            // Same protocol 74 gate as readSelf, so writer and reader agree on whether the version
            // is present.
            if (protocolVersion >= 74) {
                out.writeCompactInt(version);
            }
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }
}
