/*
 * Emulates an enum with a final class whose named constructor puts each instance in registry under
 * its name and appends it to VALUES, giving four built-in constants in the order UNDEFINED, PROD,
 * DEMO, PREVIEW. Identity is the name: equals and hashCode use only name, valueOf and readResolve
 * map a name back to the registered instance, and the custom stream methods carry just the name.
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

public final class PlatformTypeEnum implements Serializable, CustomSerializable {
    // registry must be declared first so that enum-constants would initialize properly
    public static final Map registry = new HashMap();

    /**
     * VALUES must also come before the constants, since each constructor call appends to it;
     * static fields initialize in textual order, so a later declaration would still be null at
     * that point.
     */
    public static final List<PlatformTypeEnum> VALUES = new ArrayList<PlatformTypeEnum>();

    public static final PlatformTypeEnum UNDEFINED = new PlatformTypeEnum("UNDEFINED");
    public static final PlatformTypeEnum PROD = new PlatformTypeEnum("PROD");
    public static final PlatformTypeEnum DEMO = new PlatformTypeEnum("DEMO");
    public static final PlatformTypeEnum PREVIEW = new PlatformTypeEnum("PREVIEW");

    public String name;

    /**
     * Returns the enum constant of this type with the specified name.
     *
     * @throws IllegalArgumentException if the specified enum type has no constant with the specified name
     */
    public static PlatformTypeEnum valueOf(String enumName) {
        PlatformTypeEnum common = (PlatformTypeEnum)registry.get(enumName);
        if (common != null)
            return common;
        throw new IllegalArgumentException(enumName);
    }

    /**
     * Building another instance with an existing name replaces that registry entry and adds a
     * second element to VALUES.
     */
    public PlatformTypeEnum(String name) {
        this.name = name;
        registry.put(name, this);
        VALUES.add(this);
    }

    /**
     * Leaves name null and registers nothing; readSelf fills the name afterwards.
     */
    public PlatformTypeEnum() {
    }

    public boolean equals(Object other) {
        if (!(other instanceof PlatformTypeEnum))
            return false;
        String otherName = ((PlatformTypeEnum)other).name();
        return otherName != null && otherName.equals(name);
    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String name() {
        return name;
    }

    /**
     * Java serialization hook that swaps a deserialized copy for the registered instance of the
     * same name, throwing InvalidObjectException when the name is not in registry.
     */
    public Object readResolve() throws ObjectStreamException {
        Object result = registry.get(name);
        if (result == null)
            throw new InvalidObjectException("Unknown InstrumentTypeEnum: " + name);
        return result;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int vers = in.getProtocolVersion();
        if (vers < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + vers);
        name = (String)in.readString();
    }

    public String toString() {
        return "PlatformTypeEnum{" + name + "}";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int vers = out.getProtocolVersion();
        if (vers < 12)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + vers);
        out.writeString(name);
    }
}
