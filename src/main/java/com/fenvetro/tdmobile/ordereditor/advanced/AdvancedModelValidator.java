/*
 * Extends the editor's validator with three more conditions for a grouped order: the shared
 * current model has no validation error and allows submission, the order count fits the group
 * marker's limits, and order selection mode is off. Each method that changes a flag calls
 * notifyListeners right away, so observers can query isValid again.
 */
package com.fenvetro.tdmobile.ordereditor.advanced;

import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.ordereditor.params.Validator;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

public class AdvancedModelValidator extends Validator {

    public boolean modelValid = true;
    public boolean orderCountValid = true;
    public boolean selectionMode;

    public void checkModelValid() {
        ComplexOrderModel orderModel = CurrentOrderModelHolder.getCurrentOrderModel();
        modelValid = (!orderModel.hasValidationError() && orderModel.isSubmitAllowed());
        notifyListeners();
    }

    public void checkOrderGroupValid(OrderGroupMarkerEnum groupMarker) {
        int orderCount = CurrentOrderModelHolder.getCurrentOrderModel().getNumberOfOrders();
        // Both limits are inclusive: for a marker with a minimum of 2 and a maximum of 3, two or
        // three orders pass, while one or four fail.
        orderCountValid = (orderCount >= groupMarker.getMinOrders() && orderCount <= groupMarker.getMaxOrders());
        notifyListeners();
    }

    @Override
    public boolean isValid() {
        // Selection mode alone makes the whole validator invalid, even when every other check
        // passes.
        return super.isValid() && modelValid && orderCountValid && !selectionMode;
    }

    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
        notifyListeners();
    }
}
