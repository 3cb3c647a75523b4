/*
 * Carries a single category name for studies; equality, hashing and text all depend on that name
 * alone. The name starts empty, which isEmpty reports and which the shared read-only EMPTY
 * instance keeps. setName runs the read-only check and then rejects null. Serialization writes
 * only the name after the superclass data and refuses protocol versions below 12.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public class StudyCategoryTO extends TransferObject implements CustomSerializable {
    private static final long serialVersionUID = 589444769533547288L;
    public static final StudyCategoryTO EMPTY = new StudyCategoryTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Never null after construction or setName; starts as an empty string.
     */
    private String name;

    public StudyCategoryTO ( ) {
        name = "";
    }

    public String getName() {
        return name;
    }

    public void setName(String _name) {
        checkReadOnly();
        if (_name == null)
            throw new NullPointerException();
        name = _name;
    }

    /**
     * Returns true if this object is empty: ie. name is an empty string; see EMPTY
     */
    public boolean isEmpty() {
        return name.length() == 0;
    }

    public boolean equals(Object other) {
        boolean result;
        if (this == other)
            result = true;
        else if (!(other instanceof StudyCategoryTO))
            result = false;
        else {
            StudyCategoryTO o = (StudyCategoryTO)other;
            // Two categories are equal when their names match; superclass state is not compared.
            result = name.equals(o.name);
        }
        return result;
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        StringBuffer _s = new StringBuffer();
        _s.append("StudyCategory");
        _s.append("{");
        _s.append("name=");
        _s.append(name);
        _s.append("}");
        return _s.toString();
    }

    protected Object cloneInternal() {
        StudyCategoryTO __tmp__ = new StudyCategoryTO();
        copySelf(__tmp__);
        return __tmp__;
    }

    protected void copySelf(StudyCategoryTO to) {
        super.copySelf(to);
        to.name = name;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Protocol versions below 12 cannot carry this class, so both reading and writing fail
        // with IOException.
        if (pv < 12)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.readSelf(in);
        name = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        if (pv < 12)
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + pv);
        super.writeSelf(out);
        out.writeString(name);
    }
}
