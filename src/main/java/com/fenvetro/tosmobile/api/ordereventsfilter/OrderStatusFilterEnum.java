/*
 * Defines the order-status filter values, ALL plus seven statuses from WAITING to REJECTED, as
 * registered constants with a code, a display name and a bit mask for OrderFilterSetTO. register
 * builds each constant and records it in registry and VALUES. valueOf and readResolve map a code
 * back to its constant, and equality rests on the code alone.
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

public final class OrderStatusFilterEnum implements Serializable, OrderFilter, CustomSerializable {
    /**
     * Declared before the constants so the map and list exist when the static initializers call
     * register.
     */
    public static final Map registry = new HashMap();
    public static final List<OrderStatusFilterEnum> VALUES = new ArrayList<OrderStatusFilterEnum>();

    public static final OrderStatusFilterEnum ALL = register("ALL", "All", 0L);
    /**
     * A long counter here, cast to int for each shift, so the shift is int arithmetic widened to
     * long and stays a single bit only for indexes 0 to 30.
     */
    public static long nextBitIndex = 0;

    /**
     * Masks double in declaration order: WAITING 1, PENDING 2, WORKING 4, FILLED 8, EXPIRED 16,
     * CANCELED 32 and REJECTED 64, leaving nextBitIndex at 7. A status inserted in the middle
     * shifts every later mask, which changes what already stored bits stand for.
     */
    public static final OrderStatusFilterEnum WAITING = register("WAITING", "Waiting", 1 << (int) nextBitIndex++);
    public static final OrderStatusFilterEnum PENDING = register("PENDING", "Pending", 1 << (int) nextBitIndex++);
    public static final OrderStatusFilterEnum WORKING = register("WORKING", "Working", 1 << (int) nextBitIndex++);
    public static final OrderStatusFilterEnum FILLED = register("FILLED", "Filled", 1 << (int) nextBitIndex++);
    public static final OrderStatusFilterEnum EXPIRED = register("EXPIRED", "Expired", 1 << (int) nextBitIndex++);
    public static final OrderStatusFilterEnum CANCELED = register("CANCELED", "Canceled", 1 << (int) nextBitIndex++);
    public static final OrderStatusFilterEnum REJECTED = register("REJECTED", "Rejected", 1 << (int) nextBitIndex++);

    public String code;
    public String name;
    public long mask;

    /**
     * A repeated code replaces the registry entry but adds another element to VALUES.
     */
    public static OrderStatusFilterEnum register(String code, String name, long mask) {
        OrderStatusFilterEnum v = new OrderStatusFilterEnum(code, name, mask);
        registry.put(code, v);
        VALUES.add(v);
        return v;
    }

    public static OrderStatusFilterEnum valueOf(String code) {
        OrderStatusFilterEnum value = (OrderStatusFilterEnum) registry.get(code);
        // An unknown code, or any code not in registry, throws IllegalArgumentException.
        if (value == null)
            throw new IllegalArgumentException("Unexpected code: " + code);
        return value;
    }

    public OrderStatusFilterEnum(String code, String name, long mask) {
        this.code = code;
        this.name = name;
        this.mask = mask;
    }

    public OrderStatusFilterEnum() {
    }

    public long bitMask() {
        return mask;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class must match exactly, and then only the code is compared; name and mask are
        // ignored.
        if (o == null || OrderStatusFilterEnum.class != o.getClass()) {
            return false;
        }

        OrderStatusFilterEnum that = (OrderStatusFilterEnum) o;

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
        // Replaces a deserialized copy with the registered constant of the same code and falls
        // back to the copy when the code is not registered.
        Object s = registry.get(code);
        return (s != null)?s:this;
    }

    public void readSelf(final CustomInputStream in) throws IOException {
        final int streamVersion = in.getProtocolVersion();
        if (streamVersion < 39) throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + streamVersion);
        // Reads mask, code, name, matching writeSelf's order, once the protocol version has passed
        // the floor of 39.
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
        // Writes mask, code, name; readSelf must read them in this same order.
        out.writeCompactLong(mask);
        out.writeString(code);
        out.writeString(name);
    }


}
