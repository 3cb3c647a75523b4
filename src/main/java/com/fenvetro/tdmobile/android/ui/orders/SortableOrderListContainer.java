/*
 * Order list container that can also be told the sort direction.
 */
package com.fenvetro.tdmobile.android.ui.orders;

public interface SortableOrderListContainer<T> extends OrderListContainer<T> {
    void setSortingDirection(boolean ascending);
}
