/*
 * Describes a named price link with an offset mode and a manual flag, with the name handled by
 * NamedTransferObject. The constructors and setOffsetMode pass the mode through checkIfNull before
 * storing it. The setters call checkReadOnly first, so a frozen instance such as EMPTY cannot be
 * edited through them. Streaming is refused below protocol version 26 with InvalidObjectException,
 * and the manual flag is written and read only from version 43. Cloning goes through cloneInternal
 * and copySelf, and setReadOnly also freezes the offset mode.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum;

import java.io.IOException;
import java.io.InvalidObjectException;

public class PriceLinkTO extends NamedTransferObject {

    /**
     * Shared empty instance, frozen by the static block right after it.
     */
    public static final PriceLinkTO EMPTY = new PriceLinkTO();
    static { EMPTY.setReadOnly(); }

    /**
     * Defaults to UNDEFINED rather than null; both fields are public, so direct assignment skips
     * the null check in setOffsetMode.
     */
    public PriceOffsetModeEnum offsetMode = PriceOffsetModeEnum.UNDEFINED;
    public boolean manual;

    /**
     * Creates an empty price link
     */
    public PriceLinkTO() {
    }

    /**
     * Creates a price link
     * @param name price link name
     * @param offsetMode offset mode for price link
     * @param manual manual price link
     */
    public PriceLinkTO(String name, PriceOffsetModeEnum offsetMode, boolean manual) {
        super(name);
        // The mode is checked before it is stored; the name goes to the superclass constructor
        // first.
        checkIfNull(offsetMode);
        this.offsetMode = offsetMode;
        this.manual = manual;
    }

    /**
     * Creates a non-manual price link
     * @param name price link name
     * @param offsetMode offset mode for price link
     */
    public PriceLinkTO(String name, PriceOffsetModeEnum offsetMode) {
        // Delegates to the three-argument constructor with manual set to false, so the same null
        // check applies.
        this(name, offsetMode, false);
    }

    /** @exclude @internal */
    public PriceLinkTO change() {
        return (PriceLinkTO) super.change();
    }

    /** @exclude @internal */
    public PriceLinkTO cloneInternal() {
        // copySelf copies the superclass state, then manual and offsetMode, so the clone matches
        // this link field for field.
        PriceLinkTO clone = new PriceLinkTO();
        copySelf(clone);
        return clone;
    }

    /** @exclude @internal */
    public boolean canEqual(Object o) {
        return o instanceof PriceLinkTO;
    }

    /** @exclude @internal */
    public void copySelf(PriceLinkTO copy) {
        super.copySelf(copy);
        copy.manual = manual;
        copy.offsetMode = offsetMode;
    }

    /** @exclude @internal */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof PriceLinkTO))
            return false;
        PriceLinkTO that = (PriceLinkTO) o;
        // Lets the other object refuse the comparison, so equals stays symmetric when a subclass
        // narrows canEqual.
        if (!that.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (manual != that.manual)
            return false;
        // Null-safe because the public field can be set to null directly, even though the
        // constructors and setter reject null.
        return offsetMode == null ? that.offsetMode == null : offsetMode.equals(that.offsetMode);
    }

    public PriceOffsetModeEnum getOffsetMode() {
        return offsetMode;
    }

    /** @exclude @internal */
    public int hashCode() {
        final int PRIME = 31;
        int result = super.hashCode();
        // Starts from the superclass hash and, for each field, multiplies by 31 and adds it:
        // manual as 1 or 0, and offsetMode as its hash or 0 when null.
        result = result * PRIME + (manual ? 1 : 0);
        result = result * PRIME + (offsetMode == null ? 0 : offsetMode.hashCode());
        return result;
    }

    public boolean isManual() {
        return manual;
    }

    /** @exclude @internal */
    public void readSelf(CustomInputStream in) throws IOException {
        int pv = in.getProtocolVersion();
        // Below version 26 this throws before reading anything, so the stream is left untouched.
        if (pv < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.readSelf(in);
        // manual exists on the wire only from version 43; older streams leave it at its current
        // value, false on a fresh instance.
        if (pv >= 43) {
            manual = in.readBoolean();
        }
        offsetMode = (PriceOffsetModeEnum) in.readCustomSerializable();
    }

    public void setManual(boolean manual) {
        checkReadOnly();
        this.manual = manual;
    }

    public void setOffsetMode(PriceOffsetModeEnum offsetMode) {
        checkReadOnly();
        // The read-only check runs before the null check, so a frozen link fails the same way
        // whatever value is passed.
        checkIfNull(offsetMode);
        this.offsetMode = offsetMode;
    }

    /** @exclude @internal */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            // The offset mode is frozen only when the superclass call returns true; otherwise
            // false is passed back with nothing touched.
            ReadOnlyUtil.setReadOnly(offsetMode);
            return true;
        }
        return false;
    }

    /** @exclude @internal */
    public String toString() {
        return
            "PriceLinkTO(" + "super=" + super.toString() +
                ", offsetMode=" + offsetMode +
                ", manual=" + manual +
            ')';
    }

    /** @exclude @internal */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int pv = out.getProtocolVersion();
        // The same version gates as readSelf, in the same order, so written bytes line up with
        // what a reader of that version expects.
        if (pv < 26) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + pv);
        }
        super.writeSelf(out);
        if (pv >= 43) {
            out.writeBoolean(manual);
        }
        out.writeCustomSerializable(offsetMode);
    }

}
