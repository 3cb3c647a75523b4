/*
 * Defines a fixed set of six market-type constants on top of BaseEnum, each with a name and an
 * ordinal from 0 to 5. The static block, which runs once all constants exist, fills a list indexed
 * by ordinal and a map keyed by name, and the lookup methods read from these. Stream reads and
 * writes refuse protocol versions below 76 before deferring to BaseEnum.
 */
package com.fenvetro.tosmobile.api.markethours;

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

public final class MarketEnum extends BaseEnum<MarketEnum> {

    /**
     * Static fields and the static block run in textual order, so these two registries must stay
     * above the static block that fills them.
     */
    public static final List valuesList = new ArrayList();
    public static final Map byName = new HashMap();
    public static final MarketEnum UNDEFINED = new MarketEnum("UNDEFINED", 0);
    public static final MarketEnum EQUITY = new MarketEnum("EQUITY", 1);
    public static final MarketEnum OPTION = new MarketEnum("OPTION", 2);
    public static final MarketEnum BOND = new MarketEnum("BOND", 3);
    public static final MarketEnum FUTURE = new MarketEnum("FUTURE", 4);
    public static final MarketEnum FOREX = new MarketEnum("FOREX", 5);

    public MarketEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public MarketEnum() {
    }

    @Override
    public MarketEnum findByOrdinal(int ordinal) {
        return (MarketEnum) MarketEnum.valuesList.get(ordinal);
    }

    @Override
    public MarketEnum change() {
        return (MarketEnum) super.change();
    }

    static {
        // Adding in ordinal order keeps each constant's list index equal to its ordinal, which
        // findByOrdinal and getByOrdinal rely on; for example get(3) returns BOND.
        MarketEnum.valuesList.add(MarketEnum.UNDEFINED);
        MarketEnum.byName.put("UNDEFINED", MarketEnum.UNDEFINED);
        MarketEnum.valuesList.add(MarketEnum.EQUITY);
        MarketEnum.byName.put("EQUITY", MarketEnum.EQUITY);
        MarketEnum.valuesList.add(MarketEnum.OPTION);
        MarketEnum.byName.put("OPTION", MarketEnum.OPTION);
        MarketEnum.valuesList.add(MarketEnum.BOND);
        MarketEnum.byName.put("BOND", MarketEnum.BOND);
        MarketEnum.valuesList.add(MarketEnum.FUTURE);
        MarketEnum.byName.put("FUTURE", MarketEnum.FUTURE);
        MarketEnum.valuesList.add(MarketEnum.FOREX);
        MarketEnum.byName.put("FOREX", MarketEnum.FOREX);
    }

    public static MarketEnum getByOrdinal(int ordinal) {
        // Ordinals outside 0 to 5 make ArrayList.get throw IndexOutOfBoundsException first, so the
        // IllegalArgumentException below is reached only if the list holds a null at that index.
        MarketEnum element = (MarketEnum) MarketEnum.valuesList.get(ordinal);
        if (element == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return element;
    }

    public static MarketEnum valueOf(String name) {
        // Lookup uses the exact, case-sensitive key, so a name with no entry, such as "equity",
        // throws IllegalArgumentException.
        MarketEnum element = (MarketEnum) MarketEnum.byName.get(name);
        if (element == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return element;
    }

    public static List<MarketEnum> values() {
        // Callers get a read-only view over the registry list and cannot add or remove constants
        // through it.
        return Collections.unmodifiableList(MarketEnum.valuesList);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // The version check runs before any bytes are read or written, so a stream at an older
        // protocol is rejected without a partial read.
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 76) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 76) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
    }
}
