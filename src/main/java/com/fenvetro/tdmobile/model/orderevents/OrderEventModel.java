/*
 * Keeps one list of order events for a set of event types, merging events confirmed by a live
 * object with locally added unconfirmed ones, and tells listeners when the data or its
 * availability changes. The constructor registers the model with the live object, the accounts
 * model and an optional filter model. Their callbacks lead to sendRequest, which builds a request
 * from the selected account, the event types and the filter values. With no account selected it
 * only sets requestPending, so a later account change can send it. Indexes run over confirmed
 * events first and then unconfirmed ones, while display positions count back from the end.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderEventTypeSetTO;
import com.fenvetro.tosmobile.api.OrderEventsRequestTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.ordereventsfilter.OrderEventsFilterTO;
import com.fenvetro.tosmobile.model.OrderEventsLO;

import java.util.ArrayList;
import java.util.List;

public class OrderEventModel extends ObservableModel<OrderEventModelListener> implements
        LiveObjectListener, AccountsModelListener, OrderEventsFilterModelListener {
    /**
     * Built and made read-only once in the static block, then attached as the field set of every
     * request that sendRequest sends.
     */
    public final static EnumSetTO FIELDS;

    static {
        FIELDS = new EnumSetTO();
        FIELDS.add(TOSDecimalFieldEnum.MARK);
        FIELDS.add(TOSDecimalFieldEnum.MARK_CHANGE_DATA);
        FIELDS.setReadOnly();
    }

    protected final OrderEventsLO eventLO;
    /**
     * Null whenever there are no unconfirmed orders: the remove and clear methods reset it to null
     * instead of leaving it empty, and the count methods read null as zero.
     */
    public List unconfirmedOrders;
    /**
     * Set when sendRequest finds no selected account; while it stays true, selectedAccountChanged
     * resends even if the live object is inactive.
     */
    public boolean requestPending;
    public final OrderEventTypeSetTO eventTypes;
    public final String title;
    public OrderEventsFilterModel filterModel;
    /**
     * Cache built from confirmed events on first use and set back to null on each live-object data
     * change.
     */
    public OrderEventSymbolMap symbolMap;

    public OrderEventModel(OrderEventTypeSetTO types, String title) {
        this(types, title, false);
    }

    /**
     * Null or empty type sets are rejected before any listener is registered, so a failed
     * construction leaves no registration behind.
     */
    public OrderEventModel(OrderEventTypeSetTO types, String title, boolean withFilter) {
        if (types == null) {
            throw new NullPointerException("Type set cannot be null!");

        } else {
            if (types.isEmpty()) {
                throw new IllegalArgumentException("Type set cannot be empty");

            } else {
                this.eventTypes = types;
                this.title = title;
                this.eventLO = OrderEventsLO.getInstance("order_events_" + title);
                this.eventLO.addLiveObjectListener(this);
                AccountsModel.getInstance().addAccountsModelListener(this);
                // Without a filter model, sendRequest falls back to the empty filter and zero from
                // and to times.
                if (withFilter) {
                    this.filterModel = new OrderEventsFilterModel("order_event_filter" + title);
                    this.filterModel.addListener(this);
                }
            }
        }
    }

    public final void notifyDataAvailabilityChanged() {
        this.fireEvent(new OrderEventModelEvent(this, this.isDataAvailable()));
    }

    /**
     * A newly available account is handled exactly like a change of the selected account.
     */
    public void accountBecomesAvailable() {
        this.selectedAccountChanged();
    }

    public void accountListChanged() {

    }

    /**
     * The new order goes after all confirmed events in index order. Listeners hear of it at once
     * only when the live object is up to date; otherwise it shows up with the next data-change
     * notification.
     */
    public void addUnconfirmedOrder(OrderEventTO orderEvent) {
        if (this.unconfirmedOrders == null) {
            this.unconfirmedOrders = new ArrayList();
        }

        this.unconfirmedOrders.add(orderEvent);
        if (this.eventLO.isUpToDate()) {
            this.notifyDataChanged();
        }

    }

    public final void notifyDataChanged() {
        this.fireEvent(new OrderEventModelEvent(this));
    }

    /**
     * Each of the three live-object state changes is reported the same way, as an availability
     * event carrying the current isDataAvailable value.
     */
    public void becomeInactive(LiveObject liveObject) {
        this.notifyDataAvailabilityChanged();
    }

    public void becomeNotUpToDate(LiveObject liveObject) {
        this.notifyDataAvailabilityChanged();
    }

    public void becomeUpToDate(LiveObject liveObject) {
        this.notifyDataAvailabilityChanged();
    }

    public void clearUnconfirmedOrders() {
        if (this.unconfirmedOrders != null) {
            this.unconfirmedOrders = null;
            if (this.eventLO.isUpToDate()) {
                this.notifyDataChanged();
            }
        }

    }

    /**
     * New confirmed data may change the symbols involved, so the cached map is dropped and rebuilt
     * on the next getOrderEventSymbolMap call.
     */
    public void dataChanged(LiveObject liveObject) {
        this.symbolMap = null;
        this.notifyDataChanged();
    }

    public ListTO getConfirmedEvents() {
        return this.eventLO.getOrderEvents().getEvents();
    }

    /**
     * With 5 confirmed and 2 unconfirmed events, indexes 0 to 4 read confirmed events, and indexes
     * 5 and 6 read unconfirmed entries 0 and 1. Range is not checked here.
     */
    public OrderEventTO getEvent(int index) {
        if (this.unconfirmedOrders == null || index < this.eventLO.getOrderEvents().getEventCount()) {
            return this.eventLO.getOrderEvents().getEvent(index);
        }

        return (OrderEventTO) this.unconfirmedOrders.get(index - this.eventLO.getOrderEvents().getEventCount());
    }

    public int getEventCount() {
        int result = this.eventLO.getOrderEvents().getEventCount();
        if (this.unconfirmedOrders != null) {
            result += this.unconfirmedOrders.size();
        }

        return result;
    }

    // Display positions run in reverse: position 0 is the last event.
    public OrderEventTO getEventForDisplaying(int position) {
        return this.getEvent(this.getEventCount() - position - 1);
    }

    public OrderEventsFilterModel getFilterModel() {
        return this.filterModel;
    }

    /**
     * Built from confirmed events only, so unconfirmed orders never appear in the map.
     */
    public OrderEventSymbolMap getOrderEventSymbolMap() {
        if (this.symbolMap == null) {
            this.symbolMap = new OrderEventSymbolMap(this.getConfirmedEvents());
        }

        return this.symbolMap;
    }

    public String getTitle() {
        return this.title;
    }

    public int getUnconfirmedCount() {
        return this.unconfirmedOrders == null ? 0 : this.unconfirmedOrders.size();
    }

    /**
     * Returns the live list itself, or null when there are none.
     */
    public List<OrderEventTO> getUnconfirmedEvents() {
        return this.unconfirmedOrders;
    }

    public boolean isDataAvailable() {
        return this.eventLO.isActive() && this.eventLO.isUpToDate();
    }

    public void modelChanged() {

    }

    /**
     * Ignores changes from any other filter model, and sends nothing while the live object is
     * inactive.
     */
    public void onOrderEventsFilterModelDidChange(Object source) {
        if (this.filterModel == source && this.eventLO.isActive()) {
            this.sendRequest();
        }

    }

    public void onOrderEventsFilterModelWillChange(Object source) {

    }

    /**
     * Removes only the first entry with a matching order id and notifies only when something was
     * removed. An emptied list goes back to null.
     */
    public void removeUnconfirmedOrder(long orderId) {
        if (this.unconfirmedOrders != null) {
            for (int i = 0; i < this.unconfirmedOrders.size(); ++i) {
                if (((OrderEventTO) this.unconfirmedOrders.get(i)).getOrderId() == orderId) {
                    this.unconfirmedOrders.remove(i);
                    if (this.unconfirmedOrders.isEmpty() == true) {
                        this.unconfirmedOrders = null;
                    }

                    if (this.eventLO.isUpToDate()) {
                        this.notifyDataChanged();
                    }

                    return;
                }
            }
        }

    }

    /**
     * An event matches when both its order id and execution id are equal; the scan covers
     * confirmed and then unconfirmed events. Returns -1 for null or no match.
     */
    public int resolveEventIndex(OrderEventTO event) {
        if (event == null) {
            return -1;
        }

        long eventOrderId = event.getOrderId();
        int count = this.getEventCount();

        for (int i = 0; i < count; ++i) {
            OrderEventTO temp = this.getEvent(i);
            if (temp.getOrderId() == eventOrderId && temp.getExecutionId() == event.getExecutionId()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Turns an index into a display position: with 7 events, index 6 gives position 0.
     */
    public int resolveEventPosition(OrderEventTO event) {
        int index = this.resolveEventIndex(event);
        return index != -1 ? this.getEventCount() - 1 - index : -1;
    }

    public void selectedAccountChanged() {
        if (this.eventLO.isActive() || this.requestPending) {
            this.sendRequest();
        }

    }

    /**
     * Clearing requestPending before building the request marks the pending request as served.
     */
    public void sendRequest() {
        if (!AccountsModel.getInstance().hasSelectedAccount()) {
            this.requestPending = true;
        } else {
            this.requestPending = false;
            OrderEventsRequestTO request = this.eventLO.newOrderEventsRequest();
            request.setAccountCode(AccountsModel.getInstance().selectedAccount());
            request.setEventTypes(this.eventTypes);
            if (this.filterModel != null) {
                request.setFilter(this.filterModel.buildFilter());
                request.setFromTime(this.filterModel.getFromTime());
                request.setToTime(this.filterModel.getToTime());
            } else {
                request.setFilter(OrderEventsFilterTO.EMPTY);
                request.setFromTime(0L);
                request.setToTime(0L);
            }

            request.setFields(FIELDS);
            this.eventLO.requestChange(request);
        }
    }
}
