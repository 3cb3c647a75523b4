/*
 * Wraps one string that StudyParameterTO.setValue(int) reads by index from its list of enum
 * values. The value starts empty, setValue rejects null, and equality and hashing depend on the
 * value alone. Serialization needs protocol version 12 or later and sends only the string after
 * the superclass data.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public class StudyParameterEnumValueTO extends TransferObject implements CustomSerializable {
    private static final long serialVersionUID = -8975426789754245663L;
    public static final StudyParameterEnumValueTO EMPTY = new StudyParameterEnumValueTO();
    static {
        EMPTY.setReadOnly();
    }

    private String value;

    public StudyParameterEnumValueTO ( ) {
        value = "";
    }

    public String getValue() {
        return value;
    }

    public void setValue(String _value) {
        checkReadOnly();
        if (_value == null)
            throw new NullPointerException();
        value = _value;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (!(other instanceof StudyParameterEnumValueTO))
            result = false;
        else {
            StudyParameterEnumValueTO o = (StudyParameterEnumValueTO)other;
            result = value.equals(o.value);
        }
        return result;
    }

    public int hashCode() {
        return value.hashCode();
    }

    public String toString() {
        // The text carries no class name, only the value inside braces.
        StringBuffer _s = new StringBuffer();
        _s.append("{");
        _s.append("value=");
        _s.append(value);
        _s.append("}");
        return _s.toString();
    }

    protected Object cloneInternal() {
        StudyParameterEnumValueTO __tmp__ = new StudyParameterEnumValueTO();
        copySelf(__tmp__);
        return __tmp__;
    }

    /**
     * The clone gets the same string reference, after the superclass copy.
     */
    protected void copySelf(StudyParameterEnumValueTO to) {
        super.copySelf(to);
        to.value = value;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Version 12 is the minimum for this class in both directions.
        if (pv < 12)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        value = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 12)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        out.writeString(value);
    }
}
