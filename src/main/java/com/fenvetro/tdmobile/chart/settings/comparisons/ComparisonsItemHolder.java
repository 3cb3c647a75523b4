/*
 * Row holder for entries already added to the editable comparison list. The row shows each item's
 * symbol, and the editor opens ComparisonSettingsFragment for that entry.
 */
package com.fenvetro.tdmobile.chart.settings.comparisons;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.chart.settings.EditableSearchableListAdapter;

public class ComparisonsItemHolder extends EditableSearchableListAdapter<ComparisonSymbol>.EditableItemViewHolder {

    public final ComparisonsListAdapter owner;

    public ComparisonsItemHolder(ComparisonsListAdapter owner, View itemView) {
        // Qualified superclass constructor call, needed because EditableItemViewHolder is an inner
        // class and requires the adapter as its enclosing instance.
        owner.super(itemView);
        this.owner = owner;
    }

    @Override
    public String getName(ComparisonSymbol comparisonSymbol) {
        return comparisonSymbol.getSymbol();
    }

    @Override
    public void showEditorFragment() {
        // The row's adapter position is packed as the comparison index, so the settings screen
        // edits the style's entry at that position.
        getUiEventBus().publishEvent(new ShowFragmentEvent(ComparisonSettingsFragment.class,
                ComparisonSettingsMarshaller.pack(getAdapterPosition())));
    }
}
