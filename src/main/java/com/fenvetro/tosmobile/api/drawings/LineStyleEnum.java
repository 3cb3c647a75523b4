/*
 * Defines four line styles, UNDEFINED and SOLID plus two dash lengths, as BaseEnum singletons.
 * Each style is registered in an ordinal-indexed list and a name-keyed map, which the static block
 * fills after the constants are created. Lookups by ordinal or name go through these registries.
 * Reading and writing are refused for protocol versions below 46.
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

/**
 * Instances are compared by identity elsewhere in this package, so only the registered constants
 * should be used as values.
 */
public final class LineStyleEnum extends BaseEnum<LineStyleEnum> {
    /**
     * List of all elements of this enum.
     */
    public static final List<LineStyleEnum> elements = new ArrayList<LineStyleEnum>();
    /**
     * Name-to-constant index used by valueOf; its keys equal the constants' names.
     */
    public static final Map<String, LineStyleEnum> elementsByName = new HashMap<String, LineStyleEnum>();

    /**
     * LineStyleEnum UNDEFINED.
     */
    public static final LineStyleEnum UNDEFINED = new LineStyleEnum("UNDEFINED", 0);

    /**
     * LineStyleEnum SOLID.
     */
    public static final LineStyleEnum SOLID = new LineStyleEnum("SOLID", 1);

    /**
     * LineStyleEnum LONG_DASHED.
     */
    public static final LineStyleEnum LONG_DASHED = new LineStyleEnum("LONG_DASHED", 2);

    /**
     * LineStyleEnum SHORT_DASHED.
     */
    public static final LineStyleEnum SHORT_DASHED = new LineStyleEnum("SHORT_DASHED", 3);


    /**
     * The ordinal must match the position in elements, otherwise ordinal lookups return the wrong
     * style.
     */
    public LineStyleEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Instantiates a new LineStyleEnum
     */
    public LineStyleEnum() {
    }

    /**
     * Used through BaseEnum to rebuild a value from its ordinal; ordinal 3 gives SHORT_DASHED, and
     * anything outside 0..3 throws IndexOutOfBoundsException.
     */
    @Override
    public LineStyleEnum findByOrdinal(int ordinal) {
        return LineStyleEnum.elements.get(ordinal);
    }

    /**
     * Getting LineStyleEnum by it's ordinal
     *
     * @param ordinal Element ordinal number
     * @return Corresponding LineStyleEnum element
     */
    public static LineStyleEnum getByOrdinal(int ordinal) {
        // Ordinal 0 gives UNDEFINED; an out-of-range ordinal throws from ArrayList.get before the
        // null check.
        LineStyleEnum element = elements.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return element;
    }

    /**
     * Returns LineStyleEnum object instance that has specified name.
     */
    public static LineStyleEnum valueOf(final String name) {
        // Names are matched exactly, so "Solid" or null ends in IllegalArgumentException.
        LineStyleEnum enumElement = elementsByName.get(name);
        if (enumElement == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }

        return enumElement;
    }

    /**
     * Returns list of LineStyleEnum objects.
     */
    public static List<LineStyleEnum> values() {
        // Read-only view in ordinal order; the underlying list still belongs to this class.
        return Collections.unmodifiableList(elements);
    }

    @Override
    public LineStyleEnum change() {
        // Narrows the inherited result to LineStyleEnum.
        return (LineStyleEnum)super.change();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Rejects older protocols before super.readSelf consumes any input.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // Rejects older protocols before anything is written.
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 46)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    static {
        // The add order fixes each style's list index, which has to equal its declared ordinal.
        LineStyleEnum.elementsByName.put("UNDEFINED", LineStyleEnum.UNDEFINED);
        LineStyleEnum.elements.add(LineStyleEnum.UNDEFINED);
        LineStyleEnum.elementsByName.put("SOLID", LineStyleEnum.SOLID);
        LineStyleEnum.elements.add(LineStyleEnum.SOLID);
        LineStyleEnum.elementsByName.put("LONG_DASHED", LineStyleEnum.LONG_DASHED);
        LineStyleEnum.elements.add(LineStyleEnum.LONG_DASHED);
        LineStyleEnum.elementsByName.put("SHORT_DASHED", LineStyleEnum.SHORT_DASHED);
        LineStyleEnum.elements.add(LineStyleEnum.SHORT_DASHED);
    }
}
