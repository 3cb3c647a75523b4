/*
 * Phone option-chain page of the quote details screen. It supplies the header views the generic
 * options fragment asks for and stacks them as non-selectable list headers, with a spacer header
 * last. A pinned header tracks that spacer as the list scrolls. In single-page mode it also builds
 * the quote summary and a phone spread leg editor, and it hands the list view to the phone leg
 * editor while the view exists. Results from the full-screen options activity come back through
 * onActivityResult, and turning to landscape while the page is resumed opens that activity.
 */
package com.fenvetro.tdmobile.quotes.phone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.OrientationHelper;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.PhoneOptionQuotesSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryHolder;
import com.fenvetro.tdmobile.android.ui.syncscroll.SyncScrollListView;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.PinnedHeaderLinearLayout;
import com.fenvetro.tdmobile.android.ui.widget.TrackingListView;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.GenericQuotesDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.options.FullScreenOptionsActivity;
import com.fenvetro.tdmobile.quotes.options.PhoneSpreadLegEditor;
import com.fenvetro.tdmobile.quotes.tablet.options.ShowOptionDetailsFragmentEvent;
import com.fenvetro.tdmobile.quotes.tablet.options.SpreadLegEditorController;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class PhoneQuoteDetailsOptionsFragment extends GenericQuotesDetailsOptionsFragment {

    /**
     * These values are matched against the result code in onActivityResult.
     */
    private static final int ACTIVITY_REQUEST_CODE_SHOW_OPTION_CHAIN_SPREAD_ANALYZER = 3333;
    static final int ACTIVITY_REQUEST_CODE_SHOW_OPTION_CHAIN_LEG_SELECTED_CLOSE = 2223;
    static final int ACTIVITY_RESULT_CODE_SHOW_OPTION_CHAIN_SPREAD_ANALYZER_START_TRADE = 3334;
    /** The header spacer view */
    public View spacerView;
    /** The option statistics view */
    public View optionStatisticsView;
    /** The options parameters view */
    public View optionsPreferencesView;
    /** The custom legs view */
    public View customLegsView;
    /** The pinned header */
    public PinnedHeaderLinearLayout pinnedHeaderLayout;
    /** The options header view */
    public View listHeaderView;
    /**
     * Assigned only in single-page mode inside onCreateView, so it stays null otherwise and again
     * after onDestroyView.
     */
    public SpreadLegEditorController defaultLegEditorController;
    /** The widget with the Quote Summary section */
    public QuoteSummaryHolder summaryHolder;

    @Override
    public SpreadLegEditorController getDefaultSpreadLegEditorController() {
        return defaultLegEditorController;
    }

    @Override
    public View getListHeaderView(View rootView) {
        return listHeaderView;
    }

    @Override
    public View getOptionsPreferencesView(View rootView) {
        return optionsPreferencesView;
    }

    @Override
    public View getCustomLegsView(View rootView) {
        return customLegsView;
    }

    @Override
    public View getOptionStatisticsView(View rootView) {
        return optionStatisticsView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.quote_details_options;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches on the result code, not the request code: openFullscreen always starts the
        // activity with request code 0.
        switch (resultCode) {

            case ACTIVITY_REQUEST_CODE_SHOW_OPTION_CHAIN_LEG_SELECTED_CLOSE:
                DI.getAppComponent().getClickstreamReporter()
                        .trackEvent(AnalyticsTapEvent.OPTION_CHAIN_PORTRAIT_MODE, null, null, null);
                // Without data the tap is still reported, but the custom spread keeps its current
                // legs.
                if (data != null) {
                    customSpread.setLegs(data.getExtras());
                    updateExpandedSections();
                }
                break;

            case ACTIVITY_REQUEST_CODE_SHOW_OPTION_CHAIN_SPREAD_ANALYZER: {
                // Posting to a Handler on the current thread's looper runs showOptionDetails after
                // this callback returns, not inside it.
                Handler handler = new Handler();
                handler.post(() -> showOptionDetails(data));
                break;
            }

            case ACTIVITY_RESULT_CODE_SHOW_OPTION_CHAIN_SPREAD_ANALYZER_START_TRADE:
                if(data != null) {
                    // Passes the trade data up to the host activity as RESULT_OK and closes it, so
                    // the caller of this screen receives it.
                    getActivity().setResult(Activity.RESULT_OK, data);
                    getActivity().finish();
                }
                break;

            default:
                // nothing to do
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The summary section and the default leg editor exist only in single-page mode; in other
        // modes summaryHolder stays null.
        if (isSinglePageMode()) {
            final View topSection = rootView.findViewById(R.id.quote_summary_container);
            topSection.setVisibility(View.VISIBLE);
            final View quoteSummaryExpanded = rootView.findViewById(R.id.quote_summary_expanded);
            final View quoteDetailedSummary = rootView.findViewById(R.id.quote_detailed_summary_container);
            // The anonymous subclass swaps in the phone variant of the brief summary holder.
            summaryHolder = new QuoteSummaryHolder(
                    quoteSummaryExpanded,
                    quoteDetailedSummary,
                    getViewModel()) {
                @Override
                public QuoteSummaryBriefHolder getQuoteSummaryBriefHolder(View briefSummary) {
                    return new PhoneOptionQuotesSummaryBriefHolder(briefSummary);
                }
            };
            // Expanding or collapsing only toggles the detailed summary; the top section keeps the
            // visibility set above.
            summaryHolder.setQuoteSummaryListener(new QuoteSummaryBriefHolder.QuoteSummaryListener() {
                @Override
                public void onQuoteSummaryCollapsed(boolean show) {
                    // do not change visibility of top section
                    UiUtils.hide(quoteDetailedSummary);
                }

                @Override
                public void onQuoteSummaryExpanded(boolean show) {
                    // do not change visibility of top section
                    UiUtils.show(quoteDetailedSummary);
                }
            });
            // Restoring right after construction brings back the expanded or collapsed state saved
            // by onSaveInstanceState.
            summaryHolder.onRestoreState(savedInstanceState);
            defaultLegEditorController = new PhoneSpreadLegEditor(rootView, topSection, summaryHolder, R.id.leg_editor_options_overlay);
        }
        // The list is attached here and detached in onDestroyView, so the editor never keeps a
        // list from a destroyed view.
        getPhoneLegEditor().setOptionsListView(getListView());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Detaching first leaves the editor holding no list while the views below are released.
        getPhoneLegEditor().setOptionsListView(null);
        ((TrackingListView) getListView()).removeScrollListener(pinnedHeaderLayout.getScrollListener());
        // References are cleared so the fragment does not hold destroyed views between
        // onDestroyView and the next onCreateView.
        pinnedHeaderLayout = null;
        spacerView = null;
        listHeaderView = null;
        customLegsView = null;
        summaryHolder = null;
        defaultLegEditorController = null;
        super.onDestroyView();
    }

    @Override
    public void onInitListView(@NonNull LayoutInflater inflater, View rootView, SyncScrollListView listView) {
        // The spacer starts at the minimum header size; setSpacerMinHeight later resizes it
        // whenever the pinned header reports a new size.
        spacerView = new View(rootView.getContext());
        spacerView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.options_header_min_size));
        // The pinned header must be found before its scroll listener is added on the next lines.
        pinnedHeaderLayout = findPinnedHeader(rootView);
        TrackingListView listViewToAddListener = (TrackingListView) listView;
        listViewToAddListener.addScrollListener(pinnedHeaderLayout.getScrollListener());
        listViewToAddListener.addScrollListener(scrollListener);
        // Inflating with the list as parent but without attaching gives each header list-view
        // layout params; the list adds them later in onInitListViewAdapter.
        listHeaderView = inflater.inflate(R.layout.options_header, listView, false);
        optionStatisticsView = inflater.inflate(R.layout.options_statistics, listView, false);
        optionsPreferencesView = inflater.inflate(R.layout.quote_options_parameters, listView, false);
        customLegsView = inflater.inflate(R.layout.custom_spread_container, listView, false);

        // The options header is both the view the pinned layout moves and the view the list pins.
        pinnedHeaderLayout.setMovingView(listHeaderView);
        listViewToAddListener.setPinnedView(listHeaderView);
        super.onInitListView(inflater, rootView, listView);
    }

    @Override
    public void onInitListViewAdapter(SyncScrollListView listView) {
        // Headers are added in this order before super: statistics, preferences, optional custom
        // legs, then the spacer last.
        listView.addHeaderView(optionStatisticsView, null, false);
        listView.addHeaderView(optionsPreferencesView, null, false);
        if (isCustomLegsEnabled()) {
            listView.addHeaderView(customLegsView, null, false);
        }
        listView.addHeaderView(spacerView, null, false);
        super.onInitListViewAdapter(listView);
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // The orientation listener is registered only between onPageResume and onPagePause, so
        // rotation opens full screen only while this page is active.
        getApplication().getOrientationHelper().removeListener(orientationListener);
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        getApplication().getOrientationHelper().addListener(orientationListener);
    }

    @Override
    public void onQuotesLoaded(WLQuoteItemData quote) {
        super.onQuotesLoaded(quote);
        if (isOptionChainMode() || isLegEditorMode()) {
            // The quote is pushed into the summary only in option-chain or leg-editor mode.
            summaryHolder.setData(quote);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check covers modes without a summary and saves after onDestroyView has cleared
        // it.
        if ((isOptionChainMode() || isLegEditorMode()) && summaryHolder != null) {
            summaryHolder.onSaveState(outState);
        }
    }

    @Override
    public void onSelectedSpreadChanged() {
        // Removing and re-adding keeps the custom legs header directly above the spacer and the
        // spacer as the last header, whether or not custom legs are now enabled.
        getListView().removeHeaderView(spacerView);
        getListView().removeHeaderView(customLegsView);
        if (isCustomLegsEnabled()) {
            getListView().addHeaderView(customLegsView, null, false);
        }
        getListView().addHeaderView(spacerView, null, false);
        super.onSelectedSpreadChanged();
    }

    private void handleOrientationChanged(boolean isLandscape) {
        // Only a turn to landscape reacts; returning to portrait does nothing here.
        if (isLandscape) {
            openFullscreen();
        }
    }

    /**
     * Kept in a final field so the same instance is both added and removed in onPageResume and
     * onPagePause.
     */
    public final OrientationHelper.OnOrientationChangedListener orientationListener
            = this::handleOrientationChanged;

    /**
     * Gets the descendant of this view painted as a pinned header of the spacer item.
     *
     * @param rootView the parent view
     * @return the pinned header layout of the options content
     */
    public final PinnedHeaderLinearLayout findPinnedHeader(View rootView) {
        PinnedHeaderLinearLayout result = rootView.findViewById(R.id.sync_slider);
        // The pinned header drives the spacer height and reads the spacer offset, so the two stay
        // aligned.
        result.setSizeChangeListener(this::setSpacerMinHeight);
        result.setSyncScrollInfo(this::getSyncScrollOffset);
        return result;
    }

    public final void setSpacerMinHeight(int minHeight) {
        spacerView.setMinimumHeight(minHeight);
    }

    /**
     * Gets the offset of spacer item as its top relative the list view.
     *
     * @return the offset of the spacer item if it is visible; 0 otherwise
     */
    public final int getSyncScrollOffset() {
        int top = spacerView.getTop();
        // Example: spacer top 120 with first visible position 0 and 4 headers gives 120; once the
        // first visible position reaches 4, or the top goes negative, the result is 0.
        if (top >= 0 && getListView().getFirstVisiblePosition() < getListView().getHeaderViewsCount()) {
            // the top of the spacer is in the visible part of options list
            return top;
        }
        return 0;
    }

    public final TrackingListView.OnScrollListener scrollListener = new TrackingListView.SimpleOnScrollListener() {
        @Override
        public void onScrollStateChanged(int scrollState) {
            // A scroll is reported once it settles to idle, not on every movement.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SCROLL_QUOTE_TABLE);
            }
        }
    };

    public final PhoneSpreadLegEditor getPhoneLegEditor() {
        // The cast assumes the controller returned by the parent is a PhoneSpreadLegEditor; any
        // other type throws ClassCastException.
        return (PhoneSpreadLegEditor) getSpreadLegEditorController();
    }

    public final void showOptionDetails(Intent data) {
        // The option details are carried by the intent extras and published on the UI event bus
        // for a subscriber to show.
        final ShowOptionDetailsFragmentEvent fragmentEvent = new ShowOptionDetailsFragmentEvent(data.getExtras());
        TDApplication.get(getContext()).getUiEventBus().publishEvent(fragmentEvent);
    }

    public final void openFullscreen() {
        // Does nothing when canShowFullscreen is false.
        if (canShowFullscreen()) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), FullScreenOptionsActivity.class);
            Bundle extras;
            // In leg-editor mode the bundle also carries the order entry index and alert flag from
            // orderProvider.
            if (isLegEditorMode()) {
                int entryIndex = orderProvider.getEntryIndex();
                boolean isAlert = orderProvider.isAlert();
                extras = QuoteSymbolMarshaller.toBundle(getInstrument(), isOptionChainMode(),
                        isCustomLegsEnabled(), entryIndex, isAlert);
            } else {
                extras = QuoteSymbolMarshaller.toBundle(getInstrument(), isOptionChainMode(), isCustomLegsEnabled());
            }
            // pass whether or not this is a single spread only order entry
            extras.putBoolean("singleSpreadOnly", singleSpreadOnly);
            // The custom spread is written into the same extras so the full-screen activity starts
            // with the current legs.
            customSpread.save(extras);
            intent.putExtras(extras);
            // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top instead of stacking a
            // second one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, 0);
        }
    }
}
