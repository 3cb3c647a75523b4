/*
 * Defines three fixed pricing-model constants on top of BaseEnum, created in the static block with
 * ordinals 0 to 2. Each constant is stored by position in elements and by name in elementsByName,
 * and the ordinal and name lookups read from those collections. Serialization checks the protocol
 * version and then hands off to BaseEnum.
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

public final class OptionsPricingModelEnum extends BaseEnum<OptionsPricingModelEnum> {

    /**
     * These collections must be initialized before the static block below runs, which source order
     * ensures.
     */
    public static final List<OptionsPricingModelEnum> elements = new ArrayList<>();
    public static final Map<String, OptionsPricingModelEnum> elementsByName = new HashMap<>();

    public static final OptionsPricingModelEnum BJERKSUND_STENSLAND;

    public static final OptionsPricingModelEnum BLACK_SCHOLES;

    public static final OptionsPricingModelEnum MEAN_BINOMIAL;

    static {
        // Ordinals must follow the order in which the constants are added to elements, because
        // findByOrdinal and getByOrdinal use the ordinal as a list index; for example, ordinal 1
        // gives BLACK_SCHOLES.
        BJERKSUND_STENSLAND = new OptionsPricingModelEnum("BJERKSUND_STENSLAND",0);
        BLACK_SCHOLES = new OptionsPricingModelEnum("BLACK_SCHOLES",1);
        MEAN_BINOMIAL = new OptionsPricingModelEnum("MEAN_BINOMIAL",2);
        elementsByName.put("BJERKSUND_STENSLAND", BJERKSUND_STENSLAND);
        elements.add(BJERKSUND_STENSLAND);
        elementsByName.put("BLACK_SCHOLES", BLACK_SCHOLES);
        elements.add(BLACK_SCHOLES);
        elementsByName.put("MEAN_BINOMIAL", MEAN_BINOMIAL);
        elements.add(MEAN_BINOMIAL);
    }

    public OptionsPricingModelEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public OptionsPricingModelEnum() {
    }

    @Override
    public OptionsPricingModelEnum findByOrdinal(int ordinal) {
        return elements.get(ordinal);
    }

    @Override
    public OptionsPricingModelEnum change() {
        return (OptionsPricingModelEnum)super.change();
    }

    /**
     * Ordinals outside 0 to 2 cause elements.get to throw IndexOutOfBoundsException.
     */
    public static OptionsPricingModelEnum getByOrdinal(int ordinal) {
        OptionsPricingModelEnum element = elements.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        else
            return element;
    }

    /**
     * Lookup is by exact name as registered in the static block; an unregistered name gives
     * IllegalArgumentException.
     */
    public static OptionsPricingModelEnum valueOf(String name) {
        OptionsPricingModelEnum element = elementsByName.get(name);
        if (element == null)
            throw new IllegalArgumentException("No element with name: " + name);
        else
            return element;
    }

    /**
     * Read-only view, so attempts to modify the list through it throw
     * UnsupportedOperationException.
     */
    public static List<OptionsPricingModelEnum> values() {
        return Collections.<OptionsPricingModelEnum>unmodifiableList(elements);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        // Protocol versions below 49 are rejected before any enum data is read.
        int version = stream.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.readSelf(stream);
    }

    @Override
    public void writeSelf(CustomOutputStream stream) throws IOException {
        int version = stream.getProtocolVersion();
        if (version < 49) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        }
        super.writeSelf(stream);
    }
}
