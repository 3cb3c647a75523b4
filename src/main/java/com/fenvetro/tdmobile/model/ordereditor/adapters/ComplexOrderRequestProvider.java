/*
 * Builds complex-order change requests from the editor model, with each prepare method calling
 * buildRequest with its own action. buildRequest starts from a request made by the live object and
 * stamps it with the selected account, the action and the group marker. It then adds one order
 * request per entry, each carrying that order's trigger time from TriggerTimes and the same
 * account. TriggerTimes should be updated for the current entries before any prepare call.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.ordereditor.TriggerTimes;
import com.fenvetro.tosmobile.api.ComplexOrderActionEnum;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.OrderEditorRequestTO;
import com.fenvetro.tosmobile.model.ComplexOrderLO;

import javax.annotation.Nonnull;

public class ComplexOrderRequestProvider implements OrderRequestProvider {

    public final ComplexOrderLO liveObject;

    public ComplexOrderRequestProvider(ComplexOrderLO liveObject) {
        this.liveObject = liveObject;
    }

    public final ComplexOrderRequestTO buildRequest(ComplexOrderModel model, TriggerTimes triggerTimes, ComplexOrderActionEnum action) {
        final ComplexOrderRequestTO request = liveObject.constructRequest();
        // Read once and set both on the group request and on every order request, so all orders
        // share one account.
        final String accountId = model.getSelectedAccount();

        request.setAccountCode(accountId);
        request.setAction(action);
        request.setMarker(model.getGroupMarker());

        int ordersNumber = model.getNumberOfOrders();
        // Orders are added in index order, so position i in the list matches entry i and trigger
        // slot i.
        ListTO<OrderEditorRequestTO> orders = new ListTO<OrderEditorRequestTO>(ordersNumber);
        for (int i = 0; i < ordersNumber; i++) {
            OrderEntryModel orderToEdit = model.orderEntryForIndex(i);
            // Gives 0 for the first order and for markers that are not parent-contingent; see
            // TriggerTimes.get.
            long triggerTime = triggerTimes.get(i);
            final OrderEditorRequestTO oRequest = orderToEdit.constructRequest(triggerTime);
            oRequest.setAccountCode(accountId);
            orders.add(oRequest);
        }
        request.setOrders(orders);
        return request;
    }

    @Override
    public ChangeRequest prepareConfirmRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        return buildRequest(model, triggerTimes, ComplexOrderActionEnum.CONFIRM);
    }

    @Override
    public ChangeRequest prepareEditRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        return buildRequest(model, triggerTimes, ComplexOrderActionEnum.EDIT);
    }

    @Override
    public ChangeRequest prepareSaveRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        return buildRequest(model, triggerTimes, ComplexOrderActionEnum.SAVE);
    }

    @Override
    public ChangeRequest prepareSubmitRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes) {
        return buildRequest(model, triggerTimes, ComplexOrderActionEnum.SUBMIT);
    }
}
