/*
 * Request side of an order leg, adding strike, option type and expiration offsets, a quantity with
 * a separate decimal quantity, an edited flag and an action string to the base fields.
 * getEmptyInstance returns a shared frozen EMPTY. Streaming writes the base fields first, then
 * action from protocol 14, decimalQuantity from protocol 54, and then edited, the three offsets
 * and quantity in a fixed order that readSelf repeats. Diffing and patching add nothing beyond the
 * base class.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderLegRequestTO extends OrderLegBaseTO {

    static final int MIN_INPUT_PROTOCOL_VERSION = 13;
    /**
     * Frozen in the static block; getEmptyInstance hands out this one object.
     */
    public static final OrderLegRequestTO EMPTY = new OrderLegRequestTO();
    static {
        EMPTY.setReadOnly();
    }

    public int strikeOffset = 0;
    public int optionTypeOffset = 0;
    public int expirationOffset = 0;
    /**
     * Starts at 1, and setQuantity refuses 0, so any value set through the setter is nonzero;
     * negative values pass.
     */
    public int quantity = 1;
    /**
     * Only sent at protocol 54 and above, so a read at a lower protocol leaves it at 0.
     */
    public long decimalQuantity = 0;
    public boolean edited;
    public String action = "";

    @Override
    public OrderLegRequestTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderLegRequestTO cloneInternal() {
        OrderLegRequestTO to = new OrderLegRequestTO();
        copySelf(to);
        return to;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OrderLegRequestTO;
    }

    /**
     * Overloads the base copySelf rather than overriding it; cloneInternal passes an
     * OrderLegRequestTO, so Java picks this version, which then copies the base fields through
     * super.
     */
    public void copySelf(OrderLegRequestTO to) {
        super.copySelf(to);
        to.action = this.action;
        to.decimalQuantity = this.decimalQuantity;
        to.edited = this.edited;
        to.expirationOffset = this.expirationOffset;
        to.optionTypeOffset = this.optionTypeOffset;
        to.quantity = this.quantity;
        to.strikeOffset = this.strikeOffset;
    }

    /**
     * No request-only field is diffed or patched; only what the base class handles changes.
     */
    @Override
    public void diffImpl(DiffableObject head) {
        super.diffImpl(head);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OrderLegRequestTO)) {
            return false;
        }
        OrderLegRequestTO that = (OrderLegRequestTO) other;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (action == null ? that.action != null : !action.equals(that.action)) {
            return false;
        }
        if (decimalQuantity != that.decimalQuantity) {
            return false;
        }
        if (edited != that.edited) {
            return false;
        }
        if (expirationOffset != that.expirationOffset) {
            return false;
        }
        if (optionTypeOffset != that.optionTypeOffset) {
            return false;
        }
        if (quantity != that.quantity) {
            return false;
        }
        return strikeOffset == that.strikeOffset;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // decimalQuantity is cast to int, keeping its low 32 bits, so 4294967301 (2^32 + 5) adds
        // the same as 5; equal objects still share a hash.
        return ((((((result * 31 + (action == null ? 0 : action.hashCode())) * 31 + (int) decimalQuantity) * 31
                + (edited ? 1 : 0)) * 31 + expirationOffset) * 31 + optionTypeOffset) * 31 + quantity) * 31
                + strikeOffset;
    }

    public int getStrikeOffset() {
        return strikeOffset;
    }

    public int getOptionTypeOffset() {
        return optionTypeOffset;
    }

    public int getExpirationOffset() {
        return expirationOffset;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getDecimalQuantity() {
        return decimalQuantity;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        checkReadOnly();
        checkIfNull(action);
        this.action = action;
    }
    public void setStrikeOffset(int strikeOffset) {
        checkReadOnly();
        this.strikeOffset = strikeOffset;
    }

    public void setQuantity(int quantity) {
        checkReadOnly();
        // Zero throws IllegalArgumentException before the field changes, leaving the old quantity
        // in place.
        if (quantity == 0)
            throw new IllegalArgumentException();
        this.quantity = quantity;
    }

    public void setOptionTypeOffset(int optionTypeOffset) {
        checkReadOnly();
        this.optionTypeOffset = optionTypeOffset;
    }

    public void setExpirationOffset(int expirationOffset) {
        checkReadOnly();
        this.expirationOffset = expirationOffset;
    }

    public void setDecimalQuantity(long decimalQuantity) {
        checkReadOnly();
        this.decimalQuantity = decimalQuantity;
    }

    @Override
    public String toString() {
        return "OrderLegRequestTO(super=" + super.toString() + ", strikeOffset=" + strikeOffset + ", optionTypeOffset="
                + optionTypeOffset + ", expirationOffset=" + expirationOffset + ", quantity=" + quantity
                + ", decimalQuantity=" + decimalQuantity + ", edited=" + edited + ", action=" + action + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.readSelf(in);
        // Below protocol 14 action is not read and keeps its current value, which starts as "".
        if (protocol >= 14) {
            action = in.readString();
        }
        if (protocol >= 54) {
            decimalQuantity = in.readCompactLong();
        }
        // These last five fields are read at every supported protocol and must stay in the order
        // writeSelf uses.
        edited = in.readBoolean();
        expirationOffset = in.readCompactInt();
        optionTypeOffset = in.readCompactInt();
        quantity = in.readCompactInt();
        strikeOffset = in.readCompactInt();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.writeSelf(out);
        // Same gates and order as readSelf; changing one without the other would misalign every
        // later field.
        if (protocol >= 14) {
            out.writeString(action);
        }
        if (protocol >= 54) {
            out.writeCompactLong(decimalQuantity);
        }
        out.writeBoolean(edited);
        out.writeCompactInt(expirationOffset);
        out.writeCompactInt(optionTypeOffset);
        out.writeCompactInt(quantity);
        out.writeCompactInt(strikeOffset);
    }

    @Override
    public OrderLegRequestTO change() {
        return (OrderLegRequestTO) super.change();
    }
}
