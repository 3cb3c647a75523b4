/*
 * Defines a closed set of three holding-period constants (UNDEFINED, SHORT, LONG) on top of a base
 * enum type, looked up by ordinal through the list `elements` or by name through the map
 * `elementsByName`. The static block registers each constant in both collections in ordinal order,
 * so a constant's list index equals its ordinal, which both ordinal lookups rely on. Stream
 * reading and writing go to the base class, but only after rejecting protocol versions below 88.
 */
package com.fenvetro.tosmobile.api.taxlots;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HoldingPeriodEnum extends com.fenvetro.mobtr.api.BaseEnum<HoldingPeriodEnum> {

//-------------------- static declarations --------------------

    public static final List elements = new ArrayList();
    /**
     * Keyed by the exact name given to the constructor, so lookups through valueOf are
     * case-sensitive.
     */
    public static final Map elementsByName = new HashMap();

    public static final HoldingPeriodEnum UNDEFINED = new HoldingPeriodEnum("UNDEFINED", 0);
    public static final HoldingPeriodEnum SHORT = new HoldingPeriodEnum("SHORT", 1);
    public static final HoldingPeriodEnum LONG = new HoldingPeriodEnum("LONG", 2);
    
    static {
        // This block must run after the three constant fields above are initialized; Java runs
        // static initializers in textual order, so they are non-null here.
        elementsByName.put("UNDEFINED", UNDEFINED);
        elements.add(UNDEFINED);

        elementsByName.put("SHORT", SHORT);
        elements.add(SHORT);

        elementsByName.put("LONG", LONG);
        elements.add(LONG);

    }
    
    /**
     * Returns the constant at list index ordinal; for example 2 resolves to LONG.
     */
    public static HoldingPeriodEnum getByOrdinal(final int ordinal) {
        final HoldingPeriodEnum enumVal = (HoldingPeriodEnum) HoldingPeriodEnum.elements.get(ordinal);
        if (enumVal == null) {
            throw new IllegalArgumentException("No element with ordinal: " + ordinal);
        }
        return enumVal;
    }

    /**
     * Lookup is exact: "SHORT" returns SHORT, while "short" or an unknown name throws
     * IllegalArgumentException with that name in the message.
     */
    public static HoldingPeriodEnum valueOf(final String name) {
        final HoldingPeriodEnum enumVal = (HoldingPeriodEnum) HoldingPeriodEnum.elementsByName.get(name);
        if (enumVal == null) {
            throw new IllegalArgumentException("No element with name: " + name);
        }
        return enumVal;
    }

    /**
     * A read-only view over the live list, in ordinal order, so callers cannot add or remove
     * constants through it.
     */
    public static List<HoldingPeriodEnum> values() {
        return Collections.unmodifiableList(HoldingPeriodEnum.elements);
    }

//--------------------  instance section  --------------------

    //ordinals are sequential, array access is safe
    @Override
    public com.fenvetro.tosmobile.api.taxlots.HoldingPeriodEnum findByOrdinal(final int ordinal) {
        // Same list lookup as getByOrdinal, but with no null check.
        return (HoldingPeriodEnum) HoldingPeriodEnum.elements.get(ordinal);
    }
    
    /**
     * An instance built here is not added to elements or elementsByName, so the static lookups
     * cannot reach it.
     */
    public HoldingPeriodEnum(String name, int ordinal) {
        super(name, ordinal);
    }

    /**
     *  Shadowed variant of <code>change</code> method
     *
     *  @see com.fenvetro.mobtr.api.DiffableObject#change()
     */
    @Override
    @SuppressWarnings({"MethodDoesntCallSuperMethod"})
    public HoldingPeriodEnum change() {
        return ((HoldingPeriodEnum) super.change());
    }

    /**
     * Creates an instance with no name or ordinal passed to the base class; readSelf can then fill
     * its state from a stream.
     */
    public HoldingPeriodEnum() {
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void readSelf(final com.fenvetro.mobtr.api.io.custom.CustomInputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        // A version-87 stream fails with InvalidObjectException naming 87 before anything is read.
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.readSelf(stream);
    }

    /**
     * @throws java.io.IOException 
     */
    @Override
    public void writeSelf(final com.fenvetro.mobtr.api.io.custom.CustomOutputStream stream) throws java.io.IOException {
        int protocolVersion = stream.getProtocolVersion();
        
        // Applies the same version floor as readSelf, so an object written here can always be read
        // back under that version.
        if (protocolVersion < 88) {
            throw new java.io.InvalidObjectException("Unable to serialize/deserialize this class for protocol version " +
                    protocolVersion);
        }
        super.writeSelf(stream);
    }

}
