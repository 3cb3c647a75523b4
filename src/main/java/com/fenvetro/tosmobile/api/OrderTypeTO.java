/*
 * Describes an order type as a name plus five flags: limit, stop, trailingStop, percentageFormat
 * and walkLimit. Every setter calls checkReadOnly before assigning, and the shared EMPTY instance
 * is made read-only in a static block. The stream format grows with the protocol version:
 * percentageFormat appears from version 9, trailingStop from 26 and walkLimit from 86. readSelf
 * and writeSelf apply the same gates in the same order. equals and hashCode cover the name and all
 * five flags after the superclass state.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Order type object.
 */
public final class OrderTypeTO extends TransferObject implements NamedItem {

    public static final OrderTypeTO EMPTY = new OrderTypeTO();
    static { // initialize the empty instance
        EMPTY.setReadOnly();
    }

    public String name = "";

    public boolean limit;
    public boolean stop;

    public boolean trailingStop;

    public boolean percentageFormat;
    public boolean walkLimit;

    public OrderTypeTO() {
    }

    public OrderTypeTO cloneInternal() {
        OrderTypeTO target = new OrderTypeTO();
        copySelf(target);
        return target;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderTypeTO;
    }

    /**
     * Copies the superclass state, then all six fields; they are booleans and an immutable string,
     * so the copy shares nothing mutable declared in this class.
     */
    public void copySelf(OrderTypeTO target) {
        super.copySelf(target);
        target.limit = limit;
        target.name = name;
        target.percentageFormat = percentageFormat;
        target.stop = stop;
        target.trailingStop = trailingStop;
        target.walkLimit = walkLimit;
    }

    /**
     * After the identity, type, canEqual and superclass checks, compares limit, name,
     * percentageFormat, stop, trailingStop and walkLimit in that order. The order only decides
     * which mismatch is found first.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof OrderTypeTO)) {
            return false;
        }
        OrderTypeTO other = (OrderTypeTO) o;
        if (! other.canEqual(this) || ! super.equals(o)) {
            return false;
        }
        if (this.limit != other.limit) {
            return false;
        }
        Object this$name = this.name;
        Object other$name = other.name;
        if (this$name != null ? (! (this$name.equals(other$name))) : other$name != null) {
            return false;
        }
        if (this.percentageFormat != other.percentageFormat) {
            return false;
        }
        if (this.stop != other.stop) {
            return false;
        }
        if (this.trailingStop != other.trailingStop) {
            return false;
        }
        if (this.walkLimit != other.walkLimit) {
            return false;
        }
        return true;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Each flag adds 1 or 0 after a multiply by 31. With a superclass hash h, only limit true and
     * name null, the result is h*31^6 + 31^5, wrapping on int overflow.
     */
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        result = result * PRIME + (this.limit ? 1 : 0);
        Object $name = this.name;
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        result = result * PRIME + (this.percentageFormat ? 1 : 0);
        result = result * PRIME + (this.stop ? 1 : 0);
        result = result * PRIME + (this.trailingStop ? 1 : 0);
        result = result * PRIME + (this.walkLimit ? 1 : 0);
        return result;
    }

    public boolean isLimit() {
        return this.limit;
    }

    public boolean isPercentageFormat() {
        return this.percentageFormat;
    }

    public boolean isStop() {
        return this.stop;
    }

    public boolean isTrailingStop() {
        return this.trailingStop;
    }

    public boolean isWalkLimit() {
        return this.walkLimit;
    }

    /**
     * At protocol version 20 the stream after the superclass part holds only limit, name,
     * percentageFormat and stop. trailingStop and walkLimit keep their current values, which are
     * false on a new object.
     */
    public void readSelf(CustomInputStream inputStream) throws IOException {
        int clientVersion = inputStream.getProtocolVersion();
        super.readSelf(inputStream);
        this.limit = inputStream.readBoolean();
        this.name = inputStream.readString();
        if (clientVersion >= 9) {
            this.percentageFormat = inputStream.readBoolean();
        }
        this.stop = inputStream.readBoolean();
        if (clientVersion >= 26) {
            this.trailingStop = inputStream.readBoolean();
        }

        // walkLimit joins the stream only at version 86, so a stream below that version never
        // carries it in either direction.
        if (clientVersion >= 86) {
            this.walkLimit = inputStream.readBoolean();
        }

    }

    public void setLimit(boolean limit) {
        checkReadOnly();
        this.limit = limit;
    }

    /**
     * checkReadOnly and checkIfNull both run before the name is stored.
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public void setPercentageFormat(boolean percentageFormat) {
        checkReadOnly();
        this.percentageFormat = percentageFormat;
    }

    public void setStop(boolean stop) {
        checkReadOnly();
        this.stop = stop;
    }

    public void setTrailingStop(boolean trailingStop) {
        checkReadOnly();
        this.trailingStop = trailingStop;
    }

    public void setWalkLimit(boolean walkLimit) {
        checkReadOnly();
        this.walkLimit = walkLimit;
    }

    /**
     * Prints name first and the flags in declaration order, which differs from the wire order
     * limit, name, percentageFormat, stop, trailingStop, walkLimit.
     */
    public String toString() {
        return "OrderTypeTO(super=" + super.toString() + ", name=" + this.name + ", limit=" + this.limit +
            ", stop=" + this.stop + ", trailingStop=" + this.trailingStop +
            ", percentageFormat=" + this.percentageFormat +
            ", walkLimit=" + this.walkLimit + ")";
    }

    /**
     * Must write the fields in the same order and behind the same version gates as readSelf.
     * Otherwise the reader misaligns every field after the first difference.
     */
    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        int clientVersion = outputStream.getProtocolVersion();
        super.writeSelf(outputStream);
        outputStream.writeBoolean(this.limit);
        outputStream.writeString(this.name);
        if (clientVersion >= 9) {
            outputStream.writeBoolean(this.percentageFormat);
        }
        outputStream.writeBoolean(this.stop);
        if (clientVersion >= 26) {
            outputStream.writeBoolean(this.trailingStop);
        }

        if (clientVersion >= 86) {
            outputStream.writeBoolean(this.walkLimit);
        }

    }

    /**
     * Narrows the return type of the superclass change by casting its result to this class.
     */
    public OrderTypeTO change() {
        return (OrderTypeTO) super.change();
    }
}
