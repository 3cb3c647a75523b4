/*
 * A hand-written enumeration of watch-list categories. The constructor that takes a name registers
 * each new instance in the shared nameMap and VALUES, so the five constants fill both when the
 * class initializes. valueOf and readResolve look names up in nameMap, and readResolve returns the
 * registered constant in place of a freshly deserialized copy. Equality and hash code depend on
 * the name alone. The custom stream methods carry only the name string and reject protocol
 * versions below 6.
 */
package com.fenvetro.tosmobile.api.watchlists;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public final class LegacyWatchListCategoryEnum implements Serializable, CustomSerializable {
    /**
     * Both collections must be declared above the constants, because static initializers run in
     * textual order and each constant's constructor writes to them.
     */
    public static final Map nameMap = new HashMap();
    public static final List<LegacyWatchListCategoryEnum> VALUES = new ArrayList<>();

    public static final LegacyWatchListCategoryEnum LOCAL = new LegacyWatchListCategoryEnum("LOCAL");
    public static final LegacyWatchListCategoryEnum PERSONAL = new LegacyWatchListCategoryEnum("PERSONAL");
    public static final LegacyWatchListCategoryEnum TOP10 = new LegacyWatchListCategoryEnum("TOP10");
    public static final LegacyWatchListCategoryEnum PUBLIC = new LegacyWatchListCategoryEnum("PUBLIC");
    public static final LegacyWatchListCategoryEnum INDUSTRY = new LegacyWatchListCategoryEnum("INDUSTRY");

    public String name;

    public LegacyWatchListCategoryEnum(String name) {
        this.name = name;
        // A repeated name replaces the earlier map entry, but VALUES still keeps both instances.
        nameMap.put(name, this);
        VALUES.add(this);
    }

    /**
     * Leaves name null and never joins nameMap or VALUES; readSelf can fill the name afterwards.
     */
    public LegacyWatchListCategoryEnum() {
    }

    public static LegacyWatchListCategoryEnum valueOf(String name) {
        LegacyWatchListCategoryEnum value = (LegacyWatchListCategoryEnum) nameMap.get(name);
        // Any name that was never registered, null included unless registered, ends in
        // IllegalArgumentException and not a null result.
        if (value == null) throw new IllegalArgumentException(name);
        return value;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof LegacyWatchListCategoryEnum)) return false;
        String objName = ((LegacyWatchListCategoryEnum) obj).name();
        // An instance whose name is null compares unequal to every instance, because objName must
        // be non-null.
        return objName != null && objName.equals(name);
    }

    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String name() {
        return name;
    }

    /**
     * Used by standard Java serialization so that a deserialized category becomes the registered
     * constant; a name that is not in the map fails with InvalidObjectException.
     */
    public Object readResolve() throws ObjectStreamException {
        LegacyWatchListCategoryEnum value = (LegacyWatchListCategoryEnum) nameMap.get(name);
        if (value == null)
            throw new InvalidObjectException("Unknown WatchListCategoryEnum: " + name);
        return value;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // Sets the name on this instance only and does no lookup in nameMap.
        name = in.readString();
    }

    @Override
    public String toString() {
        return "WatchListCategoryEnum(" + name + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 6)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        out.writeString(name);
    }

}
