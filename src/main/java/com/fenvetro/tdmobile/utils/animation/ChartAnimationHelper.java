/*
 * Drives the layout animations of a chart screen through four states built from two flags: whether
 * it is the overview page and whether the chart is expanded. Views, the activity and a listener
 * are injected through setters. onInitialLayout then sizes the chart from measured heights, and
 * enterState does one-time setup for the first state. After that, goToState picks an AnimatorSet
 * for six known transitions, changing layout params, translation and an animator from the activity
 * together. Heights read from views are cached in fields so later animations can run back to them,
 * so the order of calls matters.
 */
package com.fenvetro.tdmobile.utils.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartHolder;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;

public class ChartAnimationHelper {

    /**
     * Marks that no state has been entered yet; enterState acts only while state holds this value.
     */
    public static final int INVALID_STATE = 0;

    public static final int OVERVIEW_PAGE_AND_CHART_EXPANDED = 1;
    public static final int OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED = 2;
    public static final int NOT_OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED = 3;
    public static final int NOT_OVERVIEW_PAGE_AND_CHART_EXPANDED = 4;

    /**
     * Written once by enterState and again by every goToState call.
     */
    public int state = INVALID_STATE;
    /**
     * Pixel heights cached from views. scrollContainerHeight is set only by onInitialLayout when a
     * scroll container exists, and detailsExpandedHeight only when the details container also
     * exists. The others are set by the measuring and animation methods, and all stay 0 until
     * then.
     */
    public int scrollContainerHeight;
    public int quoteDetailsSummaryHeight;
    public int quoteDetailsViewHeight;
    public int detailsExpandedHeight;
    public int chartControlPanelHeight;
    public int newsViewHeight;

    public View chartBox;
    public View quoteDetailsView;
    public View tinyQuoteDetailsView;
    public View quoteDetailsSummaryView;
    public View detailsContainerView;
    public View newsView;
    public View chartControlPanel;
    public View scrollContainer;

    public ChartHolder chartHolder;

    public TabletMainActivity activity;

    public ChartAnimationListener chartAnimationListener;

    /**
     * Reports animation start and end with false; it is attached to the set from
     * createChartResizeAnimator.
     */
    public final Animator.AnimatorListener collapsedStateListener = new AnimatorListenerTemplate() {
        @Override
        public void onAnimationEnd(Animator animation) {
            dispatchAnimationEnd(ChartAnimationHelper.this, false);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            dispatchAnimationStart(ChartAnimationHelper.this, false);
        }
    };

    /**
     * Reports animation start and end with true; it is attached to the set from
     * createControlPanelAnimator.
     */
    public final Animator.AnimatorListener expandedStateListener = new AnimatorListenerTemplate() {
        @Override
        public void onAnimationEnd(Animator animation) {
            dispatchAnimationEnd(ChartAnimationHelper.this, true);
        }

        @Override
        public void onAnimationStart(Animator animation) {
            dispatchAnimationStart(ChartAnimationHelper.this, true);
        }
    };

    /**
     * Maps the two flags to one of the four state constants, never to INVALID_STATE.
     */
    public final int computeState(boolean isOverviewPage, boolean isChartExpanded) {
        if (isOverviewPage) {
            if (isChartExpanded) {
                return OVERVIEW_PAGE_AND_CHART_EXPANDED;
            } else {
                return OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED;
            }
        } else {
            if (isChartExpanded) {
                return NOT_OVERVIEW_PAGE_AND_CHART_EXPANDED;
            } else {
                return NOT_OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED;
            }
        }
    }

    public static void setLayoutHeight(int height, ViewGroup.LayoutParams layoutParams) {
        layoutParams.height = height;
    }

    public static void setLayoutWidth(int width, ViewGroup.LayoutParams layoutParams) {
        layoutParams.width = width;
    }

    /**
     * Animates an int across the given values, such as 300 then 0. On each frame it writes the
     * value into the view's layout params through the setter and sets the params back, so the view
     * lays out again. With a null view the animator still runs and keeps its place in a set, but
     * it changes nothing.
     */
    public final Animator createLayoutAnimator(final View view, LayoutSizeSetter layoutSizeSetter, int... values) {
        final ValueAnimator res = ValueAnimator.ofInt(values);
        if (view != null) {
            res.addUpdateListener((animation) -> {
                final ViewGroup.LayoutParams params = view.getLayoutParams();
                final int heightOrWidth = (int) animation.getAnimatedValue();
                layoutSizeSetter.setSize(heightOrWidth, params);
                view.setLayoutParams(params);
            });
        }
        return res;
    }

    public final Animator createHeightAnimator(final View view, int... values) {
        return createLayoutAnimator(view, ChartAnimationHelper::setLayoutHeight, values);
    }

    public final Animator createWidthAnimator(final View view, int... values) {
        return createLayoutAnimator(view, ChartAnimationHelper::setLayoutWidth , values);
    }

    /**
     * Forwards to the instance method; used from the anonymous listeners above.
     */
    public static void dispatchAnimationStart(ChartAnimationHelper helper, boolean isExpanded) {
        helper.notifyStartChartAnimation(isExpanded);
    }

    public static void dispatchAnimationEnd(ChartAnimationHelper helper, boolean isExpanded) {
        helper.notifyEndChartAnimation(isExpanded);
    }

    public static View getNewsView(ChartAnimationHelper helper) {
        return helper.newsView;
    }

    public interface LayoutSizeSetter {
        void setSize(int size, ViewGroup.LayoutParams params);
    }

    public interface ChartAnimationListener {
        void onStartChartAnimation(boolean isExpand);
        void onEndChartAnimation(boolean isExpand);
    }

    /**
     * The params are set back after the change so that the new height takes effect on the next
     * layout.
     */
    public final void setViewHeight(View view, int height) {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Heights are read before the summary view is set to 0, because the summary height is the
     * target that animateToDetailsOnly grows back to.
     */
    public final void measureQuoteDetailsHeights() {
        if (quoteDetailsSummaryView != null) {
            quoteDetailsSummaryHeight = quoteDetailsSummaryView.getHeight();
        }
        if (quoteDetailsView != null) {
            quoteDetailsViewHeight = quoteDetailsView.getHeight();
        }
        if (quoteDetailsSummaryView != null) {
            setViewHeight(quoteDetailsSummaryView, 0);
        }
    }

    public final void collapseNewsView() {
        // The current height is saved so that createNewsHideAnimator can animate back to it in
        // portrait.
        newsViewHeight = newsView.getHeight();
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)newsView.getLayoutParams();
        // Landscape hides the view by width. Portrait also zeroes the weight so that LinearLayout
        // does not hand the zero-height view extra space.
        if (isLandscape()) {
            layoutParams.width = 0;
        } else {
            layoutParams.height = 0;
            layoutParams.weight = 0;
        }
        newsView.setLayoutParams(layoutParams);
    }

    /**
     * In landscape, animates the width from the news width dimension down to 0. In portrait, it
     * first swaps the weight-based size for a fixed height equal to the current one, so the
     * animator has a real height to shrink from, for example 400 to 0.
     */
    public final Animator createNewsExpandAnimator() {
        if (isLandscape()) {
            final int width = activity.getResources().getDimensionPixelSize(R.dimen.quote_details_news_width);
            final Animator result = createWidthAnimator(newsView, width, 0);
            return result;
        } else {
            newsViewHeight = newsView.getHeight();
            final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)newsView.getLayoutParams();
            layoutParams.weight = 0;
            layoutParams.height = newsViewHeight;
            newsView.setLayoutParams(layoutParams);
            final Animator result = createHeightAnimator(newsView, newsViewHeight, 0);
            return result;
        }
    }

    /**
     * Runs the news animation the other way: width from 0 to the dimension, or height from 0 to
     * the newsViewHeight saved earlier by collapseNewsView or createNewsExpandAnimator.
     */
    public final Animator createNewsHideAnimator() {
        if (isLandscape()) {
            final int width = activity.getResources().getDimensionPixelSize(R.dimen.quote_details_news_width);
            final Animator result = createWidthAnimator(newsView, 0, width);
            return result;
        } else {
            final Animator result = createHeightAnimator(newsView, 0, newsViewHeight);
            result.addListener(new AnimatorListenerTemplate() {

                // When the height animation ends, the view goes back to weight 1 with height 0, so
                // it again fills the space left in its LinearLayout instead of keeping a fixed
                // height.
                @Override
                public void onAnimationEnd(Animator animation) {
                    final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)getNewsView(ChartAnimationHelper.this).getLayoutParams();
                    layoutParams.weight = 1;
                    layoutParams.height = 0;
                    getNewsView(ChartAnimationHelper.this).setLayoutParams(layoutParams);
                }
            });
            return result;
        }
    }

    /**
     * Saves the control panel height for createChartResizeAnimator, then shrinks the panel to 0.
     * In portrait the chart box grows from scrollContainerHeight to detailsExpandedHeight at the
     * same time; in landscape only the panel changes.
     */
    public final Animator createControlPanelAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();
        chartControlPanelHeight = chartControlPanel.getHeight();
        if (isLandscape()) {
            Animator controlPanelAnimator = createHeightAnimator(chartControlPanel, chartControlPanel.getHeight(), 0);
            animatorSet.play(controlPanelAnimator);
        } else {
            Animator controlPanelAnimator = createHeightAnimator(chartControlPanel, chartControlPanel.getHeight(), 0);
            Animator chartBoxAnimator = createHeightAnimator(chartBox, scrollContainerHeight, detailsExpandedHeight);
            animatorSet.playTogether(controlPanelAnimator, chartBoxAnimator);
        }
        animatorSet.addListener(expandedStateListener);
        return animatorSet;
    }

    public int getState() {
        return state;
    }

    public final boolean isLandscape() {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The height is saved before it is zeroed, so createChartResizeAnimator can restore the panel
     * later.
     */
    public final void hideChartControlPanel() {
        chartControlPanelHeight = chartControlPanel.getHeight();
        final ViewGroup.LayoutParams chartControlPanelLayoutParams = chartControlPanel.getLayoutParams();
        chartControlPanelLayoutParams.height = 0;
        chartControlPanel.setLayoutParams(chartControlPanelLayoutParams);
    }

    /**
     * Grows the control panel from 0 back to its saved height while the chart box resizes. In
     * landscape the box's width drops by the news width, so 1200 minus 400 gives 800. In portrait
     * its height goes from detailsExpandedHeight back to scrollContainerHeight.
     */
    public final Animator createChartResizeAnimator() {
        final AnimatorSet animatorSet = new AnimatorSet();
        final Animator controlPanelAnimator = createHeightAnimator(chartControlPanel, 0, chartControlPanelHeight);
        if (isLandscape()) {
            final int newsWidth = activity.getResources().getDimensionPixelSize(R.dimen.quote_details_news_width);
            final Animator chartAnimator = createWidthAnimator(chartBox, chartBox.getWidth(), chartBox.getWidth() - newsWidth);
            animatorSet.playTogether(chartAnimator, controlPanelAnimator);
        } else {
            final Animator chartAnimator = createHeightAnimator(chartBox, detailsExpandedHeight, scrollContainerHeight);
            animatorSet.playTogether(chartAnimator, controlPanelAnimator);
        }
        animatorSet.addListener(collapsedStateListener);
        return animatorSet;
    }

    /**
     * Caches the full and summary heights, shifts the quote details view up by the tiny view's
     * height, and sets the details container to that same height. animateToCollapsedOverview
     * starts from this layout.
     */
    public final void prepareFullScreenLayout() {
        quoteDetailsSummaryHeight = quoteDetailsSummaryView.getHeight();
        quoteDetailsViewHeight = quoteDetailsView.getHeight();
        quoteDetailsView.setTranslationY(-tinyQuoteDetailsView.getHeight());
        final ViewGroup.LayoutParams layoutParams = detailsContainerView.getLayoutParams();
        layoutParams.height = tinyQuoteDetailsView.getHeight();
        detailsContainerView.setLayoutParams(layoutParams);
    }

    /**
     * Only the two expanded states change anything: the control panel and the news view start
     * hidden to match an expanded chart.
     */
    public void enterStateOverviewPage(int state) {
        switch (state) {
            case OVERVIEW_PAGE_AND_CHART_EXPANDED:
            case NOT_OVERVIEW_PAGE_AND_CHART_EXPANDED:
                hideChartControlPanel();
                collapseNewsView();
                break;
            default:
                break;
        }
    }

    public final void enterFullScreenState() {
        prepareFullScreenLayout();
        activity.setFullScreenEnabled(true);
    }

    /**
     * Does the same work as prepareForCollapse: it caches the quote detail heights and zeroes the
     * summary view.
     */
    public final void prepareForExpand() {
        measureQuoteDetailsHeights();
    }

    public final void prepareForCollapse() {
        measureQuoteDetailsHeights();
    }

    /**
     * With no listener set, notifications are dropped.
     */
    public final void notifyEndChartAnimation(boolean isExpand) {
        if (chartAnimationListener != null) {
            chartAnimationListener.onEndChartAnimation(isExpand);
        }
    }

    public final void notifyStartChartAnimation(boolean isExpand) {
        if (chartAnimationListener != null) {
            chartAnimationListener.onStartChartAnimation(isExpand);
        }
    }

    public void onInitialLayout(boolean isOverviewPage, boolean isChartExpanded) {
        // The help button size is subtracted, together with the control panel, from the space
        // given to the chart.
        final int CHART_HELP_HUD_HEIGHT = chartBox.getResources().getDimensionPixelOffset(R.dimen.chart_help_hud_button_size);
        // Without a scroll container, the chart height comes from the chart box itself; for
        // example, 900 minus a 100 panel minus a 50 button gives 750. The chart view is sized to
        // that directly.
        if (scrollContainer == null) {
            final int chartHeight = chartBox.getMeasuredHeight() - chartControlPanel.getMeasuredHeight() - CHART_HELP_HUD_HEIGHT;
            chartHolder.setInitialChartHeight(chartHeight);
            final ViewGroup.LayoutParams layoutParams = chartHolder.getChartView().getLayoutParams();
            layoutParams.height = chartHeight;
            chartHolder.getChartView().setLayoutParams(layoutParams);
        } else {
            // With a scroll container, the chart height is the container height minus the panel
            // and the button, and the chart box is sized instead of the chart view.
            final int controlsViewHeight = chartControlPanel.getMeasuredHeight() + CHART_HELP_HUD_HEIGHT;
            final int chartHeight = scrollContainer.getMeasuredHeight() - controlsViewHeight;
            chartHolder.setInitialChartHeight(chartHeight);
            scrollContainerHeight = scrollContainer.getMeasuredHeight();
            if (detailsContainerView != null) {
                // The expanded height adds the part of the details hidden behind the tiny view;
                // for example, container 800, details 300 and tiny 60 give 1040.
                detailsExpandedHeight = scrollContainerHeight + detailsContainerView.getMeasuredHeight() - tinyQuoteDetailsView.getMeasuredHeight();
            }
            final ViewGroup.LayoutParams chartBoxLayoutParams = chartBox.getLayoutParams();
            chartBoxLayoutParams.height = isChartExpanded ? detailsExpandedHeight : scrollContainerHeight;
            chartBox.setLayoutParams(chartBoxLayoutParams);
        }
        // Runs after sizing, so the hidden panel and news view match the chosen state.
        enterStateOverviewPage(computeState(isOverviewPage, isChartExpanded));
    }

    public final void animateToCollapsedOverview() {
        // Plays animateToOverview in reverse and relies on the heights it cached. All parts run in
        // parallel: the details container grows from the tiny height, the summary grows from 0,
        // the quote view slides back to 0, the news view returns and the chart resizes.
        final AnimatorSet viewChangesAnimatorSet = new AnimatorSet();
        final Animator detailsContainerAnimator = createHeightAnimator(detailsContainerView, tinyQuoteDetailsView.getHeight(), quoteDetailsViewHeight);
        final Animator summaryViewAnimator = createHeightAnimator(quoteDetailsSummaryView, 0, quoteDetailsSummaryHeight);
        final ObjectAnimator quoteDetailsAnimator = ObjectAnimator.ofFloat(quoteDetailsView, "translationY", - tinyQuoteDetailsView.getHeight(), 0);
        final Animator hudAlphaAnimator = activity.getWatchlistAnimator(false);
        final Animator chartResizeAnimator = createChartResizeAnimator();
        final Animator newsAnimator = createNewsHideAnimator();
        viewChangesAnimatorSet.playTogether(detailsContainerAnimator, summaryViewAnimator, quoteDetailsAnimator, newsAnimator, hudAlphaAnimator, chartResizeAnimator);
        viewChangesAnimatorSet.start();
    }

    public final void animateToOverview() {
        // Heights are read again first, because they are start values here and targets when
        // animating back.
        quoteDetailsViewHeight = quoteDetailsView.getHeight();
        quoteDetailsSummaryHeight = quoteDetailsSummaryView.getHeight();
        final AnimatorSet viewChangesAnimatorSet = new AnimatorSet();
        final Animator detailsContainerAnimator = createHeightAnimator(detailsContainerView, quoteDetailsViewHeight, tinyQuoteDetailsView.getHeight());
        final Animator summaryViewAnimator = createHeightAnimator(quoteDetailsSummaryView, quoteDetailsSummaryHeight, 0);
        final ObjectAnimator quoteDetailsAnimator = ObjectAnimator.ofFloat(quoteDetailsView, "translationY", 0, - tinyQuoteDetailsView.getHeight());
        // These two calls also record the news and panel heights that the reverse animations use.
        final Animator newsAnimator = createNewsExpandAnimator();
        final Animator hudAlphaAnimator = activity.getWatchlistAnimator(true);
        final Animator controlPanelAnimator = createControlPanelAnimator();
        viewChangesAnimatorSet.playTogether(detailsContainerAnimator, summaryViewAnimator, quoteDetailsAnimator, newsAnimator, hudAlphaAnimator, controlPanelAnimator);
        viewChangesAnimatorSet.start();
    }

    public final void animateToDetailsOnly() {
        final AnimatorSet viewChangesAnimatorSet = new AnimatorSet();
        // Grows the summary back and the container by the same amount; for example, full 500 and
        // summary 120 animate the container from 380 to 500. It uses the heights from the last
        // measurement.
        final Animator summaryViewAnimator = createHeightAnimator(quoteDetailsSummaryView, 0, quoteDetailsSummaryHeight);
        final Animator detailsContainerAnimator = createHeightAnimator(detailsContainerView, quoteDetailsViewHeight - quoteDetailsSummaryHeight, quoteDetailsViewHeight);
        viewChangesAnimatorSet.playTogether(summaryViewAnimator, detailsContainerAnimator);
        viewChangesAnimatorSet.start();
    }

    public final void animateToExpandedDetails() {
        // Does nothing when either view is missing; goToState still records the new state.
        if (quoteDetailsSummaryView != null && quoteDetailsView != null) {
            quoteDetailsSummaryHeight = quoteDetailsSummaryView.getHeight();
            quoteDetailsViewHeight = quoteDetailsView.getHeight();
            final AnimatorSet viewChangesAnimatorSet = new AnimatorSet();
            final Animator summaryViewAnimator = createHeightAnimator(quoteDetailsSummaryView, quoteDetailsSummaryHeight, 0);
            // Shrinks the container by the summary height, for example from 500 to 380, so only
            // the rest of the details stays visible.
            final Animator detailsContainerAnimator = createHeightAnimator(detailsContainerView, quoteDetailsViewHeight, quoteDetailsViewHeight - quoteDetailsSummaryHeight);
            viewChangesAnimatorSet.playTogether(summaryViewAnimator, detailsContainerAnimator);
            viewChangesAnimatorSet.start();
        }
    }

    /**
     * The container goes from the full height minus the summary back to the tiny height, while the
     * quote view slides up by the tiny height.
     */
    public final void animateFromFullScreen() {
        final AnimatorSet viewChangesAnimatorSet = new AnimatorSet();
        final Animator detailsContainerAnimator = createHeightAnimator(detailsContainerView, quoteDetailsViewHeight - quoteDetailsSummaryHeight, tinyQuoteDetailsView.getHeight());
        final ObjectAnimator quoteDetailsAnimator = ObjectAnimator.ofFloat(quoteDetailsView, "translationY", 0, - tinyQuoteDetailsView.getHeight());
        final Animator hudAlphaAnimator = activity.getWatchlistAnimator(true);
        viewChangesAnimatorSet.playTogether(detailsContainerAnimator, quoteDetailsAnimator, hudAlphaAnimator);
        viewChangesAnimatorSet.start();
    }

    /**
     * Mirrors animateFromFullScreen: the container grows from the tiny height and the quote view
     * slides back down to 0.
     */
    public final void animateToFullScreen() {
        final AnimatorSet viewChangesAnimatorSet = new AnimatorSet();
        final Animator detailsContainerAnimator = createHeightAnimator(detailsContainerView, tinyQuoteDetailsView.getHeight(), quoteDetailsViewHeight - quoteDetailsSummaryHeight);
        final ObjectAnimator quoteDetailsAnimator = ObjectAnimator.ofFloat(quoteDetailsView, "translationY", - tinyQuoteDetailsView.getHeight(), 0);
        final Animator hudAlphaAnimator = activity.getWatchlistAnimator(false);
        viewChangesAnimatorSet.playTogether(detailsContainerAnimator, quoteDetailsAnimator, hudAlphaAnimator);
        viewChangesAnimatorSet.start();
    }

    public void enterState(boolean isOverviewPage, boolean isChartExpanded) {
        enterState(computeState(isOverviewPage, isChartExpanded));
    }

    public void goToState(boolean isOverviewPage, boolean isChartExpanded) {
        goToState(computeState(isOverviewPage, isChartExpanded));
    }

    /**
     * Does one-time setup only while state is INVALID_STATE; later calls are ignored. Any value
     * other than the four states throws IllegalStateException, and the state is stored only after
     * the setup step has run.
     */
    public void enterState(int state) {
        if (this.state == INVALID_STATE) {
            switch (state) {
                case OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED:
                    break;
                case OVERVIEW_PAGE_AND_CHART_EXPANDED:
                    enterFullScreenState();
                    break;
                case NOT_OVERVIEW_PAGE_AND_CHART_EXPANDED:
                    prepareForExpand();
                    break;
                case NOT_OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED:
                    prepareForCollapse();
                    break;
                default:
                    throw new IllegalStateException();
            }
            this.state = state;
        }
    }

    /**
     * Six ordered pairs have an animation. Any other pair, including a repeat of the same state or
     * a start from INVALID_STATE, only stores the new state. The state is stored at once, before
     * any animation finishes.
     */
    public void goToState(int state) {
        if (this.state == OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED && state == OVERVIEW_PAGE_AND_CHART_EXPANDED) {
            animateToOverview();
        } else if (this.state == OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED && state == NOT_OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED) {
            animateToExpandedDetails();
        } else if (this.state == OVERVIEW_PAGE_AND_CHART_EXPANDED && state == OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED) {
            animateToCollapsedOverview();
        } else if (this.state == NOT_OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED && state == OVERVIEW_PAGE_AND_CHART_NOT_EXPANDED) {
            animateToDetailsOnly();
        } else if (this.state == OVERVIEW_PAGE_AND_CHART_EXPANDED && state == NOT_OVERVIEW_PAGE_AND_CHART_EXPANDED) {
            animateToFullScreen();
        } else if (this.state == NOT_OVERVIEW_PAGE_AND_CHART_EXPANDED && state == OVERVIEW_PAGE_AND_CHART_EXPANDED) {
            animateFromFullScreen();
        }
        this.state = state;
    }

    /**
     * Each reference must be set before a method reads it, since most methods use the views and
     * activity without a null check.
     */
    public void setActivity(TabletMainActivity activity) {
        this.activity = activity;
    }

    public void setChartBox(View chartBox) {
        this.chartBox = chartBox;
    }

    public void setDetailsContainerView(View detailsContainerView) {
        this.detailsContainerView = detailsContainerView;
    }

    public void setNewsView(View newsView) {
        this.newsView = newsView;
    }

    public void setChartControlPanel(View chartControlPanel) {
        this.chartControlPanel = chartControlPanel;
    }

    public void setScrollContainer(View scrollContainer) {
        this.scrollContainer = scrollContainer;
    }

    public void setChartHolder(ChartHolder chartHolder) {
        this.chartHolder = chartHolder;
    }

    public void setQuoteDetailsViews(View quoteDetailsView, View quoteDetailsSummaryView) {
        this.quoteDetailsView = quoteDetailsView;
        this.quoteDetailsSummaryView = quoteDetailsSummaryView;
    }

    public void setTinyQuoteDetailsView(View tinyQuoteDetailsView) {
        this.tinyQuoteDetailsView = tinyQuoteDetailsView;
    }

    public void setChartAnimationListener(ChartAnimationListener chartAnimationListener) {
        this.chartAnimationListener = chartAnimationListener;
    }
}
