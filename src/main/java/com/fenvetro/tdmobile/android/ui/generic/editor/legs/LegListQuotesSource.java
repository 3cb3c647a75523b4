/*
 * Supplies the leg quote items the leg list displays, read fresh from the order entry model on
 * each call. With no selection every leg is returned in order; with a selected index only that one
 * leg is returned.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.legs;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderQuoteItem;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LegListQuotesSource {
    @NonNull
    public final OrderEntryModelProvider modelProvider;

    /**
     * -1 means no leg is selected; any other value is used directly as a leg index without range
     * checks.
     */
    public int selectedIndex = -1;

    public LegListQuotesSource(@NonNull OrderEntryModelProvider modelProvider) {
        this.modelProvider = modelProvider;
    }

    @NonNull
    public List<OrderQuoteItem> getLegs() {
        // A new list is built on every call, so callers get a snapshot rather than a live view.
        List<OrderQuoteItem> displayedItems = new ArrayList<>();

        if (!isLegSelected()) {
            for (int i = 0; i < getOrder().getQuotes().getNumberOfLegs(); i++) {
                OrderQuoteItem item = getOrder().getQuotes().getLeg(i);
                displayedItems.add(item);
            }
        } else {
            // Only the selected leg is shown; the singleton list cannot be modified by callers.
            displayedItems = Collections.singletonList(getOrder().getQuotes().getLeg(selectedIndex));
        }

        return displayedItems;
    }

    @NonNull
    public OrderEntryModel getOrder() {
        return modelProvider.getOrder();
    }
    public boolean isLegSelected() {
        return selectedIndex != -1;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
