/*
 * Defines four complex order actions, EDIT, SUBMIT, SAVE and CONFIRM, as instances of a BaseEnum
 * class with ordinals 0 to 3. Static lookups find them by ordinal through the orderedValues list
 * and by name through the valuesByName map. The type is serialized through BaseEnum, and only from
 * protocol version 35 on.
 */
package com.fenvetro.tosmobile.api;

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

public final class ComplexOrderActionEnum extends BaseEnum<ComplexOrderActionEnum> {
    /**
     * Both collections are declared before the constants because static initializers run in text
     * order, so the collections exist when the static block fills them.
     */
    public static final List orderedValues = new ArrayList();
    public static final Map valuesByName = new HashMap();
    public static final ComplexOrderActionEnum EDIT = new ComplexOrderActionEnum("EDIT", 0);
    public static final ComplexOrderActionEnum SUBMIT = new ComplexOrderActionEnum("SUBMIT", 1);
    public static final ComplexOrderActionEnum SAVE = new ComplexOrderActionEnum("SAVE", 2);
    public static final ComplexOrderActionEnum CONFIRM = new ComplexOrderActionEnum("CONFIRM", 3);

    static {
        // Adds go in ordinal order, so each constant's list index equals its ordinal, which
        // getByOrdinal and findByOrdinal rely on: index 2 gives SAVE.
        valuesByName.put("EDIT", EDIT);
        orderedValues.add(EDIT);
        valuesByName.put("SUBMIT", SUBMIT);
        orderedValues.add(SUBMIT);
        valuesByName.put("SAVE", SAVE);
        orderedValues.add(SAVE);
        valuesByName.put("CONFIRM", CONFIRM);
        orderedValues.add(CONFIRM);
    }

    public ComplexOrderActionEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public static ComplexOrderActionEnum getByOrdinal(int ordinal) {
        // The ordinal is used directly as the list index, so 0 returns EDIT and 3 returns CONFIRM.
        ComplexOrderActionEnum result = (ComplexOrderActionEnum)orderedValues.get(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return result;
        }
    }

    public static ComplexOrderActionEnum valueOf(String name) {
        // Needs the exact name: valueOf("SUBMIT") returns SUBMIT, while an unknown name, including
        // null, throws IllegalArgumentException.
        ComplexOrderActionEnum result = (ComplexOrderActionEnum)valuesByName.get(name);
        if (result == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return result;
        }
    }

    public static List<ComplexOrderActionEnum> values() {
        // The returned view is read-only, so callers can't alter the shared list through it.
        return Collections.unmodifiableList(orderedValues);
    }

    @Override
    public ComplexOrderActionEnum change() {
        return (ComplexOrderActionEnum)super.change();
    }

    @Override
    public ComplexOrderActionEnum findByOrdinal(int ordinal) {
        return (ComplexOrderActionEnum)orderedValues.get(ordinal);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int v = in.getProtocolVersion();
        // Versions below 35 can't carry this type in either direction.
        if (v < 35) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+v);
        } else {
            super.readSelf(in);
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int v = out.getProtocolVersion();
        if (v < 35) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "+v);
        } else {
            super.writeSelf(out);
        }
    }


    public ComplexOrderActionEnum() {
    }
}
