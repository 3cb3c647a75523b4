/*
 * Holds a single non-null name string as a transfer object, and its equality, hash code and text
 * form depend on that name alone. Cloning copies the superclass state and then the name.
 * Serialization writes the superclass state and then the name, and refuses protocol versions below
 * 3. A shared EMPTY instance is marked read-only when the class loads, and setName calls
 * checkReadOnly before any change.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.CustomInputStream;
import com.fenvetro.mobtr.api.CustomOutputStream;
import com.fenvetro.mobtr.api.CustomSerializable;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;

import java.io.IOException;

public final class StudyPriceFieldTO extends TransferObject implements NamedItem, CustomSerializable {
    private static final long serialVersionUID = 1136912065779337562L;
    public static final StudyPriceFieldTO EMPTY = new StudyPriceFieldTO();
    private String name = "";

    static {
        // The static block runs after EMPTY is constructed, so the shared empty instance is built
        // with the default name and only then marked read-only.
        EMPTY.setReadOnly();
    }

    @Override // com.fenvetro.mobtr.api.NamedItem
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        checkReadOnly();
        // Rejecting null keeps name non-null, which equals, hashCode and toString depend on
        // because they dereference it without a check.
        if (name == null) {
            throw new NullPointerException();
        }
        this.name = name;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StudyPriceFieldTO)) {
            return false;
        }
        StudyPriceFieldTO that = (StudyPriceFieldTO) o;
        return this.name.equals(that.name);
    }

    public int hashCode() {
        return this.name.hashCode();
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        // A name of "Close" produces "Close{}"; the braces are always empty.
        sb.append(this.name).append("{}");
        return sb.toString();
    }

    protected Object cloneInternal() {
        StudyPriceFieldTO copy = new StudyPriceFieldTO();
        copySelf(copy);
        return copy;
    }

    protected void copySelf(StudyPriceFieldTO copy) {
        super.copySelf(copy);
        copy.name = this.name;
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Versions 0 to 2 fail before anything is read, and writeSelf uses the same threshold so
        // both directions accept the same versions.
        if (protocolVersion < 3) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        // Superclass state comes first and the name second; this order must match writeSelf
        // exactly or the stream desynchronizes.
        super.readSelf(in);
        this.name = in.readString();
    }

    @Override // com.fenvetro.mobtr.api.CustomSerializable
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 3) {
            throw new IOException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeString(this.name);
    }
}
