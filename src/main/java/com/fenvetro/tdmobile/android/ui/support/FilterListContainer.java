/*
 * Presents a filtered, optionally sorted view of another ListContainer by copying the accepted
 * items into its own list. The copy is made in the constructor and again on each rebuild,
 * notifyDataSetChanged, setFilter or setComparator call. Changes in the base container stay hidden
 * until one of these calls is made.
 */
package com.fenvetro.tdmobile.android.ui.support;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.Filter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterListContainer<T> implements ListContainer<T> {

    protected ListContainer<T> baseContainer;
    protected List<T> data;
    protected Filter<T> filter;
    protected Comparator<T> comparator;

    public FilterListContainer(ListContainer<T> baseContainer, Filter<T> filter) {
        this(baseContainer, filter, null);
    }

    public FilterListContainer(ListContainer<T> baseContainer, Filter<T> filter, Comparator<T> comparator) {
        this.filter = filter;
        this.baseContainer = baseContainer;
        this.comparator = comparator;
        rebuild();
    }

    @Override
    public T get(int position) {
        return data.get(position);
    }

    public List<T> getDataSnapshot() {
        // Returns a copy, so callers can keep it while later rebuilds replace data.
        return new ArrayList<>(data);
    }

    public void notifyDataSetChanged() {
        rebuild();
    }

    public void rebuild() {
        // Each rebuild makes a new list, so an earlier snapshot is unaffected; an empty base
        // container gives an empty list.
        data = new ArrayList<T>();
        for (int i = 0; i < baseContainer.size(); ++i) {
            T t = baseContainer.get(i);
            if (filter.accept(t)) {
                data.add(t);
            }
        }

        if (comparator != null) {
            // Without a comparator, items keep the base order; Collections.sort is stable, so
            // equal items also keep that order.
            Collections.sort(data, comparator);
        }
    }

    public void setComparator(Comparator<T> comparator) {
        this.comparator = comparator;
        rebuild();
    }

    public void setFilter(Filter<T> filter) {
        this.filter = filter;
        rebuild();
    }

    @Override
    public int size() {
        return data.size();
    }

}
