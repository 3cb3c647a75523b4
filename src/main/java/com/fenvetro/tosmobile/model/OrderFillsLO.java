/*
 * Requests the fills of one order event and keeps the latest fills response, shared per registry
 * id through getInstance, with "OrderFills" as the default. Both requestOrderFills overloads end
 * in the four-argument one. It copies the event's account code and order id, together with the
 * given fields and time range, into a fresh change request and hands it to requestChange.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.orderfills.OrderFillsRequestTO;
import com.fenvetro.tosmobile.api.orderfills.OrderFillsResponseTO;

public class OrderFillsLO extends LiveObject<OrderFillsRequestTO, OrderFillsResponseTO> {

    public OrderFillsLO(String id) {
        super(id, new OrderFillsResponseTO());
    }

    public static OrderFillsLO getInstance() {
        return getInstance("OrderFills");
    }

    public static OrderFillsLO getInstance(String id) {
        return getInstance(id, LiveObjectRegistry.defaultRegistry());
    }

    public static OrderFillsLO getInstance(String id, LiveObjectRegistry registry) {
        // An id already held by another live object type makes this cast throw ClassCastException.
        OrderFillsLO orderFillsLO = (OrderFillsLO) registry.getLiveObject(id);
        if (orderFillsLO == null) {
            orderFillsLO = new OrderFillsLO(id);
            registry.register(orderFillsLO);
        }
        return orderFillsLO;
    }

    public void requestOrderFills(OrderEventTO orderEvent, EnumSetTO<TOSDecimalFieldEnum> fields) {
        // The short overload sends both fromTime and toTime as 0.
        requestOrderFills(orderEvent, 0, 0, fields);
    }

    public void requestOrderFills(OrderEventTO orderEvent, long fromTime, long toTime,
        EnumSetTO<TOSDecimalFieldEnum> fields) {
        OrderFillsRequestTO request = newChangeRequest();
        // orderEvent is dereferenced here, so a null event throws NullPointerException before any
        // request is sent.
        request.setAccountCode(orderEvent.getAccountCode());
        request.setFields(fields);
        request.setOrderEventId(orderEvent.getOrderId());
        request.setFromTime(fromTime);
        request.setToTime(toTime);
        requestChange(request);
    }

    public OrderFillsResponseTO getOrderFills() {
        return super.getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
