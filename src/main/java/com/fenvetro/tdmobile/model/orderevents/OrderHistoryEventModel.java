/*
 * Caches the confirmed order events from eventLO and presents them, followed by unconfirmed
 * events, as one indexed list. dataChanged clears the cache, and each getter first refreshes it
 * through updateConfirmedEvents.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;

import java.util.List;

public class OrderHistoryEventModel extends OrderEventModel {
    public ListTO<OrderEventTO> confirmedEvents;

    public OrderHistoryEventModel(OrderEventTypeSetTO typeSet, String filter) {
        super(typeSet, filter, true);
    }

    /**
     * A null cache always counts as different, so the first refresh loads the list.
     */
    public final boolean isDifferentFrom(ListTO<OrderEventTO> newConfirmed) {
        return confirmedEvents == null || !confirmedEvents.equals(newConfirmed);
    }

    public final void updateConfirmedEvents() {
        ListTO<OrderEventTO> newConfirmed = eventLO.getOrderEvents().getEvents();
        if (isDifferentFrom(newConfirmed)) {
            confirmedEvents = newConfirmed;
        }
    }

    @Override public void dataChanged(LiveObject lo) {
        confirmedEvents = null;
        super.dataChanged(lo);
    }

    @Override public ListTO<OrderEventTO> getConfirmedEvents() {
        updateConfirmedEvents();
        return confirmedEvents;
    }

    @Override public OrderEventTO getEvent(int position) {
        updateConfirmedEvents();
        List<OrderEventTO> unconfirmedEvents = getUnconfirmedEvents();

        // Positions below the confirmed count map to confirmed events and the rest to unconfirmed
        // ones. For example, with 3 confirmed events, position 4 reads unconfirmed index 1.
        if (unconfirmedEvents == null || position < confirmedEvents.size()) {
            return confirmedEvents.get(position);
        } else {
            return unconfirmedEvents.get(position - confirmedEvents.size());
        }
    }

    @Override public int getEventCount() {
        updateConfirmedEvents();
        return confirmedEvents.size() + getUnconfirmedCount();
    }
}
