/*
 * Response side of an order leg, adding a selectable list of order sides, a multiplier and two
 * validity flags to the base fields. getEmptyInstance returns a shared frozen EMPTY. diffImpl and
 * patchImpl run the base logic, then pass actions through Util.diff and Util.patch, and
 * setReadOnly freezes actions after the base class freezes its own objects. Streaming writes the
 * base fields, then actions from protocol 14, multiplier, symbolValid from protocol 37 and
 * spreadValid last, and readSelf uses the same order.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderLegResponseTO extends OrderLegBaseTO {

    static final int MIN_INPUT_PROTOCOL_VERSION = 13;
    public static final OrderLegResponseTO EMPTY = new OrderLegResponseTO();
    static {
        EMPTY.setReadOnly();
    }

    /**
     * Both flags start true, so symbolValid stays true when read at a protocol below 37, since it
     * is not sent there.
     */
    public boolean spreadValid = true;
    /**
     * Starts at 1; setMultiplier refuses 0, while readSelf stores whatever the stream holds.
     */
    public int multiplier = 1;
    public ListWithSelectionTO<OrderSideTO> actions = ListWithSelectionTO.emptyList();
    public boolean symbolValid = true;

    @Override
    public OrderLegResponseTO cloneInternal(){
        OrderLegResponseTO to = new OrderLegResponseTO();
        copySelf(to);
        return to;
    }

    @Override
    public OrderLegResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderLegResponseTO change() {
        return (OrderLegResponseTO)super.change();
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OrderLegResponseTO;
    }

    /**
     * Chosen by cloneInternal because its argument is an OrderLegResponseTO; base fields are
     * copied by the super call, and actions is shared, not duplicated.
     */
    public void copySelf(OrderLegResponseTO to) {
        super.copySelf(to);
        to.actions = this.actions;
        to.multiplier = this.multiplier;
        to.symbolValid = this.symbolValid;
        to.spreadValid = this.spreadValid;
    }

    @Override
    public void diffImpl(DiffableObject head) {
        super.diffImpl(head);
        OrderLegResponseTO headObj = (OrderLegResponseTO)head;
        // The cast assumes head is an OrderLegResponseTO; actions becomes the Util.diff result
        // against the head's list.
        actions = (ListWithSelectionTO<OrderSideTO>) Util.diff(this.actions, headObj.actions);
    }

    @Override
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OrderLegResponseTO baseObj = (OrderLegResponseTO)base;
        // Rebuilds actions from this object's diffed list and the base's list through Util.patch.
        actions = (ListWithSelectionTO<OrderSideTO>) Util.patch(this.actions, baseObj.actions);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OrderLegResponseTO)) {
            return false;
        }
        OrderLegResponseTO that = (OrderLegResponseTO) other;
        if (!that.canEqual(this)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        if (actions == null ? that.actions != null : !actions.equals(that.actions)) {
            return false;
        }
        if (multiplier != that.multiplier) {
            return false;
        }
        if (symbolValid != that.symbolValid) {
            return false;
        }
        return spreadValid == that.spreadValid;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes the same four fields that equals compares, with booleans counted as 1 or 0.
        return (((result * 31 + (actions == null ? 0 : actions.hashCode())) * 31 + multiplier) * 31
                + (symbolValid ? 1 : 0)) * 31 + (spreadValid ? 1 : 0);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int protocol = in.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.readSelf(in);
        // At protocol 13 actions is not sent and keeps its current value, which starts as an empty
        // list.
        if (protocol >= 14) {
            actions = (ListWithSelectionTO<OrderSideTO>)in.readCustomSerializable();
        }
        multiplier = in.readCompactInt();
        if (protocol >= 37) {
            symbolValid = in.readBoolean();
        }
        // spreadValid is read last at every supported protocol, after the optional symbolValid.
        spreadValid = in.readBoolean();
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocol = out.getProtocolVersion();
        if (protocol < MIN_INPUT_PROTOCOL_VERSION) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocol);
        }
        super.writeSelf(out);
        if (protocol >= 14) {
            out.writeCustomSerializable(actions);
        }
        out.writeCompactInt(multiplier);
        if (protocol >= 37) {
            out.writeBoolean(symbolValid);
        }
        out.writeBoolean(spreadValid);
    }

    public ListWithSelectionTO<OrderSideTO> getActions(){
        return actions;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public boolean isSpreadValid() {
        return spreadValid;
    }

    public boolean isSymbolValid() {
        return symbolValid;
    }

    @Override
    public boolean setReadOnly() {
        // actions is frozen only when the base call succeeds, and the same result is returned to
        // the caller.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(actions);
            return true;
        }
        return false;
    }

    public void setMultiplier(int multiplier) {
        checkReadOnly();
        // Zero throws IllegalArgumentException and leaves the old multiplier in place.
        if (multiplier == 0)
            throw new IllegalArgumentException();
        this.multiplier = multiplier;
    }

    public void setSpreadValid(boolean spreadValid) {
        checkReadOnly();
        this.spreadValid = spreadValid;
    }

    public void setSymbolValid(boolean symbolValid) {
        checkReadOnly();
        this.symbolValid = symbolValid;
    }

    public void setActions(ListWithSelectionTO<OrderSideTO> actions) {
        checkReadOnly();
        checkIfNull(actions);
        this.actions = actions;
    }

    @Override
    public String toString() {
        // spreadValid appears under the label "valid" in this text.
        return "OrderLegResponseTO(super=" + super.toString() + ", valid=" + spreadValid + ", multiplier=" + multiplier
                + ", actions=" + actions + ", symbolValid=" + symbolValid + ")";
    }
}
