/*
 * Carries an order-queue update: a list of OrderGroupTO entries plus the OrderQueueRequestTO it
 * answers, added to the fields of UpdateResponseExtended. Every override runs the superclass step
 * first and then handles orderGroups before request, so copy, diff, patch, equality, hashing and
 * the stream format all follow the same base-then-local order. Setters and change methods call
 * checkReadOnly before they write. setReadOnly also freezes both child objects, which keeps the
 * shared EMPTY instance fixed. Reading and writing refuse protocol versions below 40.
 */
package com.fenvetro.tosmobile.api.orderqueue;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;
import com.fenvetro.tosmobile.api.UpdateResponseExtended;

import java.io.IOException;
import java.io.InvalidObjectException;

public class OrderQueueResponseTO extends UpdateResponseExtended {

    /**
     * This is the shared read-only default that getEmptyInstance returns; the static block builds
     * and freezes it before any caller can reach it.
     */
    public static final OrderQueueResponseTO EMPTY;
    static {
        EMPTY = new OrderQueueResponseTO();
        EMPTY.setReadOnly();
    }

    public ListTO<OrderGroupTO> orderGroups = ListTO.emptyList();
    public OrderQueueRequestTO request = OrderQueueRequestTO.EMPTY;

    @Override
    public OrderQueueResponseTO cloneInternal() {
        OrderQueueResponseTO to = new OrderQueueResponseTO();
        // copySelf assigns references, so the clone shares the same list and request objects with
        // this instance.
        copySelf(to);
        return to;
    }

    @Override
    public OrderQueueResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderQueueResponseTO change() {
        return (OrderQueueResponseTO) super.change();
    }

    public ListTO<OrderGroupTO> changeOrderGroups() {
        checkReadOnly();
        // Whatever orderGroups.change() returns is stored back into the field before it is
        // returned, so the caller and this response then hold the same list; checkReadOnly runs
        // before the field is replaced.
        return orderGroups = orderGroups.change();
    }

    @Override
    public ChangeRequest changeRequest() {
        checkReadOnly();
        // This uses the same pattern for the request: the field is replaced by request.change()
        // and that object is returned, whereas getChangeRequest hands back the current field
        // untouched.
        return request = request.change();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof OrderQueueResponseTO;
    }

    public void copySelf(OrderQueueResponseTO to) {
        super.copySelf(to);
        to.orderGroups = orderGroups;
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject o) {
        super.diffImpl(o);
        OrderQueueResponseTO to = (OrderQueueResponseTO) o;
        // Util.diff results are written back field by field after the base diff. If o is not an
        // OrderQueueResponseTO, the cast throws ClassCastException.
        orderGroups = (ListTO<OrderGroupTO>) Util.diff(orderGroups, to.orderGroups);
        request = (OrderQueueRequestTO) Util.diff(request, to.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof OrderQueueResponseTO))
            return false;
        OrderQueueResponseTO to = (OrderQueueResponseTO) o;
        // Asking the other object's canEqual lets a subclass that narrows canEqual refuse equality
        // with a plain instance, which keeps equals symmetric.
        if (!to.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        if (orderGroups == null ? to.orderGroups != null : !orderGroups.equals(to.orderGroups))
            return false;
        if (request == null ? to.request != null : !request.equals(to.request))
            return false;
        return true;
    }

    @Override
    public ChangeRequest getChangeRequest() {
        return request;
    }

    public ListTO<OrderGroupTO> getOrderGroups() {
        return orderGroups;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // This uses the 31-multiplier combine, and a null field adds 0: for a base hash of 1 with
        // both fields null, the result is (1*31+0)*31+0 = 961.
        result = result * 31 + (orderGroups == null ? 0 : orderGroups.hashCode());
        return result * 31 + (request == null ? 0 : request.hashCode());
    }

    @Override
    public void patchImpl(DiffableObject o) {
        super.patchImpl(o);
        OrderQueueResponseTO to = (OrderQueueResponseTO) o;
        orderGroups = (ListTO<OrderGroupTO>) Util.patch(orderGroups, to.orderGroups);
        request = (OrderQueueRequestTO) Util.patch(request, to.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        int version = in.getProtocolVersion();
        // Version 39 or lower throws InvalidObjectException before anything is read. From 40 up,
        // the base fields are read first, then orderGroups, then request, which is the order
        // writeSelf uses.
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        super.readSelf(in);
        orderGroups = (ListTO<OrderGroupTO>) in.readCustomSerializable();
        request = (OrderQueueRequestTO) in.readCustomSerializable();
    }

    public void setOrderGroups(ListTO<OrderGroupTO> orderGroups) {
        checkReadOnly();
        checkIfNull(orderGroups);
        this.orderGroups = orderGroups;
    }

    @Override
    public boolean setReadOnly() {
        // If the base reports false, the children are left as they are and false is passed on;
        // only a true from the base freezes the list and the request.
        if (!super.setReadOnly())
            return false;
        ReadOnlyUtil.setReadOnly(orderGroups);
        ReadOnlyUtil.setReadOnly(request);
        return true;
    }

    public void setRequest(OrderQueueRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "OrderQueueResponseTO(" +
            "super=" + super.toString() +
            ", request=" + request +
            ", orderGroups=" + orderGroups +
        ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        int version = out.getProtocolVersion();
        if (version < 40)
            throw new InvalidObjectException("Unable to serialize/deserialize this class for protocol version " + version);
        // This must stay in step with readSelf: base fields first, then orderGroups, then request.
        super.writeSelf(out);
        out.writeCustomSerializable(orderGroups);
        out.writeCustomSerializable(request);
    }
}
