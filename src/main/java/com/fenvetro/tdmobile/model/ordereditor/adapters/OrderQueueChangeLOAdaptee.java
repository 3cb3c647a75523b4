/*
 * Adapts an OrderQueueChangeLO to the common interface. Both the complex-order response and the
 * initial edit request are read from the queue change response, and the queue action is mapped
 * into the shared action constants. Its responses are never marked as alerts.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderQueueChangeRequestTO;
import com.fenvetro.tosmobile.model.OrderQueueChangeLO;

public class OrderQueueChangeLOAdaptee extends OrderLiveObjectAdapter<OrderQueueChangeLO> {

    public OrderQueueChangeLOAdaptee(OrderQueueChangeLO liveObject) {
        super(liveObject);
    }

    @Override
    public ComplexOrderResponseTO getComplexOrderResponse() {
        return liveObject.getResponse().getEditorResponse();
    }

    @Override
    public String getFatalError() {
        return liveObject.getResponse().getError();
    }

    @Override
    public ComplexOrderRequestTO getInitialEditRequest() {
        // Unlike the complex-order adapter, this one returns an edit request taken from the
        // current response.
        return liveObject.getResponse().getEditRequest();
    }

    @Override
    public String getResponseAccountCode() {
        return liveObject.getResponse().getChangeRequest().getAccountCode();
    }

    @Override
    public OrderLiveObjectRequestAction getResponseRequestAction() {
        return OrderLiveObjectRequestAction.convert(liveObject.getResponse().getChangeRequest().getAction());
    }

    @Override
    public boolean isResponseForAlert() {
        return false;
    }

    @Override
    public boolean sendRequest(ChangeRequest changeRequest, boolean restart) {
        // Expects an OrderQueueChangeRequestTO, such as those built by QueuedOrderRequestProvider;
        // other types fail the cast. Only SUBMIT reports true.
        final OrderQueueChangeRequestTO request = (OrderQueueChangeRequestTO) changeRequest;
        liveObject.requestChange(request, restart);
        final boolean isAction = request.getAction() == OrderQueueChangeEnum.SUBMIT;
        return isAction;
    }
}
