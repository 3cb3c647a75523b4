package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

public interface EditableListContainer<T> extends ListContainer<T> {

    /**
     * Adds the item to the list.
     * @param item to add
     * @return position at which item has been added
     */
    int add(T item);

    /**
     * Replaces the item at pos with the given item.
     */
    void replace(int pos, T item);

    /**
     * Removes items from list at specified positions.
     * @param positions of items to be removed
     */
    void remove(Integer... positions);

    /**
     * Removes all items from the list
     */
    void clear(boolean force);

    void addListener(ListContainerListener listener);
    void removeListener(ListContainerListener listener);

    void move(int from, int to);

    /**
     * Positions in these callbacks are positions in the list that sends them.
     */
    interface ListContainerListener {

        void onItemsChanged(int startingFrom, int count);

        void onItemsRemoved(int startingFrom, int count);

        void onItemsInserted(int startingFrom, int count);

    }
}
