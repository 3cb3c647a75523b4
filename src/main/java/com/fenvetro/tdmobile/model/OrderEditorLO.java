/*
 * Keeps one live object per id in a registry, holding the latest order editor response and
 * producing change requests for it. Lookups go through getInstance, which creates and registers
 * the object on first use, so later calls with the same id share the same object and its state.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.UpdateResponse;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorResponseTO;

/**
 * Order editor live object stores order editor request/response.
 */
public class OrderEditorLO extends LiveObject {

    public static OrderEditorLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.getInstance(), id);
    }

    public static OrderEditorLO getInstance(LiveObjectRegistry registry, String id) {
        // The cast throws ClassCastException if the id is already registered to a different live
        // object type.
        OrderEditorLO result = (OrderEditorLO) registry.getLiveObject(id);
        if (result == null) {
            result = new OrderEditorLO(id);
            registry.register(result);
        }
        return result;
    }

    private OrderEditorLO(String id) {
        super(id, new OrderEditorResponseTO());
    }

    public OrderEditorResponseTO getOrder() {
        return (OrderEditorResponseTO) getCurrent();
    }

    public OrderEditorRequestTO constructOrderRequest() {
        return (OrderEditorRequestTO) newChangeRequest();
    }

    @Override
    protected boolean isActiveAfterResponseStateChanged() {
        return false;
    }

    @Override
    protected boolean isStoredResponseValid(UpdateResponse response) {
        OrderEditorResponseTO orderEditorResponse = (OrderEditorResponseTO) response;
        // A stored response counts as valid only while its request's account code equals the
        // currently selected account, so it is rejected once another account is selected.
        return orderEditorResponse.getRequest().getAccountCode().equals(AccountsModel.getInstance().selectedAccount());
    }
}
