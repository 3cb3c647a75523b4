/*
 * Lists instruments in simple quote rows and briefly highlights a tapped row. Each row's
 * InstrumentHolder keeps the instrument bound to it. A click passes that instrument's display
 * symbol to addInstrument, paints the row green, and posts the holder to run 300 ms later. When it
 * runs, it clears the background and refreshes the whole list. Binding hides the progress view and
 * resets the background, so a reused row does not keep an old highlight.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import android.content.Context;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.tablet.quickquote.BaseInstrumentHolder;

@Deprecated
public class PositionsQuoteAdapter extends BaseListAdapter<InstrumentWrapper> {

    public PositionsQuoteAdapter(Context context) {
        super(context, R.layout.simple_quote_list_item);
    }

    public void addInstrument(String symbol) {
    }

    @Override
    public GenericViewHolder<? extends InstrumentWrapper> newItemHolder(View view, int position) {
        return new InstrumentHolder(view);
    }

    public final class InstrumentHolder extends BaseInstrumentHolder implements Runnable, View.OnClickListener {

        public final View rowView;
        public final View progressView;

        /**
         * Holds the last instrument passed to setData, which onClick reads for its symbol.
         */
        public InstrumentWrapper instrument;

        public InstrumentHolder(View theRowView) {
            super(theRowView);

            rowView = theRowView;
            progressView = rowView.findViewById(R.id.progress);
            rowView.setOnClickListener(this);
        }

        private void resetBackground() {
            // Resource id 0 removes the row's background, undoing the click highlight.
            rowView.setBackgroundResource(0);
        }

        @Override
        public void setData(InstrumentWrapper instrument) {
            this.instrument = instrument;
            super.setData(instrument);

            UiUtils.changeVisibility(progressView, false);
            resetBackground();
        }

        @Override
        public void onClick(View view) {
            PositionsQuoteAdapter.this.addInstrument(instrument.getDisplaySymbol());
            rowView.setBackgroundColor(PositionsQuoteAdapter.this.context.getResources().getColor(R.color.tda_green_32));
            // The holder itself is the Runnable, so run() clears this same row after 300 ms.
            rowView.postDelayed(this, 300);
        }

        @Override
        public void run() {
            resetBackground();
            PositionsQuoteAdapter.this.notifyDataSetChanged();
        }
    }
}
