/*
 * Defines a fixed set of three quantity-link constants, with lookups by ordinal and by name that
 * rely on a list and a map filled in the static block. Each constant's index in the list must
 * equal its ordinal, because ordinal lookups index the list directly. Serialization below protocol
 * version 43 is refused; otherwise it is left to BaseEnum.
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

public final class QuantityLinkEnum extends BaseEnum<QuantityLinkEnum> {
    /**
     * Index i holds the constant with ordinal i. Both collections are created by field
     * initializers, which run in text order before the static block adds to them.
     */
    public static final List elementList = new ArrayList();
    public static final Map elementsByName = new HashMap();
    public static final QuantityLinkEnum MANUAL = new QuantityLinkEnum("MANUAL", 0);
    public static final QuantityLinkEnum MONEY_AMOUNT;
    public static final QuantityLinkEnum POSITION_PERCENT;

    public QuantityLinkEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public QuantityLinkEnum() {
    }

    @SuppressWarnings("ConstantConditions")
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 43) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
        }
    }

    @SuppressWarnings("ConstantConditions")
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 43) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
        }
    }

    /**
     * Indexes the list directly, so an ordinal outside 0..2 throws IndexOutOfBoundsException.
     */
    public QuantityLinkEnum findByOrdinal(int ordinal) {
        return (QuantityLinkEnum) elementList.get(ordinal);
    }

    public QuantityLinkEnum change() {
        return (QuantityLinkEnum) super.change();
    }

    public static QuantityLinkEnum getByOrdinal(int ordinal) {
        // Ordinals outside 0..2, such as 3 or -1, make ArrayList.get throw
        // IndexOutOfBoundsException before the IllegalArgumentException below is reached.
        QuantityLinkEnum quantityLinkEnum = (QuantityLinkEnum) elementList.get(ordinal);
        if (quantityLinkEnum == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        } else {
            return quantityLinkEnum;
        }
    }

    public static QuantityLinkEnum valueOf(String name) {
        // Keys are the exact constant names and are case-sensitive, so "manual" or null finds
        // nothing and leads to IllegalArgumentException.
        QuantityLinkEnum quantityLinkEnum = (QuantityLinkEnum) elementsByName.get(name);
        if (quantityLinkEnum == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        } else {
            return quantityLinkEnum;
        }
    }

    public static List<QuantityLinkEnum> values() {
        // The view is read-only: add or remove throws UnsupportedOperationException, but it still
        // reflects the backing list.
        return Collections.unmodifiableList(elementList);
    }

    static {
        MONEY_AMOUNT = new QuantityLinkEnum("MONEY_AMOUNT", 1);
        POSITION_PERCENT = new QuantityLinkEnum("POSITION_PERCENT", 2);
        // Adding in ordinal order (0, 1, 2) is what keeps each list index equal to its constant's
        // ordinal.
        elementsByName.put("MANUAL", MANUAL);
        elementList.add(MANUAL);
        elementsByName.put("MONEY_AMOUNT", MONEY_AMOUNT);
        elementList.add(MONEY_AMOUNT);
        elementsByName.put("POSITION_PERCENT", POSITION_PERCENT);
        elementList.add(POSITION_PERCENT);
    }
}
