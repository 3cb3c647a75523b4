package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

/**
 * Reads straight through to the given array, so later changes to its elements show up here.
 */
public class ArrayContainer<I> implements ListContainer<I> {

    public final I[] items;

    @SafeVarargs
    public ArrayContainer(I... items) {
        this.items = items;
    }

    @Override
    public I get(int i) {
        return items[i];
    }

    @Override
    public int size() {
        return items.length;
    }
}
