/*
 * Defines two link types, PDF and HTML, as BaseEnum instances kept in a list ordered by ordinal
 * and a map keyed by name. The static block adds each constant to both in ordinal order, so list
 * index equals ordinal and ordinal lookups work. Streaming defers to BaseEnum and refuses
 * protocols below 81.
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

public final class LinkTypeEnum extends BaseEnum<LinkTypeEnum> {
    /**
     * Created before the constants so the static block can fill it; index 0 is PDF and index 1 is
     * HTML.
     */
    public static final List<LinkTypeEnum> orderedValues = new ArrayList<LinkTypeEnum>();
    public static final Map<String, LinkTypeEnum> valuesByName = new HashMap<String, LinkTypeEnum>();
    public static final LinkTypeEnum PDF = new LinkTypeEnum("PDF", 0);
    public static final LinkTypeEnum HTML = new LinkTypeEnum("HTML", 1);

    public LinkTypeEnum() {
        super();
    }

    public LinkTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public LinkTypeEnum findByOrdinal(int ordinal) {
        // No range check here; an ordinal other than 0 or 1 makes ArrayList.get throw
        // IndexOutOfBoundsException.
        LinkTypeEnum element = orderedValues.get(ordinal);
        return element;
    }

    @Override
    public LinkTypeEnum change() {
        return (LinkTypeEnum) super.change();
    }

    public static LinkTypeEnum getByOrdinal(int ordinal) {
        // getByOrdinal(0) returns PDF; getByOrdinal(5) fails in the list lookup with
        // IndexOutOfBoundsException.
        LinkTypeEnum value = orderedValues.get(ordinal);
        if (value == null)
            throw new java.lang.IllegalArgumentException("No element with ordinal: " + ordinal);
        return value;
    }

    public static LinkTypeEnum valueOf(final String name) {
        // Exact, case-sensitive match: "HTML" finds HTML, while "html" or null gives
        // IllegalArgumentException.
        LinkTypeEnum value = valuesByName.get(name);
        if (value == null)
            throw new java.lang.IllegalArgumentException("No element with name: " + name);
        return value;
    }

    public static List<LinkTypeEnum> values() {
        // Read-only view of the live list.
        return Collections.unmodifiableList(orderedValues);
    }

    static {
        // List adds must follow ordinal order, because the ordinal lookups index the list by
        // ordinal.
        valuesByName.put("PDF", PDF);
        orderedValues.add(PDF);
        valuesByName.put("HTML", HTML);
        orderedValues.add(HTML);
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
