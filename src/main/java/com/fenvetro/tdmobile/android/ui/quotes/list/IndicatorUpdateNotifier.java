/*
 * Fans out changes from three shared sources, active alerts, working orders and positions, to any
 * number of indicator listeners. Registration with the sources is lazy: the first subscribe
 * attaches all three internal listeners, and an unsubscribe that empties the set detaches them,
 * with subscribed recording which state holds. Each source event calls the matching specific
 * callback on every listener, then onUpdated.
 */
package com.fenvetro.tdmobile.android.ui.quotes.list;

import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelListener;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.orders.OrderEventModelListenerTemplate;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class IndicatorUpdateNotifier {

    /**
     * Every callback defaults to a no-op, so implementers override only what they need.
     */
    public interface IndicatorUpdateListener {
        default void onUpdated() {}
        default void onOrdersUpdated() {}
        default void onPositionsUpdated() {}
        default void onAlertsUpdated() {}
    }

    /**
     * Copy-on-write iteration lets a listener subscribe or unsubscribe during dispatch without
     * disturbing the loop; adding the same listener twice keeps one entry.
     */
    public final Set<IndicatorUpdateListener> listeners = new CopyOnWriteArraySet<>();
    public boolean subscribed;

    public void subscribe(IndicatorUpdateListener listener) {
        listeners.add(listener);
        // Only the first subscriber attaches to the sources, so they never get duplicate
        // registrations.
        if (!subscribed) {
            OrderEventModelHolder.getInstance().getActiveAlertsModel().addListener(activeAlertsListener);
            OrderEventModelHolder.getInstance().getWorkingOrdersModel().addListener(workingOrdersListener);
            PositionsModel.getInstance().addListener(positionsListener);
            subscribed = true;
        }
    }

    public void unsubscribe(IndicatorUpdateListener listener) {
        listeners.remove(listener);
        // Removing a listener that was never added still detaches if the set ends up empty.
        if (subscribed && listeners.isEmpty()) {
            OrderEventModelHolder.getInstance().getActiveAlertsModel().removeListener(activeAlertsListener);
            OrderEventModelHolder.getInstance().getWorkingOrdersModel().removeListener(workingOrdersListener);
            PositionsModel.getInstance().removeListener(positionsListener);
            subscribed = false;
        }
    }

    public final OrderEventModelListener activeAlertsListener = new OrderEventModelListenerTemplate() {
        @Override
        public void onDataChanged(Object data) {
            for (IndicatorUpdateListener listener : listeners) {
                listener.onAlertsUpdated();
                listener.onUpdated();
            }
        }
    };

    public final OrderEventModelListener workingOrdersListener = new OrderEventModelListenerTemplate() {
        @Override
        public void onDataChanged(Object data) {
            for (IndicatorUpdateListener listener : listeners) {
                listener.onOrdersUpdated();
                listener.onUpdated();
            }
        }
    };

    public final PositionsModelListener positionsListener = new PositionsModelListener() {
        @Override
        public void positionsModelChanged() {
            for (IndicatorUpdateListener listener : listeners) {
                listener.onPositionsUpdated();
                listener.onUpdated();
            }
        }

        @Override
        public void positionsModelUpToDateChanged() {
        }
    };

}
