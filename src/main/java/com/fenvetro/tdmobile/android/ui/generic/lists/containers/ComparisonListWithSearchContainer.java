/*
 * Lists comparison symbols: the user-editable ones and the service rows first, then those supplied
 * by a quotes provider. Each time the provider's live data changes or goes stale, the new source
 * size is compared with the last one seen, and listeners are told which rows changed, appeared or
 * vanished.
 */
package com.fenvetro.tdmobile.android.ui.generic.lists.containers;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonQuotesProvider;
import com.fenvetro.tdmobile.chart.settings.comparisons.ComparisonSymbol;

public class ComparisonListWithSearchContainer extends EditableListWithServiceItemsContainer<ComparisonSymbol> implements LiveObjectListener {

    /**
     * Source size at the last notification; the next update diffs against it.
     */
    public int lastSourceSize;

    @Override
    public ComparisonQuotesProvider getSourceListContainer() {
        return (ComparisonQuotesProvider) super.getSourceListContainer();
    }

    public ComparisonListWithSearchContainer(SelectableContainer<ComparisonSymbol> editableContainer,
                                             ComparisonQuotesProvider source, int serviceItemCount) {
        super(editableContainer, source, serviceItemCount);
        lastSourceSize = getSourceListSize();
    }

    public final void updateSourceItems() {
        int newSourceSize = getSourceListSize();
        int changeBy = editableListWithServiceItemsSize();
        // Example: last size 3, new size 7, two editable rows and no service rows: rows 2 to 4 are
        // reported changed and 4 rows inserted at 5.
        notifySourceItemsChanged(lastSourceSize, newSourceSize, changeBy);
        // Stored only after notifying, so the diff above still uses the old size.
        lastSourceSize = newSourceSize;
    }

    @Override
    public void becomeInactive(LiveObject source) {

    }

    @Override
    public void becomeNotUpToDate(LiveObject source) {
        updateSourceItems();
    }

    @Override
    public void becomeUpToDate(LiveObject source) {

    }

    @Override
    public void dataChanged(LiveObject source) {
        updateSourceItems();
    }

    /**
     * Only forwards the query; rows update once dataChanged or becomeNotUpToDate runs.
     */
    public void search(String query) {
        ComparisonQuotesProvider comparisonProvider = getSourceListContainer();
        comparisonProvider.sendRequest(query);
    }
}
