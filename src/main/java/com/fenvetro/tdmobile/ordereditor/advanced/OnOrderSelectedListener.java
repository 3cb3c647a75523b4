/*
 * Callbacks a complex order container raises for an order tap, an add tap and selection mode
 * changes.
 */
package com.fenvetro.tdmobile.ordereditor.advanced;

import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;

public interface OnOrderSelectedListener {
    void onOrderClick(OrderEntryModel order, int position);

    void onAddOrderClick();

    void onOrderSelectionModeChanged(boolean selectionModeEnabled);
}
