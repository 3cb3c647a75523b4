/*
 * Defines the three password change outcomes as an enum-like class built on BaseEnum, with lookup
 * by ordinal and by name. The two lookup collections are declared before the constants, so they
 * already exist when the constants are created, and the static block then fills them. Each
 * constant's ordinal must equal its position in elementsByOrdinal for the ordinal lookups to
 * return the right element. Stream serialization is delegated to BaseEnum but refused below
 * protocol version 42.
 */
package com.fenvetro.tosmobile.api.password;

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

@SuppressWarnings("unused")
public final class SetPasswordStatusEnum extends BaseEnum<SetPasswordStatusEnum> {
    /**
     * Holds the list index equal to the ordinal: index 0 is accepted, 1 is old rejected, 2 is new
     * rejected.
     */
    public final static List<SetPasswordStatusEnum> elementsByOrdinal = new ArrayList<SetPasswordStatusEnum>();
    public final static Map<String, SetPasswordStatusEnum> elementsByName = new HashMap<String, SetPasswordStatusEnum>();

    public static final SetPasswordStatusEnum NEW_PASSWORD_ACCEPTED = new SetPasswordStatusEnum("NEW_PASSWORD_ACCEPTED", 0);
    public static final SetPasswordStatusEnum OLD_PASSWORD_REJECTED = new SetPasswordStatusEnum("OLD_PASSWORD_REJECTED", 1);
    public static final SetPasswordStatusEnum NEW_PASSWORD_REJECTED = new SetPasswordStatusEnum("NEW_PASSWORD_REJECTED", 2);


    /**
     * Creates an instance with no name or ordinal set by this class.
     */
    public SetPasswordStatusEnum() {}

    public SetPasswordStatusEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    @Override
    public SetPasswordStatusEnum findByOrdinal(int ordinal) {
        return elementsByOrdinal.get(ordinal);
    }

    /**
     * The null check cannot fire, because the list holds no nulls. An out-of-range ordinal fails
     * inside get with IndexOutOfBoundsException before that check is reached.
     */
    public static SetPasswordStatusEnum getByOrdinal(int ordinal) {
        SetPasswordStatusEnum res = elementsByOrdinal.get(ordinal);
        if (res == null)
          throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return res;
    }

    /**
     * Both an unknown name and null throw IllegalArgumentException, because HashMap.get returns
     * null for them.
     */
    public static SetPasswordStatusEnum valueOf(String name) {
        SetPasswordStatusEnum res = elementsByName.get(name);
        if (res == null)
          throw new IllegalArgumentException("No element with name: " + name);
        return res;
    }

    /**
     * Returns a read-only view of the ordinal list, so callers cannot reorder or extend it.
     */
    public static List<SetPasswordStatusEnum> values() {
        return Collections.unmodifiableList(elementsByOrdinal);
    }

    static {
        // Each constant goes into both collections. The add calls must follow ordinal order,
        // because a reordering would make lookup by ordinal return the wrong element.
        elementsByName.put("NEW_PASSWORD_ACCEPTED", NEW_PASSWORD_ACCEPTED);
        elementsByOrdinal.add(NEW_PASSWORD_ACCEPTED);
        elementsByName.put("OLD_PASSWORD_REJECTED", OLD_PASSWORD_REJECTED);
        elementsByOrdinal.add(OLD_PASSWORD_REJECTED);
        elementsByName.put("NEW_PASSWORD_REJECTED", NEW_PASSWORD_REJECTED);
        elementsByOrdinal.add(NEW_PASSWORD_REJECTED);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        // Version 42 is the same threshold at which SetPasswordResponseTO starts reading and
        // writing its status. Older streams never reach this code through that path.
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.readSelf(stream);
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int protocolVersion = stream.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version "
                    + protocolVersion);
        }
        super.writeSelf(stream);
    }

    /**
     * Narrows the BaseEnum result to this type.
     */
    @Override
    public SetPasswordStatusEnum change() { return (SetPasswordStatusEnum) super.change(); }

}
