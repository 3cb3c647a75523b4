/*
 * Shows the quote's detailed data points in a ViewPager with a page indicator. The pages are built
 * from the view model's selected columns and the instrument type. Each data update rebuilds the
 * adapter and keeps the current page when it still exists. Updates pass through a
 * TouchUpdateFixer, which the adapter feeds with touch state through updateTouched.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.summary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.DataPointsUtils;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;
import com.fenvetro.tdmobile.utils.TouchUpdateFixer;
import com.viewpagerindicator.PageIndicator;

public class QuoteSummaryDetailedHolder extends GenericViewHolder<WLQuoteItemData> {

    @NonNull
    public final PageIndicator pageIndicator;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final QuotesViewModel viewModel;
    public DataPointsPageAdapter pageAdapter;

    public TouchUpdateFixer touchUpdateFixer = new TouchUpdateFixer();

    public QuoteSummaryDetailedHolder(View rootView, QuotesViewModel<QuotesViewState> viewModel) {
        super(rootView.getContext());
        this.viewModel = viewModel;
        // Pager
        pager = rootView.findViewById(R.id.data_point_pager);
        pageIndicator = rootView.findViewById(R.id.page_indicator);
    }

    @Override
    public void setData(WLQuoteItemData data) {
        // The rebuild is handed to touchUpdateFixer rather than run directly, so whether and when
        // updatePages runs depends on the touched state it holds.
        touchUpdateFixer.update(() -> updatePages(data));
    }

    public final void updateTouched(boolean touched) {
        touchUpdateFixer.setTouched(touched);
    }

    public final void updatePages(WLQuoteItemData data) {
        // Nothing happens while the pager is detached. Otherwise the current page is saved before
        // the new adapter replaces the old one. With 3 pages and the user on index 2, the pager
        // stays on 2; if only 2 pages remain, it falls back to 0.
        if (pager.isAttachedToWindow()) {
            int currentPos = pager.getCurrentItem();
            int instrumentType = DataPointsUtils.getInstrumentType(viewModel.getInstrument());

            pageAdapter = new DataPointsPageAdapter(getContext(),
                    viewModel.getQuoteColumnModel().getSelectedColumns(),
                    instrumentType,
                    this::updateTouched);

            pager.setAdapter(pageAdapter);
            pageIndicator.setViewPager(pager);
            pageIndicator.notifyDataSetChanged();
            int posToShow = currentPos >= pageAdapter.getCount() ? 0 : currentPos;
            pager.setCurrentItem(posToShow);
            pageAdapter.updateData(data);
        }
    }

}
