/*
 * Builds order-queue change requests that point at one queued order by index, filled only with the
 * action, the index and the selected account. The model's order entries and the trigger times are
 * not read.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.TriggerTimes;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO;
import com.fenvetro.tosmobile.model.OrderQueueChangeLO;

import javax.annotation.Nonnull;

public class QueuedOrderRequestProvider implements OrderRequestProvider {

    public final OrderQueueChangeLO liveObject;
    /**
     * Read on each prepareRequest call, so setOrderIndex changes which queued order later requests
     * point to.
     */
    public int orderIndex;

    public QueuedOrderRequestProvider(OrderQueueChangeLO liveObject, int orderIndex) {
        this.liveObject = liveObject;
        this.orderIndex = orderIndex;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    @Override
    public ChangeRequest prepareConfirmRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        return prepareRequest(model, OrderQueueChangeEnum.CONFIRMATION);
    }

    @Override
    public ChangeRequest prepareEditRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        // Edit sends the same CONFIRMATION action as confirm; the response adapter maps it back to
        // EDIT.
        return prepareRequest(model, OrderQueueChangeEnum.CONFIRMATION);
    }

    public OrderQueueChangeRequestTO prepareRequest(ComplexOrderModel model, OrderQueueChangeEnum action) {
        final OrderQueueChangeRequestTO request = liveObject.newOrderQueueRequest();
        request.setAction(action);
        request.setIndex(orderIndex);
        request.setAccountCode(model.getSelectedAccount());
        return request;
    }

    @Override
    public ChangeRequest prepareSaveRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        // Always throws, so callers must not offer save for a queued order.
        throw new UnsupportedOperationException("Queued order cannot be saved");
    }

    @Override
    public ChangeRequest prepareSubmitRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        return prepareRequest(model, OrderQueueChangeEnum.SUBMIT);
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }
}
