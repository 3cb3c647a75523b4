/*
 * Runs the positions screen as a fragment: it builds a positions list handler (only when created
 * in portrait or on a tablet), an analyze panel with its presenter, and a custom toolbar. All
 * three share a CheckedPositionsViewModel and an AnalyzeViewModel taken from the parent activity,
 * so the checked positions and the analyze state are the same objects the side view sees.
 * Lifecycle callbacks set the order: onCreate builds the list handler, onViewCreated attaches
 * views and creates the analyze pieces, onResume binds and registers listeners, and onPause and
 * onDestroyView undo them. The fragment also feeds the positions help walkthrough with target
 * views found among fully visible rows, sets or clears FLAG_SECURE on the window from the
 * privacy-mode setting, and routes toolbar taps and screen results through the UI event bus.
 */
package com.fenvetro.tdmobile.android.ui.positions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.positions.ArrangeByConfiguration;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.treeview.TreeNode;
import com.fenvetro.tdmobile.android.ui.navigation.ShowSwitchAccountScreenEvent;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuPositions;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeActionBarViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeViewHandlerImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeViewHandlerPresenterImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.balances.ShowBalancesEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler.BasePositionsViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.positionsViewHandler.PositionsViewHandler;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeStateListener;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.sidemenu.SideDrawersHelper;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.helpAssistance.base.BaseHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceSupportChatHelper;
import com.fenvetro.tdmobile.helpAssistance.base.HelpAssistanceTargetFragment;
import com.fenvetro.tdmobile.helpAssistance.base.HelpStartHandler;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceItemData;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistancePaddingData;
import com.fenvetro.tdmobile.helpAssistance.items.HelpAssistanceViewData;
import com.fenvetro.tdmobile.helpAssistance.positions.PositionsHelpAssistance;
import com.fenvetro.tdmobile.helpAssistance.positions.PositionsHelpAssistanceType;
import com.fenvetro.tdmobile.margincall.OpenRestrictionsViewHolder;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesChange;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesListener;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.fenvetro.tdmobile.tablet.GenericSideMenuActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Positions screen (fragment). Uses {@link CheckedPositionsViewModel} with parent Activity scope
 * to communicate with the analyze side view (ex: update the list of positions that need to
 * be analyzed)
 */
public class PositionsFragment extends GenericFragment implements BasePositionsViewHandler.PositionsView,
    HelpAssistanceTargetFragment {
    public static final String LOG_TAG = "PositionsFragment";

    /**
     * Assigned in onCreate before the list handler is built, because buildPositionsViewHandler
     * passes it in; onDestroyView and isPhoneLandscapeSupported dereference it without a null
     * check.
     */
    protected CheckedPositionsViewModel checkedPositionsViewModel;

    /**
     * Filled by DI injection at the start of onCreate and read by trackOpenedScreen on every
     * resume.
     */
    @Inject
    SideMenuSelectedScreenHolder selectedScreenHolder;

    /**
     * Created in setupAnalyzeViews during onViewCreated and set back to null in onDestroyView, so
     * it exists only while the view does.
     */
    @Nullable
    private AnalyzeViewHandlerPresenterImpl analyzePresenter;

    /**
     * Built only when onCreate runs in portrait or on a tablet. On a phone created in landscape it
     * stays null, so the list, the privacy listener and all row-based help targets are skipped.
     */
    @Nullable
    protected BasePositionsViewHandler positionsViewHandler;
    /**
     * Hidden when the selected account is the combined account and shown for any other account.
     */
    @Nullable
    private View topLine;

    /**
     * The same instance goes to the list handler at construction; it is given this fragment in
     * onViewCreated and cleared in onDestroyView.
     */
    private final PositionsScreenProgressManager progressManager = new PositionsScreenProgressManager();

    /**
     * Kept in a field so that onDestroyView removes exactly the object onViewCreated added.
     */
    private CheckedPositionsViewModel.PositionsCheckListener positionsCheckListener;

    /**
     * Stays null when the layout has no margin_call_widget. It is collapsed when analyze opens and
     * paused and resumed with the fragment.
     */
    private OpenRestrictionsViewHolder openRestrictionsViewHolder;

    /**
     * Id returned when the custom toolbar view is installed; onDestroyView passes it back to
     * remove that view. It stays 0 if no custom toolbar was created.
     */
    private int toolbarCustomViewId;

    /**
     * Created in onViewCreated, registered on accountModel in onResume and unregistered in
     * onPause.
     */
    private AuthenticatedAccountModel.AuthenticatedAccountListener authenticatedAccountListener;
    private AuthenticatedAccountModel accountModel;

    @Nullable
    private AnalyzeContract.AnalyzeViewHandler analyzeViewHandler;

    /**
     * Null when isShowCustomToolbar returns false; otherwise created in onViewCreated before the
     * presenter that receives it.
     */
    @Nullable
    private AnalyzeActionBarViewHandler analyzeActionBarViewHandler;

    /**
     * Activity-scoped, obtained in onViewCreated before setupAnalyzeViews reads it. persistState
     * copies the chart's price-slice selection into it.
     */
    private AnalyzeViewModel analyzeViewModel;

    /**
     * Holds the pending delayed help start; helpStopped cancels it.
     */
    @NonNull
    protected HelpStartHandler helpStartHandler = new HelpStartHandler();

    /**
     * Only the up-to-date signal is used. Each time it changes, help assistance is told whether
     * positions data is available, so help items can wait for loaded data.
     */
    private final PositionsModelListener positionsModelListener = new PositionsModelListener() {
        @Override
        public void positionsModelChanged() {
            //do nothing
        }

        @Override
        public void positionsModelUpToDateChanged() {
            PositionsHelpAssistance.Companion.getInstance().positionsDataAvailable(
                PositionsModel.getInstance().isDataAvailable()
            );
        }
    };

    /**
     * Registered in onViewCreated and removed in onDestroyView only when positionsViewHandler
     * exists, which is why the call below has no null check.
     */
    private final PrivacyModeStateListener privacyModeStateListener = new PrivacyModeStateListener() {
        @Override
        public void onPrivacyModeChanged() {
            positionsViewHandler.updatePrivacyMode();
        }
    };

    /**
     * Handles only request code 30 and returns true for it whatever the result code; every other
     * request code returns false. On RESULT_OK the returned data is turned back into a
     * ShowQuoteDetailsEvent, its arguments are decoded to an instrument, and that instrument's
     * display symbol becomes the presenter's selected beta symbol.
     */
    private boolean handleScreenResult(ScreenResultEvent event) {
        int requestCode = event.getRequestCode();
        if (requestCode == 30) {
            if (event.getResultCode() == Activity.RESULT_OK) {
                String displaySymbol = QuoteSymbolMarshaller.instrumentFromBundle(
                        ((ShowQuoteDetailsEvent) ActivityNavigation.openFragmentEvent(event.getData()))
                                .getArguments()).getDisplaySymbol();
                analyzePresenter.setSelectedBetaSymbol(displaySymbol);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * One listener object is needed so that onResume subscribes and onPause unsubscribes the same
     * instance.
     */
    private final UiEventListener<ScreenResultEvent> activityResultListener = this::handleScreenResult;

    /**
     * Result listener for the "dialog_dismissed" key registered in onViewCreated. The key and
     * bundle are ignored and only the list header is refreshed.
     */
    private void onDialogDismissed(String key, Bundle result) {
        if (positionsViewHandler != null) {
            positionsViewHandler.updateListHeader();
        }
    }

    /**
     * Does nothing once the fragment is no longer added. Any scrolling is stopped first so the
     * rows stay put while help targets are looked up by adapter position; the delayed animation
     * then ends in onHelpStartAnimationDone.
     */
    private void helpsStartedDelayed(boolean animate) {
        if (isAdded()) {
            if (positionsViewHandler != null) {
                RecyclerView recyclerView = positionsViewHandler.getRecyclerView();
                if (recyclerView != null) {
                    recyclerView.stopScroll();
                }
            }
            helpStartHandler.animationDelayed(false, this::onHelpStartAnimationDone);
        }
    }

    /**
     * Opening the analyze section collapses the margin-call widget, re-checks landscape
     * availability (isPhoneLandscapeSupported reads the open state) and notifies help assistance.
     * Closing re-checks and notifies as well.
     */
    private final AnalyzeContract.AnalyzeViewHandlerPresenter.AnalyzeStateListener analyzeStateListener =
        new AnalyzeContract.AnalyzeViewHandlerPresenter.AnalyzeStateListener() {
            @Override
            public void onAnalyzeOpened() {
                if (openRestrictionsViewHolder != null) {
                    openRestrictionsViewHolder.collapse();
                }
                getGenericActivity().verifyLandscapeAvailability();

                PositionsHelpAssistance.Companion.getInstance().analyzeOpen();
            }

            @Override
            public void onAnalyzeClosed() {
                getGenericActivity().verifyLandscapeAvailability();

                PositionsHelpAssistance.Companion.getInstance().analyzeClosed();
            }
        };

    /**
     * Applies privacy mode to the whole activity window, so a toggle while this screen shows takes
     * effect at once: FLAG_SECURE blocks screenshots and non-secure displays when on and is
     * cleared when off. Added in onResume and removed in onPause.
     */
    private final Runnable privacyModeChangeListener = new Runnable() {
        @Override
        public void run() {
            if (PrivacyModeHelper.isPrivacyModeOn(getContext())) {
                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    };

    /**
     * Property changes go to the support chat helper, and failed changes are ignored. A successful
     * up-to-date signal re-evaluates analyze availability, because isAnalyzeEnabled is false until
     * the properties model is up to date.
     */
    private final DynamicPropertiesListener dynamicPropertiesListener = new DynamicPropertiesListener() {
        @Override
        public void onPropertiesChanged(DynamicPropertiesChange dynamicPropertiesChange) {
            helpAssistanceSupportChatHelper.onPropertiesChanged(PositionsFragment.this, dynamicPropertiesChange);
        }

        @Override
        public void onPropertyChangeFailed(DynamicPropertiesChange dynamicPropertiesChange, String s) {
        }

        @Override
        public void onPropertiesUpToDateChanged(boolean successfully) {
            if (successfully) {
                updateAnalyzeEnabled();
            }
        }
    };

    /**
     * A balances tap logs a tap event and publishes a ShowBalancesEvent that asks the bus not to
     * clear the back stack. A search tap logs a tap event and publishes the shared
     * ShowQuickQuoteEvent. Beta and title taps do nothing.
     */
    private final AnalyzeActionBarViewHandler.Listener actionBarListener = new AnalyzeActionBarViewHandler.Listener() {
        @Override
        public void betaClick() {
            //do nothing
        }

        @Override
        public void titleClick() {
            //do nothing
        }

        @Override
        public void balancesClick() {
            DI.getAppComponent().getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.BALANCES_ICON_POSITIONS);
            UiEventBus eventBus = TDApplication.get(getContext()).getUiEventBus();
            ShowFragmentEvent event = new ShowBalancesEvent();
            event.setClearBackStack(false);
            eventBus.publishEvent(event);
        }

        @Override
        public void menuSearchClick() {
            DI.getAppComponent().getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_POSITIONS);
            UiEventBus uiEventBus = TDApplication.get(getActivity()).getUiEventBus();
            uiEventBus.publishEvent(ShowQuickQuoteEvent.INSTANCE);
        }
    };

    /**
     * Shared by the properties listener, onActivityResult and showSupportChats.
     */
    @NonNull
    private final HelpAssistanceSupportChatHelper helpAssistanceSupportChatHelper =
        new HelpAssistanceSupportChatHelper();


    /**
     * Acquires the {@link CheckedPositionsViewModel} instance, associated with parent Activity scope.
     *
     * @return CheckedPositionsViewModel instance
     */
    private CheckedPositionsViewModel obtainCheckedPositionsViewModel() {
        // Uses the activity as owner, which is attached by the time onCreate calls this, so every
        // fragment of that activity gets the same instance.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getActivity());
        return viewModelProvider.get(CheckedPositionsViewModel.class);
    }

    /**
     * Installs the analyze toolbar layout to fill the toolbar and keeps its id for removal. The
     * handler wraps that view, forwards taps to actionBarListener, and its account selector opens
     * the account switcher. onViewCreated calls this before setupAnalyzeViews so the presenter
     * receives a non-null action-bar handler.
     */
    public final AnalyzeActionBarViewHandler createActionBarViewHandler() {
        toolbarCustomViewId = getToolbarHolder().setCustomView(
                R.layout.analyze_beta_view, new Toolbar.LayoutParams(
                        Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));
        AnalyzeActionBarViewHandler actionBarViewHandler =
                new AnalyzeActionBarViewHandler(getToolbarHolder().getCustomView(), getFragmentManager());
        actionBarViewHandler.addListener(actionBarListener);
        actionBarViewHandler.addAccountSelectorListener(this::showAccountSwitcher);
        return actionBarViewHandler;
    }

    /**
     * Scans the adapter's visible tree nodes and returns true as soon as one has node type 0.
     * Returns false when there is no list handler, no recycler view, or a layout manager other
     * than LinearLayoutManager. findHelpViewById uses the result to skip the first row.
     */
    public final boolean hasVisibleGroupNode() {
        if (positionsViewHandler != null) {
            RecyclerView recyclerView = positionsViewHandler.getRecyclerView();
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                List<TreeNode> visibleNodes = positionsViewHandler.getAdapter().getVisibleNodes();
                for (int i = 0, size = visibleNodes.size(); i < size; i++) {
                    if (visibleNodes.get(i).getNodeType() == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Entry points for helpStartHandler callbacks: the delayed start and the end of the start
     * animation.
     */
    public final void startHelpDelayed(boolean animate) {
        helpsStartedDelayed(animate);
    }

    public final void onHelpStartAnimationDone() {
        helpStartAnimationFinished();
    }

    /**
     * Also used as the toolbar's account-selector listener.
     */
    public final void showAccountSwitcher() {
        getUiEventBus().publishEvent(ShowSwitchAccountScreenEvent.INSTANCE);
    }

    /**
     * Called by the view model whenever the checked set changes. The presenter gets the new
     * collection, then landscape availability is re-checked because isPhoneLandscapeSupported
     * needs a non-empty checked set. Does nothing before setupAnalyzeViews has run.
     */
    public final void onCheckedPositionsChanged(Collection newPositions) {
        if (analyzePresenter != null) {
            analyzePresenter.onSelectedPositionsChanged(newPositions);
            getGenericActivity().verifyLandscapeAvailability();
        }
    }

    /**
     * Acts only inside a GenericSideMenuActivity. While any help walkthrough runs, the drawers are
     * hidden and their locks are left alone. Otherwise, on a phone with lockEnabled true, both
     * drawers are locked in landscape and unlocked in portrait. With false, as onPause passes, no
     * lock changes, so the onResume setting remains.
     */
    public final void updateDrawersLock(boolean lockEnabled) {
        FragmentActivity activity = getActivity();

        if (activity instanceof GenericSideMenuActivity) {
            SideDrawersHelper sideDrawersHelper = ((GenericSideMenuActivity) activity).getSideDrawersHelper();

            boolean isHelpStarted = BaseHelpAssistance.Companion.isAnyHelpStarted();

            if (isHelpStarted) {
                sideDrawersHelper.hideDrawers();
            }

            if (!UiUtils.isTablet(activity) && !isHelpStarted) {
                if (lockEnabled) {
                    boolean isLandscape = UiUtils.isLandscape(activity);
                    sideDrawersHelper.setLeftSideLocked(isLandscape);
                    sideDrawersHelper.setRightSideLocked(isLandscape);
                }
            }
        }
    }

    /**
     * Needs checkedPositionsViewModel and progressManager already set, so it runs in onCreate
     * after obtainCheckedPositionsViewModel. It is public and not final, so a subclass can supply
     * another handler.
     */
    public BasePositionsViewHandler buildPositionsViewHandler() {
        return new PositionsViewHandler(getContext(), progressManager, this, checkedPositionsViewModel);
    }

    @Override
    public View createFooterView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.positions_footer, null);
    }

    @Nullable
    @Override
    public CharSequence getActionBarSubtitle() {
        // No title or subtitle; the custom toolbar shows the title through setPositionTitle.
        return null;
    }

    @Nullable
    @Override
    public CharSequence getActionBarTitle() {
        return null;
    }

    public int getFragmentLayoutId() {
        return R.layout.positions_fragment;
    }

    @Override
    public String getScreenName() {
        return getResources().getString(R.string.positions_list);
    }

    /**
     * Builds the help items in display order: analyze, sort and column settings from the list
     * handler, then position controls and position actions found inside fully visible rows. Each
     * item is added only if its target view exists, so the list is empty when, for example, there
     * is no list handler and no row is fully visible.
     */
    public void helpStartAnimationFinished() {
        int extraExtraSmall = getResources().getDimensionPixelSize(R.dimen.help_assistance_general_extra_padding);
        List<HelpAssistanceItemData> helpAssistanceItemList = new ArrayList<>();
        if (positionsViewHandler != null) {
            View analyzeHelpView = positionsViewHandler.getAnalyzeHelpView();
            if (analyzeHelpView != null) {
                helpAssistanceItemList.add(new HelpAssistanceItemData(analyzeHelpView, PositionsHelpAssistanceType.ANALYZE,
                    getString(R.string.positions_help_assistance_title_analyze),
                    R.layout.help_assistance_positions_analyze));
            }

            View sortHelpView = positionsViewHandler.getSortHelpView();
            if (sortHelpView != null) {
                helpAssistanceItemList.add(new HelpAssistanceItemData(sortHelpView, PositionsHelpAssistanceType.SORT,
                    getString(R.string.positions_help_assistance_title_sort),
                    R.layout.help_assistance_positions_sort));
            }

            View columnSettingsHelpView = positionsViewHandler.getChangeColumnsButtonHelpView();
            if (columnSettingsHelpView != null) {
                helpAssistanceItemList.add(new HelpAssistanceItemData(columnSettingsHelpView,
                    PositionsHelpAssistanceType.POSITION_SETTINGS,
                    getString(R.string.positions_help_assistance_title_settings),
                    R.layout.help_assistance_positions_settings));
            }
        }

        View positionArrowHelpView = getPositionArrowHelpView();
        if (positionArrowHelpView != null) {
            // The controls item highlights a list holding only the arrow view, and the same view
            // data is also passed as its main target, with default padding.
            List<HelpAssistanceViewData> targetViewsToHighlight = new ArrayList<>();
            HelpAssistanceViewData arrowHelpAssistanceViewData =
                    new HelpAssistanceViewData(positionArrowHelpView, new HelpAssistancePaddingData());
            targetViewsToHighlight.add(arrowHelpAssistanceViewData);

            ////// Position controls item.
            helpAssistanceItemList.add(new HelpAssistanceItemData(targetViewsToHighlight, arrowHelpAssistanceViewData,
                    PositionsHelpAssistanceType.POSITION_CONTROLS,
                    getString(R.string.positions_help_assistance_title_position_controls),
                    R.layout.help_assistance_positions_controls,
                    false));
        }

        View positionTitleHelpView = getPositionTitleHelpView();
        if (positionTitleHelpView != null) {
            // The actions target gets the extra padding dimension for two of its four padding
            // values and zero for the other two.
            HelpAssistanceViewData titleHelpAssistanceViewData =
                    new HelpAssistanceViewData(
                            positionTitleHelpView,
                            new HelpAssistancePaddingData(
                                    extraExtraSmall,
                                    0,
                                    extraExtraSmall,
                                    0));

            ////// Position actions item.
            helpAssistanceItemList.add(new HelpAssistanceItemData(titleHelpAssistanceViewData,
                    PositionsHelpAssistanceType.POSITION_ACTIONS,
                    getString(R.string.positions_help_assistance_title_position_actions),
                    R.layout.help_assistance_positions_actions,
                    false));
        }

        PositionsHelpAssistance.Companion.getInstance().helpItems((List) helpAssistanceItemList);
    }

    @Override
    public void helpStarted(boolean animate) {
        // Only schedules the start. When the handler's delay ends, scrolling stops and the start
        // animation runs; helpStopped cancels the same handler.
        helpStartHandler.startDelayed(animate, () -> startHelpDelayed(animate));
    }

    @Override
    public void helpStopped(boolean animate) {
        helpStartHandler.cancel();
    }

    /**
     * All four conditions must hold: not a tablet, properties up to date, portfolio analysis
     * allowed and spread grouping off. Example: on a phone with properties loaded and analysis
     * allowed, switching the arrangement to SPREAD_ON makes this false.
     */
    public boolean isAnalyzeEnabled() {
        DynamicPropertiesModel model = DynamicPropertiesModel.getInstance();
        return !UiUtils.isTablet(getContext()) && model.isUpToDate() &&
            model.isPortfolioAnalyseAllowed() && !isGroupBySpreadSwitchedOn();
    }

    @Override
    public boolean isAnalyzeSupported() {
        return true;
    }

    @Override
    public boolean isGroupBySpreadSwitchedOn() {
        // Calling equals on the constant keeps a null arrangement from throwing; null counts as
        // off.
        return BalancesArrangeByEnum.SPREAD_ON.equals(ArrangeByConfiguration.INSTANCE.getInstance().getArrangeBy());
    }

    public boolean isHelpSuggestionsEnabled() {
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public boolean isPhoneLandscapeSupported() {
        // Landscape is allowed only when analyze is enabled, the analyze section is open and at
        // least one position is checked. Opening analyze with zero checked positions still gives
        // false.
        return isAnalyzeEnabled() && analyzePresenter != null && analyzePresenter.isAnalyzeSectionOpen() &&
                !checkedPositionsViewModel.getCheckedPositions().isEmpty();
    }

    public boolean isShowCustomToolbar() {
        return true;
    }

    @Override
    public boolean isShowIndicators() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The support chat helper sees the result first. If it does not consume it, every child
        // fragment receives the same request code, result code and intent.
        if (!helpAssistanceSupportChatHelper.onActivityResult(this, requestCode, resultCode, intent)) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, intent);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns false when no list handler exists, meaning this screen did not consume the back
        // press.
        if (positionsViewHandler != null) {
            return positionsViewHandler.onBackPressed();
        } else {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection comes first so selectedScreenHolder is set before any later callback uses it.
        DI.getAppComponent().inject(this);

        accountModel = new AuthenticatedAccountModel();
        checkedPositionsViewModel = obtainCheckedPositionsViewModel();
        // Seeds the analyze flag now; updateAnalyzeEnabled sets it again once the properties are
        // up to date.
        checkedPositionsViewModel.setAnalyzeEnabled(isAnalyzeEnabled());

        // In phone landscape no list handler is built, and every later use of it is guarded by a
        // null check.
        if (UiUtils.isPortrait(getContext()) || UiUtils.isTablet(getContext())) {
            positionsViewHandler = buildPositionsViewHandler();
            positionsViewHandler.restoreState();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmentLayoutId(), container, false);
        setActivityResizableWhenKeyboardIsOpened(true);
        setupMarginCallWidgetUsing(view);
        // Keeps the soft keyboard hidden whenever this window gets focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Each registration below is paired with a removal in onDestroyView.
        PositionsHelpAssistance.Companion.getInstance().setEnabled(isHelpSuggestionsEnabled());
        PositionsHelpAssistance.Companion.getInstance().targetFragmentOnCreateView(this);
        DynamicPropertiesModel.getInstance().addListener(dynamicPropertiesListener);

        // Pushes the current data availability right away rather than waiting for the listener's
        // first up-to-date change.
        PositionsHelpAssistance.Companion.getInstance()
            .positionsDataAvailable(PositionsModel.getInstance().isDataAvailable());

        PositionsModel.getInstance().addListener(positionsModelListener);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setActivityResizableWhenKeyboardIsOpened(false);
        // A null bundle makes persistState store the handler and analyze state but skip scroll,
        // zoom and the price-slice snapshot.
        persistState(null);
        progressManager.setFragment(null);
        // Uses the same listener object that onViewCreated registered.
        checkedPositionsViewModel.removePositionsCheckListener(positionsCheckListener);

        if (analyzePresenter != null) {
            // The state listener is detached before the presenter reference is dropped, so analyze
            // open and close events stop reaching this fragment.
            analyzePresenter.setAnalyzeStateListener(null);
            analyzePresenter = null;
        }

        if (analyzeViewHandler != null) {
            analyzeViewHandler.destroy();
        }

        if (positionsViewHandler != null) {
            positionsViewHandler.destroy();
            PrivacyModeHelper.removePrivacyModeStateListener(privacyModeStateListener);
        }
        // Removes the toolbar view installed by createActionBarViewHandler by its stored id.
        getToolbarHolder().removeCustomView(toolbarCustomViewId);
        if (openRestrictionsViewHolder != null) {
            openRestrictionsViewHolder = null;
        }

        PositionsHelpAssistance.Companion.getInstance().targetFragmentOnDestroyView(this);
        DynamicPropertiesModel.getInstance().removeListener(dynamicPropertiesListener);
        PositionsModel.getInstance().removeListener(positionsModelListener);
    }

    public void onInitialAccountUpdate() {
        //nothing to do here
    }

    @Override
    public void onPause() {
        // Undoes the onResume subscriptions and pauses each component; updateDrawersLock(false)
        // hides the drawers only if help is running.
        getUiEventBus().unsubscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
        updateDrawersLock(false);
        accountModel.unregister(authenticatedAccountListener);

        if (openRestrictionsViewHolder != null) {
            openRestrictionsViewHolder.onPause();
        }
        if (analyzeActionBarViewHandler != null) {
            analyzeActionBarViewHandler.onPause();
        }
        if (analyzePresenter != null) {
            analyzePresenter.unbindView();
        }
        if (analyzeViewHandler != null) {
            analyzeViewHandler.pause();
        }

        if (positionsViewHandler != null) {
            positionsViewHandler.pause();
        }
        getConfiguration().removePrivacyModeChangeListener(privacyModeChangeListener);
        super.onPause();
        // Help assistance is told of the pause after super.onPause has run.
        PositionsHelpAssistance.Companion.getInstance().targetFragmentOnPause(this);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onResume() {
        super.onResume();

        // On a phone in landscape the toolbar is hidden.
        if (UiUtils.isLandscape(getContext()) && !UiUtils.isTablet(getContext())) {
            getToolbarHolder().hideToolbar();
        }
        updateDrawersLock(true);
        if (positionsViewHandler != null) {
            positionsViewHandler.resume();
        }
        if (analyzeActionBarViewHandler != null) {
            analyzeActionBarViewHandler.onResume();
        }
        accountModel.register(authenticatedAccountListener);
        if (openRestrictionsViewHolder != null) {
            openRestrictionsViewHolder.onResume();
        }
        if (analyzePresenter != null) {
            analyzePresenter.bindView();
        }
        if (analyzeViewHandler != null) {
            analyzeViewHandler.resume();
        }

        // Re-evaluates only when the properties are loaded; otherwise the properties listener does
        // it on its successful up-to-date signal.
        if (DynamicPropertiesModel.getInstance().isUpToDate()) {
            updateAnalyzeEnabled();
        }
        getUiEventBus().subscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
        PositionsHelpAssistance.Companion.getInstance().targetFragmentOnResume(this);

        getConfiguration().addPrivacyModeChangeListener(privacyModeChangeListener);
        // The change listener fires only on later toggles, so the current state is applied here.
        // This branch only sets the flag; the listener clears it when privacy mode turns off.
        if (PrivacyModeHelper.isPrivacyModeOn(getContext())) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Runs on every resume, so each return to this screen is reported to selectedScreenHolder.
        trackOpenedScreen();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so the bundle also receives scroll, zoom and the price-slice
        // snapshot.
        persistState(outState);
    }

    @Override
    public void onSelectAllPositionsChecked() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The progress manager gets this fragment before the list handler attaches to the view.
        progressManager.setFragment(this);

        topLine = view.findViewById(R.id.top_line);

        // Tied to the view lifecycle owner, so the listener is dropped with the view.
        getParentFragmentManager().setFragmentResultListener(
            "dialog_dismissed",
            getViewLifecycleOwner(),
            this::onDialogDismissed);

        if (positionsViewHandler != null) {
            positionsViewHandler.attachToView(view, savedInstanceState);
            PrivacyModeHelper.addPrivacyModeStateListener(privacyModeStateListener);
        }
        // The checked-positions listener is registered after the list handler is attached.
        positionsCheckListener = this::onCheckedPositionsChanged;
        checkedPositionsViewModel.addPositionsCheckListener(positionsCheckListener);

        // onUpdate does nothing while the selected account is empty, meaning none is chosen yet.
        // Otherwise the top line is hidden only for the exact string "COMBINED ACCOUNT" and shown
        // for any other account. onInitialUpdate stores the presenter state first, then calls the
        // overridable onInitialAccountUpdate.
        authenticatedAccountListener = new AuthenticatedAccountModel.AuthenticatedAccountListener() {
            @Override
            public void onUpdate() {
                String selectedAccount = AccountsModel.getInstance().selectedAccount();

                if ("".equals(selectedAccount)) {
                    //account is still not selected
                    return;
                }

                if (topLine != null) {
                    topLine.setVisibility("COMBINED ACCOUNT".equals(AccountsModel.getInstance().selectedAccount()) ?
                            View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onInitialUpdate() {
                if (analyzePresenter != null) {
                    analyzePresenter.storeState();
                }
                onInitialAccountUpdate();
            }
        };

        // Must be set before setupAnalyzeViews, which calls restorePersistentState on it.
        analyzeViewModel = new ViewModelProvider(getActivity()).get(AnalyzeViewModel.class);

        setActivityResizableWhenKeyboardIsOpened(true);
        setupMarginCallWidgetUsing(view);

        // Runs before setupAnalyzeViews so the presenter is built with this action-bar handler.
        if (isShowCustomToolbar()) {
            analyzeActionBarViewHandler = createActionBarViewHandler();
            analyzeActionBarViewHandler.setPositionTitle();
        }

        if (isAnalyzeSupported()) {
            setupAnalyzeViews(view);
            updateAnalyzeEnabled();
        }

        // ORDER and INSTRUMENT arrangements are replaced by SPREAD_OFF with a new request; other
        // arrangements are left as they are.
        if (ArrangeByConfiguration.INSTANCE.getInstance().getArrangeBy() == BalancesArrangeByEnum.ORDER
            || ArrangeByConfiguration.INSTANCE.getInstance().getArrangeBy() == BalancesArrangeByEnum.INSTRUMENT) {
            ArrangeByConfiguration.INSTANCE.getInstance().setArrangeByAndRequest(BalancesArrangeByEnum.SPREAD_OFF);
        }

        // With a null bundle this returns at once, so a first creation restores nothing here.
        restoreState(savedInstanceState);

        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The list handler restores its own state again, then the analyze scroll and zoom come
        // back from the bundle.
        super.onViewStateRestored(savedInstanceState);
        if (positionsViewHandler != null) {
            positionsViewHandler.restoreState();
        }
        restoreState(savedInstanceState);
    }

    /**
     * Does nothing when the bundle is null, as on first creation, or when analyzeViewHandler has
     * not been created.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        if (analyzeViewHandler != null) {
            analyzeViewHandler.restoreScrollAndZoom(savedInstanceState);
        }
    }

    /**
     * Handler, presenter and analyze state are stored on every call; bundle-only data needs a
     * non-null outState. The price-slice snapshot (HUD mode, slice index, slice values) is copied
     * into the view model only when a slice is selected and the chart tab is current.
     */
    public void persistState(Bundle outState) {
        if (positionsViewHandler != null) {
            positionsViewHandler.persistState(outState);
        }
        if (analyzePresenter != null) {
            analyzePresenter.storeState();
        }
        if (analyzeViewHandler != null) {
            analyzeViewHandler.storeState();
        }
        if (outState == null) {
            return;
        }
        if (analyzeViewHandler != null) {
            analyzeViewHandler.storeScrollAndZoom(outState);
        }
        if (analyzeViewModel != null) {
            if (analyzeViewModel.getSelectedPriceSlice() != null && analyzeViewHandler != null && analyzeViewHandler.isCurrentTabChart()) {
                analyzeViewModel.mode = analyzeViewHandler.getHudMode();
                analyzeViewModel.selectedPriceSliceIndex = analyzeViewModel.getSelectedPriceSliceIndex();
                analyzeViewModel.price = analyzeViewModel.getSelectedPriceSlice().getSliceValues();
            }
        }
    }

    /**
     * Binds {@link OpenRestrictionsViewHolder} to the provided UI root.
     *
     * @param view A UI root
     */
    public void setupMarginCallWidgetUsing(View view) {
        // When the view has no widget id, any existing holder is kept.
        ViewGroup currentView = view.findViewById(R.id.margin_call_widget);
        if (currentView != null) {
            openRestrictionsViewHolder = new OpenRestrictionsViewHolder(currentView);
        }
    }

    public void showDetails(PositionItemTO position) {
        getUiEventBus().publishEvent(new ShowPositionDetailsEvent(position));
    }

    @Override
    public void showSupportChats() {
        helpAssistanceSupportChatHelper.showSupportChats(this);
    }

    public void trackOpenedScreen() {
        // Reports this screen as the Positions side-menu entry.
        selectedScreenHolder.onScreenOpened(SideMenuPositions.INSTANCE);
    }

    /**
     * Does nothing until setupAnalyzeViews has created the presenter. The presenter and the
     * checked-positions model always get the same value: false under spread grouping, otherwise
     * the result of isAnalyzeEnabled.
     */
    public final void updateAnalyzeEnabled() {
        if (analyzePresenter != null && isAnalyzeSupported()) {
            if (isGroupBySpreadSwitchedOn()) {
                analyzePresenter.setAnalyzeEnabled(false);
                checkedPositionsViewModel.setAnalyzeEnabled(false);
            } else {
                analyzePresenter.setAnalyzeEnabled(isAnalyzeEnabled());
                checkedPositionsViewModel.setAnalyzeEnabled(isAnalyzeEnabled());
            }
        }
    }

    /**
     * Restores the view model's persistent state before the handler reads it. The presenter takes
     * the handler cast to its implementation class, the action-bar handler (null without a custom
     * toolbar) and both view models.
     */
    public final void setupAnalyzeViews(View rootView) {
        analyzeViewModel.restorePersistentState();
        analyzeViewHandler = new AnalyzeViewHandlerImpl(rootView, analyzeViewModel, this, checkedPositionsViewModel);

        analyzePresenter =
            new AnalyzeViewHandlerPresenterImpl((AnalyzeViewHandlerImpl) analyzeViewHandler, analyzeActionBarViewHandler,
                analyzeViewModel, checkedPositionsViewModel, getActivity());

        analyzePresenter.setAnalyzeStateListener(analyzeStateListener);
    }


    /**
     * Searches only fully visible rows, first to last, and returns the first view with the given
     * id. When hasVisibleGroupNode is true the first such row is skipped; for example, with rows 3
     * to 7 fully visible it checks 4 to 7. Returns null with no list handler, no
     * LinearLayoutManager, or no fully visible row (NO_POSITION).
     */
    public final View findHelpViewById(int id) {
        if (positionsViewHandler != null) {
            RecyclerView recyclerView = positionsViewHandler.getRecyclerView();
            if (recyclerView != null) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstCompletelyVisiblePosition =
                        linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisiblePosition =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition();

                    if ((firstCompletelyVisiblePosition != RecyclerView.NO_POSITION) &&
                        (lastCompletelyVisiblePosition != RecyclerView.NO_POSITION)) {
                        int offset = 0;
                        if (hasVisibleGroupNode()) {
                            offset = 1;
                        }
                        for (int i = firstCompletelyVisiblePosition + offset;
                             i <= lastCompletelyVisiblePosition;
                             ++i) {
                            View view = layoutManager.findViewByPosition(i);

                            if (view != null) {
                                View helpView = view.findViewById(id);
                                if (helpView != null) {
                                    return helpView;
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Help targets inside rows, found with findHelpViewById, so they are null when no fully
     * visible row contains them.
     */
    public final View getPositionArrowHelpView() {
        return findHelpViewById(R.id.position_arrow_help);
    }

    public final View getPositionTitleHelpView() {
        return findHelpViewById(R.id.position_title_help);
    }
}
