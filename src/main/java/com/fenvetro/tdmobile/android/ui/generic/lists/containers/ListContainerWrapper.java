/*
 * Exposes a java.util.List as a ListContainer; the list is held by reference, so later changes to
 * it show through size and get at once.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import java.util.List;

public class ListContainerWrapper<I> implements ListContainer<I> {

    public final List<I> list;

    public ListContainerWrapper(List<I> list) {
        this.list = list;
    }

    @Override
    public I get(int i) {
        return list.get(i);
    }

    @Override
    public int size() {
        return list.size();
    }

    public List<I> getList() {
        return list;
    }
}
