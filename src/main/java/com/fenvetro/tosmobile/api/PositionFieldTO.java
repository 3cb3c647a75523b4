/*
 * A small transfer object pairing a TOSDecimalFieldEnum with a display name and a FormatEnum,
 * built on DiffableObject's diff, patch, freeze and clone methods. Setters call checkReadOnly and
 * then checkIfNull, so none of the three fields is set to null through them. diffImpl and
 * patchImpl pass each field through Util against the matching field of another PositionFieldTO.
 * readSelf and writeSelf carry the same three values over the custom streams, but only at protocol
 * version 19 or later. equals, hashCode, toString and copySelf all cover the same three fields
 * plus the superclass state.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.FormatEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PositionFieldTO extends DiffableObject {
    public TOSDecimalFieldEnum field = TOSDecimalFieldEnum.UNDEFINED;
    public String name = "";
    public FormatEnum format = FormatEnum.UNDEFINED;

    /**
     * Shared default returned by getEmptyInstance; the static block below freezes it with
     * setReadOnly, and every setter here calls checkReadOnly first.
     */
    public static final PositionFieldTO EMPTY = new PositionFieldTO();

    static {
        // This runs after EMPTY is assigned because Java runs static initializers in textual
        // order; moving the block above the field would call setReadOnly on null.
        EMPTY.setReadOnly();
    }

    @Override
    public PositionFieldTO getEmptyInstance() {
        return EMPTY;
    }

    public PositionFieldTO() {
    }

    public TOSDecimalFieldEnum getField() {
        return field;
    }

    public String getName() {
        return name;
    }

    public FormatEnum getFormat() {
        return format;
    }

    public void setField(TOSDecimalFieldEnum field) {
        checkReadOnly();
        checkIfNull(field);
        this.field = field;
    }

    public void setFormat(FormatEnum format) {
        checkReadOnly();
        checkIfNull(format);
        this.format = format;
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public void diffImpl(DiffableObject template) {
        super.diffImpl(template);
        // The cast requires the template to be a PositionFieldTO; any other DiffableObject fails
        // here with ClassCastException.
        PositionFieldTO realTemplate = (PositionFieldTO) template;
        field = (TOSDecimalFieldEnum) Util.diff(field, realTemplate.field);
        format = (FormatEnum) Util.diff(format, realTemplate.format);
        name = (String) Util.diff(name, realTemplate.name);
    }

    @Override
    public void patchImpl(DiffableObject diff) {
        super.patchImpl(diff);
        PositionFieldTO realDiff = (PositionFieldTO) diff;
        field = (TOSDecimalFieldEnum) Util.patch(field, realDiff.field);
        format = (FormatEnum) Util.patch(format, realDiff.format);
        name = (String) Util.patch(name, realDiff.name);
    }

    @Override
    public boolean setReadOnly() {
        // The enums are frozen only when super.setReadOnly returns true, and a false result is
        // passed back unchanged. name is a String, which is immutable and is not passed to
        // ReadOnlyUtil.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(field);
            ReadOnlyUtil.setReadOnly(format);
            return true;
        }
        return false;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The check runs before anything is read, so an older stream fails with
        // InvalidObjectException without consuming bytes, just as writeSelf refuses before
        // writing.
        int version = in.getProtocolVersion();
        // this class exists only since protocol version 19
        if (version < 19) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        // After the superclass part, the read order is field, format, name, which must match
        // writeSelf exactly; swapping two lines would decode one value as another.
        super.readSelf(in);
        field = (TOSDecimalFieldEnum) in.readCustomSerializable();
        format = (FormatEnum) in.readCustomSerializable();
        name = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 19) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(out);
        out.writeCustomSerializable(field);
        out.writeCustomSerializable(format);
        out.writeString(name);
    }

    @Override  public String toString() {
        return "PositionFieldTO(super="+super.toString()+", field="+field+", name="+name+", format="+format+")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PositionFieldTO)) return false;
        final PositionFieldTO other = (PositionFieldTO)o;
        // canEqual lets a subclass that overrides it refuse equality with a plain PositionFieldTO,
        // so equals stays symmetric across the class hierarchy.
        if (!other.canEqual((Object)this)) return false;
        if (!super.equals(o)) return false;
        final Object thisField = this.field;
        final Object otherField = other.field;
        if (thisField == null ? otherField != null : !thisField.equals(otherField)) return false;
        final Object thisFormat = this.format;
        final Object otherFormat = other.format;
        if (thisFormat == null ? otherFormat != null : !thisFormat.equals(otherFormat)) return false;
        final Object thisName = this.name;
        final Object otherName = other.name;
        if (thisName == null ? otherName != null : !thisName.equals(otherName)) return false;
        return true;
    }

    public boolean canEqual(final Object other) {
        return other instanceof PositionFieldTO;
    }

    @Override
    public int hashCode() {
        // For a superclass hash h, the result is ((h*31 + fieldHash)*31 + formatHash)*31 +
        // nameHash, with 0 for any null field, so equal objects hash alike.
        final int PRIME = 31;
        int result = super.hashCode();
        final Object thisField = this.field;
        result = (result*PRIME) + (thisField == null ? 0 : thisField.hashCode());
        final Object thisFormat = this.format;
        result = (result*PRIME) + (thisFormat == null ? 0 : thisFormat.hashCode());
        final Object thisName = this.name;
        result = (result*PRIME) + (thisName == null ? 0 : thisName.hashCode());
        return result;
    }

    @Override
    public PositionFieldTO cloneInternal() {
        PositionFieldTO instance = new PositionFieldTO();
        copySelf(instance);
        return instance;
    }

    /**
     * Only references are copied, so the clone holds the same enum constants and the same
     * immutable name string as this object.
     */
    public void copySelf(final PositionFieldTO dest) {
        super.copySelf(dest);
        dest.field = field;
        dest.format = format;
        dest.name = name;
    }

    @Override
    public PositionFieldTO change() {
        return (PositionFieldTO)super.change();
    }
}
