/*
 * Defines a closed set of three broadcasting activities, VIDEO, AUDIO and NONE, as BaseEnum
 * instances registered in a name map and an ordinal-indexed list. The static block adds each
 * constant to both registries in ordinal order, and name and ordinal lookups, as well as values(),
 * read from them. Serialization is left to BaseEnum, gated on protocol version 39 or higher.
 */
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

public final class ChatBroadcastingActivityEnum extends BaseEnum<ChatBroadcastingActivityEnum> {

    /**
     * These raw-typed registries are declared before the constants, so they already exist when the
     * static block fills them. A constant's position in ordinalList must equal its ordinal for
     * index lookups to work.
     */
    public static final List ordinalList = new ArrayList<>();
    public static final Map nameMap = new HashMap<>();

    public static final ChatBroadcastingActivityEnum VIDEO = new ChatBroadcastingActivityEnum("VIDEO", 0);
    public static final ChatBroadcastingActivityEnum AUDIO = new ChatBroadcastingActivityEnum("AUDIO", 1);
    public static final ChatBroadcastingActivityEnum NONE = new ChatBroadcastingActivityEnum("NONE", 2);

    static {
        // Adds the constants in ordinal order, so index 0 is VIDEO, 1 is AUDIO and 2 is NONE.
        nameMap.put("VIDEO", VIDEO);
        ordinalList.add(VIDEO);
        nameMap.put("AUDIO", AUDIO);
        ordinalList.add(AUDIO);
        nameMap.put("NONE", NONE);
        ordinalList.add(NONE);
    }

    public ChatBroadcastingActivityEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public ChatBroadcastingActivityEnum() {
    }

    /**
     * Indexes straight into ordinalList. For example, 2 returns NONE, while 3 makes ArrayList.get
     * throw IndexOutOfBoundsException.
     */
    @Override
    public ChatBroadcastingActivityEnum findByOrdinal(int ordinal) {
        return (ChatBroadcastingActivityEnum) ordinalList.get(ordinal);
    }

    @Override
    public ChatBroadcastingActivityEnum change() {
        return (ChatBroadcastingActivityEnum) super.change();
    }

    /**
     * An ordinal of 1 returns AUDIO. A negative ordinal or one of 3 or more fails inside
     * ArrayList.get with IndexOutOfBoundsException.
     */
    public static ChatBroadcastingActivityEnum getByOrdinal(int ordinal) {
        ChatBroadcastingActivityEnum result = (ChatBroadcastingActivityEnum) ordinalList.get(ordinal);
        if (result == null) throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return result;
    }

    /**
     * Looks the name up case-sensitively as an exact key. "NONE" returns NONE, while "none" throws
     * IllegalArgumentException.
     */
    public static ChatBroadcastingActivityEnum valueOf(String name) {
        ChatBroadcastingActivityEnum result = (ChatBroadcastingActivityEnum) nameMap.get(name);
        if (result == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    public static List<ChatBroadcastingActivityEnum> values() {
        // Returns an unmodifiable view in ordinal order, and callers cannot add to or remove from
        // the registry through it.
        return Collections.unmodifiableList(ordinalList);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();

        // The versioned check wraps the BaseEnum read so that streams below version 39 fail with
        // InvalidObjectException.
        if (protocolVersion >= 39) {
            super.readSelf(in);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion >= 39) {
            super.writeSelf(out);
        } else {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
    }

}
