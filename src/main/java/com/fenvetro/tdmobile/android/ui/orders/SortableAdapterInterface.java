/*
 * Contract for adapters that accept a comparator, a sort direction and an update call.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import java.util.Comparator;

public interface SortableAdapterInterface<T> {
    void setComparator(Comparator<T> comparator);

    void setSortingDirection(boolean ascending);

    void onUpdate();
}
