/*
 * Tablet version of the quote details options screen. It adds theme-aware icons, a brief quote
 * summary strip, a spread leg editor and scroll analytics to the generic options fragment.
 * onCreateView lets the superclass inflate the layout and then binds the summary strip. In single
 * page mode it builds the summary holder and the leg editor; otherwise it hides the strip.
 * onQuotesLoaded later feeds quote data to the holder, getDefaultSpreadLegEditorController hands
 * out the editor, and onDestroyView clears all three view-bound fields.
 */
package com.fenvetro.tdmobile.quotes.tablet.options;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.databinding.TabletQuoteSummaryBriefBinding;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.TabletOptionQuotesSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.GenericQuotesDetailsOptionsFragment;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

/**
 * @see GenericQuotesDetailsOptionsFragment
 */
public class TabletQuoteDetailsOptionsFragment extends GenericQuotesDetailsOptionsFragment  {
    /**
     * Set only in single page mode during onCreateView and cleared in onDestroyView;
     * onQuotesLoaded pushes loaded quote data into it.
     */
    public QuoteSummaryBriefHolder summaryBriefHolder;
    /**
     * Returned by getDefaultSpreadLegEditorController; stays null outside single page mode and
     * after the view is destroyed.
     */
    public SpreadLegEditorController legEditorController;
    public TabletQuoteSummaryBriefBinding summaryBriefBinding = null;


    /**
     * This check and isPaperMoneyDarkTheme pick the icon variants. A paper money account with the
     * light theme, or a real account with the dark theme, matches neither, so it keeps the
     * superclass icons.
     */
    public final boolean isRealAccountLightTheme() {
        return !getApplication().isPaperMoneyAccount() && ThemeManager.isLightThemeEnabled(getActivity());
    }

    public final boolean isPaperMoneyDarkTheme() {
        return getApplication().isPaperMoneyAccount() && !ThemeManager.isLightThemeEnabled(getActivity());
    }

    @Override
    public int getCloseIconId(@NonNull GenericActivity activity) {
        // The paper money dark theme gets the _w close drawable and the real account light theme
        // gets the _b one; every other combination defers to the superclass.
        if (isPaperMoneyDarkTheme()) {
            return R.drawable.l_ic_close_w;
        } else if (isRealAccountLightTheme()) {
            return R.drawable.l_ic_close_b;
        } else {
            return super.getCloseIconId(activity);
        }
    }

    @Override
    public SpreadLegEditorController getDefaultSpreadLegEditorController() {
        return legEditorController;
    }

    @Override
    public int getDoneIconId() {
        // Uses the same theme and account split as getCloseIconId, with the matching done selector
        // drawables.
        if (isPaperMoneyDarkTheme()) {
            return R.drawable.ic_done_selector_w;
        } else if (isRealAccountLightTheme()) {
            return R.drawable.ic_done_selector_b;
        } else {
            return super.getDoneIconId();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.tablet_quote_options_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // request 0 with result 3 clears the custom spread legs
        if (requestCode == 0 &&
                resultCode == 3) {
            customLegsHolder.clear();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The superclass must inflate first, because the summary view and the leg editor overlay
        // are looked up inside the layout it returns.
        View parentView = super.onCreateView(inflater, container, savedInstanceState);

        View quoteSummaryBrief = parentView.findViewById(R.id.quote_summary_brief);
        summaryBriefBinding = TabletQuoteSummaryBriefBinding.bind(quoteSummaryBrief);

        if (isSinglePageMode()) {
            summaryBriefHolder = new TabletOptionQuotesSummaryBriefHolder(summaryBriefBinding);

            legEditorController = new SpreadLegEditor(parentView, R.id.leg_editor_options_overlay);
        } else {
            // Outside single page mode the strip is hidden, and neither the summary holder nor the
            // leg editor is created.
            summaryBriefBinding.quoteSummaryBrief.setVisibility(View.GONE);
        }

        return parentView;
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView so that no holder or binding keeps references to the
        // destroyed view.
        summaryBriefHolder = null;
        legEditorController = null;
        summaryBriefBinding = null;

        super.onDestroyView();
    }

    @Override
    public void onInitListView(@NonNull LayoutInflater inflater, View parentView, SyncScrollListView listView) {
        // This listener is set before the superclass initializes the list. A clickstream tap event
        // is reported each time scrolling comes to rest, not while the list is moving.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int newState) {
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SCROLL_QUOTE_TABLE);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        super.onInitListView(inflater, parentView, listView);
    }

    @Override
    public void onQuotesLoaded(WLQuoteItemData wlQuoteItemSource) {
        super.onQuotesLoaded(wlQuoteItemSource);

        // Only option chain and leg editor modes forward the loaded quote to the summary strip,
        // and only after the superclass has handled it.
        if (isOptionChainMode() || isLegEditorMode()) {
            summaryBriefHolder.setData(wlQuoteItemSource);
        }
    }
}
