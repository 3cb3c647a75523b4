/*
 * Set of instrument kinds, each with a long name and a short code, held as class instances that
 * register themselves. Every constructor call adds the instance to byName and VALUES, so valueOf
 * and readResolve can map a name back to the registered constant. Equality and hashing depend on
 * name alone. The custom stream format always writes the name and adds the short code only from
 * protocol version 38.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InstrumentTypeEnum implements Serializable, CustomSerializable {
    /**
     * Declared before the constants because static fields initialise in textual order; otherwise
     * the constructor would meet null collections.
     */
    public static final Map<String, InstrumentTypeEnum> byName = new HashMap<>();
    public static final List<InstrumentTypeEnum> VALUES = new ArrayList<>();
    /**
     * UNDEFINED and CASH both have an empty short code, so shortName does not pick out a single
     * constant.
     */
    public static final InstrumentTypeEnum UNDEFINED = new InstrumentTypeEnum("UNDEFINED", "");
    public static final InstrumentTypeEnum STOCK = new InstrumentTypeEnum("STOCK", "STK");
    public static final InstrumentTypeEnum FUTURE = new InstrumentTypeEnum("FUTURE", "FUT");
    public static final InstrumentTypeEnum OPTION = new InstrumentTypeEnum("OPTION", "OPT");
    public static final InstrumentTypeEnum CASH = new InstrumentTypeEnum("CASH", "");
    public static final InstrumentTypeEnum MANUAL = new InstrumentTypeEnum("MANUAL", "OTH");
    public static final InstrumentTypeEnum BOND = new InstrumentTypeEnum("BOND", "BND");
    public static final InstrumentTypeEnum FUND = new InstrumentTypeEnum("FUND", "FND");
    public static final InstrumentTypeEnum INDEX = new InstrumentTypeEnum("INDEX", "IND");
    public static final InstrumentTypeEnum FOREX = new InstrumentTypeEnum("FOREX", "FX");

    public String name;
    public String shortName;

    public InstrumentTypeEnum(String name, String shortName) {
        this.name = name;
        this.shortName = shortName;
        // A later instance with an existing name replaces the map entry, while VALUES keeps both
        // instances.
        byName.put(name, this);
        VALUES.add(this);
    }

    public static InstrumentTypeEnum valueOf(String name) {
        InstrumentTypeEnum instrumentType = byName.get(name);
        if (instrumentType == null) throw new IllegalArgumentException(name);
        return instrumentType;
    }

    public InstrumentTypeEnum() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class rather than instanceof, and compares only name, so a
        // deserialised copy equals its registered constant.
        if (o == null || InstrumentTypeEnum.class != o.getClass()) return false;
        InstrumentTypeEnum that = (InstrumentTypeEnum) o;
        return name.equals(that.name);
    }

    public String getShortName() {
        return shortName;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public String name() {
        return name;
    }

    public Object readResolve() throws ObjectStreamException {
        // Java serialisation swaps the object it read for the registered constant with the same
        // name, which keeps one instance per name; an unknown name fails with
        // InvalidObjectException.
        InstrumentTypeEnum value = byName.get(name);
        if (value == null)
            throw new InvalidObjectException("Unknown InstrumentTypeEnum: " + name);
        return value;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        name = in.readString();
        // Below version 38 shortName is not read and keeps whatever value the instance already
        // held.
        if (version >= 38) {
            shortName = in.readString();
        }
    }

    @Override
    public String toString() {
        return "InstrumentType{" + name + '}';
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        out.writeString(name);
        if (version >= 38) {
            out.writeString(shortName);
        }
    }
}
