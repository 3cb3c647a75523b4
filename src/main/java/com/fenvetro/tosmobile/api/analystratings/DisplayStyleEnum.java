/*
 * Defines the two display styles, LABEL and STAR, as BaseEnum instances kept in a list ordered by
 * ordinal and in a map keyed by name. The static block fills both after the constants exist,
 * adding each in ordinal order so that list index equals ordinal, which the ordinal lookups rely
 * on. Streaming defers to BaseEnum but refuses protocols below 81.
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

public final class DisplayStyleEnum extends BaseEnum<DisplayStyleEnum> {
    /**
     * Declared before the constants so it exists when the static block adds them; index 0 is LABEL
     * and index 1 is STAR.
     */
    public static final List<DisplayStyleEnum> orderedValues = new ArrayList<DisplayStyleEnum>();
    public static final Map<String, DisplayStyleEnum> valuesByName = new HashMap<String, DisplayStyleEnum>();
    public static final DisplayStyleEnum LABEL = new DisplayStyleEnum("LABEL", 0);
    public static final DisplayStyleEnum STAR = new DisplayStyleEnum("STAR", 1);

    public DisplayStyleEnum() {
        super();
    }

    public DisplayStyleEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public DisplayStyleEnum findByOrdinal(int ordinal) {
        // Indexes the list directly with no check; an ordinal outside 0..1 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        DisplayStyleEnum element = orderedValues.get(ordinal);
        return element;
    }

    @Override
    public DisplayStyleEnum change() {
        return (DisplayStyleEnum) super.change();
    }

    public static DisplayStyleEnum getByOrdinal(int ordinal) {
        // getByOrdinal(1) returns STAR, while getByOrdinal(2) fails inside the list lookup with
        // IndexOutOfBoundsException.
        DisplayStyleEnum value = orderedValues.get(ordinal);
        if (value == null)
            throw new java.lang.IllegalArgumentException("No element with ordinal: " + ordinal);
        return value;
    }

    public static DisplayStyleEnum valueOf(final String name) {
        // Matching is exact and case-sensitive: "STAR" finds STAR, while "star" or null gives
        // IllegalArgumentException.
        DisplayStyleEnum value = valuesByName.get(name);
        if (value == null)
            throw new java.lang.IllegalArgumentException("No element with name: " + name);
        return value;
    }

    public static List<DisplayStyleEnum> values() {
        // Read-only view of the live list, so callers cannot add or remove styles through it.
        return Collections.unmodifiableList(orderedValues);
    }

    static {
        // Each constant goes into both the map and the list; the list adds must follow ordinal
        // order or ordinal lookups return the wrong value.
        valuesByName.put("LABEL", LABEL);
        orderedValues.add(LABEL);
        valuesByName.put("STAR", STAR);
        orderedValues.add(STAR);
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
