/*
 * Gives complex-order actions and order-queue change actions one shared set of constants, so
 * callers can compare a response's action with == whichever live object produced it.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.tosmobile.api.ComplexOrderActionEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeEnum;

/** Request action of an LO, presented independently of the LO type. */
public class OrderLiveObjectRequestAction {

    /**
     * Plain instances with no fields, told apart only by reference.
     */
    public static final OrderLiveObjectRequestAction UNKNOWN = new OrderLiveObjectRequestAction();
    public static final OrderLiveObjectRequestAction EDIT = new OrderLiveObjectRequestAction();
    public static final OrderLiveObjectRequestAction SUBMIT = new OrderLiveObjectRequestAction();
    public static final OrderLiveObjectRequestAction SAVE = new OrderLiveObjectRequestAction();
    public static final OrderLiveObjectRequestAction CONFIRM = new OrderLiveObjectRequestAction();

    public static OrderLiveObjectRequestAction convert(ComplexOrderActionEnum action) {
        if (ComplexOrderActionEnum.EDIT == action)
            return EDIT;
        if (ComplexOrderActionEnum.SUBMIT == action)
            return SUBMIT;
        if (ComplexOrderActionEnum.SAVE == action)
            return SAVE;
        if (ComplexOrderActionEnum.CONFIRM == action)
            return CONFIRM;
        return UNKNOWN;
    }
    /**
     * Queue CONFIRMATION maps to EDIT, not CONFIRM, because the queued provider sends CONFIRMATION
     * for both edit and confirm. No queue action maps to SAVE.
     */
    public static OrderLiveObjectRequestAction convert(OrderQueueChangeEnum action) {
        if (OrderQueueChangeEnum.CONFIRMATION == action)
            return EDIT;
        if (OrderQueueChangeEnum.SUBMIT == action)
            return SUBMIT;
        return UNKNOWN;
    }
}
