/*
 * Describes a tick-count aggregation as a name, a count and a flag marking custom entries, in a
 * diffable transfer object. Class loading registers eight preset counts, from 133 to 3200, into
 * DEFAULTS in declaration order and into byValue keyed by count. findByValue looks a count up in
 * byValue, and makeCustom returns the matching preset or builds a new entry named "Custom". Stream
 * I/O needs protocol version 30 or later.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TickAggregationTO extends DiffableObject {

    public static final TickAggregationTO EMPTY = new TickAggregationTO();

    static {
        EMPTY.setReadOnly();
    }

    /**
     * Tick aggregations.
     */
    public static final List<TickAggregationTO> DEFAULTS = new ArrayList<>();

    /**
     * DEFAULTS and byValue must be declared above the TICKS_ constants: static fields initialize
     * in text order, and addDefault writes into both. byValue is a raw Map whose keys are
     * autoboxed Integer counts.
     */
    public static final Map byValue = new HashMap<>();

    /**
     * Each preset is named "<count> ticks" and has custom set to false; for example, 133 becomes
     * "133 ticks".
     */
    public static final TickAggregationTO TICKS_133 = addDefault(133);

    public static final TickAggregationTO TICKS_144 = addDefault(144);

    public static final TickAggregationTO TICKS_233 = addDefault(233);

    public static final TickAggregationTO TICKS_333 = addDefault(333);

    public static final TickAggregationTO TICKS_400 = addDefault(400);

    public static final TickAggregationTO TICKS_512 = addDefault(512);

    public static final TickAggregationTO TICKS_1600 = addDefault(1600);

    public static final TickAggregationTO TICKS_3200 = addDefault(3200);

    /**
     * Name.
     */
    public String name = "";

    /**
     * Value.
     */
    public int value;

    /**
     * Custom aggregation.
     */
    public boolean custom = true;

    /**
     * A no-argument instance has an empty name, value 0 and custom true. EMPTY is built this way.
     */
    public TickAggregationTO() {
    }

    public TickAggregationTO(String name, int value, boolean custom) {
        this.name = name;
        this.value = value;
        this.custom = custom;
    }

    public static TickAggregationTO findByValue(int value) {
        // The int is boxed to Integer to match the keys stored by addDefault. A count that is not
        // a preset returns null.
        return (TickAggregationTO)byValue.get(value);
    }

    public static TickAggregationTO addDefault(int value) {
        // This appends the preset to DEFAULTS and maps it by count. Calling it twice with the same
        // count would add a second list entry and replace the earlier map entry.
        TickAggregationTO defaultTick = new TickAggregationTO(value + " ticks", value, false);
        DEFAULTS.add(defaultTick);
        byValue.put(value, defaultTick);
        return defaultTick;
    }

    public static TickAggregationTO makeCustom(int value) {
        // For example, makeCustom(233) returns the shared TICKS_233 object itself, while
        // makeCustom(250) returns a new object named "Custom" with value 250 and custom true.
        TickAggregationTO res = findByValue(value);
        return res == null ? new TickAggregationTO("Custom", value, true) : res;
    }

    @Override
    public TickAggregationTO cloneInternal() {
        TickAggregationTO t = new TickAggregationTO();
        copySelf(t);
        return t;
    }

    @Override
    public TickAggregationTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public TickAggregationTO change() {
        return (TickAggregationTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof TickAggregationTO;
    }

    public void copySelf(TickAggregationTO target) {
        super.copySelf(target);
        target.custom = this.custom;
        target.name = this.name;
        target.value = this.value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TickAggregationTO)) {
            return false;
        }
        TickAggregationTO other = (TickAggregationTO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // custom, name and value all count, so an object built as ("Custom", 233, true) is not
        // equal to TICKS_233.
        if (this.custom != other.custom) {
            return false;
        }
        if (this.name == null ? other.name != null : !this.name.equals(other.name)) {
            return false;
        }
        return this.value == other.value;
    }

    public String getName() {
        return this.name;
    }

    public int getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.custom ? 1 : 0);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + this.value;
        return result;
    }

    public boolean isCustom() {
        return this.custom;
    }

    @Override
    public String toString() {
        return "TickAggregationTO(super=" + super.toString() + ", name=" + this.name + ", value=" + this.value + ", custom=" + this.custom + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        // Below version 30 there is no layout for this class, so the read fails with
        // InvalidObjectException.
        if (protocolVersion < 30) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.readSelf(in);
        // The stream order is custom, name, value, which must match writeSelf. value uses the
        // compact int encoding on both sides.
        this.custom = in.readBoolean();
        this.name = in.readString();
        this.value = in.readCompactInt();
    }

    @Override
    public void diffImpl(DiffableObject arg) {
        // Only name and value go through Util.diff; custom is not part of the diff, and patchImpl
        // covers the same two fields.
        super.diffImpl(arg);
        TickAggregationTO original = (TickAggregationTO) arg;
        this.name = Util.diff(this.name, original.name);
        this.value = Util.diff(this.value, original.value);
    }

    @Override
    public void patchImpl(DiffableObject arg) {
        super.patchImpl(arg);
        TickAggregationTO original = (TickAggregationTO) arg;
        // This must touch exactly the fields diffImpl touched, in the same way, so that a patch
        // rebuilds what the diff removed.
        this.name = Util.patch(this.name, original.name);
        this.value = Util.patch(this.value, original.value);
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        // This is the same version floor as readSelf, so a peer below version 30 never receives
        // this class.
        if (protocolVersion < 30) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        }
        super.writeSelf(out);
        out.writeBoolean(this.custom);
        out.writeString(this.name);
        out.writeCompactInt(this.value);
    }
}
