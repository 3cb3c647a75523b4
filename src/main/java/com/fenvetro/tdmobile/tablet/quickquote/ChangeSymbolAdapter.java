/*
 * List adapter for change-symbol rows that creates ChangeSymbolViewHolder items with the change
 * symbol row layout and no option chain click listener, passing each holder the single-spread
 * flag.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;

public class ChangeSymbolAdapter extends QuickQuoteAdapter {

    /**
     * Read when each holder is created, so it must be set before rows are built; holders made
     * earlier keep the old value.
     */
    public boolean singleSpreadOnly = false;

    public void setSingleSpreadOnly(boolean singleSpreadOnly) {
        this.singleSpreadOnly = singleSpreadOnly;
    }

    public ChangeSymbolAdapter(Context context, ListContainer<InstrumentWrapper> list) {
        super(context, list, R.layout.change_symbol_list_item, null);
    }

    @Override
    public GenericViewHolder<InstrumentWrapper> newItemHolder(View view, int listStyle) {
        return new ChangeSymbolViewHolder(view, singleSpreadOnly);
    }
}
