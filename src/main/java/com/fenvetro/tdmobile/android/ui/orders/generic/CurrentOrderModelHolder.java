/*
 * Static holder that decides which ComplexOrderModel the order screens work on. When one has been
 * switched in, it is a saved-order model; otherwise it is the default instance from
 * ComplexOrderModel.getInstance. switchToSavedOrderModel builds the saved model over the shared
 * queue-confirmation LO and a chosen saved-order index. resetSavedOrderModel and
 * switchToDefaultOrderModel drop it again. Edit permission is read from the same LO's response.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic;

import android.content.Context;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.orders.SavedOrdersProvider;
import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModel;
import com.fenvetro.tdmobile.model.ordereditor.adapters.OrderQueueChangeLOAdaptee;
import com.fenvetro.tdmobile.model.ordereditor.adapters.QueuedOrderRequestProvider;
import com.fenvetro.tosmobile.api.ComplexOrderRequestTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.model.OrderQueueChangeLO;

public class CurrentOrderModelHolder {

    public static OrderQueueChangeLO orderQueueConfirmationLO = OrderQueueChangeLO.getInstance("ChangeOrderQueue_Confirmation");

    /**
     * Null means no saved order is active; the synchronized methods here write it under the class
     * lock.
     */
    public static ComplexOrderModel savedOrderModel;

    public static ComplexOrderModel getCurrentOrderModel() {
        return getCurrentOrderModel(false);
    }

    public static ComplexOrderModel getCurrentOrderModel(boolean silent) {
        // Silent callers, such as the alert model, always get getInstance(true) and never see a
        // saved model.
        if (silent) {
            return ComplexOrderModel.getInstance(true);
        } else {
            ComplexOrderModel model;
            // Only the read of the saved model is locked; the fallback default instance is fetched
            // outside the lock.
            synchronized (CurrentOrderModelHolder.class) {
                model = savedOrderModel;
            }
            return model != null ? model : ComplexOrderModel.getInstance(false);
        }

    }

    public static ComplexOrderRequestTO currentComplexOrderEditRequest() {
        return orderQueueConfirmationLO.getResponse().getEditRequest();
    }

    public static ComplexOrderModel getCurrentAlertModel() {
        return getCurrentOrderModel(true);
    }

    public static boolean isOrderEditable() {
        ComplexOrderRequestTO orderRequest = CurrentOrderModelHolder.currentComplexOrderEditRequest();
        // An empty edit request is not editable, SINGLE always is, and any other group marker
        // depends on whether the model supports it.
        if (orderRequest.isEmpty()) {
            return false;
        } else if (orderRequest.getMarker().equals(OrderGroupMarkerEnum.SINGLE)) {
            return true;
        }
        return ComplexOrderModel.isGroupMarkerSupported(orderRequest.getMarker());
    }

    public static synchronized boolean isSavedOrderModel() {
        return savedOrderModel != null;
    }

    public static synchronized void resetSavedOrderModel() {
        if (savedOrderModel != null) {
            // The old model is reset before the reference is dropped, so each switch releases the
            // previous saved model first.
            savedOrderModel.reset();
            savedOrderModel = null;
        }
    }

    public static synchronized void switchToDefaultOrderModel(Context context) {
        CurrentOrderModelHolder.resetSavedOrderModel();
        // Also clears the provider's active saved-order index, keeping it in step with the
        // now-null saved model.
        TDApplication.get(context).getProvidersCache().get(SavedOrdersProvider.class).resetActiveSavedOrderIdx();
    }

    public static synchronized void switchToSavedOrderModel(int savedOrderIndex) {
        // Resetting first leaves at most one saved model; the new one reads the queued request at
        // savedOrderIndex.
        resetSavedOrderModel();
        savedOrderModel = new ComplexOrderModel(
                "savedOrderModel",
                false,
                new OrderQueueChangeLOAdaptee(orderQueueConfirmationLO),
                new QueuedOrderRequestProvider(orderQueueConfirmationLO, savedOrderIndex)
        );
        // Asks the new model for an update immediately after it is built.
        savedOrderModel.requestUpdate(true);
    }
}
