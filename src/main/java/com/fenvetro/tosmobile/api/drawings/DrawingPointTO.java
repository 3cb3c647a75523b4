/*
 * Holds one point of a drawing as a time, a long value and a point type that defaults to START,
 * and plugs it into the DiffableObject machinery. Each setter calls checkReadOnly first, so the
 * shared EMPTY instance, frozen in the static block, refuses edits. equals, hashCode, copySelf,
 * diffImpl, patchImpl and the stream methods each handle the same three fields after the
 * superclass has handled its own. writeSelf and readSelf must keep the field order decimalValue,
 * time, type in step.
 */
package com.fenvetro.tosmobile.api.drawings;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class DrawingPointTO extends DiffableObject {
    public long time;
    public long decimalValue;
    public DrawingPointTypeEnum type = DrawingPointTypeEnum.START;
    /**
     * Shared default handed out by getEmptyInstance; it is frozen right after creation, so any
     * setter called on it goes through checkReadOnly on a read-only object.
     */
    public static final DrawingPointTO EMPTY = new DrawingPointTO();
    static {
        EMPTY.setReadOnly();
    }

    public DrawingPointTO() {

    }

    /**
     * Only the type goes through checkIfNull; time and decimalValue accept any long, including
     * negatives.
     */
    public DrawingPointTO(long time, long decimalValue, DrawingPointTypeEnum type) {
        this.time = time;
        this.decimalValue = decimalValue;
        checkIfNull(type);
        this.type = type;
    }

    public DrawingPointTO(long time, long decimalValue) {
        this(time, decimalValue, DrawingPointTypeEnum.START);
    }

    public long getDecimalValue() {
        return decimalValue;
    }

    public void setDecimalValue(long decimalValue) {
        checkReadOnly();
        this.decimalValue = decimalValue;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        checkReadOnly();
        this.time = time;
    }

    public DrawingPointTypeEnum getType() {
        return type;
    }

    public void setType(DrawingPointTypeEnum type) {
        checkReadOnly();
        checkIfNull(type);
        this.type = type;
    }

    public boolean canEqual(Object o) {
        return o instanceof DrawingPointTO;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DrawingPointTO)) {
            return false;
        } else {
            DrawingPointTO other = (DrawingPointTO)o;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual is not equal to a plain point even though the instanceof test passed.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else if (this.decimalValue != other.decimalValue) {
                return false;
            } else if (this.time != other.time) {
                return false;
            } else {
                Object thisType = this.type;
                Object otherType = other.type;
                if (thisType == null) {
                    if (otherType != null) {
                        return false;
                    }
                } else if (!thisType.equals(otherType)) {
                    return false;
                }

                return true;
            }
        }
    }

    public int hashCode() {
        int hash = super.hashCode();
        // The cast keeps only the low 32 bits of the long, so a value of 4294967298 adds the same
        // 2 to the hash as a value of 2.
        hash = hash * 31 + (int)this.decimalValue;
        hash = hash * 31 + (int)this.time;
        DrawingPointTypeEnum type = this.type;
        hash = hash * 31 + (type == null ? 0 : type.hashCode());
        return hash;
    }

    public DrawingPointTO cloneInternal() {
        DrawingPointTO copy = new DrawingPointTO();
        this.copySelf(copy);
        return copy;
    }

    public void copySelf(DrawingPointTO target) {
        super.copySelf(target);
        target.decimalValue = this.decimalValue;
        target.time = this.time;
        target.type = this.type;
    }

    public DiffableObject getEmptyInstance() {
        return EMPTY;
    }

    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        DrawingPointTO diffable = (DrawingPointTO)object;
        this.decimalValue = Util.diff(this.decimalValue, diffable.decimalValue);
        this.time = Util.diff(this.time, diffable.time);
        this.type = (DrawingPointTypeEnum)Util.diff(this.type, diffable.type);
    }

    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        DrawingPointTO patch = (DrawingPointTO)object;
        this.decimalValue = Util.patch(this.decimalValue, patch.decimalValue);
        this.time = Util.patch(this.time, patch.time);
        this.type = (DrawingPointTypeEnum)Util.patch(this.type, patch.type);
    }

    public String toString() {
        return "DrawingPointTO(super=" + super.toString() + ", time=" + this.time + ", decimalValue=" + this.decimalValue + ", type=" + this.type + ")";
    }

    /**
     * The type is frozen only when the superclass reports success; a false result from super stops
     * here and is passed back to the caller.
     */
    public boolean setReadOnly() {
        if (!super.setReadOnly()) {
            return false;
        } else {
            ReadOnlyUtil.setReadOnly(this.type);
            return true;
        }
    }

    public DrawingPointTO change() {
        return (DrawingPointTO) super.change();
    }

    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Stream versions below 46 are refused both when writing and when reading, with the
        // version put into the exception message.
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(stream);
            // The stream holds only the values, read back by position, so this order of
            // decimalValue, time, type must match readSelf exactly.
            stream.writeCompactLong(this.decimalValue);
            stream.writeCompactLong(this.time);
            stream.writeCustomSerializable(this.type);
        }
    }

    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(stream);
            this.decimalValue = stream.readCompactLong();
            this.time = stream.readCompactLong();
            // The cast relies on the stream giving back the type object that writeSelf wrote with
            // writeCustomSerializable.
            this.type = (DrawingPointTypeEnum)stream.readCustomSerializable();
        }
    }
}
