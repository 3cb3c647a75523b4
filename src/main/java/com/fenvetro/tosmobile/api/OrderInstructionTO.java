/*
 * Carries a single name string as a transfer object that can be frozen, copied, compared and sent
 * through the custom stream. A shared EMPTY instance is made read-only once when the class loads.
 * Setters call checkReadOnly first, so they go through the same guard whenever the object has been
 * frozen. readSelf and writeSelf both refuse any protocol below 14, and they move the base class's
 * fields before name, so the two methods must keep the same order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class OrderInstructionTO extends TransferObject implements NamedItem {

    /**
     * Shared default instance, frozen in the static block below so that the checkReadOnly call in
     * setName guards it.
     */
    public static final OrderInstructionTO EMPTY = new OrderInstructionTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Both stream methods compare against this value before touching any field; for example
     * protocol 13 throws InvalidObjectException and nothing is read or written.
     */
    static final int MIN_INPUT_PROTOCOL_VERSION = 14;
    public String name = "";

    @Override
    public OrderInstructionTO change() {
        return (OrderInstructionTO) super.change();
    }

    @Override
    public OrderInstructionTO cloneInternal() {
        OrderInstructionTO to = new OrderInstructionTO();
        copySelf(to);
        return to;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderInstructionTO;
    }

    public void copySelf(OrderInstructionTO to) {
        super.copySelf(to);
        to.name = this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OrderInstructionTO)) {
            return false;
        }
        OrderInstructionTO that = (OrderInstructionTO) other;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to demand its own type makes both a.equals(b) and b.equals(a) false.
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (name == null ? that.name != null : !name.equals(that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        return result * 31 + (name == null ? 0 : name.hashCode());
    }

    public void setName(String name) {
        checkReadOnly();
        checkIfNull(name);
        this.name = name;
    }

    @Override
    public String toString() {
        return "OrderInstructionTO(super=" + super.toString() + ", name=" + name + ")";
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        // Base fields come first and name last, matching writeSelf; a stream written in another
        // order would hand the wrong bytes to each field.
        super.readSelf(in);
        name = in.readString();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.writeSelf(out);
        out.writeString(name);
    }
}
