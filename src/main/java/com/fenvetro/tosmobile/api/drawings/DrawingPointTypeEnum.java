/*
 * Defines the three point types START, END and MIDDLE as BaseEnum instances, each with a name and
 * an ordinal that equals its index in constantList. Lookups by ordinal go through constantList and
 * lookups by name go through constantsByName; both collections are filled in the static block once
 * the constants exist. Serialization adds nothing to the superclass except the protocol-version
 * check.
 */
package com.fenvetro.tosmobile.api.drawings;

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

public final class DrawingPointTypeEnum extends BaseEnum<DrawingPointTypeEnum> {
    public DrawingPointTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public DrawingPointTypeEnum() {

    }

    /**
     * Declared before the constants because static initializers run in source order, so both
     * collections already exist when the static block below fills them.
     */
    public static final List<DrawingPointTypeEnum> constantList = new ArrayList();
    public static final Map<String, DrawingPointTypeEnum> constantsByName = new HashMap();
    public static final DrawingPointTypeEnum START = new DrawingPointTypeEnum("START", 0);
    public static final DrawingPointTypeEnum END = new DrawingPointTypeEnum("END", 1);
    public static final DrawingPointTypeEnum MIDDLE = new DrawingPointTypeEnum("MIDDLE", 2);

    static {
        // Adding in ordinal order keeps each list index equal to the constant's ordinal, so
        // getByOrdinal(1) returns END.
        constantsByName.put("START", START);
        constantList.add(START);
        constantsByName.put("END", END);
        constantList.add(END);
        constantsByName.put("MIDDLE", MIDDLE);
        constantList.add(MIDDLE);
    }

    /**
     * The ordinal is used directly as a list index, so ordinal 2 gives MIDDLE.
     */
    public static DrawingPointTypeEnum getByOrdinal(int ordinal) {
        DrawingPointTypeEnum constant = constantList.get(ordinal);
        if (constant == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return constant;
        }
    }

    /**
     * Any name not in the map, including null, gets null back from HashMap and ends in
     * IllegalArgumentException.
     */
    public static DrawingPointTypeEnum valueOf(String name) {
        DrawingPointTypeEnum constant = constantsByName.get(name);
        if (constant == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return constant;
        }
    }

    /**
     * Returns an unmodifiable view, so add or remove on the returned list throws
     * UnsupportedOperationException.
     */
    public static List<DrawingPointTypeEnum> values() {
        return Collections.unmodifiableList(constantList);
    }

    @Override
    public DrawingPointTypeEnum findByOrdinal(int ordinal) {
        return constantList.get(ordinal);
    }

    public DrawingPointTypeEnum change() {
        return (DrawingPointTypeEnum) super.change();
    }

    /**
     * Versions below 46 are refused; otherwise the superclass writes the constant.
     */
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(stream);
        }
    }

    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 46) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(stream);
        }
    }
}
