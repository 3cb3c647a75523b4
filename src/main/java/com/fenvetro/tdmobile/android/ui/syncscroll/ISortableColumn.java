/*
 * Adds sorting to a column. getComparator picks a direction and may return null, alongside fixed
 * ascending and descending comparators and compare methods.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import androidx.annotation.Nullable;

import java.util.Comparator;

public interface ISortableColumn<T> extends ICustomColumn<T> {
    boolean isSortable();

    @Nullable
    Comparator<T> getComparator(boolean ascending);

    int compareAscending(T data1, T data2);

    int compareDescending(T data1, T data2);

    Comparator<T> getAscComparator();

    Comparator<T> getDescComparator();
}
