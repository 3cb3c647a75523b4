/*
 * Base holder that ties one row view to an order entry. Subclasses bind an order and its position
 * in setOrder, and the context comes from the held view.
 */
package com.fenvetro.tdmobile.ordereditor.advanced;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;

public abstract class GenericOrderViewHolder {

    public final View itemView;

    public GenericOrderViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void setOrder(OrderEntryModel order, int position);

    public Context getContext() {
      return itemView.getContext();
    }

    public View getView() {
        return itemView;
    }
}
