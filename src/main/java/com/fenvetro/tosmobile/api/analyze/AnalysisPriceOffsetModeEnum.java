/*
 * Defines four price-offset modes, PERCENT, DOLLAR, SIGMA and EPR, as BaseEnum constants with
 * ordinals 0 to 3. The static block at the end registers each constant in nameMap by name and in
 * ordinalList by position, and every lookup method reads from those two collections. Stream input
 * and output reject protocol versions below 49 before delegating to BaseEnum.
 */
package com.fenvetro.tosmobile.api.analyze;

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

public final class AnalysisPriceOffsetModeEnum extends BaseEnum<AnalysisPriceOffsetModeEnum> {
    /**
     * A constant's position in this list must equal its ordinal, which holds because the static
     * block adds them in ordinal order. Both collections are declared before the constants, so
     * they already exist when that block runs.
     */
    public static final List ordinalList = new ArrayList();

    public static final Map nameMap = new HashMap();
    public static final AnalysisPriceOffsetModeEnum PERCENT = new AnalysisPriceOffsetModeEnum("PERCENT", 0);
    public static final AnalysisPriceOffsetModeEnum DOLLAR = new AnalysisPriceOffsetModeEnum("DOLLAR", 1);
    public static final AnalysisPriceOffsetModeEnum SIGMA = new AnalysisPriceOffsetModeEnum("SIGMA", 2);
    public static final AnalysisPriceOffsetModeEnum EPR = new AnalysisPriceOffsetModeEnum("EPR", 3);

    public AnalysisPriceOffsetModeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public AnalysisPriceOffsetModeEnum() {
    }

    @Override
    public AnalysisPriceOffsetModeEnum findByOrdinal(int ordinal) {
        // Indexes the list directly, so an ordinal outside 0 to 3 ends in
        // IndexOutOfBoundsException from ArrayList.get.
        return (AnalysisPriceOffsetModeEnum) ordinalList.get(ordinal);
    }

    @Override
    public AnalysisPriceOffsetModeEnum change() {
        return (AnalysisPriceOffsetModeEnum) super.change();
    }

    public static AnalysisPriceOffsetModeEnum getByOrdinal(int ordinal) {
        AnalysisPriceOffsetModeEnum result = (AnalysisPriceOffsetModeEnum) ordinalList.get(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return result;
    }

    public static AnalysisPriceOffsetModeEnum valueOf(String name) {
        // Lookup is by exact, case-sensitive name: "DOLLAR" returns DOLLAR, while "dollar" or a
        // null name finds no entry and throws.
        AnalysisPriceOffsetModeEnum result = (AnalysisPriceOffsetModeEnum) nameMap.get(name);
        if (result == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return result;
    }

    public static List<AnalysisPriceOffsetModeEnum> values() {
        // Returns a read-only view in ordinal order, so callers cannot add, remove or reorder
        // modes.
        return Collections.unmodifiableList(ordinalList);
    }

    @Override
    public void readSelf(CustomInputStream inp) throws IOException {
        int protocolVersion = inp.getProtocolVersion();

        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(inp);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();

        if (protocolVersion < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
    }

    static {
        // A new mode needs a constant with the next ordinal and a matching put and add here,
        // placed after EPR so list positions stay aligned with ordinals.
        nameMap.put("PERCENT", PERCENT);
        ordinalList.add(PERCENT);

        nameMap.put("DOLLAR", DOLLAR);
        ordinalList.add(DOLLAR);

        nameMap.put("SIGMA", SIGMA);
        ordinalList.add(SIGMA);

        nameMap.put("EPR", EPR);
        ordinalList.add(EPR);
    }
}
