/*
 * Holds the reply to an order-details request: the request it answers plus a list of order events,
 * on top of the fields inherited from UpdateResponseExtended. Instances start from shared
 * read-only defaults, are edited through the setters or the change methods, and can be frozen with
 * setReadOnly, which also freezes both child objects. copySelf, diffImpl, patchImpl, equals,
 * hashCode, readSelf and writeSelf each call the superclass first and then handle orders and
 * request, so a new field must be added to every one of them.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderDetailsResponseTO extends UpdateResponseExtended {

    /**
     * Shared default returned by getEmptyInstance; the static block at the end makes it read-only
     * once the class is initialised.
     */
    public static final OrderDetailsResponseTO EMPTY = new OrderDetailsResponseTO();
    public OrderDetailsRequestTO request;
    public ListTO<OrderEventTO> orders;

    /**
     * Fields start at the shared empty request and empty list rather than null, so getOrder and
     * getOrderCount never hit null on a new response.
     */
    public OrderDetailsResponseTO() {
        this.request = OrderDetailsRequestTO.EMPTY;
        this.orders = ListTO.emptyList();
    }

    /**
     * Refuses when this response is read-only, then stores what change() returns back into the
     * field, so the returned object is the one this response keeps.
     */
    public OrderDetailsRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    public OrderDetailsResponseTO cloneInternal() {
        OrderDetailsResponseTO that = new OrderDetailsResponseTO();
        copySelf(that);
        return that;
    }

    public OrderDetailsRequestTO getChangeRequest() {
        return request;
    }

    public OrderDetailsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    public OrderDetailsResponseTO change() {
        return (OrderDetailsResponseTO)super.change();
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderDetailsResponseTO;
    }

    public ListTO<OrderEventTO> changeOrders() {
        checkReadOnly();
        return orders = orders.change();
    }

    /**
     * Copies references, not contents: the clone and this response share the same orders list and
     * request object until one of them is replaced.
     */
    public void copySelf(OrderDetailsResponseTO that) {
        super.copySelf(that);
        that.orders = orders;
        that.request = request;
    }

    /**
     * Requires base to be an OrderDetailsResponseTO, since the cast fails otherwise; after the
     * superclass fields, each field is replaced by Util.diff of itself against the base's field.
     */
    public void diffImpl(DiffableObject base) {
        super.diffImpl(base);
        OrderDetailsResponseTO that = (OrderDetailsResponseTO)base;
        this.orders = (ListTO<OrderEventTO>)Util.diff(this.orders, that.orders);
        this.request = (OrderDetailsRequestTO)Util.diff(this.request, that.request);
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (! (o instanceof OrderDetailsResponseTO))
            return false;
        OrderDetailsResponseTO other = (OrderDetailsResponseTO)o;
        // canEqual lets a subclass refuse equality, which keeps equals symmetric when one side is
        // a subclass.
        if (! other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        Object this$orders = this.orders;
        Object other$orders = other.orders;
        if (this$orders == null ? other$orders != null : !this$orders.equals(other$orders))
            return false;
        Object this$request = this.request;
        Object other$request = other.request;
        if (this$request == null ? other$request != null : !this$request.equals(other$request))
            return false;
        return true;
    }

    public OrderEventTO getOrder(int index) {
        return orders.get(index);
    }

    public int getOrderCount() {
        return orders.size();
    }

    public ListTO<OrderEventTO> getOrders() {
        return orders;
    }

    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (this.orders == null ? 0 : this.orders.hashCode());
        result = result * 31 + (this.request == null ? 0 : this.request.hashCode());
        return result;
    }

    /**
     * Reverse of diffImpl, field by field in the same order, using Util.patch with the base's
     * values.
     */
    public void patchImpl(DiffableObject base) {
        super.patchImpl(base);
        OrderDetailsResponseTO that = (OrderDetailsResponseTO)base;
        this.orders = (ListTO<OrderEventTO>)Util.patch(this.orders, that.orders);
        this.request = (OrderDetailsRequestTO)Util.patch(this.request, that.request);
    }

    /**
     * Streams below protocol 35 are rejected; fields are read as superclass, orders, request,
     * which must match the write order in writeSelf.
     */
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        if (version < 35)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        this.orders = (ListTO<OrderEventTO>)in.readCustomSerializable();
        this.request = (OrderDetailsRequestTO)in.readCustomSerializable();
    }

    public void setOrders(ListTO<OrderEventTO> orders) {
        checkReadOnly();
        checkIfNull(orders);
        this.orders = orders;
    }

    /**
     * Child objects are frozen only when the superclass call returns true; on false nothing more
     * is done.
     */
    public boolean setReadOnly() {
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(this.orders);
            ReadOnlyUtil.setReadOnly(this.request);
            return true;
        }
        return false;
    }

    public void setRequest(OrderDetailsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    public String toString() {
        return "OrderDetailsResponseTO(super=" + super.toString() + ", request=" + this.request + ", orders=" + this.orders + ")";
    }

    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 35)
            throw new InvalidObjectException(
                "Unable to serialize/deserialize this class for protocol version " + version);
        super.writeSelf(out);
        out.writeCustomSerializable(this.orders);
        out.writeCustomSerializable(this.request);
    }

    static {
        EMPTY.setReadOnly();
    }
}
