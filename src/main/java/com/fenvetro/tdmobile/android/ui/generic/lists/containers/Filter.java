/*
 * A yes-or-no test on one item; FILTER_ALWAYS accepts every object, null included.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

public interface Filter<T> {

    Filter<?> FILTER_ALWAYS = new Filter() {
        @Override
        public boolean accept(Object o) {
            return true;
        }
    };

    boolean accept(T object);

}
