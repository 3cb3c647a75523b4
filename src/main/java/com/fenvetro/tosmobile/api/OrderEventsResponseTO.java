/*
 * Carries one batch of order events back to the caller, together with the request it answers and a
 * flag saying whether more events remain. getChangeRequest exposes the echoed request, and
 * changeRequest and changeEvents swap the shared default instances for objects the caller can
 * edit. Freezing cascades from the response to its event list and request. On the wire the order
 * is events, flag, request, with no version gating.
 */
package com.fenvetro.tosmobile.api;

import com.fenvetro.mobtr.api.DiffableObject;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.ReadOnlyUtil;
import com.fenvetro.mobtr.api.Util;
import com.fenvetro.mobtr.api.io.custom.CustomInputStream;
import com.fenvetro.mobtr.api.io.custom.CustomOutputStream;

import java.io.IOException;

public final class OrderEventsResponseTO extends UpdateResponseExtended {
    public static final OrderEventsResponseTO EMPTY;

    static {
        EMPTY = new OrderEventsResponseTO();
        EMPTY.setReadOnly();
    }

    /**
     * Defaults to the frozen OrderEventsRequestTO.EMPTY, so it must be replaced through
     * changeRequest or setRequest before it is edited.
     */
    public OrderEventsRequestTO request = OrderEventsRequestTO.EMPTY;

    public ListTO<OrderEventTO> events = ListTO.emptyList();

    /**
     * True when the server has further events beyond those in this response.
     */
    public boolean moreAvailable;

    public OrderEventsResponseTO() {}

    @Override
    public OrderEventsResponseTO cloneInternal() {
        OrderEventsResponseTO clone = new OrderEventsResponseTO();
        copySelf(clone);
        return clone;
    }

    @Override
    public OrderEventsRequestTO getChangeRequest() {
        return request;
    }

    @Override
    public OrderEventsResponseTO getEmptyInstance() {
        return EMPTY;
    }

    @Override
    public OrderEventsResponseTO change() {
        return (OrderEventsResponseTO)super.change();
    }

    @Override
    public OrderEventsRequestTO changeRequest() {
        checkReadOnly();
        return request = request.change();
    }

    public boolean canEqual(Object o) {
        return o instanceof OrderEventsResponseTO;
    }

    public ListTO<OrderEventTO> changeEvents() {
        checkReadOnly();
        return events = events.change();
    }

    /**
     * Copies references, so the copy shares the event list and request object with the original.
     */
    public void copySelf(OrderEventsResponseTO to) {
        super.copySelf(to);
        to.events = events;
        to.moreAvailable = moreAvailable;
        to.request = request;
    }

    @Override
    public void diffImpl(DiffableObject object) {
        super.diffImpl(object);
        OrderEventsResponseTO other = (OrderEventsResponseTO)object;
        events = (ListTO)Util.diff(events, other.events);
        request = (OrderEventsRequestTO)Util.diff(request, other.request);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OrderEventsResponseTO)) {
            return false;
        }
        OrderEventsResponseTO other = (OrderEventsResponseTO)o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        if (events == null ? other.events != null : !events.equals(other.events)) {
            return false;
        }
        if (moreAvailable != other.moreAvailable) {
            return false;
        }
        if (request == null ? other.request != null : !request.equals(other.request)) {
            return false;
        }
        return true;
    }

    public OrderEventTO getEvent(int index) {
        // Bounds checking is left to ListTO.get.
        return events.get(index);
    }

    public int getEventCount() {
        return events.size();
    }

    public ListTO<OrderEventTO> getEvents() {
        return events;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = result * 31 + (events == null ? 0 : events.hashCode());
        result = result * 31 + (moreAvailable ? 1 : 0);
        return result * 31 + (request != null ? request.hashCode() : 0);
    }

    public boolean isMoreAvailable() {
        return moreAvailable;
    }

    @Override
    public void patchImpl(DiffableObject object) {
        super.patchImpl(object);
        OrderEventsResponseTO other = (OrderEventsResponseTO)object;
        events = (ListTO)Util.patch(events, other.events);
        request = (OrderEventsRequestTO)Util.patch(request, other.request);
    }

    @Override
    public void readSelf(CustomInputStream in) throws IOException {
        // Field order here must match writeSelf: event list, then the boolean flag, then the
        // request.
        super.readSelf(in);
        events = (ListTO)in.readCustomSerializable();
        moreAvailable = in.readBoolean();
        request = (OrderEventsRequestTO)in.readCustomSerializable();
    }

    public void setEvents(ListTO<OrderEventTO> events) {
        checkReadOnly();
        checkIfNull(events);
        this.events = events;
    }

    public void setMoreAvailable(boolean moreAvailable) {
        checkReadOnly();
        this.moreAvailable = moreAvailable;
    }

    @Override
    public boolean setReadOnly() {
        // Freezes the nested list and request only on the call that actually froze this object.
        if (super.setReadOnly()) {
            ReadOnlyUtil.setReadOnly(events);
            ReadOnlyUtil.setReadOnly(request);
            return true;
        }
        return false;
    }

    public void setRequest(OrderEventsRequestTO request) {
        checkReadOnly();
        checkIfNull(request);
        this.request = request;
    }

    @Override
    public String toString() {
        return "OrderEventsResponseTO(super=" + super.toString() + ", request=" + request + ", events=" + events
                + ", more_available=" + moreAvailable + ")";
    }

    @Override
    public void writeSelf(CustomOutputStream out) throws IOException {
        super.writeSelf(out);
        out.writeCustomSerializable(events);
        out.writeBoolean(moreAvailable);
        out.writeCustomSerializable(request);
    }
}
