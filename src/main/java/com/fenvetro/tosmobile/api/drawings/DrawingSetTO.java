/*
 * Describes one drawing set by its guid, a display name and a flag marking the default set, as a
 * DiffableObject. Constructors and setters pass both strings through checkIfNull, and each setter
 * checks read-only state first, so the frozen EMPTY instance cannot change. equals and hashCode
 * use all three fields, and copySelf copies all three. The stream methods write and read them in
 * the order flag, guid, name.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingSetTO extends DiffableObject {
    public String guid = "";
    public String name = "";
    public boolean defaultSet;
    /**
     * Frozen right away and returned by getEmptyInstance; it keeps the empty-string defaults and a
     * false flag.
     */
    public static final DrawingSetTO EMPTY = new DrawingSetTO();
    static {
        EMPTY.setReadOnly();
    }

    public DrawingSetTO() {

    }

    /**
     * Leaves defaultSet false, so a set built this way is not marked as the default.
     */
    public DrawingSetTO(String guid, String name) {
        this(guid, name, false);
    }

    /**
     * Both strings are checked before any field is written.
     */
    public DrawingSetTO(String guid, String name, boolean defaultSet) {
        checkIfNull(guid);
        checkIfNull(name);
        this.guid = guid;
        this.name = name;
        this.defaultSet = defaultSet;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public boolean isDefaultSet() {
        return defaultSet;
    }

    public void setDefaultSet(boolean defaultSet) {
        checkReadOnly();
        this.defaultSet = defaultSet;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        checkReadOnly();
        checkIfNull(guid);
        this.guid = guid;
    }

    public boolean canEqual(Object o) {
        return o instanceof DrawingSetTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DrawingSetTO)) {
            return false;
        } else {
            DrawingSetTO other = (DrawingSetTO)o;
            // The reverse canEqual call keeps equals symmetric against subclasses that narrow
            // canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else if (this.defaultSet != other.defaultSet) {
                return false;
            } else {
                Object thisValue = this.guid;
                Object otherValue = other.guid;
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                thisValue = this.name;
                otherValue = other.name;
                if (thisValue == null) {
                    if (otherValue != null) {
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int hash = super.hashCode();
        // The flag adds 1 or 0 and is then multiplied by 31 twice more, so two sets that differ
        // only in defaultSet have hashes that differ by 961.
        hash = hash * 31 + (this.defaultSet ? 1 : 0);
        Object value = this.guid;
        hash = hash * 31 + (value == null ? 0 : value.hashCode());
        value = this.name;
        hash = hash * 31 + (value == null ? 0 : value.hashCode());
        return hash;
    }

    public DrawingSetTO cloneInternal() {
        DrawingSetTO copy = new DrawingSetTO();
        this.copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingSetTO target) {
        super.copySelf(target);
        target.defaultSet = this.defaultSet;
        // Strings are shared by reference; they cannot change, so the copy still stays
        // independent.
        target.guid = this.guid;
        target.name = this.name;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        DrawingSetTO diffable = (DrawingSetTO)object;
        this.guid = (String)Util.diff(this.guid, diffable.guid);
        this.name = (String)Util.diff(this.name, diffable.name);
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        DrawingSetTO patch = (DrawingSetTO)object;
        this.guid = (String)Util.patch(this.guid, patch.guid);
        this.name = (String)Util.patch(this.name, patch.name);
    }

    public String toString() {
        return "DrawingSetTO(super=" + super.toString() + ", guid=" + this.guid + ", name=" + this.name + ", defaultSet=" + this.defaultSet + ")";
    }

    public DrawingSetTO change() {
        return (DrawingSetTO) super.change();
    }

    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(stream);
            // Flag first, then guid and name; readSelf reads them back in this exact order.
            stream.writeBoolean(this.defaultSet);
            stream.writeString(this.guid);
            stream.writeString(this.name);
        }
    }

    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(stream);
            // This must mirror writeSelf, since swapping the guid and name reads here would
            // exchange the two strings without any error.
            this.defaultSet = stream.readBoolean();
            this.guid = stream.readString();
            this.name = stream.readString();
        }
    }
}
