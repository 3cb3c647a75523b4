package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.NonNull;

import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;

/**
 * Phone variant of the quote summary, with two brief holders. The inherited one is bound to the
 * top view and bottomBriefHolder to the bottom view, and both get the same data.
 */
public class PhoneQuoteSummaryHolder extends QuoteSummaryHolder {

    public final QuoteSummaryBriefHolder bottomBriefHolder;

    @Override
    public void setData(WLQuoteItemData data) {
        super.setData(data);
        // The second brief holder is only filled here, so each update must pass through setData to
        // keep both views in sync.
        bottomBriefHolder.setData(data);
    }

    public PhoneQuoteSummaryHolder(@NonNull View topHolder, @NonNull View bottomHolder,
                            @NonNull View detailsHolder,
                            QuotesViewModel<QuotesViewState> viewModel) {
        // The top view becomes the inherited brief holder. The bottom view is not passed up and is
        // handled only by bottomBriefHolder.
        super(topHolder, detailsHolder, viewModel);
        bottomBriefHolder = new QuoteSummaryBriefHolder(bottomHolder);
    }

}
