/*
 * Defines five fixed line-mode constants on top of BaseEnum, each created once in the static block
 * with a name and an ordinal from 0 to 4. The block registers every constant both in elements, by
 * position, and in elementsByName, by name, and the lookups read from these two collections.
 * Stream reading and writing only add a protocol version check before delegating to BaseEnum.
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

public final class MultiPlotLineModeEnum extends BaseEnum<MultiPlotLineModeEnum> {

    /**
     * Declared before the static block so both collections already exist when the block fills
     * them, since static initializers run in source order.
     */
    public static final List<MultiPlotLineModeEnum> elements = new ArrayList<>();
    public static final Map<String, MultiPlotLineModeEnum> elementsByName = new HashMap<>();

    public static final MultiPlotLineModeEnum SINGLE;

    public static final MultiPlotLineModeEnum FIXED_DATE;

    public static final MultiPlotLineModeEnum DAY_STEP;

    public static final MultiPlotLineModeEnum VOL_STEP;

    public static final MultiPlotLineModeEnum EXP_DATE;

    static {
        // Each ordinal passed here must equal the position at which the constant is added to
        // elements, because lookup by ordinal indexes that list directly; for example, ordinal 2
        // gives elements.get(2), which is DAY_STEP.
        SINGLE = new MultiPlotLineModeEnum("SINGLE",0);
        FIXED_DATE = new MultiPlotLineModeEnum("FIXED_DATE",1);
        DAY_STEP = new MultiPlotLineModeEnum("DAY_STEP",2);
        VOL_STEP = new MultiPlotLineModeEnum("VOL_STEP",3);
        EXP_DATE = new MultiPlotLineModeEnum("EXP_DATE",4);
        elementsByName.put("SINGLE", SINGLE);
        elements.add(SINGLE);
        elementsByName.put("FIXED_DATE", FIXED_DATE);
        elements.add(FIXED_DATE);
        elementsByName.put("DAY_STEP", DAY_STEP);
        elements.add(DAY_STEP);
        elementsByName.put("VOL_STEP", VOL_STEP);
        elements.add(VOL_STEP);
        elementsByName.put("EXP_DATE", EXP_DATE);
        elements.add(EXP_DATE);
    }

    public MultiPlotLineModeEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    public MultiPlotLineModeEnum() {
    }

    @Override
    public MultiPlotLineModeEnum findByOrdinal(int ordinal) {
        return elements.get(ordinal);
    }

    @Override
    public MultiPlotLineModeEnum change() {
        return (MultiPlotLineModeEnum)super.change();
    }

    /**
     * An ordinal outside 0 to 4 makes elements.get throw IndexOutOfBoundsException.
     */
    public static MultiPlotLineModeEnum getByOrdinal(int ordinal) {
        MultiPlotLineModeEnum element = elements.get(ordinal);
        if (element == null)
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        else
            return element;
    }

    /**
     * Names must match a key exactly, case included; any other name gives
     * IllegalArgumentException.
     */
    public static MultiPlotLineModeEnum valueOf(String name) {
        MultiPlotLineModeEnum element = elementsByName.get(name);
        if (element == null)
            throw new IllegalArgumentException("No element with name: " + name);
        else
            return element;
    }

    /**
     * Returns a read-only view over elements, so callers cannot add or remove constants through
     * it.
     */
    public static List<MultiPlotLineModeEnum> values() {
        return Collections.<MultiPlotLineModeEnum>unmodifiableList(elements);
    }

    @Override
    public void readSelf(CustomInputStream stream) throws IOException {
        // Streams below protocol version 49 are refused before BaseEnum reads anything; writeSelf
        // applies the same check.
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
