/*
 * Asks for the order queue of one account with a chosen set of decimal fields and keeps the latest
 * queue response. requestOrderQueue fills a fresh request from newOrderQueueRequest and hands it
 * to requestChange, and getResponse reads the current response back.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueRequestTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueResponseTO;

/**
 * Represents the current list of order queue entries.
 */
public class OrderQueueLO extends LiveObject<OrderQueueRequestTO, OrderQueueResponseTO> {

    public OrderQueueLO(String id) {
        super(id, new OrderQueueResponseTO());
    }

    public static OrderQueueLO getInstance() {
        // Only the id "OrderQueue" in the default registry is used, and no id or registry overload
        // exists, so every caller shares one instance.
        LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
        OrderQueueLO response = (OrderQueueLO) registry.getLiveObject("OrderQueue");
        if (response == null) {
            response = new OrderQueueLO("OrderQueue");
            registry.register(response);
        }
        return response;
    }

    /**
     * Each call sends a new request that carries only this account and field set.
     */
    public void requestOrderQueue(String account, EnumSetTO<TOSDecimalFieldEnum> fields) {
        OrderQueueRequestTO request = newOrderQueueRequest();
        request.setAccount(account);
        request.setFields(fields);
        requestChange(request);
    }

    /**
     * Returns the current list of order queue.
     */
    public OrderQueueResponseTO getResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    public OrderQueueRequestTO newOrderQueueRequest() {
        return newChangeRequest();
    }
}
