/*
 * Keeps a closed set of option kinds as shared instances. Each constant registers itself by name
 * in a static map and list while the class initializes, and `valueOf` and `readResolve` look
 * instances up there. The custom stream carries only the name. Equality and hashing go by name, so
 * an instance built by the no-arg constructor and filled by `readSelf` equals the registered
 * constant with the same name.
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

public final class OptionTypeEnum implements Serializable, CustomSerializable {
    /**
     * Both registries must be declared before the constants: static initializers run in textual
     * order, and each constructor writes into them.
     */
    public static final Map valuesByName = new HashMap();
    public static final List<OptionTypeEnum> VALUES = new ArrayList<OptionTypeEnum>();
    public static final OptionTypeEnum UNDEFINED = new OptionTypeEnum("UNDEFINED");
    public static final OptionTypeEnum CALL = new OptionTypeEnum("CALL");
    public static final OptionTypeEnum PUT = new OptionTypeEnum("PUT");
    public String name;

    /**
     * Each call registers `this`. Reusing a name replaces the map entry but adds a second list
     * entry.
     */
    public OptionTypeEnum(String name) {
        this.name = name;
        valuesByName.put(name, this);
        VALUES.add(this);
    }

    // deserialization constructor
    public OptionTypeEnum() {
    }

    public static OptionTypeEnum valueOf(String name) {
        OptionTypeEnum val = (OptionTypeEnum) valuesByName.get(name);
        // An unknown or unregistered name, including null, throws with the name as the message.
        if (val == null) {
            throw new IllegalArgumentException(name);
        }
        return val;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof OptionTypeEnum)) {
            return false;
        }
        String otherName = ((OptionTypeEnum) obj).name();
        // An instance whose name is null equals nothing, not even itself.
        if (otherName != null) {
            return otherName.equals(name);
        }
        return false;
    }

    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    public String name() {
        return name;
    }

    // custom serialization

    public Object readResolve() throws ObjectStreamException {
        // Java serialization calls this so that a deserialized copy is swapped for the registered
        // constant, which keeps one instance per name.
        OptionTypeEnum val = (OptionTypeEnum) valuesByName.get(name);
        if (val == null) {
            throw new InvalidObjectException("Unknown OptionTypeEnum: " + name);
        }
        return val;
    }

    public void readSelf(CustomInputStream in) throws IOException {
        final int protocolVersion = in.getProtocolVersion();
        // Streams below protocol 13 are rejected before anything is read. `writeSelf` keeps the
        // same floor.
        if (protocolVersion < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        // Only the name is filled in here, with no lookup. The result stays a separate instance
        // that matches the constant only through `equals`.
        name = in.readString();
    }

    public String toString() {
        return "OptionTypeEnum{" +
                name +
                '}';
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 13)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        out.writeString(name);
    }
}
