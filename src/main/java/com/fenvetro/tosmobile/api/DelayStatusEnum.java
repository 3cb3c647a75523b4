/*
 * Defines four fixed delay states as BaseEnum instances, each with a name and an ordinal, and
 * keeps two lookups: a list indexed by ordinal and a map keyed by name. The static block registers
 * every constant in both, and ordinal lookup, name lookup and values() all depend on that
 * registration. Serialization goes through the superclass and is allowed only from protocol 23.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.BaseEnum;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DelayStatusEnum extends BaseEnum<DelayStatusEnum> {
    /**
     * Declared before the constants so both collections exist when the static block fills them;
     * Java runs static initializers in source order.
     */
    public static final List orderedValues = new ArrayList();
    public static final Map valuesByName = new HashMap();
    public static final DelayStatusEnum UNDEFINED = new DelayStatusEnum("UNDEFINED", 0);
    public static final DelayStatusEnum DELAYED = new DelayStatusEnum("DELAYED", 1);
    public static final DelayStatusEnum REALTIME = new DelayStatusEnum("REALTIME", 2);
    public static final DelayStatusEnum PARTIALLY_DELAYED = new DelayStatusEnum("PARTIALLY_DELAYED", 3);

    static {
        // List position must equal the ordinal given to the constructor, from UNDEFINED at 0
        // through PARTIALLY_DELAYED at 3. A new constant needs both a put and an add here, in
        // ordinal order, or findByOrdinal and getByOrdinal return the wrong element.
        valuesByName.put("UNDEFINED", UNDEFINED);
        orderedValues.add(UNDEFINED);
        valuesByName.put("DELAYED", DELAYED);
        orderedValues.add(DELAYED);
        valuesByName.put("REALTIME", REALTIME);
        orderedValues.add(REALTIME);
        valuesByName.put("PARTIALLY_DELAYED", PARTIALLY_DELAYED);
        orderedValues.add(PARTIALLY_DELAYED);
    }

    public DelayStatusEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public DelayStatusEnum() {}

    @Override
    public DelayStatusEnum findByOrdinal(int i) {
        return (DelayStatusEnum) orderedValues.get(i);
    }

    @Override
    public DelayStatusEnum change() {
        return (DelayStatusEnum) super.change();
    }

    /**
     * Valid ordinals are 0 to 3, so 2 yields REALTIME; any other value makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public static DelayStatusEnum getByOrdinal(int ordinal) {
        DelayStatusEnum e = (DelayStatusEnum) orderedValues.get(ordinal);
        if (e != null) {
            return e;
        }
        throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    }

    /**
     * Name lookup is case-sensitive; for an unknown name, or null, the HashMap returns null and
     * IllegalArgumentException is raised.
     */
    public static DelayStatusEnum valueOf(String name) {
        DelayStatusEnum e = (DelayStatusEnum) valuesByName.get(name);
        if (e != null) {
            return e;
        }
        throw new IllegalArgumentException("No element with name: " + name);
    }

    /**
     * Returns a read-only view of the shared list in ordinal order, not a copy.
     */
    public static List<DelayStatusEnum> values() {
        return Collections.unmodifiableList(orderedValues);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protoVersion = in.getProtocolVersion();
        if (protoVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protoVersion = out.getProtocolVersion();
        if (protoVersion < 23) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protoVersion);
        }
        super.writeSelf(out);
    }
}
