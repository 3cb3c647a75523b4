/*
 * Sends cancel requests for orders, alerts, order groups, order unions and strategies through one
 * shared live object. Each public cancel method builds a fresh request with newCancelRequest,
 * fills one target or an id list, and calls requestChange right away. Both response hooks return
 * false.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.LongListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.cancel.CancelRequestTO;
import com.fenvetro.tosmobile.api.cancel.CancelResponseTO;

public class CancelLO extends LiveObject<CancelRequestTO, CancelResponseTO> {
	public static CancelLO getInstance() {
		// This getInstance takes its arguments in the order id then registry, unlike the other
		// live object classes.
		return getInstance("Cancel", LiveObjectRegistry.defaultRegistry());
	}

	public static CancelLO getInstance(String id, LiveObjectRegistry registry) {
		CancelLO cancelLO = (CancelLO)registry.getLiveObject(id);
		if (cancelLO == null) {
			cancelLO = new CancelLO(id);
			registry.register(cancelLO);
		}
		return cancelLO;
	}

	public CancelLO(String id) {
		super(id, new CancelResponseTO());
	}

	public void cancelAlert(OrderEventTO event) {
		CancelRequestTO newCancelRequestTO = newCancelRequest();
		newCancelRequestTO.cancelAlert(event.getOrderId());
		requestChange(newCancelRequestTO);
	}

	public void cancelAlerts(OrderEventTO[] events) {
		CancelRequestTO newCancelRequestTO = newCancelRequest();
		newCancelRequestTO.cancelAlerts(toOrderIdList(events));
		requestChange(newCancelRequestTO);
	}

	public void cancelOrder(OrderEventTO event) {
		CancelRequestTO newCancelRequestTO = newCancelRequest();
		newCancelRequestTO.cancelOrder(event.getOrderId());
		requestChange(newCancelRequestTO);
	}

    public void cancelOrderGroup(OrderEventTO event) {
        CancelRequestTO newCancelRequestTO = newCancelRequest();
        // The target is the event's group id; cancelOrderUnion uses the union id, and the other
        // single-event methods use the order id.
        newCancelRequestTO.cancelOrderGroup(event.getGroupId());
        requestChange(newCancelRequestTO);
    }

    public void cancelOrderUnion(OrderEventTO event) {
        CancelRequestTO newCancelRequestTO = newCancelRequest();
        newCancelRequestTO.cancelOrderUnion(event.getUnionId());
        requestChange(newCancelRequestTO);
    }

	public void cancelOrders(OrderEventTO[] events) {
		CancelRequestTO newCancelRequestTO = newCancelRequest();
		newCancelRequestTO.cancelOrders(toOrderIdList(events));
		requestChange(newCancelRequestTO);
	}

	public void cancelStrategyByOrder(OrderEventTO event) {
		CancelRequestTO newCancelRequestTO = newCancelRequest();
		newCancelRequestTO.cancelStrategyByOrder(event.getOrderId());
		requestChange(newCancelRequestTO);
	}

	public CancelResponseTO getResponse() {
		return getCurrent();
	}

	@Override
	public boolean isActiveAfterResponseStateChanged() {
		return false;
	}

	@Override
	public boolean isStoreResponseEnabled() {
		return false;
	}

	/**
	 * Null or empty input is rejected before any request is built, so cancelAlerts and
	 * cancelOrders never send an empty list. The list is sized to the array length and keeps the
	 * event order. A null element throws NullPointerException.
	 */
	public final LongListTO toOrderIdList(OrderEventTO[] events) {
		if (events == null || events.length == 0)
			throw new IllegalArgumentException("List of events to cancel is empty");
		LongListTO tos = new LongListTO(events.length);
		for (OrderEventTO evt : events)
			tos.addLong(evt.getOrderId());
		return tos;
	}

	/**
	 * Returns a new request on every call; the cancel methods above never reuse one.
	 */
	public final CancelRequestTO newCancelRequest() {
		return newChangeRequest();
	}

}
