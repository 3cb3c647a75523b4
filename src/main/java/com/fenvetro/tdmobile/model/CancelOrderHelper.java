/*
 * Singleton that turns a cancel request for one order or an array of orders into a call on the
 * shared CancelLO, and listens to that object so that responses reach its CancelActionHelper.
 * cancelOrder or cancelOrders stores the references and flags; sendCancelRequest picks the
 * CancelLO method, starts the action and clears the references. dataChanged forwards updates from
 * cancelLO to updateReceived, which shows the result alert.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.model.CancelLO;

public class CancelOrderHelper implements LiveObjectListener {

    public static CancelOrderHelper instance;

    public final CancelLO cancelLO = CancelLO.getInstance();
    public final CancelActionHelper actionHelper;

    public OrderEventTO refOrder;
    public OrderEventTO refOrders[];
    public boolean groupCancel;
    public boolean unionCancel;
    public boolean alertCancel;

    public static synchronized CancelOrderHelper getInstance() {
        if (instance == null) {
            instance = new CancelOrderHelper();
        }
        return instance;
    }

    /**
     * The helper registers itself on the shared CancelLO, so every later change of that object
     * reaches dataChanged.
     */
    public CancelOrderHelper() {
        cancelLO.addLiveObjectListener(this);
        actionHelper = new CancelActionHelper(cancelLO);
    }

    public final void clearReferences() {
        refOrder = null;
        refOrders = null;
    }

    public final void scheduleCancelRequest() {
        sendCancelRequest();
    }

    public void cancelOrder(OrderEventTO refOrder, boolean groupCancel, boolean unionCancel, boolean alertCancel) {
        if (refOrder == null) throw new IllegalArgumentException("CancelOrderHelper: refOrder must not be null");
        // A call made while references from another request are still held returns without sending
        // anything.
        if (refOrders != null || this.refOrder != null) return;
        this.refOrder = refOrder;
        this.refOrders = null;
        this.groupCancel = groupCancel;
        this.unionCancel = unionCancel;
        this.alertCancel = alertCancel;
        scheduleCancelRequest();
    }

    /**
     * groupCancel and unionCancel keep their earlier values here; they do not matter because the
     * array branch of sendCancelRequest never reads them.
     */
    public void cancelOrders(OrderEventTO[] orders, boolean alertCancel) {
        if (orders == null) throw new IllegalArgumentException("CancelOrderHelper: orders must not be null");
        if (refOrders != null || refOrder != null) return;
        refOrder = null;
        refOrders = orders;
        this.alertCancel = alertCancel;
        scheduleCancelRequest();
    }

    @Override
    public void becomeInactive(LiveObject changed) {
        // nothing to do
    }

    @Override
    public void becomeNotUpToDate(LiveObject changed) {
        // nothing to do
    }

    /**
     * Only changes of cancelLO are handled; other live objects are ignored.
     */
    @Override
    public void dataChanged(LiveObject changed) {
        // handle cancel response
        if (changed == cancelLO)
            actionHelper.updateReceived();
    }

    @Override
    public void becomeUpToDate(LiveObject changed) {
        // nothing to do
    }

    /**
     * Branch order decides the call: alertCancel wins first (single order or array), then an array
     * goes to cancelOrders, then for one order union beats group, which beats a plain cancel. For
     * example, with unionCancel and groupCancel both true, cancelOrderUnion is used. A plain order
     * with isCcr true goes to cancelStrategyByOrder.
     */
    public void sendCancelRequest() {
        if (refOrder == null && refOrders == null) return;

        if (alertCancel) {
            if (refOrder != null) {
                cancelLO.cancelAlert(refOrder);
            } else {
                cancelLO.cancelAlerts(refOrders);
            }
        } else {
            if (refOrders != null) {
                cancelLO.cancelOrders(refOrders);
            } else {
                if (unionCancel) {
                    cancelLO.cancelOrderUnion(refOrder);
                } else if (groupCancel){
                    cancelLO.cancelOrderGroup(refOrder);
                } else {
                    if (refOrder.isCcr())
                        cancelLO.cancelStrategyByOrder(refOrder);
                    else
                        cancelLO.cancelOrder(refOrder);
                }
            }
        }
        // startAction runs after the request so that it sees the live object's new state; clearing
        // the references last lets the next cancelOrder call through.
        actionHelper.startAction();
        clearReferences();
    }
}
