/*
 * Wraps a single name as a transfer object that can be made read-only, cloned, compared, hashed,
 * and written to or read from a custom stream. The stream format does not depend on the protocol
 * version: the superclass part is followed by the name string alone. The shared EMPTY instance is
 * made read-only in a static block.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

/**
 * Order TIF object.
 */
public final class OrderTifTO extends TransferObject implements NamedItem {

    public static final OrderTifTO EMPTY = new OrderTifTO();
    static { // initialize the empty instance
        EMPTY.setReadOnly();
    }
    public String name = "";

    public OrderTifTO() {
    }

    public OrderTifTO cloneInternal() {
        OrderTifTO target = new OrderTifTO();
        copySelf(target);
        return target;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderTifTO;
    }

    public void copySelf(OrderTifTO target) {
        super.copySelf(target);
        target.name = name;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (! (o instanceof OrderTifTO)) {
            return false;
        }
        OrderTifTO other = (OrderTifTO) o;
        // One condition covers both the mutual canEqual test and the superclass fields; name is
        // then compared with null tolerance.
        if (! other.canEqual(this) || ! super.equals(o)) {
            return false;
        }
        Object this$name = this.name;
        Object other$name = other.name;
        if (this$name != null ? (! (this$name.equals(other$name))) : other$name != null) {
            return false;
        }
        return true;
    }

    public String getName() {
        return this.name;
    }

    /**
     * A null name adds 0, so such an object hashes to super.hashCode()*31.
     */
    public int hashCode() {
        int PRIME = 31;
        int result = super.hashCode();
        Object $name = this.name;
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        return result;
    }

    public void readSelf(CustomInputStream inputStream) throws IOException {
        super.readSelf(inputStream);
        this.name = inputStream.readString();
    }

    /**
     * checkReadOnly and checkIfNull both run before the name is stored.
     */
    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    public String toString() {
        return "OrderTifTO(super=" + super.toString() + ", name=" + this.name + ")";
    }

    /**
     * Uses the same order as readSelf: the superclass part, then name.
     */
    public void writeSelf(CustomOutputStream outputStream) throws IOException {
        super.writeSelf(outputStream);
        outputStream.writeString(this.name);
    }

    public OrderTifTO change() {
        return (OrderTifTO) super.change();
    }
}
