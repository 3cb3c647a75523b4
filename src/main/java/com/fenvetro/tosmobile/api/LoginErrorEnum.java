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

/**
 * Reasons of a failed login.
 */
public final class LoginErrorEnum extends BaseEnum<LoginErrorEnum> {
    /**
     * Indexed by ordinal: the static block adds elements in ordinal order, so each element's
     * position in this list equals its ordinal.
     */
    public static final List<LoginErrorEnum> elementsByOrdinal = new ArrayList<LoginErrorEnum>();
    public static final Map<String, LoginErrorEnum> elementsByName = new HashMap<String, LoginErrorEnum>();

    /**
     * Indicates that the login error is undefined.
     */
    public static final LoginErrorEnum UNDEFINED;

    /**
     * Indicates that PdsLogin failed.
     */
    @Deprecated
    public static final LoginErrorEnum POST_CD1_INVALID_LOGIN;

    /**
     * Indicates that login is failed due to Inactivity.
     */
    public static final LoginErrorEnum INACTIVITY;

    /**
     * Indicates that login is failed due to invalid session data (for new logins with existing session).
     */
    public static final LoginErrorEnum INVALID_SESSION;

    /**
     * Indicates that migration process is still in progress and new logins are prohibited
     */
    @Deprecated
    public static final LoginErrorEnum MIGRATION_IN_PROGRESS;

    /**
     * Returns the enumeration element by the specified ordinal.
     *
     * @param ordinal the ordinal of the looked enumeration element
     * @return the enumeration element by the specified ordinal
     * @throws IllegalArgumentException if no element with the specified ordinal is found
     */
    public static LoginErrorEnum getByOrdinal(int ordinal) {
        // List.get throws IndexOutOfBoundsException for an ordinal outside 0..size-1, before the
        // null check is reached, so only a null slot would give the IllegalArgumentException
        // below.
        LoginErrorEnum element = elementsByOrdinal.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        return element;
    }

    /**
     * Returns the enumeration element by the specified name.
     *
     * @param name the name of the looked enumeration element
     * @return the enumeration element by the specified name
     * @throws IllegalArgumentException if no element with the specified name is found
     */
    public static LoginErrorEnum valueOf(String name) {
        // A null name finds no entry in the HashMap and ends in the IllegalArgumentException
        // below.
        LoginErrorEnum element = elementsByName.get(name);
        if (element == null)
            throw new IllegalArgumentException("No element with name: " + name);
        return element;
    }

    /**
     * Returns an unmodifiable list of all enumeration elements defined in this enumeration.
     *
     * @return an unmodifiable list of all enumeration elements defined in this enumeration
     */
    public static List<LoginErrorEnum> values() {
        return Collections.unmodifiableList(elementsByOrdinal);
    }

    public LoginErrorEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Constructor for serialization frameworks. It is not intended for direct use.
     */
    public LoginErrorEnum() {
    }

    /**
     * Returns the enumeration element by the specified ordinal.
     *
     * @param ordinal the ordinal of the looked enumeration element
     * @return the enumeration element by the specified ordinal
     */
    @Override
    public LoginErrorEnum findByOrdinal(int ordinal) {
        // Unlike getByOrdinal, this has no null check; an out-of-range ordinal surfaces as
        // IndexOutOfBoundsException from the list.
        return elementsByOrdinal.get(ordinal);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Both directions refuse protocol versions below 73, so a peer on an older protocol can
        // neither send nor receive this enum.
        if (protocolVersion < 73)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 73)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        super.writeSelf(out);
    }

    @Override
    public LoginErrorEnum change() {
        // Narrows the inherited result to this type; the cast holds as long as the superclass
        // returns a copy of the same class.
        return (LoginErrorEnum) super.change();
    }

    static {
        // Ordinals are part of the wire format read through findByOrdinal, so existing numbers
        // must not be reused or renumbered; new elements take the next free ordinal.
        UNDEFINED = new LoginErrorEnum("UNDEFINED", 0);
        POST_CD1_INVALID_LOGIN = new LoginErrorEnum("POST_CD1_INVALID_LOGIN", 1);
        INACTIVITY = new LoginErrorEnum("INACTIVITY", 2);
        INVALID_SESSION = new LoginErrorEnum("INVALID_SESSION", 3);
        MIGRATION_IN_PROGRESS = new LoginErrorEnum("MIGRATION_IN_PROGRESS", 4);

        // Each element is registered in both lookups, and the list adds must follow ordinal order
        // (0, 1, 2, ...) so that list index equals ordinal.
        elementsByName.put("UNDEFINED", UNDEFINED);
        elementsByOrdinal.add(UNDEFINED);

        elementsByName.put("POST_CD1_INVALID_LOGIN", POST_CD1_INVALID_LOGIN);
        elementsByOrdinal.add(POST_CD1_INVALID_LOGIN);

        elementsByName.put("INACTIVITY", INACTIVITY);
        elementsByOrdinal.add(INACTIVITY);

        elementsByName.put("INVALID_SESSION", INVALID_SESSION);
        elementsByOrdinal.add(INVALID_SESSION);

        elementsByName.put("MIGRATION_IN_PROGRESS", MIGRATION_IN_PROGRESS);
        elementsByOrdinal.add(MIGRATION_IN_PROGRESS);

    }
}
