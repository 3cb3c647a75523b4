/*
 * Defines four rating sentiments, UNDEFINED, BEARISH, NEUTRAL and BULLISH, as BaseEnum instances
 * kept in a list ordered by ordinal and a map keyed by name. The static block adds each constant
 * to both in ordinal order, so list index equals ordinal and the ordinal lookups index the list
 * directly. Streaming defers to BaseEnum and refuses protocols below 81.
 */
package com.fenvetro.tosmobile.api.analystratings;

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

public final class RatingSentimentEnum extends BaseEnum<RatingSentimentEnum> {
    /**
     * Created before the constants so the static block can fill it; indexes 0 to 3 hold UNDEFINED,
     * BEARISH, NEUTRAL and BULLISH.
     */
    public static final List<RatingSentimentEnum> orderedValues = new ArrayList<RatingSentimentEnum>();
    public static final Map<String, RatingSentimentEnum> valuesByName = new HashMap<String, RatingSentimentEnum>();
    /**
     * UNDEFINED takes ordinal 0, so it sits at the head of the list and of values().
     */
    public static final RatingSentimentEnum UNDEFINED = new RatingSentimentEnum("UNDEFINED", 0);
    public static final RatingSentimentEnum BEARISH = new RatingSentimentEnum("BEARISH", 1);
    public static final RatingSentimentEnum NEUTRAL = new RatingSentimentEnum("NEUTRAL", 2);
    public static final RatingSentimentEnum BULLISH = new RatingSentimentEnum("BULLISH", 3);

    public RatingSentimentEnum() {
        super();
    }

    public RatingSentimentEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public RatingSentimentEnum findByOrdinal(int ordinal) {
        // No range check here; an ordinal outside 0..3 makes ArrayList.get throw
        // IndexOutOfBoundsException.
        RatingSentimentEnum element = orderedValues.get(ordinal);
        return element;
    }

    @Override
    public RatingSentimentEnum change() {
        return (RatingSentimentEnum) super.change();
    }

    public static RatingSentimentEnum getByOrdinal(int ordinal) {
        // getByOrdinal(3) returns BULLISH; getByOrdinal(4) or a negative ordinal fails in the list
        // lookup with IndexOutOfBoundsException.
        RatingSentimentEnum value = orderedValues.get(ordinal);
        if (value == null)
            throw new java.lang.IllegalArgumentException("No element with ordinal: " + ordinal);
        return value;
    }

    public static RatingSentimentEnum valueOf(final String name) {
        // Exact, case-sensitive match: "NEUTRAL" finds NEUTRAL, while "neutral" or null gives
        // IllegalArgumentException.
        RatingSentimentEnum value = valuesByName.get(name);
        if (value == null)
            throw new java.lang.IllegalArgumentException("No element with name: " + name);
        return value;
    }

    public static List<RatingSentimentEnum> values() {
        // Read-only view of the live list, in ordinal order.
        return Collections.unmodifiableList(orderedValues);
    }

    static {
        // List adds must follow ordinal order 0 to 3; adding them out of order would make ordinal
        // lookups return the wrong sentiment.
        valuesByName.put("UNDEFINED", UNDEFINED);
        orderedValues.add(UNDEFINED);
        valuesByName.put("BEARISH", BEARISH);
        orderedValues.add(BEARISH);
        valuesByName.put("NEUTRAL", NEUTRAL);
        orderedValues.add(NEUTRAL);
        valuesByName.put("BULLISH", BULLISH);
        orderedValues.add(BULLISH);
    }

    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Same protocol floor of 81 as writeSelf.
        if (protocolVersion < 81)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 81)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }
}
