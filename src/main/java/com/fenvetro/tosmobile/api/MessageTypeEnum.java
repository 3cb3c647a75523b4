/*
 * Defines a fixed set of named message kinds, each built with its own bit mask and registered on
 * construction in a shared name table and an ordered list. valueOf and readResolve map a name back
 * to the registered instance, so Java deserialization yields the shared constant rather than a
 * copy. The custom stream carries only the name and needs protocol version 12 or higher. Equality
 * and hashing use the name alone, while ordering uses the bit mask.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.mobtr.api.io.custom.CustomSerializable;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

@Deprecated
public final class MessageTypeEnum implements Serializable, Comparable, CustomSerializable {
    /**
     * The name is the identity: lookup, equals, hashCode and the custom stream all rely on it.
     */
    public String name;
    /**
     * Neither Java serialization nor writeSelf carries the mask, so a read instance keeps 0 unless
     * readResolve swaps in the registered constant.
     */
    public transient int bitMask;

    /**
     * These two collections must stay declared above the constants, or the constructors would run
     * while they are still null.
     */
    public static final Hashtable byName = new Hashtable();
    /**
     * Holds instances in construction order, so UNDEFINED is first; a repeated name adds a second
     * entry here but replaces the one in byName.
     */
    public static final Vector VALUES = new Vector();

    /**
     * UNDEFINED sets no bit, and the others take 1, 2, 4 and 8, so each can be tested separately
     * within a mask.
     */
    public static final MessageTypeEnum UNDEFINED = new MessageTypeEnum(
        "UNDEFINED", 0x0);
    public static final MessageTypeEnum SYSTEM = new MessageTypeEnum("SYSTEM",
        0x1 << 0);
    public static final MessageTypeEnum ORDER_FILLED = new MessageTypeEnum(
        "ORDER_FILLED", 0x1 << 1);
    public static final MessageTypeEnum ORDER_FINALIZED = new MessageTypeEnum(
        "ORDER_FINALIZED", 0x1 << 2);
    public static final MessageTypeEnum ALERT_TRIGGERED = new MessageTypeEnum(
        "ALERT_TRIGGERED", 0x1 << 3);

    /**
     * Every instance built through this constructor joins both registries, so adding a constant
     * needs no other wiring.
     */
    public MessageTypeEnum(String name, int bitmMask) {
        this.name = name;
        this.bitMask = bitmMask;
        byName.put(name, this);
        VALUES.addElement(this);
    }

    // Empty instance, filled in by readSelf
    public MessageTypeEnum() {
    }

    /**
     * An unknown name raises IllegalArgumentException, and a null name fails inside Hashtable.get
     * with NullPointerException.
     */
    public static MessageTypeEnum valueOf(String name) {
        MessageTypeEnum result = (MessageTypeEnum) byName.get(name);
        if (result == null)
            throw new IllegalArgumentException(name);
        return result;
    }

    public String name() {
        return name;
    }

    public String toString() {
        return "MessageType{" + name + ", bit_mask=" + bitMask + "}";
    }


    /**
     * Subtracts the masks, so ORDER_FILLED (2) against ALERT_TRIGGERED (8) gives -6 and UNDEFINED
     * sorts first; a non-MessageTypeEnum argument throws ClassCastException.
     */
    public int compareTo(Object o) {
        MessageTypeEnum that = (MessageTypeEnum) o;
        return this.bitMask - that.bitMask;
    }

    @Override
    public boolean equals(Object obj) {
        // An instance whose name is null, such as a fresh empty one, equals no instance at all,
        // itself included.
        if(!(obj instanceof MessageTypeEnum))
            return false;
        MessageTypeEnum that = (MessageTypeEnum)obj;
        String thatName = that.name();
        return thatName != null ? thatName.equals(this.name) : false;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public Object readResolve() throws ObjectStreamException {
        MessageTypeEnum result = (MessageTypeEnum) byName.get(this.name);
        if (result == null)
            throw new InvalidObjectException("Unknown MessageTypeEnum: "
                + this.name);
        return result;
    }


    /**
     * Sets only the name and does no registry lookup, so bitMask stays 0 on this instance.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        final int version = in.getProtocolVersion();
        if (version < 12) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " +
                            version);
        }
        name = in.readString();
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        final int version = out.getProtocolVersion();
        if (version < 12) {
            throw new InvalidObjectException(
                    "Unable to serialize/deserialize this class for protocol version " +
                            version);
        }
        out.writeString(name);
    }

}
