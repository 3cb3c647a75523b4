/*
 * Gives a named transfer type of its own without adding any fields, so all content, copying,
 * hashing and wire data come from the superclass. Equality is limited to this type through
 * canEqual, and reading or writing works only at protocol version 26 or later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class StopTypeTO extends NamedTransferObject
{    
    public static final StopTypeTO EMPTY = new StopTypeTO();
    
    static {
        // Marks the shared empty instance read-only once, when the class loads, before any caller
        // can reach it.
        EMPTY.setReadOnly();
    }
    
    public StopTypeTO() {}
    
    public StopTypeTO(String name) {
        super(name);
    }
    
    @Override
    public StopTypeTO cloneInternal() {
        StopTypeTO _result = new StopTypeTO();
        copySelf(_result);
        return _result;
    }
    
    @Override
    public StopTypeTO change() {
        return (StopTypeTO) super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof StopTypeTO;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this)
            return true;
        if (!(object instanceof StopTypeTO))
            return false;
        StopTypeTO other = (StopTypeTO) object;
        // Asks the other object's canEqual as well, so equality stays symmetric if a subclass
        // narrows canEqual.
        if (!other.canEqual(this))
            return false;
        if (!super.equals(other))
            return false;
        return true;
    }
    
    @Override
    public int hashCode() {
        // There are no own fields, so the superclass hash is returned unchanged and stays
        // consistent with equals.
        int result = super.hashCode();
        return result;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // At version 25 this throws InvalidObjectException before super.readSelf reads any bytes.
        if (version >= 26) {
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

    @Override
    public String toString() {
        return "StopTypeTO(" + 
            "super=" + super.toString() +
        ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        // Uses the same version limit as readSelf so both sides agree on when the data is present.
        if (version >= 26) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + version);
        }
    }

}
