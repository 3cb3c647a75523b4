/*
 * Adds view types to a list: each position has one of a fixed number of types, and a holder
 * factory that BaseTypedListAdapter calls when it must build a new row.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import android.content.Context;

import com.fenvetro.tdmobile.android.ui.InflaterViewHolder;

public interface TypedListContainer<T> extends ListContainer<T> {

    /**
     * Values must lie from 0 to getTypeCount() minus 1, as Android list views require of view
     * types.
     */
    int getType(int position);

    int getTypeCount();

    InflaterViewHolder<? extends T> newTypedItemHolder(Context context, int position);
}
