/*
 * Contract for one active order filter: its display text and how to remove it.
 */
package com.fenvetro.tdmobile.android.ui.orders.filters.chips;

public interface OrderFilterChip {

    void discardFilter();

    String getFilterValue();
}
