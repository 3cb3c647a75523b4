/*
 * Defines a fixed set of order directions as registered singletons: a hand-written enum that can
 * be looked up by name and carried over Java serialization or the custom stream. The naming
 * constructor adds each instance to byName and VALUES, and valueOf and readResolve look names up
 * there, so a deserialized copy is replaced by the registered constant.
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

public final class OrderDirectionEnum implements Serializable, CustomSerializable {

    /**
     * Both registries are declared above the constants because static initialisers run in text
     * order; the constructors of UNDEFINED, BUY and SELL write into them, which would fail if they
     * were still null.
     */
    public static final Map<String, OrderDirectionEnum> byName = new HashMap<String, OrderDirectionEnum>();
    public static final List<OrderDirectionEnum> VALUES = new ArrayList<OrderDirectionEnum>();

    public String name;

    public static final OrderDirectionEnum UNDEFINED = new OrderDirectionEnum("UNDEFINED");

    public static final OrderDirectionEnum BUY = new OrderDirectionEnum("BUY");

    public static final OrderDirectionEnum SELL = new OrderDirectionEnum("SELL");

    /**
     * A repeated name replaces the earlier map entry but adds a second entry to VALUES.
     */
    public OrderDirectionEnum(String name) {
        this.name = name;
        byName.put(name, this);
        VALUES.add(this);
    }

    /**
     * Leaves name null and registers nothing; readSelf fills name afterwards.
     */
    public OrderDirectionEnum() {}

    /**
     * Any name that was not registered throws IllegalArgumentException instead of returning null.
     */
    public static OrderDirectionEnum valueOf(String name) {
        OrderDirectionEnum t = byName.get(name);
        if (t == null)
            throw new IllegalArgumentException(name);
        return t;
    }

    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (that == null || this.getClass() != that.getClass())
            return false;

        OrderDirectionEnum orderDirectionEnum = (OrderDirectionEnum) that;
        return name != null ? name.equals(orderDirectionEnum.name) : orderDirectionEnum.name == null;

    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String name() {
        return name;
    }

    public Object readResolve() throws ObjectStreamException {
        OrderDirectionEnum t = byName.get(name);
        if (t == null)
            throw new InvalidObjectException("Unknown OrderEditorRequestTypeEnum: " + name);
        return t;
    }

    /**
     * Rejects protocol versions below 15; only the name travels on the stream.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 15)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        name = in.readString();
    }

    public String toString() {
        return "OrderDirectionEnum{" +
            "name='" + name + '\'' +
            '}';
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 15)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        out.writeString(name);
    }
}
