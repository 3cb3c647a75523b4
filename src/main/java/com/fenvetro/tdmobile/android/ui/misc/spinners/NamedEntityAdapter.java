/*
 * Spinner adapter over a list of NamedValue items that binds each item view through a
 * NamedEntityViewHolder showing its name.
 */
package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseSpinnerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;

public class NamedEntityAdapter<V> extends BaseSpinnerAdapter<NamedValue<V>> {

    public NamedEntityAdapter(Context ctx, ListContainer<NamedValue<V>> lst, int resourceId) {
        super(ctx, lst, resourceId);
    }

    @Override
    public GenericViewHolder<? extends NamedValue<V>> newItemHolder(View itemView) {
        // Uses the context kept by the base adapter; each call makes a new holder for the given
        // view.
        return new NamedEntityViewHolder<V>(context, itemView);
    }
}
