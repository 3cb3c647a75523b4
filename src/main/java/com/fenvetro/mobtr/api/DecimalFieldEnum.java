/*
 * Registers a fixed set of named decimal fields as singleton constants, each given a 1-based
 * ordinal in declaration order and indexed both by name and by ordinal in shared static tables.
 * The static lookups `valueOf(String)` and `valueOf(int)` read those tables. Serialized forms
 * carry only the name: `readSelf` or default deserialization fills `name` into an instance whose
 * ordinal is 0, and `readResolve` then swaps it for the registered constant with that name.
 * Equality and hashing use the ordinal alone.
 */
package com.fenvetro.mobtr.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named decimal field, registered both by its name and by its 1-based ordinal.
 *
 * @deprecated
 */
@Deprecated
public final class DecimalFieldEnum extends Object implements Serializable, CustomSerializable {
    private static final long serialVersionUID = -3978940438573540761L;

    /**
     * Name lookup table; registering a second field under an existing name replaces the earlier
     * entry here, while the earlier instance keeps its own ordinal slot.
     */
    public static final Map fieldsByName = new HashMap();
    /**
     * List index equals ordinal, so slot 0 holds a null placeholder and slot N holds the field
     * with ordinal N.
     */
    public static final List fieldsByOrdinal = new ArrayList();

    /**
     * Not serialized; a deserialized instance starts at 0 until `readResolve` maps it back to a
     * registered constant.
     */
    public transient int ordinal;
    public String name;

    /**
     * Last ordinal handed out, which is also the number of registered fields reported by
     * `count()`.
     */
    public static int fieldCount;

    static {
        // The placeholder must go in before any constant is built, so that the first constant's
        // `add(1, ...)` lands at index 1 rather than failing.
        fieldsByOrdinal.add(null);
    }

    /**
     * Constants are registered in declaration order, so MARK gets ordinal 1 and BID gets 2;
     * reordering or inserting lines here renumbers every later field.
     */
    public static final DecimalFieldEnum MARK = new DecimalFieldEnum("MARK");
    public static final DecimalFieldEnum BID = new DecimalFieldEnum("BID");
    public static final DecimalFieldEnum ASK = new DecimalFieldEnum("ASK");
    public static final DecimalFieldEnum LAST = new DecimalFieldEnum("LAST");
    public static final DecimalFieldEnum NET = new DecimalFieldEnum("NET");
    public static final DecimalFieldEnum HIGH = new DecimalFieldEnum("HIGH");
    public static final DecimalFieldEnum LOW = new DecimalFieldEnum("LOW");
    public static final DecimalFieldEnum OPEN = new DecimalFieldEnum("OPEN");
    public static final DecimalFieldEnum CLOSE = new DecimalFieldEnum("CLOSE");
    public static final DecimalFieldEnum HIGH52 = new DecimalFieldEnum("HIGH52");
    public static final DecimalFieldEnum LOW52 = new DecimalFieldEnum("LOW52");
    public static final DecimalFieldEnum YIELD = new DecimalFieldEnum("YIELD");
    public static final DecimalFieldEnum PE = new DecimalFieldEnum("PE");
    public static final DecimalFieldEnum EPS = new DecimalFieldEnum("EPS");
    public static final DecimalFieldEnum BID_SIZE = new DecimalFieldEnum("BID_SIZE");
    public static final DecimalFieldEnum ASK_SIZE = new DecimalFieldEnum("ASK_SIZE");
    public static final DecimalFieldEnum LAST_SIZE = new DecimalFieldEnum("LAST_SIZE");
    public static final DecimalFieldEnum VOLUME = new DecimalFieldEnum("VOLUME");
    public static final DecimalFieldEnum SHARES = new DecimalFieldEnum("SHARES");
    public static final DecimalFieldEnum OPEN_INT = new DecimalFieldEnum("OPEN_INT");
    public static final DecimalFieldEnum VOLATILITY_INDEX = new DecimalFieldEnum("VOLATILITY_INDEX");
    public static final DecimalFieldEnum FRONT_VOLATILITY = new DecimalFieldEnum("FRONT_VOLATILITY");
    public static final DecimalFieldEnum BACK_VOLATILITY = new DecimalFieldEnum("BACK_VOLATILITY");
    public static final DecimalFieldEnum VOLATILITY_DIFFERENCE = new DecimalFieldEnum("VOLATILITY_DIFFERENCE");
    public static final DecimalFieldEnum PUT_CALL_RATIO = new DecimalFieldEnum("PUT_CALL_RATIO");
    public static final DecimalFieldEnum PUT_VOLUME_INDEX = new DecimalFieldEnum("PUT_VOLUME_INDEX");
    public static final DecimalFieldEnum CALL_VOLUME_INDEX = new DecimalFieldEnum("CALL_VOLUME_INDEX");
    public static final DecimalFieldEnum OPTION_VOLUME_INDEX = new DecimalFieldEnum("OPTION_VOLUME_INDEX");

    public static final DecimalFieldEnum QUANTITY = new DecimalFieldEnum("QUANTITY");
    public static final DecimalFieldEnum OPEN_PRICE = new DecimalFieldEnum("OPEN_PRICE");
    public static final DecimalFieldEnum PLANNED_BUY = new DecimalFieldEnum("PLANNED_BUY");
    public static final DecimalFieldEnum PLANNED_SELL = new DecimalFieldEnum("PLANNED_SELL");

    public static final DecimalFieldEnum CASH = new DecimalFieldEnum("CASH");
    public static final DecimalFieldEnum EQUITY = new DecimalFieldEnum("EQUITY");
    public static final DecimalFieldEnum NET_LIQ = new DecimalFieldEnum("NET_LIQ");
    public static final DecimalFieldEnum DOLLARS_TO_LIQ = new DecimalFieldEnum("DOLLARS_TO_LIQ");
    public static final DecimalFieldEnum STOCK_BP = new DecimalFieldEnum("STOCK_BP");
    public static final DecimalFieldEnum OPTION_BP = new DecimalFieldEnum("OPTION_BP");
    public static final DecimalFieldEnum DTBP = new DecimalFieldEnum("DTBP");
    public static final DecimalFieldEnum PL_OPEN = new DecimalFieldEnum("PL_OPEN");
    public static final DecimalFieldEnum PL_DAY = new DecimalFieldEnum("PL_DAY");
    public static final DecimalFieldEnum PL_YTD = new DecimalFieldEnum("PL_YTD");
    public static final DecimalFieldEnum MARGIN = new DecimalFieldEnum("MARGIN");

    public static final DecimalFieldEnum BETA = new DecimalFieldEnum("BETA");
    public static final DecimalFieldEnum DELTA = new DecimalFieldEnum("DELTA");
    public static final DecimalFieldEnum GAMMA = new DecimalFieldEnum("GAMMA");
    public static final DecimalFieldEnum THETA = new DecimalFieldEnum("THETA");
    public static final DecimalFieldEnum RHO = new DecimalFieldEnum("RHO");
    public static final DecimalFieldEnum VEGA = new DecimalFieldEnum("VEGA");

    public static final DecimalFieldEnum MARKET_CAP = new DecimalFieldEnum("MARKET_CAP");
    public static final DecimalFieldEnum VWAP = new DecimalFieldEnum("VWAP");
    public static final DecimalFieldEnum BP_EFFECT = new DecimalFieldEnum("BP_EFFECT");
    public static final DecimalFieldEnum NET_CHANGE_PERCENT = new DecimalFieldEnum("NET_CHANGE_PERCENT");
    public static final DecimalFieldEnum ITM = new DecimalFieldEnum("ITM");
    public static final DecimalFieldEnum FPL = new DecimalFieldEnum("FPL");
    public static final DecimalFieldEnum UPL = new DecimalFieldEnum("UPL");

    public DecimalFieldEnum(String name) {
        // Pre-increment makes the first field 1, leaving 0 to mean an unregistered instance.
        this.ordinal = ++fieldCount;
        if (ordinal > 63)
            throw new IllegalStateException("Only 63 decimal fields can be defined. Please, update DecimalFieldSetTO class to support more.");
        this.name = name;
        fieldsByName.put(name, this);
        // Since the ordinal always equals the list's current size, this appends: after the
        // placeholder the size is 1, so MARK's ordinal 1 goes at index 1.
        fieldsByOrdinal.add(ordinal, this);
    }

    /**
     * Strict lookup by name; an unregistered name raises `IllegalArgumentException` carrying that
     * name.
     */
    public static DecimalFieldEnum valueOf(String name) {
        final DecimalFieldEnum result = (DecimalFieldEnum)fieldsByName.get(name);
        if (result == null)
            throw new IllegalArgumentException(name);
        return result;
    }

    /**
     * Lenient lookup by name that returns `def` for an unregistered name instead of throwing.
     */
    public static DecimalFieldEnum valueOf(String name, DecimalFieldEnum def) {
        DecimalFieldEnum result = (DecimalFieldEnum)fieldsByName.get(name);
        return result == null ? def : result;
    }

    /**
     * Ordinal 0 hits the null placeholder and raises `IllegalArgumentException`; a negative
     * ordinal or one above `count()` makes `List.get` throw `IndexOutOfBoundsException` instead.
     */
    public static DecimalFieldEnum valueOf(int ordinal) {
        DecimalFieldEnum result = (DecimalFieldEnum)fieldsByOrdinal.get(ordinal);
        if (result == null)
            throw new IllegalArgumentException("Ordinal: " + ordinal);
        return result;
    }

    public static int count() {
        return fieldCount;
    }

    // ------------------------- object methods -------------------------

    @Deprecated
    public DecimalFieldEnum() {
        // Builds an unregistered instance meant to be filled by `readSelf` and then replaced
        // through `readResolve`.
        ordinal = 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof DecimalFieldEnum))
            return false;

        DecimalFieldEnum other = (DecimalFieldEnum)o;
        // Only ordinals are compared, so two unresolved instances (both ordinal 0) are equal even
        // when their names differ.
        return ordinal == other.ordinal;
    }

    @Override
    public int hashCode() {
        // Returning the ordinal keeps hashing consistent with `equals`.
        return ordinal;
    }

    public String name() {
        return name;
    }

    public int ordinal() {
        return ordinal;
    }

    /**
     * Finds the registered constant by name. If the name is unknown, this instance is kept with
     * ordinal 0, and `valueOf(0)` rejects that ordinal.
     */
    public Object readResolve() {
        Object resolved = fieldsByName.get(name);
        return resolved != null ? resolved : this;
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Only the name is read; the ordinal is left as constructed until `readResolve` runs.
        name = in.readString();
    }

    @Override
    public String toString() {
        return "DecimalField{" + this.name + "}";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        // The ordinal is not written, so the reader re-derives it from the name, and the two sides
        // may number fields differently without breaking the mapping.
        out.writeString(name);
    }
}
