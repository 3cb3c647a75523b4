/*
 * Defines a fixed set of ten color-link colors as singleton constants of a BaseEnum subclass, each
 * with a name and an ordinal. A static block registers every constant in a list indexed by ordinal
 * and in a name map. These two collections back the lookups getByOrdinal, findByOrdinal and
 * valueOf. Reading and writing are refused for stream protocol versions below 40.
 */
package com.fenvetro.tosmobile.api.userproperties.colorlinking;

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
 * Represents colors of color links.
 */
public final class ColorEnum extends BaseEnum<ColorEnum> {
    /**
     * These collections must be initialized before the constants below, because Java runs static
     * initializers in textual order and the static block then adds the constants to them. A
     * constant's list index equals its ordinal because the constants are added in ordinal order,
     * NONE at 0 through LILAC at 9.
     */
    public static final List elements = new ArrayList();
    public static final Map byName = new HashMap();

    public static final ColorEnum NONE = new ColorEnum("NONE", 0);
    public static final ColorEnum RED = new ColorEnum("RED", 1);
    public static final ColorEnum YELLOW = new ColorEnum("YELLOW", 2);
    public static final ColorEnum BLUE = new ColorEnum("BLUE", 3);
    public static final ColorEnum GREEN = new ColorEnum("GREEN", 4);
    public static final ColorEnum PURPLE = new ColorEnum("PURPLE", 5);
    public static final ColorEnum MAROON = new ColorEnum("MAROON", 6);
    public static final ColorEnum ORANGE = new ColorEnum("ORANGE", 7);
    public static final ColorEnum BROWN = new ColorEnum("BROWN", 8);
    public static final ColorEnum LILAC = new ColorEnum("LILAC", 9);

    public ColorEnum(String name, int ord) {
        super(name, ord);
    }

    public ColorEnum() {
    }

    @Override
    public ColorEnum findByOrdinal(int ord) {
        // Looks up by list index, so findByOrdinal(3) returns BLUE. An ordinal outside 0 to 9
        // makes the ArrayList throw IndexOutOfBoundsException.
        return (ColorEnum)elements.get(ord);
    }

    @Override
    public ColorEnum change() {
        return (ColorEnum)super.change();
    }

    public static ColorEnum getByOrdinal(int ord) {
        ColorEnum e = (ColorEnum)elements.get(ord);
        if (e == null)
            throw new IllegalArgumentException("No element with ordinal: " + ord);
        return e;
    }

    public static ColorEnum valueOf(String name) {
        // Keys are the exact uppercase names, so valueOf("RED") returns RED. Both "red" and null
        // find nothing and throw IllegalArgumentException.
        ColorEnum e = (ColorEnum)byName.get(name);
        if (e == null)
            throw new IllegalArgumentException("No element with name: " + name);
        return e;
    }

    public static List<ColorEnum> values() {
        // Returns a read-only view of the same list, so callers cannot add or remove colors
        // through it.
        return Collections.unmodifiableList(elements);
    }

    static {
        byName.put("NONE", NONE);
        elements.add(NONE);
        byName.put("RED", RED);
        elements.add(RED);
        byName.put("YELLOW", YELLOW);
        elements.add(YELLOW);
        byName.put("BLUE", BLUE);
        elements.add(BLUE);
        byName.put("GREEN", GREEN);
        elements.add(GREEN);
        byName.put("PURPLE", PURPLE);
        elements.add(PURPLE);
        byName.put("MAROON", MAROON);
        elements.add(MAROON);
        byName.put("ORANGE", ORANGE);
        elements.add(ORANGE);
        byName.put("BROWN", BROWN);
        elements.add(BROWN);
        byName.put("LILAC", LILAC);
        elements.add(LILAC);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version check runs before delegating, so for versions below 40 nothing is read from
        // the stream.
        if (in.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + in.getProtocolVersion());
        }
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        if (out.getProtocolVersion() < 40) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + out.getProtocolVersion());
        }
        super.writeSelf(out);
    }
}
