/*
 * Enum-like transfer object identified by an ordinal and a name, both serialized after the base
 * transfer data. The constructors make instances read-only, and clone returns the same instance.
 * Ordering compares ordinals only, while equals also requires the same class and name. Reading and
 * writing reject protocol versions below 19.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public abstract class BaseEnum<T extends BaseEnum<T>> extends ComparableTransferObject<T> {

    public int ordinalValue = 0;
    public String enumName = "NONAME";

    @SuppressWarnings("unchecked")
    public int compareTo(T be) {
        if (be == null) {
            throw new ClassCastException("Objects are not Enums");
        }
        // Subtracts ordinals, so ordinals 3 and 5 give -2. A null argument is rejected with
        // ClassCastException rather than NullPointerException.
        return ordinal() - be.ordinal();
    }

    @Override
    public BaseEnum<T> change() {
        return (BaseEnum<T>)super.change();
    }

    public BaseEnum() {
        setReadOnly();
    }

    public BaseEnum(String name, int value) {
        ordinalValue = value;
        enumName = name;
        // The name and ordinal are assigned before the object is marked read-only.
        setReadOnly();
    }

    @Override
    public Object clone() {
        // Returning this keeps instances shared, since a copy could never differ from its
        // original.
        return this;
    }

    public void copySelf(BaseEnum<T> target) {
        super.copySelf(target);
        target.enumName = enumName;
        target.ordinalValue = ordinalValue;
    }

    @Override
    public boolean equals(Object e2) {
        boolean result = this == e2;
        if (result) return true;
        if (e2 == null || getClass() != e2.getClass()) return false;

        BaseEnum<?> o = (BaseEnum<?>)e2;
        return ordinalValue == o.ordinalValue && enumName.equals(o.enumName);
    }

    public T findByOrdinal(int ordinal) {
        throw new IllegalStateException("BaseEnum class doesn't support findByOrdinal()");
    }

    @Override
    public int hashCode() {
        // The hash uses the ordinal alone, which agrees with equals because equal objects must
        // share an ordinal.
        return ordinalValue;
    }

    public String name() {
        return enumName;
    }

    public int ordinal() {
        return ordinalValue;
    }

    @Override
    public void readSelf(CustomInputStream is) throws IOException {
        int protocolVersion = is.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(is);
        // Reads in the same order writeSelf writes: base data, then the name, then the compact
        // ordinal.
        this.enumName = is.readString();
        this.ordinalValue = is.readCompactInt();
    }

    @Override
    public String toString() {
        return "[ " + enumName + " ]";
    }

    @Override
    public void writeSelf(CustomOutputStream os) throws IOException {
        int protocolVersion = os.getProtocolVersion();
        if (protocolVersion < 19) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(os);
        os.writeString(enumName);
        os.writeCompactInt(ordinalValue);
    }
}
