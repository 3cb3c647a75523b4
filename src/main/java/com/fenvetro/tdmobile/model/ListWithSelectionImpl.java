/*
 * Observable list with an integer selection, keeping the caller's list reference as its items.
 * Each mutator reads the selected object before and after the change and fires a
 * ListWithSelectionEvent only when the two differ by equals. Moving the index between equal items,
 * or swapping in a list holding an equal item at the same index, fires nothing. The selection may
 * be out of range; tryGetSelected then returns null and getSelectedObject throws.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.ListWithSelectionTO;

import java.util.ArrayList;
import java.util.List;

public class ListWithSelectionImpl<T>
    extends ObservableModel<ListWithSelectionListener>
    implements ListWithSelection<T>
{
    public List items;
    public int selection;

    public ListWithSelectionImpl(List<T> items) {
        this(items, 0);
    }

    /**
     * The selection is not checked against the list size here.
     */
    public ListWithSelectionImpl(List<T> items, int selection) {
        if (items == null)
            throw new NullPointerException("List cannot be null!");
        this.items = items;
        this.selection = selection;
    }

    /**
     * Copies the transfer object's items into a new list; its selection is taken unchecked.
     */
    public ListWithSelectionImpl(ListWithSelectionTO sl) {
        items = new ArrayList<T>();
        for (int i = 0; i < sl.size(); i++)
            items.add((T) sl.getList().get(i));
        selection = sl.getSelection();
    }

    public final void fireIfSelectionChanged(Object oldSelection, Object newSelection) {
        // Null-safe comparison: old null and new "A" fires, both null does not, and "A" to an
        // equal "A" does not.
        if ((newSelection != null && !newSelection.equals(oldSelection)) || (oldSelection != null && !oldSelection.equals(newSelection)))
            fireEvent(new ListWithSelectionEvent(this));
    }

    @Override
    public int getSelection() {
        return selection;
    }

    @Override
    public void setSelection(int index) {
        T oldSelection = tryGetSelected();
        selection = index;
        fireIfSelectionChanged(oldSelection, tryGetSelected());
    }

    @Override
    public void setSelectedObject(T object) {
        // Uses the first index whose item equals the object; an absent object throws without
        // changing the selection.
        int index = items.indexOf(object);
        if (index == -1)
            throw new IllegalArgumentException("Object not found in list");
        setSelection(index);
    }

    @Override
    public T getSelectedObject() {
        if (!isSelectionValid())
            throw new IllegalStateException("Cannot get selected. Selection is invalid: " + selection);
        return (T) items.get(selection);
    }

    @Override
    public T tryGetSelected() {
        return isSelectionValid() ? getSelectedObject() : null;
    }

    @Override
    public boolean isSelectionValid() {
        return selection >= 0 && selection < size();
    }

    @Override
    public T get(int index) {
        return (T) items.get(index);
    }

    @Override
    public List<T> getOriginalList() {
        return items;
    }

    @Override
    public int indexOf(T obj) {
        return items.indexOf(obj);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void moveSelectionNext() {
        T oldSelection = tryGetSelected();
        // Wraps around: with size 3, selection 2 becomes 0. On an empty list the modulo by zero
        // throws ArithmeticException.
        selection = (selection + 1) % size();
        fireIfSelectionChanged(oldSelection, tryGetSelected());
    }

    @Override
    public void moveSelectionBack() {
        T oldSelection = tryGetSelected();
        // Selection 0 wraps to size - 1; on an empty list that is -1, which is invalid.
        selection--;
        if (selection < 0)
            selection = size() - 1;
        fireIfSelectionChanged(oldSelection, tryGetSelected());
    }

    public void setList(List<T> newItems) {
        if (newItems == null)
            throw new NullPointerException("List cannot be null!");

        T oldSelection = tryGetSelected();
        // The selection index is kept as is, so a shorter list can make it invalid; for example,
        // index 4 with a new list of 3 makes tryGetSelected null and fires if an item was selected
        // before.
        items = newItems;

        fireIfSelectionChanged(oldSelection, tryGetSelected());
    }
}
