/*
 * Lets a view holder report an id for its data and refresh itself from new data.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.recycler;

public interface UpdatableViewHolder<T> {

    int getDataId();
    void updateView(T data);
}
