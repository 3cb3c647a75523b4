/*
 * Collects the options for an OrderDetailsModel and creates it in buildModel. The request name is
 * derived from the alert and group flags, and an order event, when one is set, takes priority over
 * a bare order id. Setters can be called in any order before buildModel; each build creates a new
 * model from the current field values.
 */
package com.fenvetro.tdmobile.model.orderevents;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.OrderEventTO;

/**
 * Builder for {@link OrderDetailsModel} object.
 */
public class OrderDetailsModelBuilder {
    
    public OrderEventsFilterModel filterModel;
    public boolean alert;
    public boolean group;    
    /**
     * Starts at OrderEventModel.FIELDS; setFields turns null into EnumSetTO.EMPTY, so this is
     * never null.
     */
    public EnumSetTO fields = OrderEventModel.FIELDS;
    public OrderEventTO orderEvent;
    public long orderEventId;
    
    /**
     * Creates non-alert immediate details request, without order group request
     * and without filter model.
     */
    public OrderDetailsModelBuilder() {
    }
    
    // ========================== Main Build Method ==============================
    
    public OrderDetailsModel buildModel() {
        // A set orderEvent wins over orderEventId; e.g. with both set, the event's order id is
        // used and orderEventId is ignored.
        return new OrderDetailsModel(alert, group, filterModel, 
                fields, resolveRequestName(), orderEvent != null ? 
                orderEvent.getOrderId() : orderEventId, orderEvent);
    }
    
    // ========================== Get/Set methods ==============================
    
    public EnumSetTO getFields() {
        return fields;
    }

    public OrderEventsFilterModel getFilterModel() {
        return filterModel;
    }
    
    /**
     * @return initial event set through {@link #setOrderEvent(OrderEventTO)}.
     */
    public OrderEventTO getOrderEvent() {
        return orderEvent;
    }
    
    /**
     * @return Order id set with {@link #setOrderEventId(long)} method.
     */
    public long getOrderEventId() {
        return orderEventId;
    }

    public boolean isAlert() {
        return alert;
    }

    public boolean isGroup() {
        return group;
    }
    
    /**
     * Sets 'alert' request flag.
     */
    public void setAlert(boolean alert) {
        this.alert = alert;
    }

    public void setFields(EnumSetTO fields) {
        // Null is stored as EnumSetTO.EMPTY, so requests always receive a field set.
        if (fields == null)
            this.fields = EnumSetTO.EMPTY;
        else 
            this.fields = fields;
    }

    public void setFilterModel(OrderEventsFilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setOrderEvent(OrderEventTO orderEvent) {
        this.orderEvent = orderEvent;
    }

    /**
     * Sets requested order Id.
     */
    public void setOrderEventId(long orderEventId) {
        this.orderEventId = orderEventId;
    }
    
    // ========================== Helpers ==============================
    
    public final String resolveRequestName() {       
        // Alert takes precedence: with alert and group both true the name is alert_event_details,
        // although the model still sends a group request because group is true.
        return alert ? "alert_event_details" :
            group ? "advanced_order_details" : "order_event_details";
    }
}
