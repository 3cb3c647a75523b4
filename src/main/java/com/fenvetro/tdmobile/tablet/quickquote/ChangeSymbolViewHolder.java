/*
 * Change-symbol row that, besides symbol and description, shows an option chain button for
 * instruments with options. Tapping the button publishes an event, without adding to the back
 * stack, to show that instrument's option chain carrying the single-spread flag.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;

public class ChangeSymbolViewHolder extends BaseInstrumentHolder {
    public InstrumentWrapper instrument;

    public final View optionChainButton;

    @Override
    public void setData(InstrumentWrapper instrument) {
        super.setData(instrument);
        // Kept so the click handler, set once in the constructor, opens the chain for the row's
        // current instrument.
        this.instrument = instrument;
        UiUtils.changeVisibility(optionChainButton, instrument.hasOptions());
    }

    public ChangeSymbolViewHolder(View convertView, final boolean singleSpreadOnly) {
        super(convertView);

        optionChainButton = convertView.findViewById(R.id.option_chain);
        //noinspection ConstantConditions
        optionChainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowFragmentEvent event = ShowOptionChainFragmentEvent.create(instrument, getContext(), singleSpreadOnly);
                event.setAddToBackStack(false);
                getUiEventBus().publishEvent(event);
            }
        });
    }
}
