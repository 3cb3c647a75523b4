/*
 * Minimal read-only list by size and index, the base of the containers here. emptyInstance returns
 * a fresh container of size zero whose get always throws.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

public interface ListContainer<T> {

    static <E> ListContainer<E> emptyInstance() {
        return new ListContainer<E>() {

            @Override
            public int size() {
                return 0;
            }

            @Override
            public E get(int i) {
                throw new UnsupportedOperationException("Not supported on EMPTY container");
            }

        };
    }

    int size();

    T get(int position);

}
