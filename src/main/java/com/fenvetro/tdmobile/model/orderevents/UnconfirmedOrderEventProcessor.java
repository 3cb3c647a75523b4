/*
 * Tracks the order IDs of events added to the selected model as unconfirmed, and removes each one
 * once a watched model reports it among its confirmed events. Listeners on the models and on the
 * global AccountsModel are registered when the first pending order arrives. They are unregistered
 * when the pending map empties or is reset, and a null map marks the idle state. A change of
 * selected account, or an account becoming available, drops all pending orders and clears the
 * unconfirmed orders of every model.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnconfirmedOrderEventProcessor implements OrderEventModelListener, AccountsModelListener {

    public final boolean allAccounts;
    public final List<OrderEventModel> models;
    public final OrderEventModel selectedModel;
    /**
     * Null while nothing is pending; key and value are both the order ID.
     */
    public Map<Long, Long> pendingOrders;

    public UnconfirmedOrderEventProcessor(boolean allAccounts, List<OrderEventModel> models, int index) {
        this.allAccounts = allAccounts;
        // The list is copied, and index must lie within it or get throws.
        this.models = new ArrayList<OrderEventModel>(models);
        this.selectedModel = this.models.get(index);
    }

    public final void registerListeners() {
        for (int i = 0; i < models.size(); ++i) {
            models.get(i).addListener(this);
        }
        AccountsModel.getInstance().addAccountsModelListener(this);
    }

    @Override public void accountBecomesAvailable() {
        selectedAccountChanged();
    }

    @Override public void accountListChanged() {
    }

    public void addUnconfirmedOrderEvent(OrderEventTO orderEvent) {
        AccountsModel globalAccountsModel = AccountsModel.getInstance();
        // Unless this processor covers all accounts or all accounts are selected, events for an
        // account other than the selected one are dropped.
        if (!allAccounts && !globalAccountsModel.allAccountsSelected() &&
                !globalAccountsModel.selectedAccount().equals(orderEvent.getAccountCode())) {
            return;
        }

        // The first pending order creates the map and starts listening.
        if (pendingOrders == null) {
            pendingOrders = new HashMap<Long, Long>();
            registerListeners();
        }

        selectedModel.addUnconfirmedOrder(orderEvent);
        Long orderId = orderEvent.getOrderId();
        pendingOrders.put(orderId, orderId);
    }

    public final void resetPending() {
        if (pendingOrders != null) {
            pendingOrders = null;
            unregisterListeners();
            for (int i = 0; i < models.size(); ++i) {
                models.get(i).clearUnconfirmedOrders();
            }
        }
    }

    @Override public void modelChanged() {
    }

    @Override public void onDataAvailabilityChanged(Object source, boolean isAvailable) {
    }

    @Override public void onDataChanged(Object source) {
        OrderEventModel orderEventModel = (OrderEventModel) source;
        // Only positions below the event count minus the unconfirmed count are scanned, from the
        // highest down to 0. For example, 10 events with 2 unconfirmed checks indices 7 to 0,
        // stopping early once nothing is pending.
        int confirmedEvents = orderEventModel.getEventCount() - orderEventModel.getUnconfirmedCount();

        for (int index = confirmedEvents - 1; index >= 0; --index) {
            if (pendingOrders == null || pendingOrders.size() <= 0) {
                break;
            }

            long orderId = orderEventModel.getEvent(index).getOrderId();

            if (pendingOrders.containsKey(orderId)) {
                Long orderIdBox = Long.valueOf(orderId);
                pendingOrders.remove(orderIdBox);
                // Emptying the map returns the processor to the idle state and stops listening;
                // the loop then ends at its next check.
                if (pendingOrders.size() == 0) {
                    pendingOrders = null;
                    unregisterListeners();
                }
                selectedModel.removeUnconfirmedOrder(orderId);
            }
        }
    }

    @Override public void selectedAccountChanged() {
        resetPending();
    }

    public final void unregisterListeners() {
        for (int i = 0; i < models.size(); ++i) {
            models.get(i).removeListener(this);
        }
        AccountsModel.getInstance().removeAccountsModelListener(this);
    }
}
