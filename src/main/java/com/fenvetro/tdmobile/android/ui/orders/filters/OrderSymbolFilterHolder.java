/*
 * Edits the model's list of symbol filters and notifies at most one listener after each change. It
 * removes by index, and it inserts or replaces from a search string that may hold several symbols.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters;

import android.text.TextUtils;

import com.fenvetro.tdmobile.model.orderevents.OrderEventsFilterModel;
import com.fenvetro.tdmobile.utils.SymbolUtils;

import java.util.Arrays;
import java.util.List;

public class OrderSymbolFilterHolder {

    public static final int NO_SYMBOL_POSITION = -1;
    public final OrderEventsFilterModel model;
    /**
     * Only one listener is held; registering another replaces it.
     */
    public OrderSymbolFiltersChangedListener listener;

    public OrderSymbolFilterHolder(OrderEventsFilterModel model) {
        this.model = model;
    }

    public void registerListener(OrderSymbolFiltersChangedListener listener) {
        this.listener = listener;
    }

    public final void notifyListener() {
        if (listener != null) {
            listener.onOrderSymbolFiltersChanged();
        }
    }

    public void unregisterListener() {
        listener = null;
    }

    public List<String> getSymbolFilters() {
        return model.getSymbols();
    }

    public void removeSymbolFilterAt(int position) {
        model.removeSymbolAtIndex(position);
        notifyListener();
    }


    /**
     * Example: with symbols [A, B, C] and position 1, B is removed first, giving [A, C]. A string
     * parsed as [D, A] then inserts D at 1, giving [A, D, C], and A is skipped because it is
     * already present. Empty parts are skipped too. Position NO_SYMBOL_POSITION removes nothing
     * and inserts from index 0.
     */
    public void setSymbolFilterAt(String newSymbolFilters, int position) {
        int freeIndex = position;
        if (freeIndex != NO_SYMBOL_POSITION) {
            model.removeSymbolAtIndex(freeIndex);
        } else {
            freeIndex = 0;
        }
        final List<String> symbols = model.getSymbols();
        for (String filter : Arrays.asList(SymbolUtils.parseComplexSymbol(newSymbolFilters))) {
            if (TextUtils.isEmpty(filter) || symbols.contains(filter)) {
                continue;
            }
            // Inserts into the list returned by model.getSymbols(), so this relies on that being
            // the model's own mutable list.
            symbols.add(freeIndex, filter);
            freeIndex++;
        }
        notifyListener();
    }

    public interface OrderSymbolFiltersChangedListener {
        void onOrderSymbolFiltersChanged();
    }
}
