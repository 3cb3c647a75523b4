/*
 * Maps an order event type to its shared model in OrderEventModelHolder and to a localized tab
 * title. Both methods throw IllegalArgumentException for any type outside the eight handled,
 * including null, which matches no branch.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.ACTIVE;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.CANCELED;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.EXECUTION;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.FINAL;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.QUEUED;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.TRIGGERED;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.UNDEFINED;
import static com.fenvetro.tosmobile.api.OrderEventTypeEnum.WORKING;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tosmobile.api.OrderEventTypeEnum;

public class OrderEventTypeHelper {

    public static OrderEventModel getEventModel(OrderEventTypeEnum type) {
        OrderEventModelHolder holder = OrderEventModelHolder.getInstance();
        if (type == ACTIVE) {
            return holder.getActiveAlertsModel();
        } else if (type == TRIGGERED) {
            return holder.getTriggeredAlertsModel();
        } else if (type == CANCELED) {
            return holder.getCanceledAlertsModel();
        } else if (type == WORKING) {
            return holder.getWorkingOrdersModel();
        } else if (type == EXECUTION) {
            // EXECUTION maps to the filled-orders model and FINAL to the canceled-orders model,
            // not to the similarly named alert models.
            return holder.getFilledOrdersModel();
        } else if (type == FINAL) {
            return holder.getCanceledOrdersModel();
        } else if (type == UNDEFINED) {
            // UNDEFINED, the all-orders tab, and QUEUED share the same order history model
            // instance.
            return holder.getOrderHistoryModel();
        } else if (type == QUEUED) {
            return holder.getOrderHistoryModel();
        } else
            throw new IllegalArgumentException("No model for type " + type);
    }

    public static String getTitle(Context context, OrderEventTypeEnum type) {
        // -1 marks that no branch matched, which the check below turns into an exception.
        int resId = -1;
        if (type == ACTIVE) {
            resId = R.string.alerts_active;
        } else if (type == TRIGGERED) {
            resId = R.string.alerts_triggered;
        } else if (type == CANCELED) {
            resId = R.string.alerts_canceled;
        } else if (type == WORKING) {
            resId = R.string.orders_working;
        } else if (type == EXECUTION) {
            resId = R.string.orders_filled;
        } else if (type == FINAL) {
            resId = R.string.orders_canceled;
        } else if (type == UNDEFINED) {
            resId = R.string.orders_all;
        } else if (type == QUEUED) {
            // QUEUED gets the saved-order title while sharing the history model with UNDEFINED.
            resId = R.string.order_saved;
        }
        if (resId == -1) {
            throw new IllegalArgumentException("No title for type " + type);
        }
        return context.getString(resId);
    }
}
