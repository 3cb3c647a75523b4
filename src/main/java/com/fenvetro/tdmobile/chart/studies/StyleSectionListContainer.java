/*
 * An abstract EditableListContainer over one section of a ChartStyle. Subclasses supply size, get,
 * addItem, removeItem and replaceItem, and this class builds the list operations on them and
 * reports each change to the registered ListContainerListeners. The listeners list is a
 * CopyOnWriteArrayList, so a listener may add or remove listeners while being notified without a
 * ConcurrentModificationException.
 */
package com.fenvetro.tdmobile.chart.studies;

import com.fenvetro.tdmobile.android.ui.generic.lists.containers.EditableListContainer;
import com.fenvetro.tdmobile.model.chart.ChartStyle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StyleSectionListContainer<T> implements EditableListContainer<T> {
    protected final ChartStyle chartStyle;

    protected final List<ListContainerListener> listeners = new CopyOnWriteArrayList<ListContainerListener>();

    public StyleSectionListContainer(ChartStyle chartStyle) {
        this.chartStyle = chartStyle;
    }

    @Override
    public void addListener(ListContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(ListContainerListener listener) {
        listeners.remove(listener);
    }

    @Override
    public int add(T item) {
        addItem(item);

        // The index assumes addItem appends at the end: after adding to three items, size is 4 and
        // index 3 is reported.
        int index = size() - 1;
        notifyItemInserted(index);
        return index;
    }

    public abstract void addItem(T item);

    @Override
    public void move(int fromPosition, int toPosition) {
        // Swaps the two positions instead of shifting the items between them: move(0, 2) on [A, B,
        // C] gives [C, B, A]. No listener is notified.
        T item = get(fromPosition);
        replaceItem(fromPosition, get(toPosition));
        replaceItem(toPosition, item);
    }

    @Override
    public void remove(Integer... positions) {
        // Removing from the highest index down keeps the remaining indices valid: positions 1 and
        // 3 on [A, B, C, D] remove D and then B, leaving [A, C]. The caller's array is sorted in
        // place.
        Arrays.sort(positions, Collections.reverseOrder());
        for (int position : positions) {
            removeItem(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void replace(int position, T item) {
        // A position outside the list is ignored, and no notification is sent.
        if (position >= 0 && position < size()) {

            replaceItem(position, item);
            notifyItemsChanged(position, 1);
        }
    }

    @Override
    public void clear(boolean includeProtected) {
        while (size() > 0) {
            removeItem(size() - 1);
            // After removeItem(size() - 1), size() equals the index just removed, so the right
            // index is reported.
            notifyItemRemoved(size());
        }
        // Each removal was reported above; this change, sent when size() is 0, carries no items.
        notifyItemsChanged(0, size());
    }

    public void notifyItemInserted(int index) {
        for (ListContainerListener listener : listeners) {
            listener.onItemsInserted(index, 1);
        }
    }

    public void notifyItemsChanged(int start, int count) {
        for (ListContainerListener listener : listeners) {
            listener.onItemsChanged(start, count);
        }
    }

    public void notifyItemRemoved(int index) {
        for (ListContainerListener listener : listeners) {
            listener.onItemsRemoved(index, 1);
        }
    }

    public abstract void removeItem(int index);

    public abstract void replaceItem(int index, T item);

}
