/*
 * Runs a quote-details screen as a tabbed pager fragment. Subclasses supply the summary and
 * trade-button views. A view model created in onCreate loads the instrument and publishes view
 * states. The observer maps loading, error, loaded and quote-update states onto progress, the
 * empty view, menu refresh, page visibility and the summary and trade holders. Account, indicator
 * and watchlist listeners are attached in onResume and removed in onPause; dynamic-property and
 * dialog-result listeners are attached in onCreateView and removed in onDestroyView. A help
 * walkthrough gathers target views from the toolbar, summary, trade buttons, tabs and chart page
 * and hands them to the shared help controller.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.chart.ShareChartRequestEvent;
import com.fenvetro.tdmobile.android.ui.chart.ShareImageSize;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryBriefHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.summary.QuoteSummaryTradeButtonHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.IndicatorUpdateNotifier;
import com.fenvetro.tdmobile.android.ui.quotes.list.InstrumentsFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.quotes.list.ToolbarInstrumentFlagsViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceSupportChatHelper;
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceTargetFragment;
import com.fenvetro.tdmobile.helpAssistance.base.HelpStartHandler;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItemData;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistancePaddingData;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceViewData;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistanceType;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.AccountsModelListener;
import com.fenvetro.tdmobile.model.AccountsModelListenerTemplate;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModelListener;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.ShareChartImageDialog;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericViewPagerAdapter;
import com.fenvetro.tdmobile.tablet.GenericViewPagerFragment;
import com.fenvetro.tdmobile.ui.DialogResultEvent;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Abstract base: createSummaryHolder and createTradeButtonHolder are called from initializeView
 * during onCreateView. getSpecificMenuLayout can be overridden to add a subclass menu between the
 * watchlist and search items.
 */
public abstract class GenericQuoteDetailsFragment
        extends GenericViewPagerFragment
        implements QuoteSummaryBriefHolder.QuoteSummaryListener, HelpAssistanceTargetFragment {

    /**
     * Returned by getOffscreenPageLimit for the pager base class.
     */
    private static final int QUOTE_DETAILS_OFFSCREEN_PAGE_LIMIT = 5;
    /**
     * Created in onCreate; the indicator listener is subscribed to it in onResume and unsubscribed
     * in onPause.
     */
    private IndicatorUpdateNotifier indicatorUpdateNotifier;
    /**
     * Set in onCreateView and cleared in onDestroyView; updateFlags checks it for null, so flag
     * updates arriving while no view exists are dropped.
     */
    private InstrumentsFlagsViewHolder instrumentsFlagsViewHolder;
    /**
     * Null until onCreate. It is obtained with the saved-state bundle and a key, and
     * onSaveInstanceState writes the model's state into the outgoing bundle.
     */
    @Nullable
    private QuoteDetailsViewModel quoteDetailsViewModel;

    /**
     * Runs the delayed help start; helpStopped cancels it so a pending start does not fire after
     * help has ended.
     */
    @NonNull
    protected HelpStartHandler helpStartHandler = new HelpStartHandler();
    /**
     * Created by the subclass in initializeView and set to null in onDestroyView.
     */
    protected QuoteSummaryHolder summaryHolder;
    /**
     * Same lifetime as summaryHolder; the help methods check it for null before use.
     */
    @Nullable
    protected QuoteSummaryTradeButtonHolder tradeButtonHolder;

    /**
     * Page asked for by onOpenFragment while the pager had no such page yet. onInstrumentLoaded
     * selects it after the pages are refreshed and then clears it, so it is applied at most once.
     */
    @Nullable
    private String targetPageTag;

    /**
     * Wraps the quotes provider's personal watchlist; the fragment forwards its onCreate, onResume
     * and onPause to it.
     */
    private final QuoteDetailsWatchlistHolder watchlistHolder = new QuoteDetailsWatchlistHolder();
    private final AccountsModel accountsModel = AccountsModel.getInstance();
    @NonNull
    private final HelpAssistanceSupportChatHelper helpAssistanceSupportChatHelper = new HelpAssistanceSupportChatHelper();

    /**
     * Registered only between onResume and onPause; on any account change it re-feeds the trade
     * button with the current instrument, since what that button shows can depend on the accounts.
     */
    private final AccountsModelListener accountsModelListener = new AccountsModelListenerTemplate() {
        public void modelChanged() {
            GenericQuoteDetailsFragment genericQuoteDetailsFragment = GenericQuoteDetailsFragment.this;
            genericQuoteDetailsFragment.tradeButtonHolder.setData(genericQuoteDetailsFragment.getInstrument());
        }
    };
    /**
     * Indicator updates re-render the toolbar instrument flags through the static updateFlagsOf
     * accessor.
     */
    private final IndicatorUpdateNotifier.IndicatorUpdateListener indicatorListener = new IndicatorUpdateNotifier.IndicatorUpdateListener() {
        public void onUpdated() {
            GenericQuoteDetailsFragment.updateFlagsOf(GenericQuoteDetailsFragment.this);
        }
    };
    /**
     * Bound to the fragment lifecycle in onCreate, so LiveData delivers states only while the
     * fragment is started. Loading shows progress, error fills the empty view, loaded runs the
     * full onInstrumentLoaded refresh, and a quotes update refreshes only the displayed data
     * without touching pages or menu. Any other state code is ignored.
     */
    private final Observer<QuotesViewState> viewStateObserver = state -> {
        switch (state.getStateCode()) {
            case QuotesViewState.STATE_LOADING:
                setActionBarState();
                showProgress();
                // The help controller is told about progress so it can react while the instrument
                // loads; the loaded branch tells it progress is over.
                QuoteDetailsHelpAssistance.Companion.getInstance().targetFragmentShowProgress(this);
                return;
            case QuotesViewState.STATE_ERROR:
                displayError(state.getErrorMessage());
                return;
            case QuotesViewState.STATE_LOADED:
                // The instrument is read from the view model rather than from the state object.
                onInstrumentLoaded(getViewModel().getInstrument());
                QuoteDetailsHelpAssistance.Companion.getInstance().targetFragmentHideProgress(this);
                return;
            case QuotesViewState.STATE_QUOTES_UPDATED:
                hideProgressImmediate();
                updateQuotesData();
                return;
            default:
                return;
        }
    };
    private final DynamicPropertiesListener dynamicPropertiesListener = new DynamicPropertiesListener() {
        public void onPropertyChangeFailed(DynamicPropertiesChange dynamicPropertiesChange, String str) {
        }

        public void onPropertiesChanged(DynamicPropertiesChange dynamicPropertiesChange) {
            // A change to either market-depth permission calls notifyPagesChanged, so the adapter
            // re-runs isPageVisible for every page, for example to show or hide the depth tab.
            if (dynamicPropertiesChange.isMarketDepthAllowedChanged() || dynamicPropertiesChange.isMarketDepthAllowedForFuturesChanged()) {
                GenericQuoteDetailsFragment.this.notifyPagesChanged();
            }
            // Every change, whether depth-related or not, is also forwarded to the support chat
            // helper.
            GenericQuoteDetailsFragment.getSupportChatHelper(GenericQuoteDetailsFragment.this).onPropertiesChanged(GenericQuoteDetailsFragment.this, dynamicPropertiesChange);
        }

        public void onPropertiesUpToDateChanged(boolean upToDate) {
        }
    };
    // Handles the choice made in the share image size dialog; a negative choice means cancelled
    private final UiEventListener<DialogResultEvent> sharedImageSizePickHandler = event -> {
        // Returning false leaves results from other dialogs to other subscribers.
        if (event.getDialogId() != R.id.dialog_id_share_image_size_dialog) {
            return false;
        }
        // The index follows the order of the list passed to the share dialog in
        // onOptionsItemSelected: 0 is small, 1 is normal, and any higher value is large; for
        // example which = 2 gives LARGE.
        int item = event.getWhich();
        // A negative index means the dialog was cancelled: nothing is published, but the event is
        // still reported as handled.
        if (item >= 0) {
            if (item == 0) {
                ShareChartRequestEvent.INSTANCE.setShareImageSize(ShareImageSize.SMALL);
            } else if (item == 1) {
                ShareChartRequestEvent.INSTANCE.setShareImageSize(ShareImageSize.NORMAL);
            } else {
                ShareChartRequestEvent.INSTANCE.setShareImageSize(ShareImageSize.LARGE);
            }
            // The size is stored on the shared event instance before that same instance is
            // published.
            getUiEventBus().publishEvent(ShareChartRequestEvent.INSTANCE);
        }
        return true;
    };

    /**
     * Maps each PageInfo to a QuoteDetailsPage entry. Pages are built in their tablet or phone
     * form, and a page's visibility depends on the current instrument, so the set of tabs can
     * change when another instrument loads.
     */
    public class QuoteDetailsPagerAdapter extends GenericViewPagerAdapter {

        private QuoteDetailsPagerAdapter(Context context, FragmentManager fm) {
            super(context, fm);
        }

        public GenericPageFragment createPage(int position, GenericViewPagerAdapter.PageInfo pageInfo) {
            return QuoteDetailsPage.fromPageInfo(pageInfo).createFragment(UiUtils.isTablet(getActivity()));
        }

        public boolean isPageVisible(GenericViewPagerAdapter.PageInfo pageInfo) {
            return QuoteDetailsPage.fromPageInfo(pageInfo).isVisible(getInstrument());
        }
    }

    @Override
    public GenericViewPagerAdapter createPagerAdapter(Context context, FragmentManager fragmentManager) {
        return new QuoteDetailsPagerAdapter(context, fragmentManager);
    }

    /**
     * Title and subtitle both come from the loaded instrument: display symbol as title,
     * description as subtitle.
     */
    public String getActionBarSubtitle() {
        return getInstrument().getDescription();
    }

    public abstract QuoteSummaryHolder createSummaryHolder(@NonNull View view);

    public abstract QuoteSummaryTradeButtonHolder createTradeButtonHolder(View view);

    public CharSequence getActionBarTitle() {
        return getInstrument().getDisplaySymbol();
    }

    /**
     * Read from the configuration that onPageSelectionChanged writes, so the screen reopens on the
     * tab last selected.
     */
    public String getDefaultPageTag() {
        return getConfiguration().getQuoteDetailsPageTag();
    }

    /**
     * Both accessors delegate to the view model set in onCreate.
     */
    public String getDisplaySymbol() {
        return this.quoteDetailsViewModel.getDisplaySymbol();
    }

    public InstrumentTO getInstrument() {
        return this.quoteDetailsViewModel.getInstrument();
    }

    public int getOffscreenPageLimit() {
        return QUOTE_DETAILS_OFFSCREEN_PAGE_LIMIT;
    }

    /**
     * Returns the same instance as getViewModel, typed as the base class and marked nullable.
     */
    @Nullable
    public QuotesViewModelBase getQuoteDetailsViewModel() {
        return this.quoteDetailsViewModel;
    }

    public String getScreenName() {
        return getString(R.string.quote_details_screen);
    }

    /**
     * Zero means no subclass menu; onInflateMenu skips inflating in that case.
     */
    public int getSpecificMenuLayout() {
        return 0;
    }

    public String getSymbol() {
        return getInstrument().getSymbol();
    }

    public QuotesViewModelBase getViewModel() {
        return this.quoteDetailsViewModel;
    }

    /**
     * Builds the walkthrough list in display order: title icons, watchlist action, summary,
     * buy/sell, the options, depth and research tabs, alert/share, and then chart controls. Each
     * item is added only when its view is found. The whole method does nothing if the fragment is
     * detached. The finished list goes to the help controller in a single call.
     */
    public void helpStartAnimationFinished() {
        if (isAdded()) {
            // Base padding: the icons item negates it on the second and fourth sides, and the
            // summary item halves it there. For example, 16 px gives 16, -16, 16, -16 and 16, 8,
            // 16, 8.
            int padding = getResources().getDimensionPixelSize(R.dimen.help_assistance_general_extra_padding);
            List<HelpAssistanceViewData> viewDataList = new ArrayList<>();
            List<HelpAssistanceItemData> helpItems = new ArrayList<>();
            View iconsHelpView = getIconsHelpView();
            if (iconsHelpView != null) {
                helpItems.add(new HelpAssistanceItemData(
                        new HelpAssistanceViewData(
                                iconsHelpView,
                                new HelpAssistancePaddingData(
                                        padding,
                                        -padding,
                                        padding,
                                        -padding)),
                        QuoteDetailsHelpAssistanceType.ICONS,
                        getString(R.string.quote_details_help_assistance_title_icons),
                        R.layout.help_assistance_quote_details_icons));
            }
            if (isWatchListActionMenu()) {
                // Only one of the remove and add items is inflated, depending on whether the
                // symbol is in the watchlist, so remove is tried first and add is the fallback.
                View menuActionHelpView = null;
                View toolbar = getGenericActivity().getToolbar();
                if (toolbar != null) {
                    menuActionHelpView = toolbar.findViewById(R.id.menu_remove);
                    if (menuActionHelpView == null) {
                        menuActionHelpView = toolbar.findViewById(R.id.menu_add);
                    }
                }
                if (menuActionHelpView != null) {
                    helpItems.add(new HelpAssistanceItemData(
                            new HelpAssistanceViewData(
                                    menuActionHelpView,
                                    new HelpAssistancePaddingData(
                                            getResources().getDimensionPixelSize(R.dimen.help_assistance_watchlist_menu_extra_padding))),
                            QuoteDetailsHelpAssistanceType.ACTIONS_WATCHLIST,
                            getString(R.string.quote_details_help_assistance_title_actions),
                            R.layout.help_assistance_quote_details_actions_watchlist));
                }
            }

            if (summaryHolder != null) {
                View summaryHelpView = summaryHolder.getMMMHelpView();
                if (summaryHelpView != null) {
                    helpItems.add(new HelpAssistanceItemData(
                            new HelpAssistanceViewData(
                                    summaryHelpView,
                                    new HelpAssistancePaddingData(
                                            padding,
                                            padding / 2,
                                            padding,
                                            padding / 2)),
                            QuoteDetailsHelpAssistanceType.MMM,
                            getString(R.string.quote_details_help_assistance_title_mmm),
                            R.layout.help_assistance_quote_details_mmm));
                }
            }

            if (tradeButtonHolder != null) {
                View buySellHelp = tradeButtonHolder.getBuySellHelp();
                if (buySellHelp != null) {
                    helpItems.add(new HelpAssistanceItemData(
                            new HelpAssistanceViewData(
                                    buySellHelp,
                                    new HelpAssistancePaddingData(padding)),
                            QuoteDetailsHelpAssistanceType.BUY_SELL,
                            getString(R.string.quote_details_help_assistance_title_buy_sell),
                            R.layout.help_assistance_quote_details_page_bid_ask_buttons));
                }
            }

            // Kept apart because the chart menu view is passed both inside the chart-controls list
            // and again as its own argument.
            HelpAssistanceViewData chartMenuViewData = null;
            SlidingTabLayout pageTabs = getTabs();
            InstrumentTO instrument = getInstrument();
            // Tab targets need both an instrument and a tab strip. Each tab is located by the page
            // index of its enum name, which serves as the page tag.
            if (instrument != null && pageTabs != null) {
                if (QuoteDetailsPage.OPTIONS.isVisible(instrument)) {
                    View optionsHelpView = pageTabs.getTabViewTextView(getPageIndex(QuoteDetailsPage.OPTIONS.name()));
                    if (optionsHelpView != null) {
                        helpItems.add(new HelpAssistanceItemData(
                                optionsHelpView,
                                QuoteDetailsHelpAssistanceType.OPTIONS,
                                getString(R.string.quote_details_help_assistance_title_tabs_options),
                                R.layout.help_assistance_quote_details_page_options));
                    }
                }

                if (QuoteDetailsPage.DEPTH.isVisible(instrument)) {
                    View depthHelpView = pageTabs.getTabViewTextView(getPageIndex(QuoteDetailsPage.DEPTH.name()));
                    if (depthHelpView != null) {
                        helpItems.add(new HelpAssistanceItemData(
                                depthHelpView,
                                QuoteDetailsHelpAssistanceType.LEVEL2,
                                getString(R.string.quote_details_help_assistance_title_tabs_level2),
                                R.layout.help_assistance_quote_details_page_depth));
                    }

                }

                if (QuoteDetailsPage.RESEARCH.isVisible(instrument)) {
                    View researchHelpView = pageTabs.getTabViewTextView(getPageIndex(QuoteDetailsPage.RESEARCH.name()));
                    if (researchHelpView != null) {
                        helpItems.add(new HelpAssistanceItemData(
                                researchHelpView,
                                QuoteDetailsHelpAssistanceType.RESEARCH,
                                getString(R.string.quote_details_help_assistance_title_tabs_research),
                                R.layout.help_assistance_quote_details_page_research));
                    }
                }
            }

            // This view and the time-frame and chart-menu views come only from the chart page, so
            // they are null whenever another page is current.
            View actionsAlertShareView = getShareAlertHelpView();
            if (actionsAlertShareView != null) {
                helpItems.add(new HelpAssistanceItemData(
                        new HelpAssistanceViewData(
                                actionsAlertShareView,
                                new HelpAssistancePaddingData(padding)),
                        QuoteDetailsHelpAssistanceType.ACTIONS_ALERT_SHARE,
                        getString(R.string.quote_details_help_assistance_title_actions),
                        R.layout.help_assistance_quote_details_actions_alert_share));
            }
            View timeFrameHelpView = getTimeFrameView();
            if (timeFrameHelpView != null) {
                viewDataList.add(new HelpAssistanceViewData(
                        timeFrameHelpView,
                        new HelpAssistancePaddingData(
                                getResources().getDimensionPixelSize(R.dimen.help_assistance_time_frame_extra_padding))));
            }
            View chartMenuHelpView = getChartMenuView();
            if (chartMenuHelpView != null) {
                chartMenuViewData = new HelpAssistanceViewData(
                        chartMenuHelpView,
                        new HelpAssistancePaddingData(padding));
                viewDataList.add(chartMenuViewData);
            }

            // The grouped chart-controls item is added only if at least one of the time-frame or
            // chart-menu views was found.
            if (viewDataList.size() > 0) {
                helpItems.add(new HelpAssistanceItemData(
                        viewDataList,
                        chartMenuViewData,
                        QuoteDetailsHelpAssistanceType.CHART_CONTROLS,
                        getString(R.string.quote_details_help_assistance_title_chart_controls),
                        R.layout.help_assistance_quote_details_chart_controls, true));
            }
            // Passed as a raw list to match the controller's parameter type.
            QuoteDetailsHelpAssistance.Companion.getInstance().helpItems((List) helpItems);
        }
    }

    /**
     * Final so subclasses cannot skip the delay. The animated flag is carried through to
     * helpsStartedDelayed.
     */
    public final void helpStarted(boolean animated) {
        helpStartHandler.startDelayed(animated, () -> helpsStartedDelayed(animated));
    }

    /**
     * Undoes helpsStartedDelayed: it cancels any pending start, then brings back the trade button
     * and hides the chart menu.
     */
    public void helpStopped(boolean animated) {
        helpStartHandler.cancel();
        tradeButtonHolder.showTradeButton(animated);
        hideChartMenu(animated);
    }

    /**
     * Clears the way for help targets: it hides the trade button, opens the chart menu and closes
     * the time-frame editor. It is skipped if the fragment has been detached meanwhile.
     */
    public void helpsStartedDelayed(boolean animated) {
        if (isAdded()) {
            QuoteSummaryTradeButtonHolder quoteSummaryTradeButtonHolder = tradeButtonHolder;
            if (quoteSummaryTradeButtonHolder != null) {
                quoteSummaryTradeButtonHolder.hideTradeButton(animated);
            }
            showChartMenu(animated);
            closeTimeFrameEditor();
        }
    }

    /**
     * Called from onCreateView. The listener is set before the summary restores its saved state,
     * and the trade-button holder is created after it.
     */
    public void initializeView(View view, Bundle savedInstanceState) {
        this.summaryHolder = createSummaryHolder(view);
        this.summaryHolder.setQuoteSummaryListener(this);
        this.summaryHolder.onRestoreState(savedInstanceState);
        this.tradeButtonHolder = createTradeButtonHolder(view);
    }

    public boolean isShowIndicators() {
        return true;
    }

    /**
     * False before onCreate because the view model is null then. The menu also needs an editable
     * watchlist and a valid symbol.
     */
    public boolean isWatchListActionMenu() {
        return this.watchlistHolder.isWatchlistEditable() && this.quoteDetailsViewModel != null && this.quoteDetailsViewModel.isSymbolValid();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * The support chat helper gets the result first. If it does not consume it, the result is
     * passed to every child fragment, such as the pages.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!helpAssistanceSupportChatHelper.onActivityResult(this, requestCode, resultCode, data)) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * The watchlist holder is set up before the view model. The observer is registered before
     * loadInstrument so that the loading state is observed.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.watchlistHolder.onCreate(getActivity());
        this.indicatorUpdateNotifier = new IndicatorUpdateNotifier();
        this.quoteDetailsViewModel = QuoteDetailsViewModel.getInstance(this, savedInstanceState, "view_model_base_quote_details");
        this.quoteDetailsViewModel.getViewStateLiveData().observe(this, this.viewStateObserver);
        this.quoteDetailsViewModel.loadInstrument();
    }

    /**
     * The menu stays empty until the instrument has loaded. onInstrumentLoaded invalidates the
     * menu, so this runs again once loading finishes.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        QuotesViewModelBase quotesViewModelBase = this.quoteDetailsViewModel;
        if (quotesViewModelBase != null && quotesViewModelBase.getViewState().isLoaded()) {
            onInflateMenu(menu, inflater);
        }
    }

    /**
     * Each registration here is undone in onDestroyView. The flags holder is created before
     * updateFlags so that the first call draws the flags.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initializeView(view, savedInstanceState);
        this.instrumentsFlagsViewHolder = new ToolbarInstrumentFlagsViewHolder(getToolbarHolder().getToolbar());
        updateFlags();
        getUiEventBus().subscribe(UiEventType.DIALOG_RESULT, this.sharedImageSizePickHandler);
        QuoteDetailsHelpAssistance.Companion.getInstance().targetFragmentOnCreateView(this, getDefaultPageTag());
        DynamicPropertiesModel.getInstance().addListener(this.dynamicPropertiesListener);
        return view;
    }

    /**
     * Clearing the holders makes the null checks in updateFlags, onSaveInstanceState and the help
     * methods skip work while no view exists.
     */
    public void onDestroyView() {
        super.onDestroyView();
        this.summaryHolder = null;
        this.tradeButtonHolder = null;
        this.instrumentsFlagsViewHolder = null;
        DynamicPropertiesModel.getInstance().removeListener(this.dynamicPropertiesListener);
        getUiEventBus().unsubscribe(UiEventType.DIALOG_RESULT, this.sharedImageSizePickHandler);
        QuoteDetailsHelpAssistance.Companion.getInstance().targetFragmentOnDestroyView(this);
    }

    /**
     * Menu order: watchlist add or remove, then the optional subclass menu, then search last.
     */
    public void onInflateMenu(Menu menu, MenuInflater inflater) {
        if (isWatchListActionMenu()) {
            inflater.inflate(getWatchlistActionMenuId(), menu);
        }
        int specificMenuLayout = getSpecificMenuLayout();
        if (specificMenuLayout != 0) {
            inflater.inflate(specificMenuLayout, menu);
        }
        inflater.inflate(R.menu.menu_search, menu);
    }

    /**
     * notifyPagesChanged must run before the pending page is selected, because that page may only
     * become visible for the new instrument.
     */
    public void onInstrumentLoaded(InstrumentTO instrument) {
        setActionBarState();
        updateFlags();
        refreshMenu();
        notifyPagesChanged();
        updateQuotesData();
        hideProgress();
        if (this.targetPageTag != null) {
            selectPageByTag(this.targetPageTag);
            this.targetPageTag = null;
        }
    }

    /**
     * A request to open this same fragment class reuses it. It reloads the instrument from the
     * arguments and either selects the requested page now, when findPageByTag finds it (not -1),
     * or stores it for onInstrumentLoaded. Both paths consume the event; requests for other
     * classes go to the base class.
     */
    public boolean onOpenFragment(ShowFragmentEvent event) {
        if (event.getFragmentClass() == getClass()) {
            getViewModel().loadInstrument(event.getArguments());
            String pageTag = QuoteSymbolMarshaller.pageFromBundle(event.getArguments());
            if (pageTag != null) {
                if (this.pagerAdapter.findPageByTag(pageTag) != -1) {
                    selectPageByTag(pageTag);
                    return true;
                }
                this.targetPageTag = pageTag;
            }
            return true;
        }
        return super.onOpenFragment(event);
    }

    /**
     * The symbol is read once before branching. Add and remove change the container, show a toast
     * with the display symbol, and refresh the menu so the add and remove items swap.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        String instrumentSymbol = getSymbol();
        if (itemId == R.id.menu_add) {
            this.watchlistHolder.addInstrument(instrumentSymbol);
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.ADD_TO_WATCHLIST);
            notifyWatchlistChanged(getString(R.string.favorite_added_message_pattern, getDisplaySymbol()));
            return true;
        } else if (itemId == R.id.menu_remove) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.REMOVE_FROM_WATCHLIST);
            this.watchlistHolder.removeInstrument(instrumentSymbol);
            notifyWatchlistChanged(getString(R.string.favorite_removed_message_pattern, getDisplaySymbol()));
            return true;
        } else if (itemId == R.id.menu_add_alert) {
            DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.CREATE_ALERT_QUOTE_DETAILS);
            getUiEventBus().publishEvent(ShowEditorEvent.newAlertEditorEvent(instrumentSymbol, getApplication()));
            return true;
        } else if (itemId == R.id.menu_share) {
            // The size names must stay in this order because the dialog result handler maps
            // indices 0, 1 and 2 to small, normal and large.
            ShareChartImageDialog.showDialog(
                    getContext(),
                    getString(R.string.select_chart_image_size),
                    new ArrayList<>(Arrays.asList(
                            getString(R.string.select_chart_image_size_small),
                            getString(R.string.select_chart_image_size_normal),
                            getString(R.string.select_chart_image_size_large))));
            return true;
        } else {
            // Search is handled only while attached to an activity; otherwise the base class gets
            // the item.
            if (itemId == R.id.menu_search && getActivity() != null) {
                DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_QUOTE_DETAILS);
                TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
    }

    public void onPageSelectionChanged(String pageTag, GenericPageFragment page) {
        super.onPageSelectionChanged(pageTag, page);
        // Persisting the tag makes getDefaultPageTag reopen on this page next time.
        getConfiguration().setQuoteDetailsPageTag(pageTag);
        QuoteDetailsHelpAssistance.Companion.getInstance().quoteDetailsPageSelected(pageTag);
    }

    /**
     * Mirrors onResume, removing the same listeners and pausing the same holders.
     */
    public void onPause() {
        super.onPause();
        this.indicatorUpdateNotifier.unsubscribe(this.indicatorListener);
        this.accountsModel.removeAccountsModelListener(this.accountsModelListener);
        this.watchlistHolder.onPause();
        this.summaryHolder.onPause();
        QuoteDetailsHelpAssistance.Companion.getInstance().targetFragmentOnPause(this);
    }

    public void onQuoteSummaryCollapsed(boolean animated) {
    }

    public void onQuoteSummaryExpanded(boolean animated) {
    }

    public void onResume() {
        super.onResume();
        this.indicatorUpdateNotifier.subscribe(this.indicatorListener);
        this.accountsModel.addAccountsModelListener(this.accountsModelListener);
        this.summaryHolder.onResume();
        this.watchlistHolder.onResume();
        QuoteDetailsHelpAssistance instance = QuoteDetailsHelpAssistance.Companion.getInstance();
        // The help notification is posted to the current thread's looper, so it runs only after
        // onResume and the current message have finished.
        new Handler().post(() -> instance.targetFragmentOnResume(this));
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model state is always saved; the summary is saved only if a view still exists.
        this.quoteDetailsViewModel.onSaveInstanceState(outState);
        QuoteSummaryHolder quoteSummaryHolder = this.summaryHolder;
        if (quoteSummaryHolder != null) {
            quoteSummaryHolder.onSaveState(outState);
        }
    }

    public void onStop() {
        super.onStop();
        // Hides the delay icon while stopped; the next updateQuotesData sets it again from the
        // instrument data.
        getToolbarHolder().setDelayIconVisibility(false);
    }

    public void showSupportChats() {
        helpAssistanceSupportChatHelper.showSupportChats(this);
    }

    /**
     * Does nothing before onCreate. Otherwise it feeds the summary, updates chart price precision
     * from the instrument values, refreshes the trade button, and shows the delay icon only when
     * the data is delayed.
     */
    public void updateQuotesData() {
        QuotesViewModelBase quotesViewModelBase = this.quoteDetailsViewModel;
        if (quotesViewModelBase != null) {
            this.summaryHolder.setData(quotesViewModelBase.getQuoteItemData());
            ChartUtils.updateCurrentInstrumentPrecision(this.quoteDetailsViewModel.getInstrumentData().getValues());
            this.tradeButtonHolder.setData(this.quoteDetailsViewModel.getInstrument());
            getToolbarHolder().setDelayIconVisibility(this.quoteDetailsViewModel.getInstrumentData().isDelayed());
        }
    }

    private void closeTimeFrameEditor() {
        QuoteDetailsChartFragment quoteDetailsChartFragment = getQuoteDetailsChartFragment();
        if (quoteDetailsChartFragment != null) {
            quoteDetailsChartFragment.closeTimeFrameEditor();
        }
    }

    /**
     * An error replaces the pages with the empty view showing the message.
     */
    private void displayError(String error) {
        getEmptyView().setText(error);
        showEmptyView();
    }

    @Nullable
    private View getChartMenuView() {
        QuoteDetailsChartFragment quoteDetailsChartFragment = getQuoteDetailsChartFragment();
        if (quoteDetailsChartFragment != null) {
            return quoteDetailsChartFragment.getChartMenuHelpView();
        }
        return null;
    }

    /**
     * Looks up the activity's title layout, which may be absent.
     */
    @Nullable
    private View getIconsHelpView() {
        return getActivity().findViewById(R.id.title_layout);
    }

    /**
     * Returns the chart page only when page 0 is current and is a QuoteDetailsChartFragment;
     * otherwise it returns null, which turns every chart helper into a no-op.
     */
    @Nullable
    private QuoteDetailsChartFragment getQuoteDetailsChartFragment() {
        if (this.viewPager.getCurrentItem() == 0) {
            GenericPageFragment genericPageFragment = this.pagerAdapter.getPage(0);
            if (genericPageFragment instanceof QuoteDetailsChartFragment) {
                return (QuoteDetailsChartFragment) genericPageFragment;
            }
        }
        return null;
    }

    @Nullable
    private View getShareAlertHelpView() {
        QuoteDetailsChartFragment quoteDetailsChartFragment = getQuoteDetailsChartFragment();
        if (quoteDetailsChartFragment != null) {
            return quoteDetailsChartFragment.getShareAlertHelpView();
        }
        return null;
    }

    @Nullable
    private View getTimeFrameView() {
        QuoteDetailsChartFragment quoteDetailsChartFragment = getQuoteDetailsChartFragment();
        if (quoteDetailsChartFragment != null) {
            return quoteDetailsChartFragment.getTimeFrameView();
        }
        return null;
    }

    private int getWatchlistActionMenuId() {
        // The remove menu is used when the symbol is already in the watchlist, and the add menu
        // otherwise.
        return this.watchlistHolder.contains(getSymbol()) ? R.menu.remove_from_watchlist : R.menu.add_to_watchlist;
    }

    private void hideChartMenu(boolean animated) {
        QuoteDetailsChartFragment quoteDetailsChartFragment = getQuoteDetailsChartFragment();
        if (quoteDetailsChartFragment != null) {
            quoteDetailsChartFragment.hideChartMenu(animated);
        }
    }

    /**
     * Refreshing the menu after the toast swaps the add and remove items to match the new
     * watchlist state.
     */
    private void notifyWatchlistChanged(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        refreshMenu();
    }

    private void refreshMenu() {
        // Invalidating makes the activity call onCreateOptionsMenu again.
        getActivity().invalidateOptionsMenu();
    }

    private void showChartMenu(boolean animated) {
        QuoteDetailsChartFragment quoteDetailsChartFragment = getQuoteDetailsChartFragment();
        if (quoteDetailsChartFragment != null) {
            quoteDetailsChartFragment.showChartMenu(animated);
        }
    }

    private void updateFlags() {
        InstrumentsFlagsViewHolder instrumentsFlagsViewHolder = this.instrumentsFlagsViewHolder;
        if (instrumentsFlagsViewHolder != null) {
            instrumentsFlagsViewHolder.updateFlags(getInstrument());
        }
    }

    /**
     * These static accessors let the anonymous listeners reach the fragment's private members.
     */
    public static HelpAssistanceSupportChatHelper getSupportChatHelper(GenericQuoteDetailsFragment quoteDetailsFragment) {
        return quoteDetailsFragment.helpAssistanceSupportChatHelper;
    }

    public static void refreshMenuOf(GenericQuoteDetailsFragment quoteDetailsFragment) {
        quoteDetailsFragment.refreshMenu();
    }

    public static void updateFlagsOf(GenericQuoteDetailsFragment quoteDetailsFragment) {
        quoteDetailsFragment.updateFlags();
    }

    /**
     * Inner class, so its listeners can refresh the fragment's menu. onCreate must run before any
     * other method because it sets the provider and container. Listeners are registered only
     * between onResume and onPause.
     */
    public class QuoteDetailsWatchlistHolder {
        private QuotesDataProvider quotesProvider;
        private QuotesDataProvider.PersonalQuotesContainer watchlistContainer;
        private final WatchlistModelListener watchlistModelListener = new WatchlistModelListenerTemplate() {
            // Switching the selected watchlist can change whether the symbol is contained, so the
            // menu is rebuilt.
            public void selectedWLChanged() {
                GenericQuoteDetailsFragment.refreshMenuOf(GenericQuoteDetailsFragment.this);
            }
        };
        private final LiveObjectListener watchlistListener = new QuotesDataProvider.WatchlistListenerTemplate() {
            public void onWatchListChanged() {
                // The container is fetched again before the menu refresh, so contains, add and
                // remove work on the provider's current watchlist.
                QuoteDetailsWatchlistHolder.this.watchlistContainer = QuoteDetailsWatchlistHolder.this.quotesProvider.getPersonalQuotesContainer();
                GenericQuoteDetailsFragment.refreshMenuOf(GenericQuoteDetailsFragment.this);
            }
        };

        private QuoteDetailsWatchlistHolder() {
        }

        private void addInstrument(String symbol) {
            watchlistContainer.add(symbol);
        }

        private boolean contains(String symbol) {
            return this.watchlistContainer.contains(symbol);
        }

        private boolean isWatchlistEditable() {
            return quotesProvider.isEditable();
        }

        private void onCreate(Context context) {
            // The provider comes from the application's providers cache; its personal container
            // becomes the initial container.
            quotesProvider = TDApplication.get(context).getProvidersCache().get(QuotesDataProvider.class);
            this.watchlistContainer = quotesProvider.getPersonalQuotesContainer();
        }

        private void onPause() {
            WatchlistModel.getInstance().removeListener(this.watchlistModelListener);
            this.quotesProvider.removeListener(this.watchlistListener);
        }

        private void onResume() {
            WatchlistModel.getInstance().addListener(this.watchlistModelListener);
            this.quotesProvider.addListener(this.watchlistListener);
        }

        private void removeInstrument(String symbol) {
            this.watchlistContainer.removeInstrument(symbol);
        }

    }

}
