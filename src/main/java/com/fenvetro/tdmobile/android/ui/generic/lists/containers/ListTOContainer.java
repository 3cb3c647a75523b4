/*
 * Reads items of a ListTO by index. The cast to T is unchecked, so a wrong element type fails
 * where the caller uses the item.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import com.fenvetro.mobtr.api.ListTO;

public class ListTOContainer<T> implements ListContainer<T> {

    public final ListTO listTO;

    public ListTOContainer(ListTO listTO) {
        this.listTO = listTO;
    }

    @Override
    public int size() {
        return listTO.size();
    }

    @Override
    public T get(int position) {
        return (T) listTO.get(position);
    }
}
