/*
 * Defines three named constants, each built with a name and an ordinal, and registers them in a
 * shared ordinal list and name map. Lookups by position or by name therefore return the same
 * instances. Reading and writing an instance are passed to the base class, but only when the
 * stream reports protocol version 73 or later.
 */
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

public final class OmsEnum extends BaseEnum<OmsEnum> {
    /**
     * Both collections are declared before the constants, so they already exist when the static
     * block fills them.
     */
    public static final List<OmsEnum> ordinalList = new ArrayList<OmsEnum>();
    public static final Map<String, OmsEnum> nameMap = new HashMap<String, OmsEnum>();

    public static final OmsEnum LEGACY = new OmsEnum("LEGACY", 0);
    public static final OmsEnum NGOMS = new OmsEnum("NGOMS", 1);
    public static final OmsEnum SOMS = new OmsEnum("SOMS", 2);

    static {
        // Each constant is added to the list in ordinal order, so list index n holds the constant
        // built with ordinal n; for example, index 2 gives SOMS.
        nameMap.put("LEGACY", LEGACY);
        ordinalList.add(LEGACY);
        nameMap.put("NGOMS", NGOMS);
        ordinalList.add(NGOMS);
        nameMap.put("SOMS", SOMS);
        ordinalList.add(SOMS);
    }

    public OmsEnum(String debugName, int ordinal) {
        super(debugName, ordinal);
    }

    public OmsEnum() {
    }

    public static OmsEnum getByOrdinal(int ordinal) {
        // Uses the ordinal directly as a list index; for example, 1 returns NGOMS.
        OmsEnum result = ordinalList.get(ordinal);
        if (result == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }

        return result;
    }

    @Override
    public OmsEnum findByOrdinal(int ordinal) {
        return ordinalList.get(ordinal);
    }

    public static OmsEnum valueOf(String name) {
        // Matches the exact, case-sensitive map key: "NGOMS" returns NGOMS, while "ngoms" throws
        // IllegalArgumentException.
        OmsEnum result = nameMap.get(name);
        if (result == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }

        return result;
    }

    public static List<OmsEnum> values() {
        // Returns a read-only view of the shared list, so callers cannot add or remove constants
        // through it.
        return Collections.unmodifiableList(ordinalList);
    }

    @Override
    public OmsEnum change() {
        return (OmsEnum) super.change();
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Rejects protocol versions below 73 with InvalidObjectException before the base class
        // reads anything; writeSelf applies the same limit.
        if (version < 73) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }

        super.readSelf(in);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 73) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }

        super.writeSelf(out);
    }
}
