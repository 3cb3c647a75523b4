/*
 * Recycler row for saved orders that binds like a plain order row but hands taps to a
 * SavedOrderItemHolderBase built over the same view.
 */
package com.fenvetro.tdmobile.android.ui.orders.generic;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tosmobile.api.OrderEventTO;

public class SavedOrderItemRecyclerViewHolder extends OrderItemRecyclerViewHolder {

    public final SavedOrderItemHolderBase itemHolderBase;

    public SavedOrderItemRecyclerViewHolder(View view, GenericViewHolder<OrderEventTO> nestedViewHolder) {
        super(view, nestedViewHolder);
        itemHolderBase = new SavedOrderItemHolderBase(view,
                getContext(), DI.getAppComponent().getUiEventBus());
    }

    @Override
    public void onClick(View v) {
        // Replaces the template's details navigation entirely, so the working-status tap event is
        // not reported for these rows.
        itemHolderBase.onClick();
    }
}
