package com.fenvetro.tosmobile.api.chat;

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
 * Closed set of chat statuses. Ordinals 0 to 5 follow declaration order and index orderedValues,
 * so inserting or reordering entries changes what an ordinal means.
 */
public final class ChatStatusEnum extends BaseEnum<ChatStatusEnum> {
    public static final ChatStatusEnum OPEN;
    public static final ChatStatusEnum CLOSED;
    public static final ChatStatusEnum SILENCED;
    public static final ChatStatusEnum PREMODERATED;
    public static final ChatStatusEnum MODERATED;
    public static final ChatStatusEnum ASSISTED;
    /**
     * Raw collections. They are filled only in the static block below and are not meant to be
     * changed afterwards.
     */
    public static final List orderedValues;
    public static final Map valuesByName;

    static {
        orderedValues = new ArrayList();
        valuesByName = new HashMap();

        // Each constant is registered under its name and appended in ordinal order. The list
        // position must equal the ordinal passed to the constructor.
        valuesByName.put("OPEN", OPEN = new ChatStatusEnum("OPEN", 0));
        orderedValues.add(OPEN);
        valuesByName.put("CLOSED", CLOSED = new ChatStatusEnum("CLOSED", 1));
        orderedValues.add(CLOSED);
        valuesByName.put("SILENCED", SILENCED = new ChatStatusEnum("SILENCED", 2));
        orderedValues.add(SILENCED);
        valuesByName.put("PREMODERATED", PREMODERATED = new ChatStatusEnum("PREMODERATED", 3));
        orderedValues.add(PREMODERATED);
        valuesByName.put("MODERATED", MODERATED = new ChatStatusEnum("MODERATED", 4));
        orderedValues.add(MODERATED);
        valuesByName.put("ASSISTED", ASSISTED = new ChatStatusEnum("ASSISTED", 5));
        orderedValues.add(ASSISTED);
    }

    /**
     * No-arg constructor, presumably needed for deserialization. Such an instance carries no name
     * or ordinal of its own until readSelf fills them.
     */
    public ChatStatusEnum() {
    }

    public ChatStatusEnum(final String name, final int ordinal) {
        super(name, ordinal);
    }

    @Override
    public ChatStatusEnum findByOrdinal(final int ordinal) {
        // Lookup by list index. An ordinal outside 0 to 5 throws IndexOutOfBoundsException.
        return (ChatStatusEnum) orderedValues.get(ordinal);
    }

    @Override
    public ChatStatusEnum change() {
        return (ChatStatusEnum) super.change();
    }

    /**
     * Returns the enum with the specified {@code ordinal}.
     *
     * @param ordinal the ordinal of the enumeration to return.
     * @return the enum with the specified {@code ordinal}.
     */
    public static ChatStatusEnum getByOrdinal(final int ordinal) {
        // An ordinal out of range throws IndexOutOfBoundsException from get before the null check,
        // and the list holds no nulls, so the IllegalArgumentException below is not reached.
        final ChatStatusEnum enumeration = (ChatStatusEnum) orderedValues.get(ordinal);
        if (enumeration == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return enumeration;
        }
    }

    /**
     * Returns the enum with the specified {@code name} or throws {@code IllegalArgumentException}.
     *
     * @param name of the enumeration to return.
     * @return the enumeration with the specified {@code name}.
     */
    public static ChatStatusEnum valueOf(final String name) {
        // Lookup is exact and case-sensitive. A null or unknown name ends in
        // IllegalArgumentException.
        final ChatStatusEnum enumeration = (ChatStatusEnum) valuesByName.get(name);
        if (enumeration == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return enumeration;
        }
    }

    /**
     * Returns an unmodifiable list of all {@code ChatStatusEnum} values ordered by their ordinals.
     *
     * @return an unmodifiable list of all {@code ChatStatusEnum} values ordered by their ordinals.
     */
    public static List<ChatStatusEnum> values() {
        // Read-only view, so callers cannot change the shared list.
        return Collections.unmodifiableList(orderedValues);
    }

    @Override
    public void readSelf(final CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        // Version 39 is the minimum supported version. The name and ordinal encoding is handled by
        // BaseEnum.
        if (version >= 39) {
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }

    @Override
    public void writeSelf(final CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version >= 39) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
    }
}
