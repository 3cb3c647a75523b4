/*
 * Defines a fixed set of balance reporting periods, from a day up to a year and year to date, as a
 * serializable enum built on the project's BaseEnum. Every constant is registered in a list
 * indexed by ordinal and in a map keyed by name, and the lookup methods read from these two
 * registries. Reads and writes are refused on streams whose protocol version is below 71.
 */
package com.fenvetro.tosmobile.api.enums;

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

@SuppressWarnings("ParameterHidesMemberVariable")
public final class BalancesTimePeriodEnum extends BaseEnum<BalancesTimePeriodEnum> {

    public static final BalancesTimePeriodEnum DAY = new BalancesTimePeriodEnum("DAY", 0);
    public static final BalancesTimePeriodEnum WEEK = new BalancesTimePeriodEnum("WEEK", 1);
    public static final BalancesTimePeriodEnum MONTH = new BalancesTimePeriodEnum("MONTH", 2);
    public static final BalancesTimePeriodEnum THREE_MONTH = new BalancesTimePeriodEnum("THREE_MONTH", 3);
    public static final BalancesTimePeriodEnum YEAR = new BalancesTimePeriodEnum("YEAR", 4);
    public static final BalancesTimePeriodEnum YTD = new BalancesTimePeriodEnum("YTD", 5);

    /**
     * Position in this list must equal each constant's ordinal, because every lookup by ordinal
     * indexes the list directly. The static block keeps this true by adding the constants in
     * ordinal order 0 to 5.
     */
    public final static List valueList = new ArrayList();
    public final static Map valueByName = new HashMap();

    static {
        // Each name key matches the string passed to the constructor, so valueOf("WEEK") returns
        // WEEK.
        valueByName.put("DAY", DAY);
        valueList.add(DAY);

        valueByName.put("WEEK", WEEK);
        valueList.add(WEEK);

        valueByName.put("MONTH", MONTH);
        valueList.add(MONTH);

        valueByName.put("THREE_MONTH", THREE_MONTH);
        valueList.add(THREE_MONTH);

        valueByName.put("YEAR", YEAR);
        valueList.add(YEAR);

        valueByName.put("YTD", YTD);
        valueList.add(YTD);
    }

    public BalancesTimePeriodEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public BalancesTimePeriodEnum() {
    }

    /**
     * Indexes the shared list, so ordinal 3 gives THREE_MONTH.
     */
    @Override
    public BalancesTimePeriodEnum findByOrdinal(int ordinal) {
        return (BalancesTimePeriodEnum) valueList.get(ordinal);
    }

    @Override
    public BalancesTimePeriodEnum change() {
        return (BalancesTimePeriodEnum) super.change();
    }

    /**
     * An ordinal outside 0 to 5 makes ArrayList.get throw IndexOutOfBoundsException.
     */
    public static BalancesTimePeriodEnum getByOrdinal(int ordinal) {
        final BalancesTimePeriodEnum elem = (BalancesTimePeriodEnum) valueList.get(ordinal);
        if (elem == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return elem;
        }
    }

    /**
     * The name lookup is exact and case-sensitive. An unknown name, such as "week", throws
     * IllegalArgumentException.
     */
    public static BalancesTimePeriodEnum valueOf(String name) {
        final BalancesTimePeriodEnum elem = (BalancesTimePeriodEnum) valueByName.get(name);
        if (elem == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return elem;
        }
    }

    /**
     * Returns a read-only view over valueList. Trying to change the view throws
     * UnsupportedOperationException.
     */
    public static List<BalancesTimePeriodEnum> values() {
        return Collections.unmodifiableList(valueList);
    }

    /**
     * The version check runs before anything is read from the stream. Version 70 throws
     * InvalidObjectException, while 71 goes on to the base read.
     */
    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        final int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(stream);
    }

    /**
     * Uses the same threshold of 71 as readSelf, so no stream accepts a write that it would reject
     * on read.
     */
    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        final int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 71) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(stream);
    }
}
