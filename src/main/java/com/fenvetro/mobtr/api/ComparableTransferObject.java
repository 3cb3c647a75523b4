package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

/**
 * Transfer object whose equality is defined by compareTo() returning 0.
 */
public abstract class ComparableTransferObject<T extends ComparableTransferObject<T>> extends TransferObject implements Comparable<T> {

    @Override
    public ComparableTransferObject<T> change() {
        return (ComparableTransferObject<T>) super.change();
    }

    /**
     * You should have possibility to compare only objects of same type
     * @param obj the object to compare with
     * @return true only if objects are of same class and compare to returns 0
     */
    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "unchecked"})
    @Override
    public boolean equals(Object obj) {
        // A null argument returns false.
        return obj != null && obj.getClass() == this.getClass() && compareTo((T) obj) == 0;
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        // Requires protocol version 19 or later, like BaseEnum.
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
    }

    @Override
    public String toString() {
        return "ComparableTransferObject(super=" + super.toString() + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
    }
}
