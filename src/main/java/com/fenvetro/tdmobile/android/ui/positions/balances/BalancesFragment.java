/*
 * Shows the selected account's balance fields in two fixed lists, with an account summary from the
 * first group and a forex summary from the second, next to a margin-call widget, a privacy-mode
 * toggle in the menu and an account selector in the toolbar. onCreate builds the list model, its
 * data provider and both adapters; onCreateView binds the adapters into static containers;
 * onViewCreated builds the toolbar spinner and the privacy toggle, which onCreateOptionsMenu then
 * places in the menu. From onResume to onPause, the provider listener redraws the groups on each
 * data change and toggles progress, and the account listener subscribes for balances and refreshes
 * the title. Privacy mode sets or clears FLAG_SECURE on the activity window, which keeps the
 * screen out of screenshots and recent-apps previews.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.model.AccountsModelExtensionsKt;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.navigation.ShowSwitchAccountScreenEvent;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuBalances;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesListModel;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.BalancesListModelFactory;
import com.fenvetro.tdmobile.android.ui.positions.balances.settings.ShowBalancesSettingsEditorEvent;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeHelper;
import com.fenvetro.tdmobile.android.ui.privacy.PrivacyModeSwitchHolder;
import com.fenvetro.tdmobile.android.ui.quotes.ShowQuickQuoteEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;
import com.fenvetro.tdmobile.brand.BrandDataProvider;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.margincall.OpenRestrictionsViewHolder;
import com.fenvetro.tdmobile.model.AccountsModel;
import com.fenvetro.tdmobile.ordereditor.error.DecoratedErrorFactory;
import com.fenvetro.tdmobile.utils.api.AccountTOExtensionsKt;
import com.fenvetro.tosmobile.api.AccountTO;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class BalancesFragment extends GenericFragment {

    /**
     * Source of the balance groups; it is reloaded on each data change before its groups are read.
     */
    private BalancesListModel listModel;

    /**
     * Taken from listModel, so the listener, the subscription and the reload all use the same
     * provider.
     */
    private BalancesDataProvider dataProvider;
    private AuthenticatedAccountModel accountModel;

    @Inject
    SecurityActionManager securityActionManager;
    @Inject
    BrandDataProvider brandDataProvider;
    @Inject
    DecoratedErrorFactory errorFactory;

    @Inject
    SideMenuSelectedScreenHolder selectedScreenHolder;

    /**
     * Created in onViewCreated; onResume and onPause forward to it, so it must exist before the
     * first resume.
     */
    private OpenRestrictionsViewHolder marginCallViewHolder;

    /**
     * Fed from groups.get(1) by showGroups, while accountAdapter is fed from groups.get(0).
     */
    private BalancesSectionAdapter forexAdapter;
    private BalancesSectionAdapter accountAdapter;

    private TextView accountSummaryTitle;
    private TextView forexSummaryTitle;

    /**
     * Shown when a normal account has no groups. blueAccountEmptyView is shown only for a
     * view-only blue account, and updateEmptyState never leaves both visible.
     */
    private View emptyView;
    private View blueAccountEmptyView;
    private TextView emptySubtitle;
    private ImageView emptyIcon;

    /**
     * Built in onViewCreated, observes the view lifecycle, and is set to null in
     * onDestroyOptionsMenu.
     */
    private PrivacyModeSwitchHolder privacyModeHolder;
    private View privacyModeView;

    /**
     * Views of the toolbar's custom spinner, found in onViewCreated and filled by
     * displayAccountData.
     */
    private TextView spinnerTitle;
    private TextView spinnerSubtitle;
    private ImageView arrowButton;

    /**
     * Runs on each privacy-mode change and once per onResume. It reads the current mode each time,
     * and requireActivity makes it throw if the fragment is detached.
     */
    private final Runnable privacyModeListener = () -> {
        if (PrivacyModeHelper.isPrivacyModeOn(getContext())) {
            requireActivity().getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
            );
        } else {
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first because errorFactory is read in onCreateView and
        // selectedScreenHolder in onResume.
        DI.getAppComponent().inject(this);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

        listModel = BalancesListModel.create(getActivity());
        dataProvider = listModel.getProvider();
        // Each fragment gets its own account model; accountListener is registered on it only while
        // resumed.
        accountModel = new AuthenticatedAccountModel();

        forexAdapter = new BalancesSectionAdapter(getActivity());
        accountAdapter = new BalancesSectionAdapter(getActivity());
    }

    @Override
    public String getScreenName() {
        return "Balances";
    }

    @Nullable
    @Override
    public CharSequence getActionBarTitle() {
        // No text title, since the toolbar shows the custom spinner view that onViewCreated
        // installs.
        return null;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.balances_fragment_menu, menu);
        // The privacy toggle view comes from onViewCreated and becomes the action view of the
        // privacy menu item.
        menu.findItem(R.id.menu_privacy_mode).setActionView(privacyModeView);
        // Inflating a second menu resource into the same menu appends the search item after the
        // balances items.
        inflater.inflate(R.menu.menu_search, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.balances_fragment, container, false);

        accountSummaryTitle = v.findViewById(R.id.account_summary_title);
        forexSummaryTitle = v.findViewById(R.id.forex_summary_title);

        emptyView = v.findViewById(android.R.id.empty);
        blueAccountEmptyView = v.findViewById(R.id.blue_account_empty_view);

        TextView emptyTitle = v.findViewById(R.id.empty_state_title);
        emptyTitle.setText(getString(R.string.view_only_account));

        emptySubtitle = v.findViewById(R.id.empty_state_subtitle);
        // The subtitle text carries links; LinkMovementMethod on the next line makes them respond
        // to taps.
        emptySubtitle.setText(errorFactory.newNonTradableAccountWithGreenLinkError(requireContext()));
        emptySubtitle.setMovementMethod(LinkMovementMethod.getInstance());

        emptyIcon = v.findViewById(R.id.empty_state_icon);
        // The icon comes from a theme attribute, so it follows the active theme.
        emptyIcon.setImageDrawable(UiUtils.getDrawable(requireContext(), ThemeManager.getRes(requireContext(), R.attr.iconEmptyStatePositions)));

        ViewGroup accountSummary = v.findViewById(R.id.account_summary);
        ViewGroup forexSummary = v.findViewById(R.id.forex_summary);

        bindSummaryAdapter(accountSummary, accountAdapter);
        bindSummaryAdapter(forexSummary, forexAdapter);

        return v;
    }

    /**
     * Wraps the section adapter so StaticListHolder fills the container. Later setSections calls
     * reach the container through the adapter's notifyDataSetChanged.
     */
    private void bindSummaryAdapter(ViewGroup container, BalancesSectionAdapter adapter) {
        FixedViewListAdapter fixedAdapter = new FixedViewListAdapter(adapter);
        StaticListHolder holder = new StaticListHolder(container);
        holder.setAdapter(fixedAdapter);
    }

    @Override
    public void onDestroyOptionsMenu() {
        // Drops the toggle holder when the menu is torn down; onViewCreated builds a new one.
        privacyModeHolder = null;
        super.onDestroyOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Customize opens the settings editor with the FULL data source and returns true to
        // consume the tap.
        if (item.getItemId() == R.id.menu_edit_fields) {
            DI.getAppComponent()
                    .getClickstreamReporter()
                    .buttonTapped(AnalyticsTapEvent.BALANCES_CUSTOMIZE);
            getUiEventBus().publishEvent(ShowBalancesSettingsEditorEvent.Companion.activityInstance(
                    BalancesListModelFactory.DataSourceType.FULL
            ));
            return true;
        }

        // Search needs an attached activity for TDApplication.get; when detached it falls through
        // to super.
        if (item.getItemId() == R.id.menu_search && getActivity() != null) {
            DI.getAppComponent()
                    .getClickstreamReporter()
                    .buttonTapped(AnalyticsTapEvent.HEADER_SEARCH_BALANCES);
            TDApplication.get(getActivity()).getUiEventBus().publishEvent(ShowQuickQuoteEvent.INSTANCE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Undoes onResume in roughly reverse order so no listener updates views while the screen is
     * paused. FLAG_SECURE is left as set; each GenericFragment clears it when it resumes, and
     * clearing it here could undo the flag of a screen that resumed first.
     */
    @Override
    public void onPause() {
        dataProvider.removeListener(liveObjectListener);
        accountModel.unregister(accountListener);
        marginCallViewHolder.onPause();
        privacyModeHolder.onPause();

        // The privacy listener is removed after the holders pause, matching the order in which
        // onResume added it.
        getConfiguration().removePrivacyModeChangeListener(privacyModeListener);

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        privacyModeHolder.onResume();

        // From here on, data changes call showGroups and progress follows the provider's
        // up-to-date state.
        dataProvider.addListener(liveObjectListener);
        accountModel.register(accountListener);
        marginCallViewHolder.onResume();

        getConfiguration().addPrivacyModeChangeListener(privacyModeListener);

        // Applies privacy mode once on resume, since the listener fires only on later changes. The
        // flag is set or cleared here to match the current mode.
        privacyModeListener.run();

        // Marks Balances as the selected side-menu entry on every resume.
        selectedScreenHolder.onScreenOpened(SideMenuBalances.INSTANCE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The margin-call holder is created here, before any onResume can call it.
        setupMarginCallWidgetUsing(view);

        // Scoped to the activity, so the same selector model is shared with other fragments of
        // that activity.
        AccountSelectorViewModel model = new ViewModelProvider(requireActivity())
                .get(AccountSelectorViewModel.class);

        // Inflated with the action bar's themed context so the icon matches the toolbar. The
        // parent is null because the menu attaches the view later.
        privacyModeView = LayoutInflater
                .from(getActionBar().getThemedContext())
                .inflate(R.layout.privacy_mode_menu_item, null);

        privacyModeHolder = new PrivacyModeSwitchHolder(privacyModeView,
                R.id.privacy_mode_icon,
                model,
                isPrivacyOn -> {
                    DI.getAppComponent()
                            .getClickstreamReporter()
                            .buttonTapped(AnalyticsTapEvent.BALANCES_PRIVACY, isPrivacyOn);
                    return Unit.INSTANCE;
                });

        // Ties the toggle holder to the view lifecycle, not the fragment's.
        getViewLifecycleOwner().getLifecycle().addObserver(privacyModeHolder);

        getToolbarHolder().setCustomView(
                R.layout.generic_spinner,
                new Toolbar.LayoutParams(
                        Toolbar.LayoutParams.WRAP_CONTENT,
                        Toolbar.LayoutParams.MATCH_PARENT
                )
        );
        View customView = getToolbarHolder().getCustomView();
        spinnerTitle = customView.findViewById(R.id.spinner_title);
        spinnerSubtitle = customView.findViewById(R.id.spinner_subtitle);
        arrowButton = customView.findViewById(R.id.arrow_button);
        // The arrow stays hidden until displayAccountData shows it once account data is known.
        arrowButton.setVisibility(View.INVISIBLE);
        // A tap anywhere on the custom view opens the account switch screen.
        customView.setOnClickListener(this::onSpinnerClicked);
    }

    private void setupMarginCallWidgetUsing(View rootView) {
        ViewGroup viewGroup = rootView.findViewById(R.id.margin_call_widget);
        marginCallViewHolder = new OpenRestrictionsViewHolder(viewGroup);
    }

    private void onSpinnerClicked(View view) {
        DI.getAppComponent()
                .getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.ACCOUNT_SELECTOR_BALANCES);
        getUiEventBus().publishEvent(ShowSwitchAccountScreenEvent.INSTANCE);
    }

    /**
     * Reads the selected account from the shared AccountsModel. With no account the title is "",
     * but the subtitle and arrow are still shown.
     */
    public void displayAccountData() {
        AccountTO account = AccountsModelExtensionsKt.selectedAccountTO(AccountsModel.getInstance());
        String accountName = account != null ? AccountTOExtensionsKt.buildTitle(account, true) : "";
        spinnerTitle.setText(accountName);
        spinnerSubtitle.setText(R.string.balances);
        arrowButton.setVisibility(View.VISIBLE);
    }

    private void updateEmptyState(List<BalancesFieldsGroup> groups) {
        // A view-only blue account takes priority over whether any groups exist.
        if (AccountsModel.getInstance().isViewOnlyBlueAccountSelected()) {
            emptyView.setVisibility(View.GONE);
            blueAccountEmptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            blueAccountEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 fills the account summary and index 1 the forex summary; groups past the second are
     * not shown. With one group the account list is filled and forex is cleared with a null title;
     * with none, both are cleared.
     */
    private void showGroups(List<BalancesFieldsGroup> groups) {
        updateEmptyState(groups);
        int size = groups.size();

        if (size > 1) {
            BalancesFieldsGroup forexGroup = groups.get(1);
            forexAdapter.setSections(forexGroup);
            forexSummaryTitle.setText(R.string.balances_forex_summary);
        } else {
            forexAdapter.setSections(null);
            forexSummaryTitle.setText(null);
        }

        if (size > 0) {
            BalancesFieldsGroup accountGroup = groups.get(0);
            accountAdapter.setSections(accountGroup);
            accountSummaryTitle.setText(R.string.balances_account_summary);
        } else {
            accountAdapter.setSections(null);
            accountSummaryTitle.setText(null);
        }
    }

    private final LiveObjectListener liveObjectListener = new LiveObjectListenerTemplate() {
        @Override
        public void dataChanged(LiveObject liveObject) {
            // Reloads first, so getBalancesGroups reflects the provider's latest data.
            listModel.reload();

            // A view-only blue account gets an empty list, which clears both summaries and makes
            // updateEmptyState show the blue empty view.
            if(AccountsModel.getInstance().isViewOnlyBlueAccountSelected()){
                showGroups(Arrays.asList());
            } else {
                showGroups(listModel.getBalancesGroups());
            }
        }

        @Override
        public void becomeNotUpToDate(LiveObject liveObject) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject liveObject) {
            hideProgress();
        }
    };

    private final AuthenticatedAccountModel.AuthenticatedAccountListener accountListener =
            new AuthenticatedAccountModel.AuthenticatedAccountListener() {
                @Override
                public void onInitialUpdate() {
                    refreshAccountState();
                }

                @Override
                public void onUpdate() {
                    // Later updates only refresh the title; the balances subscription is made
                    // once, in onInitialUpdate.
                    displayAccountData();
                }

                // Subscribes for balances, shows the title, and hides progress only if the
                // provider is already up to date; otherwise becomeUpToDate hides it later.
                private void refreshAccountState() {
                    dataProvider.subscribeForBalances();

                    displayAccountData();

                    if (dataProvider.isUpToDate()) {
                        hideProgress();
                    }
                }
            };
}
