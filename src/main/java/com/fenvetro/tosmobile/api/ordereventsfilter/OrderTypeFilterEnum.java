/*
 * Defines a closed set of order-type filter constants, each carrying a code, a display name, a bit
 * mask and a tda flag. During class initialization every constant is built through create or
 * createWithTda. Each one is registered in valuesByName under its code and appended to VALUES in
 * declaration order. Every constant after ALL takes the next single bit from bitCounter, so no two
 * of them share a bit, while ALL has mask 0. valueOf looks a constant up by code, readResolve
 * restores the registered instance after Java deserialization, and readSelf and writeSelf carry
 * the four fields over the custom stream.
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

public final class OrderTypeFilterEnum implements Serializable, OrderFilter, CustomSerializable {
    /**
     * Keyed by code, not by name. It must be declared before the constants: static initializers
     * run in textual order, and create writes into this map.
     */
    public static final Map valuesByName = new HashMap();
    public static final List<OrderTypeFilterEnum> VALUES = new ArrayList();
    /**
     * Holds the next bit position to hand out. It is declared before the constants so its
     * initializer runs first; otherwise the later "= 0L" would reset it after the constants had
     * advanced it. After class initialization it holds 21.
     */
    public static long bitCounter = 0L;
    /**
     * ALL uses mask 0 and does not advance bitCounter, so MARKET gets bit 0 (mask 1), LIMIT gets
     * mask 2, STOP gets mask 4, and so on.
     */
    public static final OrderTypeFilterEnum ALL = create("ALL", "All", 0L);
    public static final OrderTypeFilterEnum MARKET = create("MARKET", "MKT", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum LIMIT = create("LIMIT", "LMT", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum STOP = create("STOP", "STP", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum STOPLIMIT = create("STOPLIMIT", "STPLMT", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum TRAILSTOP = create("TRAILSTOP", "TRSTP", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum TRAILSTOPLIMIT = create("TRAILSTOPLIMIT", "TRSTPLMT", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum MOC = create("MOC", "MOC", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum LOC = create("LOC", "LOC", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum EXERCISE = create("EXERCISE", "EXERCISE", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum AMOUNT = create("AMOUNT", "AMT", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum CONVERSION = create("CONVERSION", "CNV", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum ROLL_OPEN = create("ROLL_OPEN", "ROP", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum ROLL_CLOSE = create("ROLL_CLOSE", "RCL", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum CLOSE = create("CLOSE", "CLS", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum DIRECT_DEAL = create("DIRECT_DEAL", "DDL", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum RAQ = create("RAQ", "RAQ", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum NET_DEBIT = create("NET_DEBIT", "DBT", (long)(1 << (int)bitCounter++));
    public static final OrderTypeFilterEnum NET_CREDIT = create("NET_CREDIT", "CDT", (long)(1 << (int)bitCounter++));
    /**
     * ALL_OR_NON and FILL_OR_KILL are the only constants created with tda set to true; every other
     * constant goes through create, which passes false.
     */
    public static final OrderTypeFilterEnum ALL_OR_NON = createWithTda("ALL_OR_NON", "AON", (long)(1 << (int)bitCounter++), true);
    public static final OrderTypeFilterEnum FILL_OR_KILL = createWithTda("FILL_OR_KILL", "FOK", (long)(1 << (int)bitCounter++), true);
    /**
     * The last constant takes bit position 20, so its mask is 1 << 20 = 1048576. The shift is
     * evaluated on int before the cast to long.
     */
    public static final OrderTypeFilterEnum WALK_LIMIT = create("WALK_LIMIT", "WLKLMT", (long)(1 << (int)bitCounter++));
    public String code;
    public String name;
    public long bitMask;
    public boolean tda;

    public static OrderTypeFilterEnum create(String code, String name, long bitMask) {
        return createWithTda(code, name, bitMask, false);
    }

    /**
     * Registration is a side effect of this call. A second call with an existing code replaces the
     * map entry but still appends another entry to VALUES.
     */
    public static OrderTypeFilterEnum createWithTda(String code, String name, long bitMask, boolean isTda) {
        OrderTypeFilterEnum v = new OrderTypeFilterEnum(code, name, bitMask, isTda);
        valuesByName.put(code, v);
        VALUES.add(v);
        return v;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public OrderTypeFilterEnum(String code, String name, long bitMask, boolean isTda) {
        this.code = code;
        this.name = name;
        this.bitMask = bitMask;
        this.tda = isTda;
    }

    /**
     * Matches against code, not name: "STPLMT" is a name and would throw. Unknown or null codes
     * raise IllegalArgumentException instead of returning null.
     */
    public static OrderTypeFilterEnum valueOf(String code) {
        OrderTypeFilterEnum ote = (OrderTypeFilterEnum)valuesByName.get(code);
        if (ote == null) {
            throw new IllegalArgumentException("Unexpected code: " + code);
        } else {
            return ote;
        }
    }

    public long bitMask() {
        return this.bitMask;
    }

    /**
     * Leaves every field null, zero or false; readSelf is what fills such an instance.
     */
    public OrderTypeFilterEnum() {
    }

    /**
     * Uses only code, consistent with equals, so two instances with the same code but different
     * masks hash and compare as equal.
     */
    public int hashCode() {
        return this.code != null ? this.code.hashCode() : 0;
    }

    /**
     * Requires the exact class, not merely an instance of it, and compares by code alone.
     */
    public boolean equals(Object x) {
        if (this == x) {
            return true;
        } else if (x != null && OrderTypeFilterEnum.class == x.getClass()) {
            OrderTypeFilterEnum other = (OrderTypeFilterEnum)x;
            return this.code == null ? other.code == null : this.code.equals(other.code);
        } else {
            return false;
        }
    }

    /**
     * Swaps a deserialized copy for the registered constant with the same code, so == comparisons
     * keep working. An unknown code keeps the deserialized object.
     */
    public Object readResolve() throws ObjectStreamException {
        OrderTypeFilterEnum res = (OrderTypeFilterEnum)valuesByName.get(this.code);
        return res == null ? this : res;
    }

    public String toString() {
        return this.code;
    }

    public boolean isTda() {
        return this.tda;
    }

    /**
     * Rejects protocol versions below 39. The field order bitMask, code, name, tda must match
     * writeSelf exactly. This fills the current instance in place and does not look up the
     * registered constant.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            this.bitMask = in.readCompactLong();
            this.code = in.readString();
            this.name = in.readString();
            this.tda = in.readBoolean();
        }
    }

    /**
     * Uses the same version gate and field order as readSelf, so changing one requires changing
     * the other.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 39) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            out.writeCompactLong(this.bitMask);
            out.writeString(this.code);
            out.writeString(this.name);
            out.writeBoolean(this.tda);
        }
    }
}
