/*
 * Defines the order-side filter values ALL, BUY and SELL as registered constants, each with a
 * code, a display name and a bit mask for use in OrderFilterSetTO. register builds each constant,
 * stores it in registry under its code and appends it to VALUES. valueOf and readResolve map a
 * code back to its constant, and equality and hashCode use only the code.
 */
package com.fenvetro.tosmobile.api.ordereventsfilter;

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

public final class OrderSideFilterEnum implements Serializable, OrderFilter, CustomSerializable {
    /**
     * registry and VALUES are declared before the constants so they already exist when the static
     * initializers below call register.
     */
    public static final Map registry = new HashMap();
    public static final List<OrderSideFilterEnum> VALUES = new ArrayList<OrderSideFilterEnum>();

    /**
     * ALL has mask 0 and is registered before nextBitIndex is assigned, so it uses no bit index.
     */
    public static final OrderSideFilterEnum ALL = register("ALL", "All", 0L);
    public static int nextBitIndex = 0;

    /**
     * Each constant takes the next index: BUY gets 1 << 0 = 1 and SELL gets 1 << 1 = 2, leaving
     * nextBitIndex at 2. The shift is done in int and widened to long, so masks stay single
     * distinct bits only for indexes 0 to 30.
     */
    public static final OrderSideFilterEnum BUY = register("BUY", "Buy", 1 << nextBitIndex++);
    public static final OrderSideFilterEnum SELL = register("SELL", "Sell", 1 << nextBitIndex++);

    public String code;
    public String name;
    public long mask;

    /**
     * A repeated code replaces the earlier registry entry but still appends a second element to
     * VALUES.
     */
    public static OrderSideFilterEnum register(String code, String name, long mask) {
        OrderSideFilterEnum v = new OrderSideFilterEnum(code, name, mask);
        registry.put(code, v);
        VALUES.add(v);
        return v;
    }

    public static OrderSideFilterEnum valueOf(String code) {
        OrderSideFilterEnum value = (OrderSideFilterEnum) registry.get(code);
        // An unknown code throws IllegalArgumentException instead of returning null.
        if (value == null)
            throw new IllegalArgumentException("Unexpected code: " + code);
        return value;
    }

    public OrderSideFilterEnum(String code, String name, long mask) {
        this.code = code;
        this.name = name;
        this.mask = mask;
    }

    public OrderSideFilterEnum() {
    }

    public long bitMask() {
        return mask;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || OrderSideFilterEnum.class != o.getClass()) {
            return false;
        }

        OrderSideFilterEnum that = (OrderSideFilterEnum) o;

        return code == null ? that.code == null : code.equals(that.code);

    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    public Object readResolve() throws ObjectStreamException {
        // Java serialization calls this after reading and swaps the new copy for the registered
        // constant with the same code, so identity checks against BUY or SELL still hold. An
        // unregistered code keeps the copy that was read.
        Object s = registry.get(code);
        return (s != null)?s:this;
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        final int streamVersion = in.getProtocolVersion();
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        // Reads mask, code and name in the order writeSelf writes them, after rejecting protocol
        // versions below 39.
        mask = in.readCompactLong();
        code = in.readString();
        name = in.readString();

    }

    public String toString() {
        return code;
    }

    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int streamVersion = out.getProtocolVersion();
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        out.writeCompactLong(mask);
        out.writeString(code);
        out.writeString(name);
    }


}
