/*
 * Connects a named OrderEventsLO to listeners and sends order cancellations, with a
 * trading-password check for non-alert orders. The constructor registers this object with the live
 * object; each dataChanged call, and setAccountCode when the data is already up to date, calls
 * orderEventsUpdated first on the constructor's listener and then on each added listener.
 * cancelOrder stores a CancelOrderContext. For an alert the cancel request goes out at once;
 * otherwise SecurityModel checks the password and the request is sent from securityActionApproved.
 * The context is cleared after the request is sent.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTypeEnum;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.model.OrderEventsLO;

import java.util.Vector;

public class OrderEventModel implements LiveObjectListener, SecurityModelListener {

	private OrderEventModelListener listener;
	/**
	 * Extra listeners kept without duplicates, separate from the single listener given to the
	 * constructor.
	 */
	private Vector listeners;
	private OrderEventsLO eventLO;
	private OrderEventTypeSetTO eventSet;

	/**
	 * Set by cancelOrder, then used and cleared by doCancelOrderSecure; a second cancelOrder
	 * before approval replaces it.
	 */
	private CancelOrderContext cancelOrderContext;

	public OrderEventModel(OrderEventTypeSetTO eventSet, String name, OrderEventModelListener listener) {
		this.listener = listener;
		this.eventSet = eventSet;
		listeners = new Vector();

		eventLO = OrderEventsLO.getInstance(name);
		eventLO.addLiveObjectListener(this);
	}

	public void addOrderEventModelListener(OrderEventModelListener lis) {
		if (listeners.contains(lis)) {
			return;
		}

		listeners.addElement(lis);
	}

	public void removeOrderEventModelListener(OrderEventModelListener lis) {
		if (!listeners.contains(lis)) {
			return;
		}

		listeners.removeElement(lis);
	}

	public void setAccountCode(String accountCode) {
		OrderEventsRequestTO request = eventLO.newOrderEventsRequest();
		request.setAccountCode(accountCode);
		request.setEventTypes(eventSet);
		eventLO.requestChange(request);
		// When the live object is already up to date, listeners are notified at once after the new
		// request is made.
		if (eventLO.isUpToDate()) {
			fireEvent();
		}
	}

	private void fireEvent() {
		if (listener != null) {
			listener.orderEventsUpdated();
		}
		int sz = listeners.size();
		for (int i = 0; i < sz; i++) {
			OrderEventModelListener lis = (OrderEventModelListener) listeners.elementAt(i);
			lis.orderEventsUpdated();
		}
	}

	public void cancelOrder(
			OrderEventTO orderEvent,
			OrderEditorLO cancelLO,
			OrderEditorActionHelper actionHelper,
			boolean isAlert,
			String account)
	{
		// Null arguments are ignored without error, and any earlier pending context is left as it
		// was.
		if ((orderEvent == null) || (cancelLO == null) || (actionHelper == null)) return;
		cancelOrderContext = new CancelOrderContext(orderEvent, cancelLO, actionHelper, isAlert, account);
		if (isAlert) { // alerts are not protected by trading password
			doCancelOrderSecure();
		} else {
			SecurityModel.getInstance().checkTradingPassword(this);
		}
	}

	public OrderEventsLO getEventLO() {
		return eventLO;
	}

	public void securityActionApproved() {
		if (cancelOrderContext == null) {
			// Reached when approval arrives with no pending cancel, for example a second approval
			// after the request was already sent.
			throw new IllegalStateException("OrderEventModel.cancelOrderContext should present at this moment");
		}
		doCancelOrderSecure();
	}

	public void securityActionCanceled() {
		// Nothing to do here
	}

	private void doCancelOrderSecure() {
		OrderEditorLO orderLO = cancelOrderContext.getCancelLO();
		OrderEditorRequestTO request = orderLO.constructOrderRequest();
		request.setRequestType(OrderEditorRequestTypeEnum.CANCEL_ORDER);
		request.setLongRefOrderId(cancelOrderContext.getEvent().getLongOrderId());
		String account = cancelOrderContext.getAccount();
		// With no account given, the account currently selected in AccountsModel is used.
		if (account == null) {
			account = AccountsModel.getInstance().selectedAccount();
		}
		request.setAccountCode(account);
		request.setAlert(cancelOrderContext.isAlert());
		cancelOrderContext.getCancelLO().requestChange(request);
		cancelOrderContext.getActionHelper().startAction();
		// Cleared so that a later approval without a new cancelOrder throws instead of sending the
		// same cancel again.
		cancelOrderContext = null;
	}

	public void becomeInactive(LiveObject liveObject) {
		//NOP
	}

	public void becomeUpToDate(LiveObject liveObject) {
		//NOP
	}

	public void becomeNotUpToDate(LiveObject liveObject) {
		//NOP
	}

	public void dataChanged(LiveObject liveObject) {
		fireEvent();
	}

}
