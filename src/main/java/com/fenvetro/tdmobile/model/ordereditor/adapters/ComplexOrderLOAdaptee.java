/*
 * Adapts a ComplexOrderLO to the common order live-object interface. Errors, account code and
 * request action come from its current response, and change requests are forwarded to it. It
 * offers no initial edit request, and whether responses are for an alert is fixed when the adapter
 * is built.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.tosmobile.api.ComplexOrderActionEnum;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.ComplexOrderResponseTO;
import com.fenvetro.tosmobile.model.ComplexOrderLO;

public class ComplexOrderLOAdaptee extends OrderLiveObjectAdapter<ComplexOrderLO> {
    /**
     * Set once at construction; the single-argument constructor makes it false.
     */
    public final boolean responseForAlert;

    public ComplexOrderLOAdaptee(ComplexOrderLO liveObject) {
        super(liveObject);
        this.responseForAlert = false;
    }

    public ComplexOrderLOAdaptee(ComplexOrderLO liveObject, boolean responseForAlert) {
        super(liveObject);
        this.responseForAlert = responseForAlert;
    }

    @Override
    public ComplexOrderResponseTO getComplexOrderResponse() {
        return liveObject.getResponse();
    }

    @Override
    public String getFatalError() {
        return liveObject.getResponse().getError();
    }

    @Override
    public ComplexOrderRequestTO getInitialEditRequest() {
        // Returns null, unlike the queued-order adapter, which takes an edit request from its
        // response.
        return null;
    }

    @Override
    public String getResponseAccountCode() {
        return liveObject.getResponse().getChangeRequest().getAccountCode();
    }

    @Override
    public OrderLiveObjectRequestAction getResponseRequestAction() {
        // Maps the action of the change request echoed in the response; actions other than EDIT,
        // SUBMIT, SAVE and CONFIRM become UNKNOWN.
        return OrderLiveObjectRequestAction.convert(liveObject.getResponse().getChangeRequest().getAction());
    }

    @Override
    public boolean isResponseForAlert() {
        return responseForAlert;
    }

    @Override
    public boolean sendRequest(ChangeRequest changeRequest, boolean restart) {
        // Requests of any other type fail this cast. The return value is true only for SUBMIT, and
        // is decided after the request has been passed on.
        final ComplexOrderRequestTO request = (ComplexOrderRequestTO) changeRequest;
        liveObject.requestChange(request, restart);
        final boolean isAction = request.getAction() == ComplexOrderActionEnum.SUBMIT;
        return isAction;
    }

}
