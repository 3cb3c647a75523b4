/*
 * Static helpers that derive display facts from an OrderEventTO and find an event's position in an
 * OrderEventsResponseTO; the class holds no state.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventsResponseTO;

public class OrderListModel {

	public OrderListModel() {
	}

	/**
	 * Events with quantity 0 never qualify; the check is a substring match, so any timing
	 * condition containing "CANCEL" counts.
	 */
	public static boolean hasCancelAt(OrderEventTO event) {
		return event.getQuantity() != 0 && event.getTimingConditions().indexOf("CANCEL") > -1;
	}

	public static boolean hasSubmitAt(OrderEventTO event) {
		return event.getQuantity() != 0 && event.getTimingConditions().indexOf("SUBMIT") > -1;
	}

	public static boolean hasMarketCondition(OrderEventTO event) {
		return event.getQuantity() != 0 && event.getMarketConditions().length() > 0;
	}

	/**
	 * @return order description built from side, price type and non-default tif and exchange.
	 */
	public static String getOrderDescription(OrderEventTO event) {
		// Example: side BUY, price type LIMIT, tif GTC, exchange BEST gives "BUY LIMIT GTC",
		// because DAY and BEST are left out.
		String result = event.getSide() + " " + event.getPriceType();
		String tif = event.getTif();
		if (tif.length() > 0 && !"DAY".equalsIgnoreCase(tif)) {
			result += " " + tif;
		}
		String exchange = event.getExchange();
		if (exchange.length() > 0 && !"BEST".equalsIgnoreCase(exchange)) {
			result += " " + exchange;
		}
		return result;
	}

	/**
	 * Returns the index of the first event whose short and long order ids both match, or -1 if
	 * none does.
	 */
	public static int resolveEventIndex(OrderEventsResponseTO response, OrderEventTO event) {
		int count = response.getEventCount();
		long longOrderId = event.getOrderId();
		int orderId = event.shortOrderId;
		for (int i = 0; i < count; i++) {
			OrderEventTO eventTO = response.getEvent(i);
			if (eventTO.shortOrderId == orderId
				&& eventTO.getOrderId() == longOrderId)
			{
				return i;
			}
		}
		return -1;
	}

}
