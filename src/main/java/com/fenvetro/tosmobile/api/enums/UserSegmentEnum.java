/*
 * Defines a closed, serializable set of user segment constants on top of BaseEnum, each built with
 * a name and an ordinal from 0 to 17. Every constant is registered in two static lookups, a list
 * indexed by ordinal and a map keyed by name, and getByOrdinal, findByOrdinal, valueOf and values
 * all read from these. Reading and writing defer to BaseEnum, but first refuse any stream whose
 * protocol version is below 62.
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

public final class UserSegmentEnum extends BaseEnum<UserSegmentEnum> {
    /**
     * Holds the constants in ordinal order, so a constant's list index equals its ordinal. It is
     * declared before the constants so that it already exists when the static block fills it.
     */
    public static final List elements = new ArrayList();
    /**
     * Name-to-constant lookup used by valueOf; its keys are the same strings passed to each
     * constructor.
     */
    public static final Map elementsByName = new HashMap();
    public static final UserSegmentEnum UNDEFINED = new UserSegmentEnum("UNDEFINED", 0);
    public static final UserSegmentEnum AMERITRADE_GREEN = new UserSegmentEnum("AMERITRADE_GREEN", 1);
    public static final UserSegmentEnum AMERIVEST = new UserSegmentEnum("AMERIVEST", 2);
    public static final UserSegmentEnum UK = new UserSegmentEnum("UK", 3);
    public static final UserSegmentEnum INSTITUTIONAL_GREEN = new UserSegmentEnum("INSTITUTIONAL_GREEN", 4);
    public static final UserSegmentEnum ADVISOR = new UserSegmentEnum("ADVISOR", 5);
    public static final UserSegmentEnum DMM = new UserSegmentEnum("DMM", 6);
    public static final UserSegmentEnum CTRUST = new UserSegmentEnum("CTRUST", 7);
    public static final UserSegmentEnum SUNGARD = new UserSegmentEnum("SUNGARD", 8);
    public static final UserSegmentEnum SINGAPORE = new UserSegmentEnum("SINGAPORE", 9);
    public static final UserSegmentEnum AUSTRALIA = new UserSegmentEnum("AUSTRALIA", 10);
    public static final UserSegmentEnum PAPER_MONEY = new UserSegmentEnum("PAPER_MONEY", 11);
    public static final UserSegmentEnum ADVANCED = new UserSegmentEnum("ADVANCED", 12);
    public static final UserSegmentEnum INVESTOOLS = new UserSegmentEnum("INVESTOOLS", 13);
    public static final UserSegmentEnum CANADA = new UserSegmentEnum("CANADA", 14);
    public static final UserSegmentEnum SINGAPORE_TDA = new UserSegmentEnum("SINGAPORE_TDA", 15);
    public static final UserSegmentEnum HKASIA_TDA = new UserSegmentEnum("HKASIA_TDA", 16);
    public static final UserSegmentEnum INTL = new UserSegmentEnum("INTL", 17);

    static {
        // Runs after every constant above has been constructed. Each add must follow ordinal
        // order: UK is added fourth, so it sits at index 3, matching its ordinal 3. A new constant
        // needs both a put and an add here, or the lookups will miss it.
        elementsByName.put("UNDEFINED", UNDEFINED);
        elements.add(UNDEFINED);
        elementsByName.put("AMERITRADE_GREEN", AMERITRADE_GREEN);
        elements.add(AMERITRADE_GREEN);
        elementsByName.put("AMERIVEST", AMERIVEST);
        elements.add(AMERIVEST);
        elementsByName.put("UK", UK);
        elements.add(UK);
        elementsByName.put("INSTITUTIONAL_GREEN", INSTITUTIONAL_GREEN);
        elements.add(INSTITUTIONAL_GREEN);
        elementsByName.put("ADVISOR", ADVISOR);
        elements.add(ADVISOR);
        elementsByName.put("DMM", DMM);
        elements.add(DMM);
        elementsByName.put("CTRUST", CTRUST);
        elements.add(CTRUST);
        elementsByName.put("SUNGARD", SUNGARD);
        elements.add(SUNGARD);
        elementsByName.put("SINGAPORE", SINGAPORE);
        elements.add(SINGAPORE);
        elementsByName.put("AUSTRALIA", AUSTRALIA);
        elements.add(AUSTRALIA);
        elementsByName.put("PAPER_MONEY", PAPER_MONEY);
        elements.add(PAPER_MONEY);
        elementsByName.put("ADVANCED", ADVANCED);
        elements.add(ADVANCED);
        elementsByName.put("INVESTOOLS", INVESTOOLS);
        elements.add(INVESTOOLS);
        elementsByName.put("CANADA", CANADA);
        elements.add(CANADA);
        elementsByName.put("SINGAPORE_TDA", SINGAPORE_TDA);
        elements.add(SINGAPORE_TDA);
        elementsByName.put("HKASIA_TDA", HKASIA_TDA);
        elements.add(HKASIA_TDA);
        elementsByName.put("INTL", INTL);
        elements.add(INTL);
    }

    public UserSegmentEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     * Builds an instance without a name or ordinal of its own; such an instance is never placed in
     * elements or elementsByName.
     */
    public UserSegmentEnum() {
    }

    /**
     * Unlike getByOrdinal there is no null check, so an ordinal outside 0 to 17 makes
     * ArrayList.get throw IndexOutOfBoundsException.
     */
    public UserSegmentEnum findByOrdinal(int ordinal) {
        return (UserSegmentEnum) elements.get(ordinal);
    }

    public UserSegmentEnum change() {
        return (UserSegmentEnum) super.change();
    }

    /**
     * Looks up by list index, so getByOrdinal(3) returns UK. The list holds no nulls, so an
     * ordinal outside 0 to 17 throws IndexOutOfBoundsException inside ArrayList.get and never
     * reaches the IllegalArgumentException below.
     */
    public static UserSegmentEnum getByOrdinal(int ordinal) {
        UserSegmentEnum use = (UserSegmentEnum) elements.get(ordinal);
        if (use != null) {
            return use;
        }
        throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    }

    /**
     * Matches the exact, case-sensitive constant name: "UK" returns UK, while "uk" or null finds
     * no entry and throws IllegalArgumentException.
     */
    public static UserSegmentEnum valueOf(String name) {
        UserSegmentEnum use = (UserSegmentEnum) elementsByName.get(name);
        if (use != null) {
            return use;
        }
        throw new IllegalArgumentException("No element with name: " + name);
    }

    /**
     * Returns a read-only view over elements in ordinal order; any attempt to modify the view
     * throws UnsupportedOperationException.
     */
    public static List<UserSegmentEnum> values() {
        return Collections.unmodifiableList(elements);
    }

    /**
     * The version check comes before super.readSelf, so nothing is consumed from an older stream
     * before the InvalidObjectException is thrown.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 62) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
    }

    /**
     * Mirrors readSelf: for a stream below version 62, nothing is written and an
     * InvalidObjectException is thrown instead.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 62) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
    }
}
