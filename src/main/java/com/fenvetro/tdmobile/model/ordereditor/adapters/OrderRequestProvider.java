/*
 * Builds the change request for each editor action from the model and per-order trigger times. The
 * complex-order implementation uses both, while the queued-order one ignores the trigger times and
 * cannot save.
 */
package com.fenvetro.tdmobile.model.ordereditor.adapters;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.TriggerTimes;

import javax.annotation.Nonnull;

public interface OrderRequestProvider {

    ChangeRequest prepareConfirmRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes);

    ChangeRequest prepareEditRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes);

    ChangeRequest prepareSaveRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes);

    ChangeRequest prepareSubmitRequest(ComplexOrderModel model, @Nonnull TriggerTimes triggerTimes);
}
