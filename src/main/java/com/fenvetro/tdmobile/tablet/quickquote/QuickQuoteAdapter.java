/*
 * Instrument list adapter whose rows are BaseInstrumentHolder items sharing one optional option
 * chain listener. The constructors chain down to the last one; the shorter ones default to the
 * quick quote row layout and a null listener. With a null listener the rows leave their option
 * chain view unset.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.containers.ListContainer;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;

public class QuickQuoteAdapter extends BaseListAdapter<InstrumentWrapper> {
    public final BaseInstrumentHolder.OptionChainClickListener optionChainListener;

    public QuickQuoteAdapter(Context context, ListContainer<InstrumentWrapper> list) {
        this(context, list, null);
    }

    public QuickQuoteAdapter(Context context, ListContainer<InstrumentWrapper> list, @Nullable BaseInstrumentHolder.OptionChainClickListener listener) {
        this(context, list, R.layout.quick_quote_list_item, listener);
    }

    public QuickQuoteAdapter(Context context, ListContainer<InstrumentWrapper> list, int layoutId, @Nullable BaseInstrumentHolder.OptionChainClickListener listener) {
        super(context, list, layoutId);
        optionChainListener = listener;
    }

    @Override
    public GenericViewHolder<InstrumentWrapper> newItemHolder(View view, int listStyle) {
        // Every row gets the same listener, so a click reports through it with that row's own
        // instrument.
        return new BaseInstrumentHolder(view, optionChainListener);
    }
}
