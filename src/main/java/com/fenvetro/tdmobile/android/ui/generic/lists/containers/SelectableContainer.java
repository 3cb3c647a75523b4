/*
 * Adds a set of selected positions on top of an editable list, with listeners told when selection
 * marks change. Wrapper forwards all list work to another editable container and keeps the marks
 * in step on move, remove and clear. Selection is tracked by position, not by item.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SelectableContainer<T> implements EditableListContainer<T> {

    public interface SelectionChangeListener {
        void onItemsSelectedChange(boolean isSelected, Integer... positions);
    }

    public final Set<Integer> selectedPositions = new HashSet<>();
    /**
     * Read-only live view of the same set, handed out by getSelectedItems.
     */
    public final Set<Integer> selectedPositionsView = Collections.unmodifiableSet(selectedPositions);
    /**
     * Copy-on-write so a listener may unregister during notification.
     */
    public final List<SelectionChangeListener> selectionListeners = new CopyOnWriteArrayList<>();


    public boolean hasSelected() {
        return !selectedPositions.isEmpty();
    }

    public void clearSelection() {
        // Snapshot taken before clearing so listeners learn which positions lost their mark.
        Integer[] selectedArray = getSelectedArray();
        selectedPositions.clear();
        notifySelectionChanged(false, selectedArray);
    }

    public void toggleSelection(int pos) {
        // Set.remove returns false when the position was not marked, and only then is it added.
        if (!selectedPositions.remove(pos)) {
            selectedPositions.add(pos);
        }
        notifySelectionChanged(isSelected(pos), pos);
    }

    /**
     * The snapshot array goes to remove; clearing the set afterwards sends no selection notice.
     */
    public void deleteAllSelected() {
        remove(getSelectedArray());
        selectedPositions.clear();
    }

    public final Integer[] getSelectedArray() {
        return selectedPositions.toArray(new Integer[selectedPositions.size()]);
    }

    /**
     * Set selection mark for item on specified position.
     * @param pos position
     * @param selected {@code false} to unselect item, {@code true} to select
     */
    public void setSelected(int pos, boolean selected) {
        // Marks change silently; no selection listener is called.
        if (selected) {
            selectedPositions.add(pos);
        } else {
            selectedPositions.remove(pos);
        }
    }

    public boolean isSelected(int pos) {
        return selectedPositions.contains(pos);
    }

    /**
     * Returns the positions of selected items.
     * Returned set is immutable!
     */
    public Set<Integer> getSelectedItems() {
        return selectedPositionsView;
    }

    public int getSelectedCount() {
        return selectedPositions.size();
    }

    public boolean isAllSelected() {
        // True for an empty container, since zero selected equals zero size.
        return getSelectedCount() == size();
    }

    public void addSelectionChangeListener(SelectionChangeListener selectionChangeListener) {
        selectionListeners.add(selectionChangeListener);
    }

    public void removeSelectionChangeListener(SelectionChangeListener selectionChangeListener) {
        selectionListeners.remove(selectionChangeListener);
    }

    public final void notifySelectionChanged(boolean isSelected, Integer... positions) {
        for (SelectionChangeListener l : selectionListeners) {
            l.onItemsSelectedChange(isSelected, positions);
        }
    }

    public static class Wrapper<T> extends SelectableContainer<T> {
        public final EditableListContainer<T> wrapped;

        public Wrapper(EditableListContainer<T> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public void move(int from, int to) {
            // Moving onto itself changes nothing.
            if (from == to) {
                return;
            }

            wrapped.move(from, to);

            boolean fromSelected = isSelected(from);
            boolean toSelected = isSelected(to);

            // Only the two end positions are checked: when exactly one is marked, the mark follows
            // the move. Example: 1 marked, 4 not, move 1 to 4: 1 is cleared and 4 marked; if both
            // or neither are marked, nothing changes.
            if (fromSelected ^ toSelected) {
                if (fromSelected) {
                    setSelected(from, false);
                    setSelected(to, true);
                } else {
                    setSelected(to, false);
                    setSelected(from, true);
                }
            }
        }

        @Override
        public int add(T item) {
            return wrapped.add(item);
        }

        @Override
        public void replace(int pos, T item) {
            wrapped.replace(pos, item);
        }

        @Override
        public void clear(boolean force) {
            wrapped.clear(force);
            // Selection is cleared after the list, and listeners are told which marks went.
            clearSelection();
        }

        @Override
        public void addListener(ListContainerListener listener) {
            wrapped.addListener(listener);
        }

        @Override
        public void removeListener(ListContainerListener listener) {
            wrapped.removeListener(listener);
        }

        @Override
        public int size() {
            return wrapped.size();
        }

        @Override
        public T get(int i) {
            return wrapped.get(i);
        }

        @Override
        public void remove(Integer... positions) {
            wrapped.remove(positions);
            // Marks of removed positions are dropped without notice; marks on other positions keep
            // their numbers.
            for (Integer pos : positions) {
                setSelected(pos, false);
            }
        }

    }

}
