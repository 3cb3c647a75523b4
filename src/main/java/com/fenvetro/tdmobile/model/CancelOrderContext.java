/*
 * Holds the order event, cancel editor object, action helper, alert flag and account given to the
 * constructor. There are no setters, so these values cannot change afterwards. Note that the
 * constructor takes the account last, unlike the field order.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.OrderEventTO;

public class CancelOrderContext {

    private String account;
    private OrderEventTO event;
    private OrderEditorLO cancelLO;
    private OrderEditorActionHelper actionHelper;
    private boolean isAlert;

    public CancelOrderContext(OrderEventTO event, OrderEditorLO cancelLO, OrderEditorActionHelper actionHelper, boolean isAlert, String account) {
        this.event = event;
        this.cancelLO = cancelLO;
        this.actionHelper = actionHelper;
        this.isAlert = isAlert;
        this.account = account;
    }

    public OrderEventTO getEvent() {
        return event;
    }

    public OrderEditorLO getCancelLO() {
        return cancelLO;
    }

    public OrderEditorActionHelper getActionHelper() {
        return actionHelper;
    }

    public boolean isAlert() {
        return isAlert;
    }

    public String getAccount() {
        return account;
    }
}
