/*
 * Keeps the latest order or alert details response under a registry id and builds the requests
 * that fetch those details. Every public request overload ends in requestDetails (one order or
 * alert by id) or requestComplexOrder (a union or group). Each takes a fresh request from
 * newChangeRequest, fills it and passes it to requestChange. getOrderDetails and getResponse both
 * return getCurrent. getInstance reuses the object already registered under an id before creating
 * one.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OrderDetailsRequestTO;
import com.fenvetro.tosmobile.api.OrderDetailsResponseTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class OrderDetailsLO extends LiveObject<OrderDetailsRequestTO, OrderDetailsResponseTO> {

    public OrderDetailsLO(String orderGroupId) {
        super(orderGroupId, new OrderDetailsResponseTO());
    }

    public static OrderDetailsLO getInstance() {
        // With no id, every caller shares the instance registered as "OrderGroup".
        return getInstance("OrderGroup");
    }

    public static OrderDetailsLO getInstance(String id) {
        return getInstance(id, LiveObjectRegistry.defaultRegistry());
    }

    public static OrderDetailsLO getInstance(String id, LiveObjectRegistry registry) {
        // If the id is already registered to another live object type, this cast throws
        // ClassCastException.
        OrderDetailsLO orderGroupLO = (OrderDetailsLO) registry.getLiveObject(id);
        if (orderGroupLO == null) {
            orderGroupLO = new OrderDetailsLO(id);
            registry.register(orderGroupLO);
        }
        return orderGroupLO;
    }

    public void requestOrderDetails(long orderId, long fromTime, long toTime) {
        // Overloads without a field set pass an empty set, and those without an account code pass
        // an empty string, so every call reaches requestDetails with all six values.
        requestOrderDetails(orderId, fromTime, toTime, EnumSetTO.<TOSDecimalFieldEnum> emptyEnumSet());
    }

    public void requestAlertDetails(long alertId, long fromTime, long toTime) {
        requestAlertDetails(alertId, fromTime, toTime, EnumSetTO.<TOSDecimalFieldEnum> emptyEnumSet());
    }

    public void requestAlertDetails(long alertId, long fromTime, long toTime, EnumSetTO<TOSDecimalFieldEnum> fields) {
        // Alerts always go with isAlert true and an empty account code, because no alert overload
        // takes an account.
        requestDetails(alertId, true, fields, "", fromTime, toTime);
    }

    public void requestOrderDetails(long orderId, long fromTime, long toTime, EnumSetTO<TOSDecimalFieldEnum> fields) {
        requestOrderDetails(orderId, fromTime, toTime, fields, "");
    }

    public void requestOrderDetails(long orderId, long fromTime, long toTime, EnumSetTO<TOSDecimalFieldEnum> fields,
        String accountCode) {
        requestDetails(orderId, false, fields, accountCode, fromTime, toTime);
    }

    public OrderDetailsResponseTO getOrderDetails() {
        return super.getCurrent();
    }

    public OrderDetailsResponseTO getResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    public void requestComplexOrder(OrderEventTO orderEvent, long fromTime, long toTime,
        EnumSetTO<TOSDecimalFieldEnum> fields) {
        OrderDetailsRequestTO request = newChangeRequest();
        // Union is checked before group, so an event in both is requested by its union id. The
        // unused id is set to 0 so that it carries no group from earlier.
        if (orderEvent.isPartOfUnion()) {
            request.setUnionId(orderEvent.getUnionId());
            request.setGroupId(0);
        } else if (orderEvent.isPartOfGroup()) {
            request.setGroupId(orderEvent.getGroupId());
            request.setUnionId(0);
        } else {
            // An event in neither a union nor a group is rejected before any request is built or
            // sent.
            throw new IllegalArgumentException("Cannot request group for order which is not part neither union nor group: " + orderEvent);
        }
        request.setAccountCode(orderEvent.getAccountCode());
        request.setFields(fields);
        request.setFromTime(fromTime);
        request.setToTime(toTime);
        requestChange(request);
    }

    public void requestDetails(long orderId, boolean isAlert, EnumSetTO<TOSDecimalFieldEnum> fields, String accountCode,
        long fromTime, long toTime) {
        // Id 0 is rejected before anything is sent; for example, requestAlertDetails(0, from, to)
        // throws IllegalArgumentException.
        if (orderId == 0)
            throw new IllegalArgumentException("Cannot request details for order with Undefined Id");
        OrderDetailsRequestTO request = newChangeRequest();
        request.setOrderEventId(orderId);
        request.setAlert(isAlert);
        request.setFields(fields);
        request.setAccountCode(accountCode);
        request.setFromTime(fromTime);
        request.setToTime(toTime);
        requestChange(request);
    }
}
