/*
 * Picks a themed icon for an order that belongs to a linked order structure. It returns the
 * trigger icon, the chain icon, or 0 for no icon. Resource ids are resolved from theme attributes
 * through ThemeManager, so the result depends on the theme of the stored context.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

public class AdvancedOrderIconResource {
    public final Context context;

    public AdvancedOrderIconResource(Context context) {
        this.context = context;
    }

    public int getAdvancedTypeDrawableResourceId(OrderEventTO advancedOrder, OrderEventTO parent) {
        // An order whose union id equals its own order id heads its union, so it gets the trigger
        // icon before any marker is checked.
        if (advancedOrder.getUnionId() == advancedOrder.getOrderId()) {
            return getTriggerIconResource();
        }

        if (OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ.equals(advancedOrder.getGroupMarker())) {
            // A sequential-trigger child gets the trigger icon only when its parent shares its
            // union id. With a null parent or a different union it falls through to the chain
            // icon.
            if ((parent != null) && (parent.getUnionId() == advancedOrder.getUnionId())) {
                return getTriggerIconResource();
            }
            return getChainIconResource();
        }

        if (advancedOrder.isPartOfGroup()) {
            return getChainIconResource();
        }

        if (advancedOrder.isPartOfUnion()) {
            return getChainIconResource();
        }

        // 0 stands for no icon and is returned when the order is in no group or union.
        return 0;
    }

    public final int getTriggerIconResource() {
        return ThemeManager.getRes(context, R.attr.iconTrigger);
    }

    public final int getChainIconResource() {
        return ThemeManager.getRes(context, R.attr.iconChain);
    }
}
