/*
 * Builds the tablet quote details screen on top of the generic quote details fragment: its pages,
 * its summary holders, and a small summary panel with a resize-chart button and a trade button. It
 * keeps the activity's chart animation helper in step with the selected page and whether the chart
 * is expanded. onCreateView resets the helper, inflates the mini summary into the details panel
 * and registers both with it. The chart state is entered on the panel's first layout and again
 * after each instrument load, and re-targeted when pager scrolling settles. onStart and onStop
 * turn full-screen mode on for the expanded-overview state and off again, and onDestroyView
 * detaches the views from the helper.
 */
package com.fenvetro.tdmobile.quotes.tablet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorController;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuItem;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.BuySellButtonsHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryTradeButtonHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.TabletTradeButtonHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.quotes.DataEditorsController;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.details.GenericQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditor;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.utils.animation.ChartAnimationHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;

import javax.inject.Inject;

public class TabletQuoteDetailsFragment extends GenericQuoteDetailsFragment implements DataEditorsController {

    /**
     * Fires once: on the details panel's first layout change it enters and goes to the chart state
     * for the current page and expansion. It then removes itself so later layouts don't repeat the
     * transition.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            TabletMainActivity tabletMainActivity = getTabletMainActivity();
            if (tabletMainActivity != null) {
                tabletMainActivity.getChartAnimationHelper().enterState(isOverviewSelected(), isChartExpanded());
                tabletMainActivity.getChartAnimationHelper().goToState(isOverviewSelected(), isChartExpanded());
            }

            if (detailsPanel != null) {
                detailsPanel.removeOnLayoutChangeListener(layoutChangeListener);
            }
        }
    };
    /**
     * Created in onCreateView; the mini summary is added to it, and it is registered with the
     * chart helper as the details container.
     */
    private ViewGroup detailsPanel;
    private QuoteSummaryBriefHolder summaryBriefHolder;
    private TabletTradeButtonHolder tradeButtonHolder;
    private SpreadLegEditorController spreadLegEditorController;
    /**
     * Scoped to this fragment through ViewModelProvider, so the root side-menu item it holds
     * outlives view recreation.
     */
    private TabletQuoteDetailsViewModel tabletViewModel;
    @Inject
    SideMenuSelectedScreenHolder selectedScreenHolder;

    @Override
    public QuoteSummaryHolder createSummaryHolder(@NonNull View rootView) {
        View summary = rootView.findViewById(R.id.quote_summary);
        View detailedSummary = rootView.findViewById(R.id.quote_detailed_summary);
        ChartAnimationHelper chartAnimationHelper = getChartAnimationHelper();
        if (chartAnimationHelper != null) {
            chartAnimationHelper.setQuoteDetailsViews(summary, detailedSummary);
        }
        return new QuoteSummaryHolder(summary, detailedSummary, getViewModel());
    }

    @Override
    public QuoteSummaryTradeButtonHolder createTradeButtonHolder(View tradeContainer) {
        return new BuySellButtonsHolder(getSymbol(), tradeContainer, true);
    }

    @Override
    public void fillPages() {
        addPage(getString(R.string.overview_tab), QuoteDetailsPage.OVERVIEW.name());
        addPage(getString(R.string.research_tab), QuoteDetailsPage.RESEARCH.name());
        addPage(getString(R.string.options_tab), QuoteDetailsPage.OPTIONS.name());
        addPage(getString(R.string.portfolio_tab), QuoteDetailsPage.PORTFOLIO.name());
        addPage(getString(R.string.depth_tab), QuoteDetailsPage.DEPTH.name());
    }

    @Override
    public int getLayoutId() {
        return R.layout.tablet_quote_details;
    }

    @Nullable
    public TabletMainActivity getTabletMainActivity() {
        GenericActivity genericActivity = getGenericActivity();
        if (genericActivity instanceof TabletMainActivity) {
            return (TabletMainActivity) genericActivity;
        }
        return null;
    }

    @Nullable
    private TabletQuoteDetailsOverviewFragment getOverviewFragment() {
        if (pagerAdapter != null) {
            GenericPageFragment overviewItem = pagerAdapter.getPage(0);
            if (overviewItem instanceof TabletQuoteDetailsOverviewFragment) {
                return (TabletQuoteDetailsOverviewFragment) overviewItem;
            }
        }
        return null;
    }

    private boolean isChartExpanded() {
        return getConfiguration().isChartExpanded();
    }

    /**
     * True only when the current page tag equals OVERVIEW's name, the tag fillPages gives that
     * page.
     */
    private boolean isOverviewSelected() {
        String currentPageId = getCurrentPageTag();
        return QuoteDetailsPage.OVERVIEW.name().equals(currentPageId);
    }

    @Nullable
    private ChartAnimationHelper getChartAnimationHelper() {
        TabletMainActivity tabletMainActivity = getTabletMainActivity();
        return tabletMainActivity == null ? null : tabletMainActivity.getChartAnimationHelper();
    }

    /**
     * Runs the same enterState-then-goToState pair as the one-shot layout listener, using the
     * current page and expansion flags.
     */
    private void enterChartState() {
        TabletMainActivity tabletMainActivity = getTabletMainActivity();
        if (tabletMainActivity != null) {
            tabletMainActivity.getChartAnimationHelper().enterState(isOverviewSelected(), isChartExpanded());
            tabletMainActivity.getChartAnimationHelper().goToState(isOverviewSelected(), isChartExpanded());
        }
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instrument) {
        super.onInstrumentLoaded(instrument);
        UiUtils.executeOnLayout(detailsPanel, this::enterChartState);
    }

    @Override
    public void updateQuotesData() {
        super.updateQuotesData();
        summaryBriefHolder.setData(getViewModel().getQuoteItemData());
        tradeButtonHolder.setData(getInstrument());
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The activity's helper is reset before any views from this call are registered with it
        // below.
        resetChartAnimation();
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Injection here supplies selectedScreenHolder for onResume.
        DI.getAppComponent().inject(this);
        detailsPanel = view.findViewById(R.id.quote_details_panel);
        View quoteDetailsSummary = view.findViewById(R.id.quote_summary);
        // The mini summary is inflated with attach false and then added to the panel explicitly.
        // The full summary is then brought to the front so it is drawn above it.
        View miniQuoteDetailsSummary = inflater.inflate(R.layout.tablet_quote_summary_small, detailsPanel, false);
        detailsPanel.addView(miniQuoteDetailsSummary);
        quoteDetailsSummary.bringToFront();
        summaryBriefHolder = new QuoteSummaryBriefHolder(miniQuoteDetailsSummary);
        miniQuoteDetailsSummary.findViewById(R.id.resize_chart).setOnClickListener(this::onResizeChartClicked);
        tradeButtonHolder = new TabletTradeButtonHolder(getSymbol(), miniQuoteDetailsSummary, true);
        ChartAnimationHelper chartAnimationHelper = getChartAnimationHelper();
        if (chartAnimationHelper != null) {
            chartAnimationHelper.setTinyQuoteDetailsView(miniQuoteDetailsSummary);
            chartAnimationHelper.setDetailsContainerView(detailsPanel);
        }
        // The layout listener is added only after the helper holds the new views, so the first
        // layout's state change applies to them.
        detailsPanel.addOnLayoutChangeListener(layoutChangeListener);
        spreadLegEditorController = new SpreadLegEditor(view);
        tabletViewModel = new ViewModelProvider(this).get(TabletQuoteDetailsViewModel.class);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getQuoteDetailsViewModel() != null) {
            getQuoteDetailsViewModel().loadInstrument();
        }
        // On the first resume, the currently selected side-menu screen is stored as this screen's
        // root item. On later resumes the stored item is reported back to the holder as opened.
        if (tabletViewModel.getRootSideMenuItem() == null) {
            tabletViewModel.setRootSideMenuItem((SideMenuItem) selectedScreenHolder.getSelectedScreen().getValue());
        } else {
            selectedScreenHolder.onScreenOpened(tabletViewModel.getRootSideMenuItem());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ChartAnimationHelper chartAnimationHelper = getChartAnimationHelper();
        // Full screen is turned on only when the helper is already in the
        // expanded-chart-on-overview state; onStop turns it off in every case.
        if (chartAnimationHelper != null && chartAnimationHelper.getState() == ChartAnimationHelper.OVERVIEW_PAGE_AND_CHART_EXPANDED) {
            TabletMainActivity tabletMainActivity = getTabletMainActivity();
            if (tabletMainActivity != null) {
                tabletMainActivity.setFullScreenEnabled(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The panel listener is removed before the base teardown, in case the first layout never
        // happened and the one-shot listener is still attached.
        if (detailsPanel != null) {
            detailsPanel.removeOnLayoutChangeListener(layoutChangeListener);
        }
        super.onDestroyView();
        ChartAnimationHelper chartAnimationHelper = getChartAnimationHelper();
        // Clears each view reference given to the helper in createSummaryHolder and onCreateView,
        // because the helper belongs to the activity.
        if (chartAnimationHelper != null) {
            chartAnimationHelper.setTinyQuoteDetailsView(null);
            chartAnimationHelper.setDetailsContainerView(null);
            chartAnimationHelper.setQuoteDetailsViews(null, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        TabletMainActivity tabletMainActivity = getTabletMainActivity();
        if (tabletMainActivity != null) {
            tabletMainActivity.setFullScreenEnabled(false);
        }
    }

    private void resetChartAnimation() {
        TabletMainActivity tabletMainActivity = getTabletMainActivity();
        if (tabletMainActivity != null) {
            tabletMainActivity.resetChartAnimationHelper();
        }
    }

    @Override
    public void helpsStartedDelayed(boolean icicleWasNull) {
        super.helpsStartedDelayed(icicleWasNull);
        if (isAdded()) {
            TabletQuoteDetailsOverviewFragment overviewFragment = getOverviewFragment();
            // The help animation is delayed only if the overview page exists and its chart scroll
            // actually started; isAdded keeps this from running once the fragment is detached.
            boolean isChartScrollingStarted = overviewFragment != null && overviewFragment.scrollChartTop();
            helpStartHandler.animationDelayed(isChartScrollingStarted, this::helpStartAnimationFinished);
        }
    }

    private void onResizeChartClicked(View v) {
        // Clicking only collapses the chart: an expanded chart is marked not expanded and the
        // helper animates to overview with a normal chart. A click while already collapsed does
        // nothing.
        if (getConfiguration().isChartExpanded()) {
            getConfiguration().setChartExpanded(false);
            ChartAnimationHelper chartAnimationHelper = getChartAnimationHelper();
            if (chartAnimationHelper != null) {
                chartAnimationHelper.goToState(true, false);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The chart state is re-targeted only once the pager is idle, not during drags, so it uses
        // the page finally selected.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            ChartAnimationHelper chartAnimationHelper = getChartAnimationHelper();
            if (chartAnimationHelper != null) {
                chartAnimationHelper.goToState(isOverviewSelected(), isChartExpanded());
            }
        }
    }

    @Override
    public DrawingEditorController getDrawingEditorController() {
        return null;
    }

    @Override
    public TimeFramesEditorController getTimeFramesEditorController() {
        return null;
    }

    @Override
    public SpreadLegEditorController getSpreadLegEditorController() {
        return spreadLegEditorController;
    }
}
