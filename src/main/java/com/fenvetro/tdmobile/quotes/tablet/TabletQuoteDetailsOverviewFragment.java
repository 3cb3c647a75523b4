/*
 * Builds the tablet quote overview page, which pairs a chart box and a news box inside one scroll
 * container. onCreateView hands these views and a ChartHolder to the activity's
 * ChartAnimationHelper, which moves the chart between expanded and collapsed states; onDestroyView
 * clears every reference it gave that helper. The chart model listener shows or hides progress and
 * starts or stops a Firebase LOAD_CHART timer as the chart loses or regains currency. Page
 * selection resumes the chart and deselection pauses it. Share requests, received only between
 * onPageResume and onPagePause, go through a storage permission check and then share a chart
 * bitmap.
 */
package com.fenvetro.tdmobile.quotes.tablet;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.ui.chart.ChartHolder;
import com.fenvetro.tdmobile.android.ui.chart.ShareChartRequestEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsDataProvider;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPageFragment;
import com.fenvetro.tdmobile.quotes.details.QuoteDetailsChartFragment;
import com.fenvetro.tdmobile.share.ShareManager;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.utils.animation.ChartAnimationHelper;
import com.fenvetro.tosmobile.api.InstrumentTO;

/**
 * Serves both as the share-request listener on the event bus and as the chart fragment whose menu
 * and time-frame calls are forwarded to chartHolder.
 */
public class TabletQuoteDetailsOverviewFragment extends QuoteDetailsPageFragment
        implements UiEventListener<ShareChartRequestEvent>, QuoteDetailsChartFragment {

    public NewsHolder newsHolder;

    public ChartHolder chartHolder;

    public Configuration configuration;

    public NewsDataProvider newsDataProvider;

    public NestedScrollView scrollContainer;

    public View newsGrid;

    public ChartAnimationHelper chartAnimationHelper;

    /**
     * Each chart change either stops the load timer and hides progress once the chart is current,
     * or starts the timer and shows progress while it is not.
     */
    public final ChartModelListener chartModelListener = new ChartModelListener() {
        @Override
        public void chartIsIrrelevant() {
            // An irrelevant chart only shows progress; it does not start the load timer.
            showProgress();
        }

        @Override
        public void chartModelChanged() {
            if (chartHolder.isChartUpToDate()) {
                DI.getAppComponent().getFirebase().stopTimer(Firebase.TraceName.LOAD_CHART);
                hideProgress();
            } else {
                DI.getAppComponent().getFirebase().startTimer(Firebase.TraceName.LOAD_CHART);
                showProgress();
            }
        }
    };
    public final ChartAnimationHelper.ChartAnimationListener chartAnimationListener = new ChartAnimationHelper.ChartAnimationListener() {
        @Override
        public void onStartChartAnimation(boolean expanded) {

        }

        @Override
        public void onEndChartAnimation(boolean expanded) {
            // scrollContainer is null-checked because the helper can report the end of an
            // animation after this view has been torn down.
            if (scrollContainer != null) {
                // Posting defers the scroll to a later message-loop pass instead of running it
                // inside the animation callback.
                scrollContainer.post(this::scrollToTop);
            }
        }

        public final void scrollToTop() {
            scrollContainer.scrollTo(0, 0);
        }
    };

    @Override
    public boolean onEvent(ShareChartRequestEvent event) {
        // Sharing always goes through the permission check; shareChart runs from
        // onPermissionGranted.
        checkStoragePermission();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = getApplication().getConfiguration();
        // The news provider comes from a providers cache and is passed to each NewsHolder built in
        // onCreateView.
        newsDataProvider = getProvidersCache().get(NewsDataProvider.class);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // remove "add alert" menu item if it already exists
        if (menu.findItem(R.id.menu_add_alert) != null) {
            menu.removeItem(R.id.menu_add_alert);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.tablet_quote_overview_fragment, container, false);
        View newsBox = root.findViewById(R.id.news_box);
        View chartBox = root.findViewById(R.id.chart_box);
        scrollContainer = root.findViewById(R.id.scroll_container);
        newsGrid = root.findViewById(R.id.news_grid);
        View chartControlPanel = chartBox.findViewById(R.id.chart_controls_panel);

        // The cast requires the host activity to be a TabletMainActivity; the helper belongs to
        // the activity and is reused by each view this fragment creates.
        chartAnimationHelper = ((TabletMainActivity) getGenericActivity()).getChartAnimationHelper();
        chartAnimationHelper.setNewsView(newsBox);
        chartAnimationHelper.setChartBox(chartBox);
        chartAnimationHelper.setChartControlPanel(chartControlPanel);
        chartAnimationHelper.setScrollContainer(scrollContainer);
        chartAnimationHelper.setChartAnimationListener(chartAnimationListener);

        newsHolder = new NewsHolder(newsBox, newsDataProvider);

        chartBox.findViewById(R.id.resize_chart).setOnClickListener(this::onResizeChartClicked);
        chartHolder = new ChartHolder(root, chartModelListener);
        // Saved chart state is applied here and again in onViewStateRestored.
        chartHolder.onRestoreInstanceState(savedInstanceState);
        chartAnimationHelper.setChartHolder(chartHolder);

        final View chartScrollArea = root.findViewById(R.id.chart_scroll_area);
        // The initial layout waits for the chart scroll area when expanded and for the news grid
        // when collapsed, so the helper sees measured views.
        if (getConfiguration().isChartExpanded()) {
            UiUtils.postOnLayout(chartScrollArea, this::onInitialLayoutExpanded);
        } else {
            UiUtils.postOnLayout(newsGrid, this::onInitialLayoutCollapsed);
        }

        newsHolder.registerListeners();

        return root;
    }

    public final void onInitialLayoutExpanded() {
        // The posted layout callback can run after the fragment is detached, so it does nothing
        // without an activity.
        if (getActivity() != null) {
            chartAnimationHelper.onInitialLayout(isPageSelected(), true);
        }
    }

    public final void onInitialLayoutCollapsed() {
        if (getActivity() != null) {
            chartAnimationHelper.onInitialLayout(isPageSelected(), false);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        chartHolder.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helper outlives this view, so every reference handed to it in onCreateView is
        // cleared here.
        chartAnimationHelper.setChartAnimationListener(null);
        chartAnimationHelper.setNewsView(null);
        chartAnimationHelper.setChartBox(null);
        chartAnimationHelper.setChartControlPanel(null);
        chartAnimationHelper.setScrollContainer(null);
        chartAnimationHelper.setChartHolder(null);

        if (newsHolder != null) {
            newsHolder.unregisterListeners();
        }
        newsHolder = null;

        // the chart is closed only if the fragment is not retained
        if (!isRetained()) {
            // chartHolder is closed and nulled last, after the helper no longer refers to it.
            chartHolder.closeChartForSymbol();
        }
        chartHolder.onDestroy();
        chartHolder = null;
    }

    @Override
    public void onInstrumentLoaded(InstrumentTO instr) {
        super.onInstrumentLoaded(instr);
        // Both the chart and the news box follow the loaded instrument; newsHolder is null-checked
        // because it is cleared with the view.
        chartHolder.setSymbol(getSymbol());

        if (newsHolder != null) {
            newsHolder.setInstrument(instr);
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // The symbol is set again on selection before the chart resumes.
        chartHolder.setSymbol(getSymbol());
        chartHolder.onResume();
    }

    @Override
    public void onPageDeselected() {
        super.onPageDeselected();
        chartHolder.onPause();
    }

    @Override
    public String getScreenName() {
        return "Quote Overview";
    }

    private void onResizeChartClicked(View v) {
        // Only expands; the configuration is updated before the animation starts, and collapsing
        // is not handled here.
        if (!configuration.isChartExpanded()) {
            configuration.setChartExpanded(true);
            chartAnimationHelper.goToState(true, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code with an OK result re-runs the permission check; other results are
        // ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            checkStoragePermission();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving can happen after onDestroyView has nulled chartHolder.
        if (chartHolder != null) {
            chartHolder.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Share requests are received only while the page is resumed; onPagePause removes the
        // subscription.
        getUiEventBus().subscribe(UiEventType.SHARE_CHART_REQUEST, this);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        getUiEventBus().unsubscribe(UiEventType.SHARE_CHART_REQUEST, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Portrait sets resize mode on start; onStop always switches back to pan mode, with the
        // keyboard kept hidden in both cases.
        if (UiUtils.isPortrait(getContext())) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onPermissionGranted() {
        shareChart();
    }

    @Nullable
    @Override
    public View getChartMenuHelpView() {
        return chartHolder != null ? chartHolder.getChartMenuHelpView() : null;
    }

    private void checkStoragePermission() {
        // On API 28 and below the write-storage permission is requested; newer versions skip the
        // request and share at once.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            onPermissionGranted();
        }
    }

    private void shareChart() {
        // The bitmap uses the size picked on the shared event instance, and that choice is reset
        // after the chooser is shown.
        ShareManager.showShareChartChooser(getActivity(),
                chartHolder.getChartBitmap(ShareChartRequestEvent.INSTANCE.getShareImageSize()),
                getActiveSymbol());
        ShareChartRequestEvent.INSTANCE.resetPickedImageSize();
    }

    /**
     * Returns true only when the container existed and was not already at the top, e.g. scrolled
     * 200px down it jumps to 0 and returns true.
     */
    public boolean scrollChartTop() {
        if (scrollContainer != null) {
            if (scrollContainer.canScrollVertically(-1)) {
                scrollContainer.scrollTo(0, 0);
                return true;
            }
        }
        return false;
    }

    @Override
    public void closeTimeFrameEditor() {
        if (chartHolder != null) {
            chartHolder.closeTimeFrameEditor();
        }
    }

    @Override
    public void showChartMenu(boolean fromChartSettingsMenu) {
        if (chartHolder != null) {
            chartHolder.showChartMenu(fromChartSettingsMenu);
        }
    }

    @Override
    public void hideChartMenu(boolean closeAnimation) {
        if (chartHolder != null) {
            chartHolder.hideChartMenu(closeAnimation);
        }
    }

    @Nullable
    @Override
    public View getTimeFrameView() {
        return chartHolder != null ? chartHolder.getTimeFrameView() : null;
    }

    @Nullable
    @Override
    public View getShareAlertHelpView() {
        return chartHolder != null ? chartHolder.getShareAlertHelpView() : null;
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is passed to the chart holder, and its result is returned unchanged.
        return chartHolder.onBackPressed();
    }
}
