/*
 * Lists the kinds of external service that ExternalServiceTO can describe: twelve constants on
 * BaseEnum, with ordinals 0 to 11. Once all constants are constructed, a static block registers
 * each one in an ordinal-indexed list and a name-keyed map, which the lookup methods read. Streams
 * below protocol version 41 are refused in both directions, the same threshold ExternalServiceTO
 * checks before it reads or writes its fields.
 */
package com.fenvetro.tosmobile.api.externalservices;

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

public final class ExternalServiceTypeEnum extends BaseEnum<ExternalServiceTypeEnum> {
    /**
     * Index equals ordinal because the constants are added in ordinal order; index 10, for
     * example, holds REMOTE_DEPOSIT.
     */
    public static final List elements = new ArrayList();
    /**
     * Name lookup used by valueOf, keyed by the exact string given to each constructor.
     */
    public static final Map elementsByName = new HashMap();
    public static final ExternalServiceTypeEnum UNDEFINED = new ExternalServiceTypeEnum("UNDEFINED", 0);
    public static final ExternalServiceTypeEnum CNBC_TV = new ExternalServiceTypeEnum("CNBC_TV", 1);
    public static final ExternalServiceTypeEnum THINKORSWIM_TV = new ExternalServiceTypeEnum("THINKORSWIM_TV", 2);
    public static final ExternalServiceTypeEnum TREFIS = new ExternalServiceTypeEnum("TREFIS", 3);
    public static final ExternalServiceTypeEnum AMTD_NETWORK = new ExternalServiceTypeEnum("AMTD_NETWORK", 4);
    public static final ExternalServiceTypeEnum BANKING = new ExternalServiceTypeEnum("BANKING", 5);
    public static final ExternalServiceTypeEnum FEEDBACK = new ExternalServiceTypeEnum("FEEDBACK", 6);
    public static final ExternalServiceTypeEnum RELEASE_NOTES = new ExternalServiceTypeEnum("RELEASE_NOTES", 7);
    public static final ExternalServiceTypeEnum MARKET_HOURS = new ExternalServiceTypeEnum("MARKET_HOURS", 8);
    /**
     * Deprecated, yet still added to both lookups below and keeping ordinal 9. Its slot in the
     * list must stay filled so that REMOTE_DEPOSIT and later constants keep their index equal to
     * their ordinal.
     */
    @Deprecated
    public static final ExternalServiceTypeEnum GLOSSARY = new ExternalServiceTypeEnum("GLOSSARY", 9);
    public static final ExternalServiceTypeEnum REMOTE_DEPOSIT = new ExternalServiceTypeEnum("REMOTE_DEPOSIT", 10);
    public static final ExternalServiceTypeEnum BRIGHTCOVE = new ExternalServiceTypeEnum("BRIGHTCOVE", 11);

    static {
        // The adds must follow ordinal order. Skipping one shifts every later index away from its
        // ordinal, and leaving out a put makes valueOf throw for that name.
        elementsByName.put("UNDEFINED", UNDEFINED);
        elements.add(UNDEFINED);
        elementsByName.put("CNBC_TV", CNBC_TV);
        elements.add(CNBC_TV);
        elementsByName.put("THINKORSWIM_TV", THINKORSWIM_TV);
        elements.add(THINKORSWIM_TV);
        elementsByName.put("TREFIS", TREFIS);
        elements.add(TREFIS);
        elementsByName.put("AMTD_NETWORK", AMTD_NETWORK);
        elements.add(AMTD_NETWORK);
        elementsByName.put("BANKING", BANKING);
        elements.add(BANKING);
        elementsByName.put("FEEDBACK", FEEDBACK);
        elements.add(FEEDBACK);
        elementsByName.put("RELEASE_NOTES", RELEASE_NOTES);
        elements.add(RELEASE_NOTES);
        elementsByName.put("MARKET_HOURS", MARKET_HOURS);
        elements.add(MARKET_HOURS);
        elementsByName.put("GLOSSARY", GLOSSARY);
        elements.add(GLOSSARY);
        elementsByName.put("REMOTE_DEPOSIT", REMOTE_DEPOSIT);
        elements.add(REMOTE_DEPOSIT);
        elementsByName.put("BRIGHTCOVE", BRIGHTCOVE);
        elements.add(BRIGHTCOVE);
    }

    public ExternalServiceTypeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public ExternalServiceTypeEnum() {
    }

    /**
     * No null check here, so an ordinal outside 0 to 11 throws IndexOutOfBoundsException from
     * ArrayList.get.
     */
    public ExternalServiceTypeEnum findByOrdinal(int ordinal) {
        return (ExternalServiceTypeEnum) elements.get(ordinal);
    }

    public ExternalServiceTypeEnum change() {
        return (ExternalServiceTypeEnum) super.change();
    }

    /**
     * getByOrdinal(10) returns REMOTE_DEPOSIT. An ordinal below 0 or above 11 throws inside
     * ArrayList.get before the null test is reached.
     */
    public static ExternalServiceTypeEnum getByOrdinal(int ordinal) {
        ExternalServiceTypeEnum este = (ExternalServiceTypeEnum) elements.get(ordinal);
        if (este != null) {
            return este;
        }
        throw new IllegalArgumentException("No element with ordinal: " + ordinal);
    }

    /**
     * Case-sensitive exact match on the constant name; a missing or null name throws
     * IllegalArgumentException.
     */
    public static ExternalServiceTypeEnum valueOf(String name) {
        ExternalServiceTypeEnum este = (ExternalServiceTypeEnum) elementsByName.get(name);
        if (este != null) {
            return este;
        }
        throw new IllegalArgumentException("No element with name: " + name);
    }

    /**
     * Returns a read-only view in ordinal order that still includes the deprecated GLOSSARY.
     */
    public static List<ExternalServiceTypeEnum> values() {
        return Collections.unmodifiableList(elements);
    }

    /**
     * The version gate runs before super.readSelf, so a stream below version 41 is refused without
     * any data being consumed.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 41) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
    }

    /**
     * Applies the same gate on the write side, before anything is written.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 41) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
    }
}
