/*
 * Defines the five ways balances can be arranged as a closed set of BaseEnum instances. Each
 * instance is registered at class load in a list indexed by ordinal and in a map keyed by name.
 * Lookups by ordinal and by name go through those two collections, and the stream methods add only
 * a protocol-version guard of 59 around the base serialization.
 */
package com.fenvetro.tosmobile.api.positionsgrouping;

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

public final class BalancesArrangeByEnum extends BaseEnum<BalancesArrangeByEnum> {

    /**
     * Both collections are declared before the constants, so they exist when each constant's
     * static block registers it. Adding to valueList in declaration order keeps each list index
     * equal to its ordinal.
     */
    public static final List<BalancesArrangeByEnum> valueList = new ArrayList<BalancesArrangeByEnum>();
    public static final Map<String, BalancesArrangeByEnum> byName = new HashMap<String, BalancesArrangeByEnum>();
    public static final BalancesArrangeByEnum INSTRUMENT = new BalancesArrangeByEnum("INSTRUMENT", 0); static { byName.put("INSTRUMENT", INSTRUMENT); valueList.add(INSTRUMENT); }
    public static final BalancesArrangeByEnum ORDER = new BalancesArrangeByEnum("ORDER", 1); static { byName.put("ORDER", ORDER); valueList.add(ORDER); }
    public static final BalancesArrangeByEnum TRADE_TIME = new BalancesArrangeByEnum("TRADE_TIME", 2); static { byName.put("TRADE_TIME", TRADE_TIME); valueList.add(TRADE_TIME); }
    public static final BalancesArrangeByEnum SPREAD_OFF = new BalancesArrangeByEnum("SPREAD_OFF", 3); static { byName.put("SPREAD_OFF", SPREAD_OFF); valueList.add(SPREAD_OFF); }
    public static final BalancesArrangeByEnum SPREAD_ON = new BalancesArrangeByEnum("SPREAD_ON", 4); static { byName.put("SPREAD_ON", SPREAD_ON); valueList.add(SPREAD_ON); }

    public BalancesArrangeByEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public BalancesArrangeByEnum() {}

    @Override
    public BalancesArrangeByEnum findByOrdinal(int ordinal) {
        // This indexes valueList directly, so ordinal 2 gives TRADE_TIME; a value outside 0–4
        // makes ArrayList.get throw IndexOutOfBoundsException.
        return valueList.get(ordinal);
    }

    @Override
    public BalancesArrangeByEnum change() {
        return (BalancesArrangeByEnum) super.change();
    }

    public static BalancesArrangeByEnum getByOrdinal(int ordinal) {
        BalancesArrangeByEnum result = valueList.get(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return result;
    }

    public static BalancesArrangeByEnum valueOf(String name) {
        // The lookup is an exact, case-sensitive HashMap match: "ORDER" returns ORDER, while
        // "order" or any unknown name throws IllegalArgumentException.
        BalancesArrangeByEnum result = byName.get(name);
        if (result == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return result;
    }

    public static List<BalancesArrangeByEnum> values() {
        // Returns a read-only view over valueList, in ordinal order.
        return Collections.unmodifiableList(valueList);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Versions below 59 throw InvalidObjectException, here and in writeSelf.
        if (version < 59)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 59)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
    }
}
