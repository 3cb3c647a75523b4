/*
 * Presents one list made of three bands: the items of a selectable editable list first, then a
 * fixed number of service rows, then the items of a read-only source list. Edits and listener
 * registration go to the editable list, while positions in the combined list are mapped onto each
 * band. Subclasses report source changes through notifySourceItemsChanged, which fires the
 * listeners kept here.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EditableListWithServiceItemsContainer<T> implements EditableListContainer<T> {

    public final ListContainer<T> source;
    public final SelectableContainer<T> editableListContainer;
    /**
     * Listeners registered here also get the editable list's own notices; this copy receives the
     * source-band notices. Copy-on-write lets a listener unregister while being notified.
     */
    public final List<ListContainerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Service rows have no item; get returns null for them.
     */
    public final int serviceItemCount;

    public EditableListWithServiceItemsContainer(SelectableContainer<T> editableContainer, ListContainer<T> source,
                                          int serviceItemCount) {

        this.editableListContainer = editableContainer;
        this.source = source;
        this.serviceItemCount = serviceItemCount;
    }

    @Override
    public int add(T item) {
        return editableListContainer.add(item);
    }

    @Override
    public void replace(int pos, T item) {
        editableListContainer.replace(pos, item);
    }

    @Override
    public void remove(Integer... positions) {
        editableListContainer.remove(positions);
    }

    @Override
    public void clear(boolean force) {
        editableListContainer.clear(force);
    }

    @Override
    public void addListener(ListContainerListener listener) {
        editableListContainer.addListener(listener);
        listeners.add(listener);
    }

    @Override
    public void removeListener(ListContainerListener listener) {
        listeners.remove(listener);
        editableListContainer.removeListener(listener);
    }

    @Override
    public void move(int from, int to) {
        editableListContainer.move(from, to);
    }

    public void notifyItemsRemoved(int from, int count) {
        for (ListContainerListener l : listeners) {
            l.onItemsRemoved(from, count);
        }
    }

    public void notifyItemsChanged(int from, int count) {
        for (ListContainerListener l : listeners) {
            l.onItemsChanged(from, count);
        }
    }

    public void notifyItemsInserted(int from, int count) {
        for (ListContainerListener l : listeners) {
            l.onItemsInserted(from , count);
        }
    }

    @Override
    public T get(int pos) {
        // The editable check must come first: for editable positions getServiceItemIndex gives a
        // negative value other than -1, so isServiceItem would match them too.
        if (isEditableListItem(pos)) {
            return editableListContainer.get(pos);
        } else if (isServiceItem(pos)) {
            return null;
        } else {
            return getSourceItem(pos);
        }
    }

    public ListContainer<T> getSourceListContainer() {
        return source;
    }

    public SelectableContainer<T> getEditableListContainer() {
        return editableListContainer;
    }

    public boolean isEditableListItem(int pos) {
        return pos < editableListContainer.size();
    }

    public T getSourceItem(int pos) {
        return source.get(toSourceListPosition(pos));
    }

    public boolean isServiceItem(int pos) {
        return getServiceItemIndex(pos) != -1;
    }

    /**
     * Example: 3 editable items and 2 service rows: positions 0 to 2 are editable, 3 and 4 give
     * service indexes 0 and 1, and from 5 on the result is -1.
     */
    public int getServiceItemIndex(int pos) {
        if (pos < editableListWithServiceItemsSize()) {
            return pos - editableListContainer.size();
        }
        return -1;
    }

    public boolean isSourceListItem(int pos) {
        return pos >= editableListWithServiceItemsSize();
    }

    public int getSourceListSize() {
        return source.size();
    }

    /**
     * With 3 editable items and 2 service rows, outer position 5 maps to source position 0.
     */
    public int toSourceListPosition(int externalPosition) {
        return externalPosition - editableListWithServiceItemsSize();
    }

    /**
     * @return size of user-editable list without service items
     */
    public int editableListSize() {
        return editableListContainer.size();
    }

    /**
     * @return size of user-editable list with service items
     */
    public int editableListWithServiceItemsSize() {
        return editableListContainer.size() + serviceItemCount;
    }

    @Override
    public int size() {
        // Checked against the raw source so an empty source adds nothing, while
        // ListWithCategoriesContainer overrides getSourceListSize to count only part of it.
        if (source.size() == 0) {
            return editableListWithServiceItemsSize();
        }
        return editableListWithServiceItemsSize() + getSourceListSize();
    }

    /**
     * notifies source items were changed
     */
    public void notifySourceItemsChanged(int oldSourceSize, int newSourceSize, int editableListSize) {
        int diffSize = oldSourceSize - newSourceSize;
        if (diffSize < 0) {
            notifyItemsChanged(editableListSize, oldSourceSize);
            notifyItemsInserted(editableListSize + oldSourceSize, -diffSize);
        } else {
            notifyItemsChanged(editableListSize, newSourceSize);
            notifyItemsRemoved(editableListSize + newSourceSize, diffSize);
        }
    }

}
