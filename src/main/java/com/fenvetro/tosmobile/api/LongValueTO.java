/*
 * Names a long value for transfer: the name is exposed through getName for the NamedItem
 * interface, and the value through getValue. Cloning uses copySelf into a fresh instance, and
 * equals and hashCode cover both name and value. The stream methods need protocol version 75 or
 * newer and write the name string before the compact long.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Named long value.
 */
public class LongValueTO extends TransferObject implements NamedItem {

    public static final LongValueTO EMPTY = new LongValueTO();
    static { EMPTY.setReadOnly(); }

    public String name;
    public long value;

    /**
     * Sets the name to an empty string so a default instance, including EMPTY, starts with a
     * non-null name; value stays zero.
     */
    public LongValueTO() {
        name = "";
    }

    public LongValueTO(String name, long value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public LongValueTO change() {return (LongValueTO) super.change();}

    @Override
    public LongValueTO cloneInternal() {
        LongValueTO to = new LongValueTO();
        copySelf(to);
        return to;
    }

    public boolean canEqual(Object o) {return o instanceof LongValueTO;}

    public void copySelf(LongValueTO to) {
        super.copySelf(to);
        to.name = name;
        to.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof LongValueTO))
            return false;
        LongValueTO to = (LongValueTO) o;
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        String thisName = this.name;
        String otherName = to.name;
        if (thisName == null ? otherName != null : !thisName.equals(otherName))
            return false;
        return value == to.value;
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        String thisName = this.name;
        // Mixes in the name hash and then the low 32 bits of the value; a null name counts as 0.
        return (hashCode * 31 + (thisName == null ? 0 : thisName.hashCode())) * 31 + (int) value;
    }

    public long getValue() {return value;}

    @Override
    public String getName() {return name;}

    public void setName(String name) {
        checkIfNull(name);
        checkReadOnly();
        this.name = name;
    }

    public void setValue(long value) {
        checkReadOnly();
        this.value = value;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Version 74 throws; 75 and up read the inherited fields, then the name, then the value,
        // in the order writeSelf writes them.
        if (protocolVersion < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.readSelf(in);
        name = in.readString();
        value = in.readCompactLong();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 75)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+protocolVersion);
        super.writeSelf(out);
        out.writeString(name);
        out.writeCompactLong(value);
    }

    @Override
    public String toString() {
        // Boxes the value for %d, so name "qty" and value 5 give LongValueTO(qty, 5), and a null
        // name prints as null.
        return String.format("LongValueTO(%s, %d)", name, Long.valueOf(value));
    }

}
