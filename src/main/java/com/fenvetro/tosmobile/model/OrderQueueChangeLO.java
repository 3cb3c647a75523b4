/*
 * Sends one action at a time on an order queue entry and exposes the latest response through
 * getResponse. deleteOrder, showConfirmation and submitOrder each take a fresh request from
 * newOrderQueueRequest, set an OrderQueueChangeEnum action and the entry index, and pass the
 * request to requestChange with true as its second argument. showConfirmation and submitOrder also
 * set an account code. The instance is shared per registry id, with "ChangeOrderQueue" as the
 * default.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeResponseTO;

public class OrderQueueChangeLO extends LiveObject<OrderQueueChangeRequestTO, OrderQueueChangeResponseTO> {

    public OrderQueueChangeLO(String id) {
        super(id, new OrderQueueChangeResponseTO());
    }

    public static OrderQueueChangeLO getInstance() {
        return getInstance("ChangeOrderQueue");
    }

    public static OrderQueueChangeLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static OrderQueueChangeLO getInstance(LiveObjectRegistry registry, String id) {
        // The cast throws ClassCastException if the id belongs to another live object type.
        OrderQueueChangeLO orderQueueChangeLO = (OrderQueueChangeLO) registry.getLiveObject(id);
        if (orderQueueChangeLO == null) {
            orderQueueChangeLO = new OrderQueueChangeLO(id);
            registry.register(orderQueueChangeLO);
        }
        return orderQueueChangeLO;
    }

    /**
     * Delete sets only the action and the index; no account code goes on this request.
     */
    public void deleteOrder(int index) {
        OrderQueueChangeRequestTO request = newOrderQueueRequest();
        request.setAction(OrderQueueChangeEnum.DELETE);
        request.setIndex(index);
        requestChange(request, true);
    }

    /**
     * The index is passed on unchecked, so this class does no range check against the queue.
     */
    public void showConfirmation(int index, String accCode) {
        OrderQueueChangeRequestTO request = newOrderQueueRequest();
        request.setAction(OrderQueueChangeEnum.CONFIRMATION);
        request.setIndex(index);
        request.setAccountCode(accCode);
        requestChange(request, true);
    }

    public void submitOrder(int index, String accCode) {
        OrderQueueChangeRequestTO request = newOrderQueueRequest();
        request.setAction(OrderQueueChangeEnum.SUBMIT);
        request.setIndex(index);
        request.setAccountCode(accCode);
        requestChange(request, true);
    }

    public OrderQueueChangeResponseTO getResponse() {
        return getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    public OrderQueueChangeRequestTO newOrderQueueRequest() {
        return newChangeRequest();
    }
}
