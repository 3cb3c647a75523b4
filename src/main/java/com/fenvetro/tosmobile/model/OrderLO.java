/*
 * Gives one registered live object per id for an order. The getters expose the current
 * OrderResponseTO and a new OrderRequestTO by casting the base class's current response and change
 * request.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OrderRequestTO;
import com.fenvetro.tosmobile.api.OrderResponseTO;

public final class OrderLO extends LiveObject {

	public static OrderLO getInstance(String id) {
		// Uses LiveObjectRegistry.defaultRegistry(), whereas the other live objects here call
		// getInstance().
		return getInstance(LiveObjectRegistry.defaultRegistry(), id);
	}

	public static OrderLO getInstance(LiveObjectRegistry registry, String id) {
		OrderLO result = (OrderLO)registry.getLiveObject(id);
		if (result == null) {
			result = new OrderLO(id);
			registry.register(result);
		}
		return result;
	}

	private OrderLO(String id) {
		super(id, new OrderResponseTO());
	}

	public OrderResponseTO getOrder() {
		return (OrderResponseTO) getCurrent();
	}

	public OrderRequestTO newOrderRequest() {
		return (OrderRequestTO) newChangeRequest();
	}

	public boolean isActiveAfterResponseStateChanged() {
		// Answers false in every case.
		return false;
	}
}
