/*
 * Carries the reply to an OrderFillsRequestTO: the request it answers, a list of OrderEventTO
 * fills, and a filled quantity held both as an int and as a long field. It follows the same
 * pattern as the request type, with every field mirrored through copySelf, diffImpl, patchImpl,
 * equals, hashCode, readSelf and writeSelf after the superclass. changeRequest and changeFills
 * replace a nested value with the result of its own change() call and return that for editing.
 * setReadOnly freezes both nested values. The long quantity is on the wire only from protocol
 * version 54.
 */
package com.fenvetro.tosmobile.api.orderfills;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderFillsResponseTO extends UpdateResponseExtended {
    /**
     * Shared default instance, frozen by the static block; getEmptyInstance returns it.
     */
    public static final OrderFillsResponseTO EMPTY = new OrderFillsResponseTO();
    public OrderFillsRequestTO request;
    public ListTO<OrderEventTO> fills;
    public int filledQuantity;
    public long decimalFilledQuantity;

    /**
     * request starts as the shared OrderFillsRequestTO.EMPTY and fills as ListTO.emptyList(), so
     * neither is null. filledQuantity keeps its default of 0.
     */
    public OrderFillsResponseTO() {
        this.request = OrderFillsRequestTO.EMPTY;
        this.fills = ListTO.emptyList();
        this.decimalFilledQuantity = 0L;
    }

    public OrderFillsResponseTO cloneInternal() {
        OrderFillsResponseTO clone = new OrderFillsResponseTO();
        this.copySelf(clone);
        return clone;
    }

    /**
     * Returns the stored request reference, which may still be the shared EMPTY request.
     */
    public OrderFillsRequestTO getChangeRequest() {
        return this.request;
    }

    public OrderFillsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    /**
     * Checks that this response is writable, then stores the result of request.change() back into
     * request and returns it. Later edits therefore target the object this response now holds.
     */
    public OrderFillsRequestTO changeRequest() {
        this.checkReadOnly();
        return this.request = this.request.change();
    }

    public OrderFillsResponseTO change() {
        return (OrderFillsResponseTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderFillsResponseTO;
    }

    /**
     * Same pattern as changeRequest, applied to the fills list.
     */
    public ListTO<OrderEventTO> changeFills() {
        this.checkReadOnly();
        return this.fills = this.fills.change();
    }

    /**
     * Assigns references, so the clone shares the fills list and the request object with this one.
     */
    public void copySelf(OrderFillsResponseTO clone) {
        super.copySelf(clone);
        clone.decimalFilledQuantity = this.decimalFilledQuantity;
        clone.filledQuantity = this.filledQuantity;
        clone.fills = this.fills;
        clone.request = this.request;
    }

    /**
     * Fields are diffed in the same order as patchImpl patches them.
     */
    public void diffImpl(DiffableObject bai) {
        super.diffImpl(bai);
        OrderFillsResponseTO baiTyped = (OrderFillsResponseTO)bai;
        this.decimalFilledQuantity = Util.diff(this.decimalFilledQuantity, baiTyped.decimalFilledQuantity);
        this.filledQuantity = Util.diff(this.filledQuantity, baiTyped.filledQuantity);
        this.fills = (ListTO)Util.diff(this.fills, baiTyped.fills);
        this.request = (OrderFillsRequestTO)Util.diff(this.request, baiTyped.request);
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof OrderFillsResponseTO)) {
            return false;
        } else {
            OrderFillsResponseTO other1 = (OrderFillsResponseTO)other;
            if (!other1.canEqual(this)) {
                return false;
            } else if (!super.equals(other)) {
                return false;
            } else if (this.decimalFilledQuantity != other1.decimalFilledQuantity) {
                return false;
            } else if (this.filledQuantity != other1.filledQuantity) {
                return false;
            } else {
                Object this$fills = this.fills;
                Object other$fills = other1.fills;
                if (this$fills == null) {
                    if (other$fills != null) {
                        return false;
                    }
                } else if (!this$fills.equals(other$fills)) {
                    return false;
                }

                Object this$request = this.request;
                Object other$request = other1.request;
                if (this$request == null) {
                    if (other$request != null) {
                        return false;
                    }
                } else if (!this$request.equals(other$request)) {
                    return false;
                }

                return true;
            }
        }
    }

    public long getDecimalFilledQuantity() {
        return this.decimalFilledQuantity;
    }

    public int getFilledQuantity() {
        return this.filledQuantity;
    }

    public ListTO<OrderEventTO> getFills() {
        return this.fills;
    }

    /**
     * decimalFilledQuantity is narrowed with (int) to its low 32 bits, while filledQuantity is
     * already an int and is added as is.
     */
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (int)this.decimalFilledQuantity;
        result = result * 31 + this.filledQuantity;
        Object $fills = this.fills;
        result = result * 31 + ($fills == null ? 0 : $fills.hashCode());
        Object $request = this.request;
        result = result * 31 + ($request == null ? 0 : $request.hashCode());
        return result;
    }

    public void patchImpl(DiffableObject bai) {
        super.patchImpl(bai);
        OrderFillsResponseTO baiTyped = (OrderFillsResponseTO)bai;
        this.decimalFilledQuantity = Util.patch(this.decimalFilledQuantity, baiTyped.decimalFilledQuantity);
        this.filledQuantity = Util.patch(this.filledQuantity, baiTyped.filledQuantity);
        this.fills = (ListTO)Util.patch(this.fills, baiTyped.fills);
        this.request = (OrderFillsRequestTO)Util.patch(this.request, baiTyped.request);
    }

    /**
     * Rejects versions below 42. For versions 42 to 53 the stream has no decimalFilledQuantity, so
     * it keeps its current value, which is 0 on a freshly constructed instance. From version 54 it
     * is read first. The remaining order is filledQuantity, fills, request.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int protocolVersion = in.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.readSelf(in);
            if (protocolVersion >= 54) {
                this.decimalFilledQuantity = in.readCompactLong();
            }

            this.filledQuantity = in.readCompactInt();
            this.fills = (ListTO)in.readCustomSerializable();
            this.request = (OrderFillsRequestTO)in.readCustomSerializable();
        }
    }

    public void setDecimalFilledQuantity(long decimalFilledQuantity) {
        this.checkReadOnly();
        this.decimalFilledQuantity = decimalFilledQuantity;
    }

    public void setFilledQuantity(int filledQuantity) {
        this.checkReadOnly();
        this.filledQuantity = filledQuantity;
    }

    /**
     * fills must be non-null, and null is rejected before the read-only check.
     */
    public void setFills(ListTO<OrderEventTO> fills) {
        this.checkIfNull(fills);
        this.checkReadOnly();
        this.fills = fills;
    }

    /**
     * fills and request are frozen only when super.setReadOnly() returns true; otherwise false is
     * returned and both are left as they are.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.fills);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rejects a null request, keeping the non-null state set up by the constructor.
     */
    public void setRequest(OrderFillsRequestTO request) {
        this.checkReadOnly();
        this.checkIfNull(request);
        this.request = request;
    }

    public String toString() {
        return "OrderFillsResponseTO(super=" + super.toString() + ", request=" + this.request + ", fills=" + this.fills + ", filledQuantity=" + this.filledQuantity + ", decimalFilledQuantity=" + this.decimalFilledQuantity + ")";
    }

    /**
     * Must mirror readSelf. decimalFilledQuantity is written only when the version is 54 or
     * higher, followed by filledQuantity as a compact int, then fills, then request.
     */
    public void writeSelf(CustomOutputStream out) throws IOException {
        int protocolVersion = out.getProtocolVersion();
        if (protocolVersion < 42) {
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + protocolVersion);
        } else {
            super.writeSelf(out);
            if (protocolVersion >= 54) {
                out.writeCompactLong(this.decimalFilledQuantity);
            }

            out.writeCompactInt(this.filledQuantity);
            out.writeCustomSerializable(this.fills);
            out.writeCustomSerializable(this.request);
        }
    }

    static {
        // Runs after EMPTY is assigned, since static initializers execute in textual order. The
        // nested OrderFillsRequestTO.EMPTY is frozen by its own class.
        EMPTY.setReadOnly();
    }
}
