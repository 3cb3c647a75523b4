/*
 * Wraps one allowed string value for an enumerated study parameter. The constructor starts the
 * value as an empty string, setValue replaces it after checkReadOnly and checkIfNull, and
 * cloneInternal fills a new instance through copySelf. Equality and hashing depend on the
 * superclass state plus the value, which is streamed as a single string for protocol versions 12
 * and above.
 */
package com.fenvetro.tosmobile.api.study;

import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StudyParameterEnumValueTO extends TransferObject {
    /**
     * Shared default instance, made read-only in the static block immediately after construction.
     */
    public static final StudyParameterEnumValueTO EMPTY ;
    static {
        EMPTY = new StudyParameterEnumValueTO();
        EMPTY.setReadOnly();
    }

    public StudyParameterEnumValueTO(){
        super();
        value = "";
    }

    public String value;

    public String getValue() {
        return value;
    }

    @Override
    public StudyParameterEnumValueTO change() {
        return (StudyParameterEnumValueTO) super.change();
    }

    @Override
    public StudyParameterEnumValueTO cloneInternal() {
        StudyParameterEnumValueTO to = new StudyParameterEnumValueTO();
        copySelf(to);
        return to;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can keep equality
     * symmetric by refusing base instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof StudyParameterEnumValueTO;
    }

    public void copySelf(StudyParameterEnumValueTO to) {
        super.copySelf(to);
        to.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StudyParameterEnumValueTO)) {
            return false;
        }
        StudyParameterEnumValueTO to = (StudyParameterEnumValueTO) o;
        if (!to.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // value is a public field that can be set to null directly, so this comparison treats two
        // nulls as equal.
        if (value == null ? to.value != null : !value.equals(to.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null value contributes 0; for super hash h the result is then h*31.
        return super.hashCode() * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "StudyParameterEnumValueTO(super=" + super.toString() + ", value=" + value + ")";
    }

    public void setValue(String value) {
        checkReadOnly();
        checkIfNull(value);
        this.value = value;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        // Versions below 12 are rejected before the superclass data is read. The value string
        // follows that data, matching writeSelf.
        if (v < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.readSelf(in);
        value = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + v);
        super.writeSelf(out);
        out.writeString(value);
    }

}
