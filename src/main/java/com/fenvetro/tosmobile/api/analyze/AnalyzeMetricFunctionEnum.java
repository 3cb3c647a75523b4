/*
 * Holds seven metric constants, PL_OPEN, PL_DAY, DELTA, GAMMA, THETA, VEGA and RHO, with ordinals
 * 0 through 6. The static block, placed after the constants, fills nameMap and ordinalList, and
 * every name and ordinal lookup uses those two collections. Stream reads and writes accept only
 * protocol version 49 or later; after that check they defer to BaseEnum.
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

public final class AnalyzeMetricFunctionEnum extends BaseEnum<AnalyzeMetricFunctionEnum> {
    /**
     * Position in this list is the key for ordinal lookups, so it must hold RHO at index 6, just
     * as the constructor call gives RHO ordinal 6.
     */
    public static final List ordinalList = new ArrayList();

    /**
     * Keyed by the exact constant name string and filled in the static block.
     */
    public static final Map nameMap = new HashMap();
    public static final AnalyzeMetricFunctionEnum PL_OPEN = new AnalyzeMetricFunctionEnum("PL_OPEN", 0);
    public static final AnalyzeMetricFunctionEnum PL_DAY = new AnalyzeMetricFunctionEnum("PL_DAY", 1);
    public static final AnalyzeMetricFunctionEnum DELTA = new AnalyzeMetricFunctionEnum("DELTA", 2);
    public static final AnalyzeMetricFunctionEnum GAMMA = new AnalyzeMetricFunctionEnum("GAMMA", 3);
    public static final AnalyzeMetricFunctionEnum THETA = new AnalyzeMetricFunctionEnum("THETA", 4);
    public static final AnalyzeMetricFunctionEnum VEGA = new AnalyzeMetricFunctionEnum("VEGA", 5);
    public static final AnalyzeMetricFunctionEnum RHO = new AnalyzeMetricFunctionEnum("RHO", 6);

    public AnalyzeMetricFunctionEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public AnalyzeMetricFunctionEnum() {
    }

    @Override
    public AnalyzeMetricFunctionEnum findByOrdinal(int ordinal) {
        // Reads the list without a bounds check, so ordinal 7 or -1 throws
        // IndexOutOfBoundsException.
        return (AnalyzeMetricFunctionEnum) ordinalList.get(ordinal);
    }

    @Override
    public AnalyzeMetricFunctionEnum change() {
        return (AnalyzeMetricFunctionEnum) super.change();
    }

    public static AnalyzeMetricFunctionEnum getByOrdinal(int ordinal) {
        // Resolves an ordinal such as 2 to DELTA through the same list position that findByOrdinal
        // uses.
        AnalyzeMetricFunctionEnum result = (AnalyzeMetricFunctionEnum) ordinalList.get(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return result;
    }

    public static AnalyzeMetricFunctionEnum valueOf(String name) {
        // Finds THETA for "THETA"; any other spelling, including lower case or null, misses the
        // map and throws IllegalArgumentException.
        AnalyzeMetricFunctionEnum result = (AnalyzeMetricFunctionEnum) nameMap.get(name);
        if (result == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return result;
    }

    public static List<AnalyzeMetricFunctionEnum> values() {
        // The unmodifiable wrapper keeps callers from reordering the list, which would break
        // ordinal lookups.
        return Collections.unmodifiableList(ordinalList);
    }

    @Override
    public void readSelf(CustomInputStream inp) throws IOException {
        int protocolVersion = inp.getProtocolVersion();

        // For example, version 48 throws InvalidObjectException before BaseEnum.readSelf is
        // called.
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
        // Each put and add pair must follow ordinal order so that list index and ordinal stay
        // equal.
        nameMap.put("PL_OPEN", PL_OPEN);
        ordinalList.add(PL_OPEN);

        nameMap.put("PL_DAY", PL_DAY);
        ordinalList.add(PL_DAY);

        nameMap.put("DELTA", DELTA);
        ordinalList.add(DELTA);

        nameMap.put("GAMMA", GAMMA);
        ordinalList.add(GAMMA);

        nameMap.put("THETA", THETA);
        ordinalList.add(THETA);

        nameMap.put("VEGA", VEGA);
        ordinalList.add(VEGA);

        nameMap.put("RHO", RHO);
        ordinalList.add(RHO);
    }
}
