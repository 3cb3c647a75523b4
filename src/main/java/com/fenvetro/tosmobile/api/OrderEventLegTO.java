/*
 * Describes one leg of an order event: a position-effect string, a quantity and a decimalPrice
 * long. It follows the copy, diff, patch, read-only and stream pattern of the other transfer
 * objects: every method handles decimalPrice, positionEffect and quantity after delegating to
 * DiffableObject, so a new field must be added to each. The price field only travels on the custom
 * stream from protocol 49 on.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderEventLegTO extends DiffableObject {

    /**
     * Shared default leg; the static block at the end makes it read-only once the class is set up.
     */
    public static final OrderEventLegTO EMPTY = new OrderEventLegTO();
    public String positionEffect;
    public long quantity;
    public long decimalPrice;

    /**
     * positionEffect starts as "" so the field is not null on a default leg; both numbers start at
     * 0.
     */
    public OrderEventLegTO() {
        this.positionEffect = "";
    }

    public OrderEventLegTO cloneInternal() {
        OrderEventLegTO that = new OrderEventLegTO();
        copySelf(that);
        return that;
    }

    public OrderEventLegTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Chains to the two-argument constructor with quantity 0, so positionEffect still passes
     * checkIfNull there.
     */
    public OrderEventLegTO(String positionEffect) {
        this(positionEffect, 0L);
    }

    public OrderEventLegTO change() {
        return (OrderEventLegTO)super.change();
    }

    public OrderEventLegTO(long quantity) {
        this("", quantity);
    }

    /**
     * positionEffect goes through checkIfNull before anything is stored; decimalPrice is left at 0
     * by every constructor.
     */
    public OrderEventLegTO(String positionEffect, long quantity) {
        checkIfNull(positionEffect);
        this.quantity = quantity;
        this.positionEffect = positionEffect;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderEventLegTO;
    }

    /**
     * Plain field copy; the values are a String and longs, and Strings are immutable, so no
     * mutable state is shared.
     */
    public void copySelf(OrderEventLegTO that) {
        super.copySelf(that);
        that.decimalPrice = decimalPrice;
        that.positionEffect = positionEffect;
        that.quantity = quantity;
    }

    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        OrderEventLegTO that = (OrderEventLegTO)base;
        this.decimalPrice = Util.diff(this.decimalPrice, that.decimalPrice);
        this.positionEffect = (String)Util.diff(this.positionEffect, that.positionEffect);
        this.quantity = Util.diff(this.quantity, that.quantity);
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (! (o instanceof OrderEventLegTO))
            return false;
        OrderEventLegTO other = (OrderEventLegTO)o;
        if (! other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (this.decimalPrice != other.decimalPrice)
            return false;
        Object this$positionEffect = this.positionEffect;
        Object other$positionEffect = other.positionEffect;
        if (this$positionEffect == null ? other$positionEffect != null : !this$positionEffect.equals(other$positionEffect))
            return false;
        if (this.quantity != other.quantity)
            return false;
        return true;
    }

    public long getDecimalPrice() {
        return decimalPrice;
    }

    public String getPositionEffect() {
        return positionEffect;
    }

    public long getQuantity() {
        return quantity;
    }

    /**
     * The (int) casts keep only the low 32 bits of each long, so 5,000,000,000 contributes the
     * same as 705,032,704 (5,000,000,000 minus 4,294,967,296).
     */
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (int)this.decimalPrice;
        result = result * 31 + (this.positionEffect == null ? 0 : this.positionEffect.hashCode());
        result = result * 31 + (int)this.quantity;
        return result;
    }

    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OrderEventLegTO that = (OrderEventLegTO)base;
        this.decimalPrice = Util.patch(this.decimalPrice, that.decimalPrice);
        this.positionEffect = (String)Util.patch(this.positionEffect, that.positionEffect);
        this.quantity = Util.patch(this.quantity, that.quantity);
    }

    /**
     * Versions below 39 are rejected. decimalPrice is read only from 49 on; for 39 to 48 it keeps
     * its current value, 0 on a new leg. The order decimalPrice, positionEffect, quantity must
     * match writeSelf.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 39)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        if (version >= 49)
            this.decimalPrice = in.readCompactLong();
        this.positionEffect = in.readString();
        this.quantity = in.readCompactLong();
    }

    /**
     * No range check: any long is accepted, negatives included.
     */
    public void setDecimalPrice(long decimalPrice) {
        checkReadOnly();
        this.decimalPrice = decimalPrice;
    }

    public void setPositionEffect(String positionEffect) {
        checkReadOnly();
        checkIfNull(positionEffect);
        this.positionEffect = positionEffect;
    }

    public void setQuantity(long quantity) {
        checkReadOnly();
        this.quantity = quantity;
    }

    public String toString() {
        return "OrderEventLegTO(super=" + super.toString() + ", positionEffect=" + positionEffect + ", quantity=" + quantity + ", decimalPrice=" + decimalPrice + ")";
    }

    /**
     * Mirrors readSelf: a stream at version 45 gets positionEffect and quantity but not
     * decimalPrice, so the price is dropped for peers below 49.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 39)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        if (version >= 49)
            out.writeCompactLong(this.decimalPrice);
        out.writeString(this.positionEffect);
        out.writeCompactLong(this.quantity);
    }

    static {
        EMPTY.setReadOnly();
    }
}
