/*
 * Names the kinds of order events as registered singletons, each with a code used for lookup and
 * equality, a display label and a bit mask. The constructor records each instance in byName and
 * VALUES; valueOf and readResolve resolve codes through byName, and compareTo orders events by
 * mask. Labels are not unique: EXECUTION and FILLED both show "Filled" and FINAL and CANCELED both
 * "Canceled", so only the code identifies a value.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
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

public final class OrderEventTypeEnum
    implements Serializable, Comparable<OrderEventTypeEnum>, NamedItem, CustomSerializable {

    /**
     * Declared before the constants because each constructor call below writes into them during
     * static initialisation.
     */
    public static final Map<String, OrderEventTypeEnum> byName =new HashMap<String, OrderEventTypeEnum>();
    public static final List<OrderEventTypeEnum> VALUES = new ArrayList<OrderEventTypeEnum>();

    public String code;
    public String label;
    public int bitMask;

    /**
     * Each mask after UNDEFINED's 0 is a distinct single bit, from 1 up to 512, so several types
     * can be combined into one int with bitwise OR without overlap.
     */
    public static final OrderEventTypeEnum UNDEFINED =
        create("UNDEFINED", "All", 0);

    @Deprecated
    public static final OrderEventTypeEnum SUBMIT =
        create("SUBMIT", "", 1);

    public static final OrderEventTypeEnum WORKING =
        create("WORKING", "Working", 2);

    public static final OrderEventTypeEnum EXECUTION =
        create("EXECUTION", "Filled", 4);

    public static final OrderEventTypeEnum FINAL =
        create("FINAL", "Canceled", 8);

    public static final OrderEventTypeEnum NEW =
        create("NEW", "", 16);

    public static final OrderEventTypeEnum ACTIVE =
        create("ACTIVE", "Active", 32);

    public static final OrderEventTypeEnum TRIGGERED =
        create("TRIGGERED", "Triggered", 64);

    public static final OrderEventTypeEnum CANCELED =
        create("CANCELED", "Canceled", 128);

    /**
     * Built with the constructor rather than create, which gives the same registration since
     * create only forwards to it.
     */
    public static final OrderEventTypeEnum FILLED =
        new OrderEventTypeEnum("FILLED", "Filled", 256);

    public static final OrderEventTypeEnum QUEUED =
        new OrderEventTypeEnum("QUEUED", "Saved", 512);

    public OrderEventTypeEnum(String code, String label, int bitMask) {
        this.code = code;
        this.label = label;
        this.bitMask = bitMask;
        byName.put(code, this);
        VALUES.add(this);
    }

    /**
     * Orders by bitMask, so WORKING (2) sorts before EXECUTION (4), and UNDEFINED (0) before all
     * others.
     */
    public int compareTo(OrderEventTypeEnum that) {
        return this.bitMask < that.bitMask ? -1 : this.bitMask == that.bitMask ? 0 : 1;
    }

    /**
     * Registers nothing; readSelf fills the fields afterwards.
     */
    public OrderEventTypeEnum() {}

    public static OrderEventTypeEnum create(String code, String label, int bitMask) {
        return new OrderEventTypeEnum(code, label, bitMask);
    }

    public static OrderEventTypeEnum valueOf(String code) {
        OrderEventTypeEnum result = byName.get(code);
        if (result == null)
            throw new IllegalArgumentException(code);
        return result;
    }

    public int getBitMask() {
        return bitMask;
    }

    /**
     * Compares codes only, so label and bitMask do not affect equality; the argument's code must
     * be non-null to match.
     */
    public boolean equals(Object that) {
        if (!(that instanceof OrderEventTypeEnum))
            return false;
        String thatCode = ((OrderEventTypeEnum)that).code;
        return thatCode != null && thatCode.equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return label;
    }

    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }

    public Object readResolve() throws ObjectStreamException {
        OrderEventTypeEnum t = byName.get(code);
        if (t == null)
            throw new InvalidObjectException("Unknown OrderEventTypeEnum: " + code);
        return t;
    }

    /**
     * From protocol 39 the stream carries bitMask, code and label in that order; older streams
     * carry only code, leaving bitMask 0 and label null on a new instance.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version >= 39)
            bitMask = in.readCompactInt();
        code = in.readString();
        if (version >= 39)
            label = in.readString();
    }

    public String toString() {
        return "OrderEventType{" + code + ", bitMask=" + bitMask + "}";
    }

    /**
     * Must write the same fields in the same order as readSelf does for the same version.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version >= 39)
            out.writeCompactInt(bitMask);
        out.writeString(code);
        if (version >= 39)
            out.writeString(label);
    }
}
