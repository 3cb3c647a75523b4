/*
 * Describes one order side as a name plus buy and open flags. Every setter goes through
 * checkReadOnly, and the shared EMPTY instance is made read-only in a static block. Clones come
 * from copySelf, and equals and hashCode cover buy, name and open after the superclass state. The
 * stream format carries open only from protocol version 14.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Order side object.
 */
public final class OrderSideTO extends TransferObject implements NamedItem {

    public static final OrderSideTO EMPTY = new OrderSideTO();
    static { // initialize the empty instance
        EMPTY.setReadOnly();
    }
    public String name = "";

    public boolean buy;
    public boolean open;

    public OrderSideTO() {
    }

    public OrderSideTO cloneInternal() {
        OrderSideTO target = new OrderSideTO();
        copySelf(target);
        return target;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderSideTO;
    }

    /**
     * Copies the superclass state, then the three fields; they are booleans and an immutable
     * string, so the copy shares nothing mutable declared in this class.
     */
    public void copySelf(OrderSideTO target) {
        super.copySelf(target);
        target.buy = buy;
        target.name = name;
        target.open = open;
    }

    /**
     * After the identity, type and mutual canEqual checks and the superclass fields, compares buy,
     * then name with null tolerance, then open.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof OrderSideTO)) {
            return false;
        }
        OrderSideTO other = (OrderSideTO) o;
        if (! other.canEqual(this)) {
            return false;
        }
        if (! super.equals(o)) {
            return false;
        }
        if (this.buy != other.buy) {
            return false;
        }
        Object this$name = this.name;
        Object other$name = other.name;
        if (this$name != null ? (! (this$name.equals(other$name))) : other$name != null) {
            return false;
        }
        if (this.open != other.open) {
            return false;
        }
        return true;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Booleans count as 1 or 0. With buy true, name null and open false, a superclass hash h
     * becomes ((h*31+1)*31+0)*31+0.
     */
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + (this.buy ? 1 : 0);
        Object $name = this.name;
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        result = result * PRIME + (this.open ? 1 : 0);
        return result;
    }

    public boolean isBuy() {
        return this.buy;
    }

    public boolean isOpen() {
        return this.open;
    }

    /**
     * open is on the stream only from protocol version 14; below that it keeps its current value,
     * which is false on a new object. The order buy, name, open must match writeSelf.
     */
    public void readSelf(CustomInputStream inputStream) throws IOException {
        int clientVersion = inputStream.getProtocolVersion();
        super.readSelf(inputStream);
        this.buy = inputStream.readBoolean();
        this.name = inputStream.readString();
        if (clientVersion >= 14) {
            this.open = inputStream.readBoolean();
        }
    }

    public void setBuy(boolean buy) {
        checkReadOnly();
        this.buy = buy;
    }

    /**
     * checkReadOnly and checkIfNull both run before the assignment.
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setOpen(boolean open) {
        checkReadOnly();
        this.open = open;
    }

    public String toString() {
        return "OrderSideTO(super=" + super.toString() + ", name=" + this.name + ", buy=" + this.buy + ", open=" + this.open + ")";
    }

    /**
     * Writes buy and name at every version and open only from version 14, matching readSelf field
     * for field.
     */
    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int clientVersion = outputStream.getProtocolVersion();
        super.writeSelf(outputStream);
        outputStream.writeBoolean(this.buy);
        outputStream.writeString(this.name);
        if (clientVersion >= 14) {
            outputStream.writeBoolean(this.open);
        }
    }

    public OrderSideTO change() {
        return (OrderSideTO) super.change();
    }
}
