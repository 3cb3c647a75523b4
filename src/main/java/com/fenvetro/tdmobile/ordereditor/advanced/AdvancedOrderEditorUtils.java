/*
 * Static helpers that change the shared current order model for the entry at a given index. The
 * two methods that change it end with requestUpdate so that listeners refresh.
 */
package com.fenvetro.tdmobile.ordereditor.advanced;

import com.fenvetro.tdmobile.android.ui.orders.generic.CurrentOrderModelHolder;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;

public class AdvancedOrderEditorUtils {

    public static void changeSymbol(OrderEntryModelProvider provider, OrderTemplate orderTemplate) {
        // The entry is backed up before the new template overwrites it, and the provider is then
        // reloaded from the changed model.
        provider.backupOrder(CurrentOrderModelHolder.getCurrentOrderModel().orderEntryForIndex(provider.getEntryIndex()));
        CurrentOrderModelHolder.getCurrentOrderModel().setOrderTemplate(provider.getEntryIndex(), orderTemplate);
        provider.reloadOrder();
        CurrentOrderModelHolder.getCurrentOrderModel().requestUpdate();
    }

    /**
     * Determines whether any of the orders in group can be deleted without going below the group's minimum number of orders.
     */
    public static boolean canDeleteOrder() {
        // The comparison is strict: with a group minimum of 2, three orders allow a delete and two
        // do not.
        return CurrentOrderModelHolder.getCurrentOrderModel().getNumberOfOrders() > CurrentOrderModelHolder.getCurrentOrderModel().getGroupMarker().getMinOrders();
    }

    public static void deleteOrder(int entryIndex) {
        // This checks neither the index nor the group minimum, which canDeleteOrder tests
        // separately.
        CurrentOrderModelHolder.getCurrentOrderModel().removeOrderAt(entryIndex);
        CurrentOrderModelHolder.getCurrentOrderModel().requestUpdate();
    }
}
