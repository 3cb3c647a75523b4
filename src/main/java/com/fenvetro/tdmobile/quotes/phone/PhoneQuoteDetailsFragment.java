/*
 * Builds the phone quote details screen: it creates the summary and trade-button holders,
 * registers five tabs, and resizes the app bar between a collapsed and an expanded pixel height.
 * Collapse and expand callbacks move the app bar height, optionally animated, and fade the
 * detailed summary in proportion to the height. While the fragment is resumed it listens for
 * custom spread trade events on the UI event bus. Those events switch the trade button between a
 * spread order template and the default instrument trade. Help start-up collapses the summary and
 * expands the app bar, then reports whether the help handler must wait for an animation.
 */
package com.fenvetro.tdmobile.quotes.phone;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.contracts.DrawingEditorController;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorController;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.PhoneButtonHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.PhoneQuoteSummaryHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.PhoneTimeFramesEditorController;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryTradeButtonHolder;
import com.fenvetro.tdmobile.helpAssistance.base.HelpStartHandler;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.quotes.DataEditorsController;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.details.GenericQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.options.PhoneSpreadLegEditor;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.utils.animationFactory.AnimationFactory;
import com.google.android.material.appbar.AppBarLayout;

public class PhoneQuoteDetailsFragment extends GenericQuoteDetailsFragment implements DataEditorsController {
    /**
     * Set in initializeView and cleared in onDestroyView; isAppBarExpanded and setAppBarHeight
     * treat null as "no view" and do nothing.
     */
    public AppBarLayout appBar;
    /**
     * Computed once in onCreate from dimension resources as tabs height plus brief height;
     * expandedHeight is the brief-with-detailed dimension.
     */
    public int collapsedHeight;
    public int expandedHeight;
    public View quoteDetailedSummary;
    public TimeFramesEditorController timeFramesEditorController;
    public SpreadLegEditorController spreadLegEditorController;
    /**
     * The running height animation, if any; animateAppBarHeight cancels it before starting
     * another, so only one animator drives the app bar at a time.
     */
    public ValueAnimator heightAnimator;
    /**
     * Kept in a final field so unsubscribe is given the same listener instance that subscribe
     * registered.
     */
    public final UiEventListener customSpreadEventListener = this::onCustomSpreadTradeEvent;

    @Override
    public QuoteSummaryHolder createSummaryHolder(@NonNull View view) {
        View expanded = view.findViewById(R.id.quote_summary_expanded);
        View collapsed = view.findViewById(R.id.quote_summary_collapsed);
        View detailed = view.findViewById(R.id.quote_detailed_summary);
        // The holder gets the expanded, collapsed and detailed summary views from the inflated
        // layout together with the view model.
        return new PhoneQuoteSummaryHolder(expanded, collapsed, detailed, getViewModel());
    }

    @Override
    public QuoteSummaryTradeButtonHolder createTradeButtonHolder(View view) {
        return new PhoneButtonHolder(getSymbol(), view, true);
    }

    @Override
    public void fillPages() {
        // Page tags are the QuoteDetailsPage enum names; onPageSelectionChanged compares the new
        // tag against OVERVIEW.name() to detect the chart tab.
        addPage(getString(R.string.chart_tab), QuoteDetailsPage.OVERVIEW.name());
        addPage(getString(R.string.research_tab), QuoteDetailsPage.RESEARCH.name());
        addPage(getString(R.string.news_tab), QuoteDetailsPage.NEWS.name());
        addPage(getString(R.string.options_tab), QuoteDetailsPage.OPTIONS.name());
        addPage(getString(R.string.depth_tab), QuoteDetailsPage.DEPTH.name());
    }

    @Override
    public DrawingEditorController getDrawingEditorController() {
        // The drawing editor is the trade button holder itself, reached through the cast in
        // getPhoneTradeButtonHolder.
        return getPhoneTradeButtonHolder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.phone_quote_details;
    }

    @Override
    public SpreadLegEditorController getSpreadLegEditorController() {
        return spreadLegEditorController;
    }

    @Override
    public TimeFramesEditorController getTimeFramesEditorController() {
        return timeFramesEditorController;
    }

    @Override
    public void helpsStartedDelayed(boolean animated) {
        super.helpsStartedDelayed(animated);
        // The delayed help start can arrive after the fragment is detached, when there is no view
        // to animate.
        if (!isAdded()) {
            return;
        }
        boolean expanded = isAppBarExpanded();
        // The collapse is animated only if the app bar is fully expanded; collapseQuoteSummary
        // reports whether a collapse actually started.
        boolean collapseStarted = summaryHolder.collapseQuoteSummary(animated && expanded);
        if (!expanded) {
            appBar.setExpanded(true, animated);
        }
        // The handler waits before calling onHelpStartAnimationFinished when either the collapse
        // started or the app bar was just asked to expand.
        helpStartHandler.animationDelayed(collapseStarted || !expanded, this::onHelpStartAnimationFinished);
    }

    @Override
    public void initializeView(View view, Bundle savedInstanceState) {
        // Looked up before super.initializeView; the editor controllers below are built after it
        // and read summaryHolder and the phone trade button holder at that point.
        appBar = view.findViewById(R.id.appbar);
        quoteDetailedSummary = view.findViewById(R.id.quote_detailed_summary);
        super.initializeView(view, savedInstanceState);
        timeFramesEditorController = new PhoneTimeFramesEditorController(view, getPhoneTradeButtonHolder());
        spreadLegEditorController = new PhoneSpreadLegEditor(view, view.findViewById(R.id.summary_brief), summaryHolder);
    }

    public boolean isAppBarExpanded() {
        if (appBar != null) {
            // Expanded means the AppBarLayout behavior's offset is exactly 0, since scrolling the
            // bar up gives a negative offset; with no app bar or a different behavior the result
            // is false.
            CoordinatorLayout.LayoutParams p = (CoordinatorLayout.LayoutParams)appBar.getLayoutParams();
            CoordinatorLayout.Behavior behavior = p.getBehavior();
            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehaviour = (AppBarLayout.Behavior) behavior;
                return appBarLayoutBehaviour.getTopAndBottomOffset() == 0; // fully expanded
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int tabsH = getResources().getDimensionPixelOffset(R.dimen.quote_summary_tabs_height);
        int briefH = getResources().getDimensionPixelOffset(R.dimen.quote_summary_brief_expanded_height);
        int detailedH = getResources().getDimensionPixelOffset(R.dimen.quote_summary_brief_with_detailed_height);
        // For example, a tabs height of 48 px and a brief height of 100 px give collapsedHeight
        // 148 px.
        collapsedHeight = tabsH + briefH;
        expandedHeight = detailedH;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references into the destroyed view hierarchy.
        timeFramesEditorController = null;
        appBar = null;
        quoteDetailedSummary = null;
    }

    @Override
    public void onPageSelectionChanged(String newTag, GenericPageFragment newPage) {
        super.onPageSelectionChanged(newTag, newPage);
        // Leaving the chart tab hides the drawing controls panel, animated.
        if (!QuoteDetailsPage.OVERVIEW.name().equals(newTag)) {
            getDrawingEditorController().setDrawingControlsPanelVisible(false, true);
        }
    }

    @Override
    public void onPause() {
        // Paired with the subscription in onResume, so events are received only while the fragment
        // is resumed.
        unsubscribeCustomSpreadEvents();
        super.onPause();
    }

    @Override
    public void onQuoteSummaryCollapsed(boolean animated) {
        animateAppBarHeight(collapsedHeight, animated);
        // The expanded or collapsed state is written to the configuration after the height change
        // is requested.
        getConfiguration().setQuoteSummaryExpanded(false);
    }

    @Override
    public void onQuoteSummaryExpanded(boolean animated) {
        animateAppBarHeight(expandedHeight, animated);
        getConfiguration().setQuoteSummaryExpanded(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        subscribeCustomSpreadEvents();
        // Each resume starts from the default instrument trade until a new custom spread event
        // arrives.
        resetTradeToDefault();
    }

    public final void setAppBarHeight(int height, boolean requestLayout, boolean checkForHelp) {
        if (appBar != null) {
            ViewGroup.LayoutParams lp = appBar.getLayoutParams();
            lp.height = height;
            appBar.setLayoutParams(lp);
            // Maps height linearly onto opacity: with collapsed 100 and expanded 300, a height of
            // 200 gives 1 - 100/200 = 0.5, 100 gives 0 and 300 gives 1.
            float alpha = (expandedHeight - height) / (float)(expandedHeight - collapsedHeight);
            alpha = 1 - alpha;
            // Heights outside the collapsed–expanded range would push alpha below 0 or above 1, so
            // it is clamped.
            if (alpha < 0) {
                alpha = 0;
            } else if (alpha > 1) {
                alpha = 1;
            }
            quoteDetailedSummary.setAlpha(alpha);
        }
    }

    public final void cancelHeightAnimation() {
        if (heightAnimator != null) {
            heightAnimator.cancel();
            heightAnimator = null;
        }
    }

    public final PhoneButtonHolder getPhoneTradeButtonHolder() {
        return (PhoneButtonHolder) tradeButtonHolder;
    }

    public final void onHelpStartAnimationFinished() {
        helpStartAnimationFinished();
    }

    /**
     * Only CUSTOM_SPREAD_TRADE events are handled and reported with true; any other type returns
     * false untouched.
     */
    private boolean onCustomSpreadTradeEvent(UiEvent event) {
        if (event.getType() == UiEventType.CUSTOM_SPREAD_TRADE) {
            CustomSpreadTradeEvent spreadEvent = (CustomSpreadTradeEvent) event;
            if (spreadEvent.isCustomSpreadTradeEnabled()) {
                applyCustomSpreadTemplate(spreadEvent.getCustomSpreadOrderTemplate());
            } else {
                // A disabled custom spread restores the default trade for the current instrument.
                resetTradeToDefault();
            }
            return true;
        }
        return false;
    }

    private void applyCustomSpreadTemplate(OrderTemplate customSpreadOrderTemplate) {
        getPhoneTradeButtonHolder().setTradeCustomSpread(customSpreadOrderTemplate);
    }

    private void resetTradeToDefault() {
        getPhoneTradeButtonHolder().setTradeDefault(getInstrument());
    }

    public final void onAnimatedHeightChanged(ValueAnimator animation) {
        // The animator is built with ValueAnimator.ofInt, so the animated value is an Integer
        // pixel height.
        int value = (Integer) animation.getAnimatedValue();
        setAppBarHeight(value, true, false);
    }

    /**
     * Animates from the app bar's current measured height to the target using the shared
     * interpolator and medium duration; without animation the height is set at once.
     */
    public final void animateAppBarHeight(int height, boolean animated) {
        cancelHeightAnimation();
        if (animated) {
            heightAnimator = ValueAnimator.ofInt(appBar.getHeight(), height);
            heightAnimator.setInterpolator(AnimationFactory.getInterpolator());
            heightAnimator.setDuration(AnimationFactory.getMediumDuration(getActivity()));
            heightAnimator.addUpdateListener(this::onAnimatedHeightChanged);
            heightAnimator.start();
        } else {
            setAppBarHeight(height, true, false);
        }
    }

    public final void subscribeCustomSpreadEvents() {
        getUiEventBus().subscribe(UiEventType.CUSTOM_SPREAD_TRADE, customSpreadEventListener);
    }

    public final void unsubscribeCustomSpreadEvents() {
        getUiEventBus().unsubscribe(UiEventType.CUSTOM_SPREAD_TRADE, customSpreadEventListener);
    }
}
