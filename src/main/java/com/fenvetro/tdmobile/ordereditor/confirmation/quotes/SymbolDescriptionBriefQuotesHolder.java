/*
 * Adds to the symbol holder a symbol and a description text view, both found under the root view,
 * and fills them each time a matching quote is accepted.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation.quotes;

import android.view.View;
import android.widget.TextView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.InstrumentDataTO;

public class SymbolDescriptionBriefQuotesHolder extends SymbolBriefQuotesHolder {
    public final TextView symbolView;
    public final TextView descriptionView;

    @Override
    public void setData(InstrumentDataTO data) {
        // The inherited quote values are filled first, and then the two extra views.
        super.setData(data);
        // Shows the display symbol, which need not be the symbol that refreshData matched against.
        symbolView.setText(data.getInstrument().getDisplaySymbol());
        descriptionView.setText(data.getInstrument().getDescription());
    }

    public SymbolDescriptionBriefQuotesHolder(View viewRoot) {
        super(viewRoot);
        symbolView = (TextView) viewRoot.findViewById(R.id.symbol);
        descriptionView = (TextView) viewRoot.findViewById(R.id.description);
    }
}
