/*
 * Groups the brief and detailed quote summaries for one screen. setData feeds the same quote to
 * both, while expand, collapse, state saving and the listener go to the brief holder, and onResume
 * goes only to the detailed one. Subclasses can replace either part by overriding the two factory
 * methods.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;

public class QuoteSummaryHolder extends GenericViewHolder<WLQuoteItemData> {

    public QuoteSummaryBriefHolder briefHolder;
    public final QuoteSummaryDetailedHolder detailedHolder;

    @Override
    public void setData(WLQuoteItemData quote) {
        briefHolder.setData(quote);
        detailedHolder.setData(quote);
    }

    /**
     * The factory methods are called from this constructor, so an override runs before any
     * subclass constructor body and must not depend on subclass fields.
     */
    public QuoteSummaryHolder(View briefHolderView, View detailsHolderView,
            QuotesViewModel<QuotesViewState> viewModel) {
        super(briefHolderView.getContext());
        briefHolder = getQuoteSummaryBriefHolder(briefHolderView);
        detailedHolder = getQuoteSummaryDetailedHolder(detailsHolderView, viewModel);
    }

    public boolean collapseQuoteSummary(boolean byUser) {
        return briefHolder.collapseQuoteSummary(byUser);
    }

    public void expandQuoteSummary(boolean byUser) {
        briefHolder.expandQuoteSummary(byUser);
    }

    @Nullable
    public View getMMMHelpView() {
        // briefHolder is not final and can be reassigned, so it is checked for null before use.
        return briefHolder != null ? briefHolder.getMMMHelpView() : null;
    }

    @NonNull
    public QuoteSummaryBriefHolder getQuoteSummaryBriefHolder(View rootView) {
        return new QuoteSummaryBriefHolder(rootView);
    }

    @NonNull
    public QuoteSummaryDetailedHolder getQuoteSummaryDetailedHolder(View rootView,
            QuotesViewModel<QuotesViewState> viewModel) {
        return new QuoteSummaryDetailedHolder(rootView, viewModel);
    }

    public boolean isQuoteSummaryExpanded() {
        return briefHolder.isExpanded();
    }

    /**
     * The brief holder restores from the Bundle first. Only when there is no Bundle is the
     * configured default applied, without animation.
     */
    public void onRestoreState(@Nullable Bundle state) {
        briefHolder.onRestoreState(state);
        // Without saved state, fall back to the configured default
        if (state == null) {
            if (getConfiguration().isQuoteSummaryExpanded()) {
                expandQuoteSummary(false);
            } else {
                collapseQuoteSummary(false);
            }
        }
    }

    @Override
    public void onResume() {
        detailedHolder.onResume();
    }

    public void onSaveState(@NonNull Bundle state) {
        briefHolder.onSaveState(state);
    }

    public void setQuoteSummaryListener(QuoteSummaryBriefHolder.QuoteSummaryListener listener) {
        briefHolder.setQuoteSummaryListener(listener);
    }

}
