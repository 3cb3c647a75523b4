/*
 * Holds one plot of a study, meaning its name, color and plot type, as a transfer object that can
 * be frozen read-only, copied, compared and sent over a versioned custom stream. setType keeps the
 * exact type in type2 and a folded base type in type, and getType prefers type2 when reading them
 * back. Every setter calls checkReadOnly first, so a frozen instance such as EMPTY must be turned
 * into a modifiable one with change() before it can be edited.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Represents data for a study plot.
 */
public class StudyPlotTO extends TransferObject {

    /**
     * Shared default plot. The static block below freezes it, so every holder of this reference
     * sees the same values.
     */
    public static final StudyPlotTO EMPTY;

    static {
        EMPTY = new StudyPlotTO();
        EMPTY.setReadOnly();
    }

    /**
     * Only these six values pass the check in setType, because typeToString returns null for any
     * other value.
     */
    public static final int UNDEFINED = 0;
    public static final int LINE = 2;
    public static final int HYSTOGRAM = 3;
    public static final int BOOLEAN_POINTS = 5;
    public static final int BOOLEAN_ARROW_DOWN = 6;
    public static final int BOOLEAN_ARROW_UP = 7;

    /**
     * Starts as an empty string, so a new plot counts as empty in isEmpty until a name is set.
     */
    public String name = "";
    public int type = UNDEFINED;
    /**
     * Exact type as given to setType. It stays UNDEFINED on a fresh plot, and readSelf does not
     * read it from streams below protocol 22.
     */
    public int type2 = UNDEFINED;
    public int color;

    @Override
    public StudyPlotTO cloneInternal() {
        StudyPlotTO clone = new StudyPlotTO();
        copySelf(clone);
        return clone;
    }

    /**
     * Creates and returns a modifiable copy object of this if this instance is read-only
     * or returns <b>this</b> if this instance is already modifiable.
     */
    @Override
    public StudyPlotTO change() {
        return (StudyPlotTO) super.change();
    }

    /**
     * Returns null for an unknown value, which setType uses as its validity test; for example, 4
     * gives null and 6 gives "BOOLEAN_ARROW_DOWN".
     */
    public static String typeToString(int baseType) {
        switch (baseType) {
        case UNDEFINED:
            return "UNDEFINED";
        case LINE:
            return "LINE";
        case HYSTOGRAM:
            return "HYSTOGRAM";
        case BOOLEAN_POINTS:
            return "BOOLEAN_POINTS";
        case BOOLEAN_ARROW_DOWN:
            return "BOOLEAN_ARROW_DOWN";
        case BOOLEAN_ARROW_UP:
            return "BOOLEAN_ARROW_UP";
        default:
            return null;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    //                             Base Accessors                            //
    ///////////////////////////////////////////////////////////////////////////

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        checkReadOnly();
        // Unknown values are rejected before either field is touched, so a failed call leaves type
        // and type2 as they were.
        if (typeToString(type) == null) {
            throw new IllegalArgumentException("Unknown type " + type + "!");
        }
        // boolean types are sent as LINE in the base type; the detailed type keeps the exact value
        this.type = type < BOOLEAN_POINTS ? type : LINE;
        this.type2 = type;
    }

    public int getType() {
        // Uses the exact type and falls back to the base type when type2 is UNDEFINED. For
        // example, setType(6) stores type 2 and type2 6, so 6 is returned. A fresh plot read under
        // protocol 21 with type 3 returns 3.
        return type2 == UNDEFINED ? type : type2;
    }

    public void setColor(int color) {
        checkReadOnly();
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    ///////////////////////////////////////////////////////////////////////////
    //////////////////////// Instance java.lang.Object ////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    public boolean isEmpty() {
        return name.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof StudyPlotTO)) return false;
        StudyPlotTO other = (StudyPlotTO) o;
        // Asks the other object whether it accepts this one, which keeps equality symmetric if a
        // subclass overrides canEqual.
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;

        if (this.color != other.color) return false;
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) return false;
        if (this.type != other.type) return false;
        if (this.type2 != other.type2) return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof StudyPlotTO;
    }

    @Override
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        // Fields are folded in with multiplier 31 and include everything equals compares, so equal
        // plots give equal hashes.
        result = (result * PRIME) + this.color;
        result = (result * PRIME) + ((this.name == null) ? 0 : this.name.hashCode());
        result = (result * PRIME) + this.type;
        result = (result * PRIME) + this.type2;
        return result;
    }

    @Override
    public String toString() {
        return "StudyPlotTO(super=" + super.toString() + ", name=" + this.name + ", type=" + this.type
            + ", type2=" + this.type2 + ", color=" + this.color + ")";
    }

    public void copySelf(StudyPlotTO dest) {
        super.copySelf(dest);
        dest.color = this.color;
        dest.name = this.name;
        dest.type = this.type;
        dest.type2 = this.type2;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Streams below protocol 2 cannot carry this class, so reading fails with
        // InvalidObjectException instead of consuming bytes.
        if (protocolVersion < 2) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
        color = in.readCompactInt();
        name = in.readString();
        type = in.readCompactInt();
        // type2 is present only from protocol 22. For older streams the field keeps its current
        // value, and getType then falls back to type.
        if (protocolVersion >= 22) {
            type2 = in.readCompactInt();
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 2) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
        out.writeCompactInt(color);
        out.writeString(name);
        out.writeCompactInt(type);
        // Must mirror readSelf field for field and version for version, or the reading side falls
        // out of step with the bytes.
        if (protocolVersion >= 22) {
            out.writeCompactInt(type2);
        }
    }
}
