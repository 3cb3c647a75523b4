/*
 * Turns a column's ascending comparison into Comparator objects for both directions, so a sorter
 * can pick an order with a boolean. Descending order calls the ascending comparison with its
 * arguments swapped. Each Comparator is built on first request and then reused.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Comparator;

public abstract class SortableColumn<T> extends CustomColumn<T> implements ISortableColumn<T> {

    public Comparator<T> ascComparator;
    public Comparator<T> descComparator;

    public SortableColumn(int titleResId) {
        super(titleResId);
    }

    public SortableColumn(int titleResId, int longTitleResId) {
        super(titleResId, longTitleResId);
    }

    public SortableColumn(int titleResId, int longTitleResId, int colSpan) {
        super(titleResId, longTitleResId, colSpan);
    }

    @Override
    public int compareDescending(T data1, T data2) {
        return compareAscending(data2, data1);
    }

    @Override
    public boolean isSortable() {
        return true;
    }

    @Override
    public Comparator<T> getAscComparator() {
        if (ascComparator == null)
            ascComparator = createAscComparator();
        return ascComparator;
    }

    @Override
    public Comparator<T> getDescComparator() {
        if (descComparator == null)
            descComparator = createDescComparator();
        return descComparator;
    }

    @Nullable
    @Override
    public Comparator<T> getComparator(boolean ascending) {
        return isSortable() ? (ascending ? getAscComparator() : getDescComparator()) : null;
    }

    @NonNull
    public Comparator<T> createAscComparator() {
        return new Comparator<T>() {
            @Override
            public int compare(T t1, T t2) {
                return compareAscending(t1, t2);
            }
        };
    }

    @NonNull
    public Comparator<T> createDescComparator() {
        return new Comparator<T>() {
            @Override
            public int compare(T t1, T t2) {
                return compareDescending(t1, t2);
            }
        };
    }
}
