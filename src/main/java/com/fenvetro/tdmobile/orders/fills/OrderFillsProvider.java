/*
 * Exposes the fill events of one order as an indexable order list, backed by a fills live object.
 * Subscribing asks the live object for that order's fills, with the mark and mark-change decimal
 * fields attached. get and size read whatever fill list the live object currently holds, so their
 * results change as new data arrives. Unsubscribing sends a new request for the empty order rather
 * than making a separate cancel call.
 */
package com.fenvetro.tdmobile.orders.fills;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.UnsubscribableProvider;
import com.fenvetro.tdmobile.android.ui.orders.OrderListContainer;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.model.OrderFillsLO;

public class OrderFillsProvider extends UnsubscribableProvider<OrderFillsLO> implements OrderListContainer {
	public OrderFillsProvider(TDApplication application) {
		this(OrderFillsLO.getInstance(), application);
	}

	public void subscribeOnOrderFills(OrderEventTO order) {
		// The zero start index and zero count are passed through unchanged; the live object
		// decides what a zero count means.
		subscribeOnOrderFills(order, 0, 0);
	}

	public OrderFillsProvider(OrderFillsLO liveObject, TDApplication application) {
		super(liveObject, application, 5000L);
	}

	@Override
	public OrderEventTO get(int index) {
		// The index is applied directly to the live object's current fill list, so it must be
		// below size() as read at the same moment.
		return getOrderFills().get(index);
	}

	public void subscribeOnOrderFills(OrderEventTO order, long fromIndex, long count) {
		EnumSetTO<TOSDecimalFieldEnum> fields = new EnumSetTO<>();
		fields.add(TOSDecimalFieldEnum.MARK);
		fields.add(TOSDecimalFieldEnum.MARK_CHANGE_DATA);
		// Each call sends a new request to the live object, with a new field set built for that
		// call.
		liveObject.requestOrderFills(order, fromIndex, count, fields);
	}

	private ListTO<OrderEventTO> getOrderFills() {
		return liveObject.getOrderFills().getFills();
	}

	@Override
	public boolean isFiltered() {
		return true;
	}

	@Override
	public int size() {
		return getOrderFills().size();
	}

	@Override
	public void unsubscribe() {
		// Requesting fills for OrderEventTO.EMPTY is how this provider drops the current order's
		// subscription.
		subscribeOnOrderFills(OrderEventTO.EMPTY);
	}
}
