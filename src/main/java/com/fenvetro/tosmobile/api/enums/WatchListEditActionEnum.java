/*
 * Defines the seven watch list edit actions, with ordinals 0 to 6, as a serializable BaseEnum.
 * Once all constants exist, a static block registers each one in a list indexed by ordinal and in
 * a map keyed by name, and getByOrdinal, findByOrdinal, valueOf and values read from these.
 * Serialization is refused in both directions for protocol versions below 22.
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

public final class WatchListEditActionEnum extends BaseEnum<WatchListEditActionEnum> {
    /**
     * Index equals ordinal, so index 5 holds EDIT_ADD. The list is declared first so that it is
     * ready before the static block runs.
     */
    public static final List elements = new ArrayList();
    public static final Map elementsByName = new HashMap();
    public static final WatchListEditActionEnum UNDEFINED = new WatchListEditActionEnum("UNDEFINED", 0);
    public static final WatchListEditActionEnum EDIT = new WatchListEditActionEnum("EDIT", 1);
    public static final WatchListEditActionEnum DELETE = new WatchListEditActionEnum("DELETE", 2);
    public static final WatchListEditActionEnum CREATE = new WatchListEditActionEnum("CREATE", 3);
    public static final WatchListEditActionEnum RENAME = new WatchListEditActionEnum("RENAME", 4);
    public static final WatchListEditActionEnum EDIT_ADD = new WatchListEditActionEnum("EDIT_ADD", 5);
    public static final WatchListEditActionEnum EDIT_REMOVE = new WatchListEditActionEnum("EDIT_REMOVE", 6);

    static {
        // Each constant must be added in ordinal order and also put by name. A constant left out
        // here cannot be reached through any of the static lookups.
        elementsByName.put("UNDEFINED", UNDEFINED);
        elements.add(UNDEFINED);
        elementsByName.put("EDIT", EDIT);
        elements.add(EDIT);
        elementsByName.put("DELETE", DELETE);
        elements.add(DELETE);
        elementsByName.put("CREATE", CREATE);
        elements.add(CREATE);
        elementsByName.put("RENAME", RENAME);
        elements.add(RENAME);
        elementsByName.put("EDIT_ADD", EDIT_ADD);
        elements.add(EDIT_ADD);
        elementsByName.put("EDIT_REMOVE", EDIT_REMOVE);
        elements.add(EDIT_REMOVE);
    }

    /**
     * The ordinal passed here must match the constant's position in the add sequence below, or the
     * index lookups return the wrong constant.
     */
    public WatchListEditActionEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public WatchListEditActionEnum() {
    }

    /**
     * There is no null check here, so an ordinal outside 0 to 6 throws IndexOutOfBoundsException
     * from ArrayList.get.
     */
    public WatchListEditActionEnum findByOrdinal(int ordinal) {
        return (WatchListEditActionEnum) elements.get(ordinal);
    }

    public WatchListEditActionEnum change() {
        return (WatchListEditActionEnum) super.change();
    }

    /**
     * For example, getByOrdinal(2) returns DELETE. An out-of-range ordinal throws from
     * ArrayList.get before the null test is reached.
     */
    public static WatchListEditActionEnum getByOrdinal(int ordinal) {
        WatchListEditActionEnum wleae = (WatchListEditActionEnum) elements.get(ordinal);
        if (wleae != null) {
            return wleae;
        }
        throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    }

    /**
     * Matches the exact constant name, so "EDIT_ADD" resolves but "edit_add" throws
     * IllegalArgumentException.
     */
    public static WatchListEditActionEnum valueOf(String name) {
        WatchListEditActionEnum wleae = (WatchListEditActionEnum) elementsByName.get(name);
        if (wleae != null) {
            return wleae;
        }
        throw new IllegalArgumentException("No element with name: " + name);
    }

    public static List<WatchListEditActionEnum> values() {
        return Collections.unmodifiableList(elements);
    }

    /**
     * The check runs before super.readSelf, so a stream below version 22 is rejected without
     * anything being read.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
    }

    /**
     * Applies the same version gate as readSelf, before anything is written.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 22) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
    }
}
