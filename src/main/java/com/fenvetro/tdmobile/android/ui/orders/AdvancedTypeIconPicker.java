/*
 * Chooses an icon from an order's place in its order group. The group is looked up in the
 * SavedOrdersProvider taken from the application's providers cache. Single, blast-all and alert
 * orders, and orders with no group or an empty group, get 0. The first order of an all or OCO
 * first-triggers group, and every non-last order of a sequential first-triggers group, get the
 * trigger icon. All other grouped orders get the chain icon.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;
import com.fenvetro.tosmobile.api.orderqueue.OrderGroupTO;

public class AdvancedTypeIconPicker {

    public static int getAdvancedTypeDrawableResourceId(OrderEventTO order, Context context) {
        if (OrderGroupMarkerEnum.SINGLE.equals(order.getGroupMarker())
                || OrderGroupMarkerEnum.BLAST_ALL.equals(order.getGroupMarker())) {
            return 0;
        }

        SavedOrdersProvider orderProvider =
                TDApplication.get(context).getProvidersCache().get(SavedOrdersProvider.class);

        OrderGroupTO orderGroup =
                orderProvider.getOrderGroup(order);

        // This check also makes size() - 1 in isLastOrder safe, because an empty group never gets
        // that far.
        if ((orderGroup == null) || orderGroup.getOrders().isEmpty()) {
            return 0;
        }

        // Example: a FIRST_TRIGGERS_OCO group A, B, C gives A the trigger icon and B and C the
        // chain icon. FIRST_TRIGGERS_SEQ is not in the marker set checked here, so it is handled
        // by the next test.
        if (isFirstTriggersMarker(order.getGroupMarker()) && isFirstOrder(order, orderGroup)) {
            return getTriggerIconResource(context);
        }

        // Example: a FIRST_TRIGGERS_SEQ group A, B, C gives A and B the trigger icon and C, the
        // last order, the chain icon.
        if (order.getGroupMarker().equals(OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ)
                && !isLastOrder(order, orderGroup)) {
            return getTriggerIconResource(context);
        }

        // Alerts are checked only after the group lookup, so an alert that has a group still gets
        // no icon.
        if (order.getGroupMarker().equals(OrderGroupMarkerEnum.ALERT)) {
            return 0;
        }

        return getChainIconResource(context);
    }

    public static boolean isLastOrder(OrderEventTO order, OrderGroupTO orderGroup) {
        // Position is found with equals against the group's element, so the result depends on how
        // OrderEventTO defines equality.
        return order.equals(orderGroup.getOrder(orderGroup.getOrders().size() - 1));
    }

    public static boolean isFirstTriggersMarker(OrderGroupMarkerEnum groupMarker) {
        return groupMarker.equals(OrderGroupMarkerEnum.FIRST_TRIGGERS_ALL)
                || groupMarker.equals(OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO)
                || groupMarker.equals(OrderGroupMarkerEnum.FIRST_TRIGGERS_2_OCO)
                || groupMarker.equals(OrderGroupMarkerEnum.FIRST_TRIGGERS_3_OCO);
    }

    public static boolean isFirstOrder(OrderEventTO order, OrderGroupTO orderGroup) {
        return order.equals(orderGroup.getOrder(0));
    }

    public static int getChainIconResource(Context context) {
        return ThemeManager.getRes(context, R.attr.iconChain);
    }

    public static int getTriggerIconResource(Context context) {
        return ThemeManager.getRes(context, R.attr.iconTrigger);
    }
}
