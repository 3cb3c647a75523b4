/*
 * Drives an order details screen. It gets an OrderDetailsLO by request name, and sendRequest
 * registers itself as its listener. sendRequest then sends either a single-order request or a
 * union/group request built from initialEvent, bounded by the filter model's times. Live-object
 * callbacks become OrderDetailsModelEvents for listeners: availability flags, and on each data
 * change the whole order list together with the entry resolved to match the initial event. The
 * listener stays registered until unsubscribe is called.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.model.ObservableModel;
import com.fenvetro.tosmobile.api.OrderDetailsRequestTO;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.model.OrderDetailsLO;

/**
 * Data model for order history and details screen.
 */
public class OrderDetailsModel extends ObservableModel<OrderDetailsModelListener>
    implements LiveObjectListener{
    // ========================== Fields ==========================
    public final OrderDetailsLO liveObject;
    /**
     * Passed to setFields on every request; forAccountCode uses EnumSetTO.EMPTY.
     */
    public final EnumSetTO fields;
    /**
     * Sent only by requestDetails; group requests do not carry it.
     */
    public final boolean alert;
    /**
     * When true, sendRequest calls requestComplexOrder with initialEvent, so a group model needs a
     * non-null initialEvent.
     */
    public final boolean group;
    
    /**
     * May be null, in which case both request time bounds are 0.
     */
    public final OrderEventsFilterModel filterModel;  
    
    /**
     * When non-null, it also supplies orderEventId and accountCode and drives resolveUpdatedEvent.
     */
    public final OrderEventTO initialEvent;
    public final long orderEventId;
    public final String accountCode;
    
    // ========================== Builders ==========================

    @Deprecated
    public static OrderDetailsModel forEvent(OrderEventTO orderEvent,
        boolean alert, OrderEventsFilterModel filterModel)
    {
        // Goes through the builder, so the request name follows from alert and fields default to
        // OrderEventModel.FIELDS.
        OrderDetailsModelBuilder builder = new OrderDetailsModelBuilder();
        builder.setOrderEvent(orderEvent);
        builder.setAlert(alert);
        builder.setFilterModel(filterModel);
        return builder.buildModel();
    }
    
    @Deprecated
    public static OrderDetailsModel forEventId(long orderEventId, boolean alert,
        OrderEventsFilterModel filterModel)
    {
        // With no initial event, the updated event is later resolved by this id with execution id
        // 0.
        OrderDetailsModelBuilder builder = new OrderDetailsModelBuilder();
        builder.setOrderEventId(orderEventId);
        builder.setAlert(alert);
        builder.setFilterModel(filterModel);
        return builder.buildModel();
    }
    
    /**
     * Creates model that requests account only (EnumSetTo.EMPTY fields).
     */
	public static OrderDetailsModel forAccountCode(long orderEventId, boolean alert) {
        // Skips the builder, with a fixed request name, no filter and no initial event;
        // accountCode becomes empty and both time bounds are 0.
        return new OrderDetailsModel(alert, false, null, EnumSetTO.EMPTY,
        		"get_account_by_order_details", orderEventId, null);
    }
    
    @Deprecated
    public static OrderDetailsModel forGroup(OrderEventTO orderEvent,
        OrderEventsFilterModel filterModel)
    {        
        // Alert stays false, so the builder picks the advanced_order_details request name.
        OrderDetailsModelBuilder builder = new OrderDetailsModelBuilder();
        builder.setGroup(true);
        builder.setOrderEvent(orderEvent);
        builder.setFilterModel(filterModel);
        return builder.buildModel();
    }
    
    // ========================== Constructors ==========================
    
    public OrderDetailsModel(boolean alert, boolean group,
        OrderEventsFilterModel filterModel, EnumSetTO fields, String requestName,
        long orderEventId, OrderEventTO initialEvent)    
    {
        // The live object is looked up by request name, so the alert, group and plain variants
        // each use their own named instance.
        liveObject = OrderDetailsLO.getInstance(requestName);
        this.fields = fields;
        this.alert = alert;
        this.group = group;
        this.filterModel = filterModel;
        // An initial event overrides the orderEventId argument and supplies the account code;
        // without one, the account code is empty.
        if (initialEvent != null) {
            this.initialEvent = initialEvent;
            this.orderEventId = initialEvent.getOrderId();
            this.accountCode = initialEvent.getAccountCode();
        } else {
            this.orderEventId = orderEventId;
            this.accountCode = "";
            this.initialEvent = null;
        }
    }
    
    // ========================== Public Methods ==========================
    
    public boolean isAlert() {
        return alert;
    }

    public boolean isUpToDate() {
        return liveObject.isUpToDate();
    }

    public void sendRequest(boolean restart) {
        // Removing before adding keeps repeated sendRequest calls from registering this model
        // twice.
        liveObject.removeLiveObjectListener(this);
        liveObject.addLiveObjectListener(this);
        
        long fromTime = 0;
        long toTime = 0;

        if (filterModel != null) {
            fromTime = filterModel.getFromTime();
            toTime = filterModel.getToTime();
        }

        if (group) {
            requestComplexOrder(initialEvent, fromTime, toTime, restart);
        } else {
            requestDetails(orderEventId, accountCode, fromTime, toTime, restart);
        }
        
        // When the live object already reports up to date, dataChanged is called directly, so
        // listeners get the current details without waiting for a callback.
        if (liveObject.isUpToDate()) {
            dataChanged(liveObject);
        }
    }
    
    /**
     * Builds a union or group request for the given event and throws IllegalArgumentException when
     * it belongs to neither.
     */
    public void requestComplexOrder(OrderEventTO orderEvent,
        long fromTime, long toTime, boolean restart) 
    {
        OrderDetailsRequestTO request = liveObject.newChangeRequest();
        // Union is checked first, so an event in both a union and a group is requested by union id
        // only, with the group id zeroed.
        if (orderEvent.isPartOfUnion()) {
            request.setUnionId(orderEvent.getUnionId());
            request.setGroupId(0);
        } else if (orderEvent.isPartOfGroup()) {
            request.setGroupId(orderEvent.getGroupId());
            request.setUnionId(0);
        } else {
            throw new IllegalArgumentException(
                "Cannot request group for order which is not part neither union nor group: " + orderEvent);
        }
        request.setAccountCode(orderEvent.getAccountCode());
        request.setFields(fields);
        request.setFromTime(fromTime);
        request.setToTime(toTime);
        liveObject.requestChange(request, restart);
    }
    
    public void requestDetails(long orderEventId, String accountCode,
        long fromTime, long toTime, boolean restart) 
    {
        // An id of 0 is rejected before any request object is created, so a zero-id model fails
        // here when sendRequest runs.
        if (orderEventId == 0)
            throw new IllegalArgumentException("Cannot request details for order with Undefined Id");

        OrderDetailsRequestTO request = liveObject.newChangeRequest();
        request.setOrderEventId(orderEventId);
        request.setAlert(alert);
        request.setFields(fields);
        request.setAccountCode(accountCode);
        request.setFromTime(fromTime);
        request.setToTime(toTime);
        liveObject.requestChange(request, restart);
    }
    
    public OrderDetailsLO getLiveObject() {
        return liveObject;
    }
    
    public OrderEventTO getInitialEvent() {
        return initialEvent;
    }
    
    /**
     * Resolved against the live object's current order list, by the same rules that dataChanged
     * uses.
     */
    public OrderEventTO getUpdatedEvent() {
        return resolveUpdatedEvent(liveObject.getOrderDetails().getOrders());
    }
    
    public ListTO getAllEvents() {
        return liveObject.getOrderDetails().getOrders();
    }
    
    public OrderEventsFilterModel getFilterModel() {
        return filterModel;
    }
    
    // ========================== Helper methods ==========================
    
    /**
     * Returns the event with the given order and execution ids, otherwise the last event with the given order id.
     */
    public final OrderEventTO findEvent(ListTO events, long orderId, long execId) {
        // Scans the whole list, returning at once on an exact order-and-execution match; otherwise
        // it keeps the last entry with the order id. E.g. for entries (5,1), (5,2), (6,0), a
        // search for (5,3) returns (5,2) and one for (5,1) returns the first entry. Without a
        // match, or on an empty list, it returns null.
        OrderEventTO matchingOrder = null;
        for (int i = 0, n = events.size(); i < n; i++) {
            OrderEventTO current = (OrderEventTO) events.get(i);
            if (current.getOrderId() == orderId) {
                if (current.getExecutionId() == execId) {
                    return current;
                }
                matchingOrder = current;    
            } 
        }
        return matchingOrder;
    }
    
    public final OrderEventTO findMatchingEvent(ListTO events, OrderEventTO pattern) {
        // The pattern must be non-null, since both of its ids are read.
        return findEvent(events, pattern.getOrderId(), pattern.getExecutionId());
    }
    
    @Deprecated
    public OrderEventTO findUpdatedEvent(long orderEventId) {
        // Searches with execution id 0, so it returns an entry with that execution id, or else the
        // last entry for the order.
        return findEvent(liveObject.getOrderDetails().getOrders(), orderEventId, 0);
    }

    public OrderEventTO findUpdatedEvent(long orderId, long execId) {
        return findEvent(liveObject.getOrderDetails().getOrders(), orderId, execId);
    }
    
    public OrderEventTO findUpdatedEvent(OrderEventTO orderEvent) {
        return findMatchingEvent(liveObject.getOrderDetails().getOrders(), orderEvent);
    }
    
    public final OrderEventTO resolveUpdatedEvent(ListTO events) {
        // Prefers both ids of the initial event; otherwise it falls back to orderEventId with
        // execution id 0.
        if (initialEvent != null)
            return findMatchingEvent(events, initialEvent);
        else
            return findEvent(events, orderEventId, 0);
    }
    
    public final void fireDataAvailabilityChanged(boolean dataAvailable) {
        // Fires a type-0 event, which listeners receive as onDataAvailabilityChanged.
        fireEvent(new OrderDetailsModelEvent(dataAvailable));
    }
    
    public final void fireDetailsLoaded(OrderEventTO orderDetailsEvent, ListTO events) {
        // Fires a type-1 event, which listeners receive as onDetailsLoaded.
        fireEvent(new OrderDetailsModelEvent(orderDetailsEvent, events));  
    }
    
    // ============================== LiveObject Related ==============================

    @Override
    public void becomeInactive(LiveObject lo) {
        // Callbacks act only when they come from this model's own liveObject; inactive and
        // not-up-to-date both report data as unavailable.
        if (liveObject == lo) fireDataAvailabilityChanged(false);
    }

    @Override
    public void becomeNotUpToDate(LiveObject lo) {
        if (liveObject == lo) fireDataAvailabilityChanged(false);
    }

    @Override
    public void becomeUpToDate(LiveObject lo) {
        // Only this callback reports data as available.
        if (liveObject == lo) fireDataAvailabilityChanged(true);
    }

    @Override
    public void dataChanged(LiveObject lo) {
        if (liveObject == lo) {
            // The list is read once and used both to resolve the event and as the event's list, so
            // the two always agree.
            ListTO events = getAllEvents();
            fireDetailsLoaded(resolveUpdatedEvent(events), events);
        }
    }

    public void unsubscribe() {
        // Registration only happens in sendRequest, and this is the only place it is removed.
        liveObject.removeLiveObjectListener(this);
    }
}
