/*
 * Runs the Analyze screen's chart and slices tabs around one shared view model, wiring together a
 * tab layout, a HUD holder, a slices handler, a risk graph handler and a progress manager. The
 * constructor binds views, attaches the tab listener, builds the HUD holder that the slice and
 * graph handlers receive, and then selects first the view model's tab and then the one stored in
 * preferences. Every tab switch goes through applyTab, which moves HUD mode and edit state between
 * the two handlers. resume and pause attach and detach the positions listener, and destroy
 * persists the view model before dropping all view references.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.lifecycle.LifecycleOwner;

import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences;
import com.fenvetro.tdmobile.android.model.AuthenticatedAccountModel;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.GenericViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.view.RiskGraphViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHolder;
import com.fenvetro.tdmobile.android.ui.positions.analyze.slices.AnalyzeSlicesViewHandlerImpl;
import com.fenvetro.tdmobile.android.ui.progressViewManager.ProgressViewManager;
import com.fenvetro.tdmobile.android.ui.progressViewManager.ProgressViewManagerImpl;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.positions.CheckedPositionsViewModel;
import com.google.android.material.tabs.TabLayout;

public class AnalyzeViewHandlerImpl extends GenericViewHandler<AnalyzeContract.AnalyzeViewHandlerPresenter> implements AnalyzeContract.AnalyzeViewHandler  {

    public static final String LOG_TAG = "Analyze";

    /**
     * Per-screen storage holding the "opened_tab" position written by storeState and the
     * first-visit flag read by setSectionVisibility.
     */
    public final TosSharedPreferences preferences = DI.getAppComponent().getDataStorageFactory().getStorage("AnalyzeViewHandler");

    @NonNull
    public final AnalyzeViewModel viewModel;

    @Nullable
    public View contentView;
    @Nullable
    public TextView emptyView;
    @Nullable
    public AnalyzeContract.AnalyzeViewHandler.OnFooterClickListener footerClickListener;
    @Nullable
    public View footerView;
    @Nullable
    public View progressView;
    @Nullable
    public View analyzeSection;
    @Nullable
    public View changeColumnsButton;
    @Nullable
    public View slicesMenuView;
    @Nullable
    public View chartSection;
    @Nullable
    public View slicesSection;
    @Nullable
    public TabLayout tabLayout;

    /**
     * Registered in resume and removed in pause, so it only reacts while the screen is active.
     */
    public PositionsModelListener positionsListener = new PositionsModelListener() {

        @Override
        public void positionsModelChanged() {
            onPositionsModelChanged();
        }

        @Override
        public void positionsModelUpToDateChanged() {
            // When the positions model's up-to-date state changes but it has no data yet, the
            // account model is asked to refresh on its next update.
            if (!PositionsModel.getInstance().isDataAvailable()) {
                accountModel.requireNextUpdate();
            }
        }
    };
    public final AnalyzeHudHolder          hudHolder;
    public final ProgressViewManager       progressViewManager;
    public final RiskGraphViewHandler      riskGraphViewHandler;
    public final AnalyzeContract.AnalyzeSlicesViewHandler  slicesViewHandler;
    public final AuthenticatedAccountModel accountModel;

    public final CheckedPositionsViewModel checkedPositionsViewModel;

    /**
     * Gates footer clicks: notifyFooterClicked forwards to the listener only while this is true.
     */
    public boolean expandChangingEnabled = true;

    /**
     * HUD mode remembered when leaving the chart tab in landscape with a slice selected, so it can
     * be restored on return; it is null whenever that condition did not hold.
     */
    @Nullable
    public AnalyzeHudHandler.Mode savedHudMode = null;

    /**
     * Only real selections matter here; reselection of the current tab is handled by showTab
     * calling applyTab itself.
     */
    public final TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            applyTab(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * Order matters: bindViews must run before tabLayout is used, and the HUD holder must exist
     * before the slice and graph handlers that take it. The root view must contain the tab layout.
     */
    public AnalyzeViewHandlerImpl(@NonNull View view, AnalyzeViewModel viewModel, @NonNull LifecycleOwner owner,
                                  CheckedPositionsViewModel checkedPositionsViewModel) {
        super(view);
        this.viewModel           = viewModel;
        bindViews(view);
        this.checkedPositionsViewModel = checkedPositionsViewModel;
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        tabLayout.setSelectedTabIndicatorColor(UiUtils.getColor(view.getContext(), R.attr.colorPrimary));

        hudHolder                = new AnalyzeHudHolder(view, viewModel, owner, this);
        hudHolder.setSlicesMenuClickListener(this::onSlicesMenuClicked);
        hudHolder.setHudOverlayClickListener(this::onHudOverlayClicked);

        slicesViewHandler        = new AnalyzeSlicesViewHandlerImpl(view, hudHolder, viewModel);
        riskGraphViewHandler     = new RiskGraphViewHandler(view, hudHolder, viewModel);
        // Views are passed as method references, so the manager reads the current fields on each
        // call instead of holding the views.
        progressViewManager      = new ProgressViewManagerImpl(this::getProgressView, this::getContentView);

        accountModel = new AuthenticatedAccountModel();
        // The preferences tab applied by restoreState runs last, so it replaces the view model's
        // tab when the two differ.
        showTab(viewModel.getCurrentTab());
        restoreState();
    }

    /**
     * Example: switching to SLICES in landscape with a slice selected saves the current HUD mode,
     * stops slice editing, and sets SLICE_PROPERTIES. Switching back to CHART restores that mode,
     * refreshes the slices adapter and shows the chart section.
     */
    private void applyTab(int position) {
        // Platform short animation duration in milliseconds, used for showing the incoming
        // section.
        final int animLength = getResources().getInteger(android.R.integer.config_shortAnimTime);

        final AnalyzeContract.Tab tab = AnalyzeContract.Tab.fromPosition(position);
        hudHolder.getAnalyzeHudViewHolder().onUpdateSelectedTab(tab);
        switch (tab) {
            case CHART: {

                // Restores only if the landscape-with-selection condition still holds; otherwise
                // the HUD keeps its current mode.
                if (isSliceSelectedInLandscape() && savedHudMode != null) {
                    hudHolder.setHudMode(savedHudMode);
                }
                if (UiUtils.isPortrait(getContext())) {
                    slicesViewHandler.stopEdit();
                }
                // update slices in Risk Graph Tab to show the slices that were updated in Slices Tab
                slicesViewHandler.getSlicesAdapter().notifyDataSetChanged();
                UiUtils.showAnimated(chartSection, animLength);
                UiUtils.hide(slicesSection);
                break;
            }
            case SLICES: {
                // Reset to null when the condition fails, so a mode saved during an earlier switch
                // cannot be restored later.
                savedHudMode = isSliceSelectedInLandscape() ? hudHolder.getHudMode() : null;
                // In portrait the graph's editing ends; in landscape the slice editing ends
                // instead.
                if (UiUtils.isPortrait(getContext())) {
                    riskGraphViewHandler.stopEdit();
                } else {
                    slicesViewHandler.stopEdit();
                }
                if (isSliceSelectedInLandscape()) {
                    hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_PROPERTIES);
                }
                UiUtils.hide(chartSection);
                UiUtils.showAnimated(slicesSection, animLength);
                break;
            }
            default:
                break;
        }
        // Recorded after the switch; onSlicesMenuClicked reads it to choose how a new slice is
        // added.
        viewModel.setCurrentTab(tab);
    }

    /**
     * Lookups may return null if a view is absent; only the footer is checked here before
     * attaching a listener.
     */
    private void bindViews(@NonNull View rootView) {
        tabLayout          = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.analyze_tab_pager);
        slicesMenuView     = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.slices_menu);
        chartSection       = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.chart_section);
        slicesSection      = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.slices_section);
        changeColumnsButton = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.analyze_header_change_columns_btn);
        progressView       = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.progress);
        emptyView          = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.empty);
        contentView        = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.content);
        footerView         = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.footer);
        analyzeSection     = rootView.findViewById(com.fenvetro.tdmobile.android.R.id.analyze_section);
        if (footerView != null) {
            footerView.setOnClickListener(this::onFooterClicked);
        }

    }

    /**
     * The footer's click listener is removed before the reference is dropped, so the view stops
     * calling back into this handler.
     */
    private void unbindViews() {
        if (footerView != null) {
            footerView.setOnClickListener(null);
        }
        tabLayout          = null;
        slicesMenuView     = null;
        chartSection       = null;
        slicesSection      = null;
        changeColumnsButton = null;
        progressView       = null;
        emptyView          = null;
        contentView        = null;
        footerView         = null;
        analyzeSection     = null;
    }

    /**
     * Ends editing in both the slices and risk graph handlers.
     */
    private void stopEdit() {
        slicesViewHandler.stopEdit();
        riskGraphViewHandler.stopEdit();
    }

    /**
     * Listeners and saved HUD mode are cleared and view model state persisted before the child
     * handlers are destroyed and the views unbound.
     */
    @Override
    public void destroy() {
        footerClickListener = null;
        savedHudMode = null;
        hudHolder.setSlicesMenuClickListener(null);
        viewModel.persistState();
        riskGraphViewHandler.destroy();
        slicesViewHandler.destroy();
        unbindViews();
    }

    @Override
    public AnalyzeHudHandler.Mode getHudMode() {
        return hudHolder.getHudMode();
    }

    @Override
    public AnalyzeContract.AnalyzeGraphViewHandler getRiskGraphViewHandler() {
        return riskGraphViewHandler;
    }

    @Override
    public AnalyzeContract.AnalyzeSlicesViewHandler getSlicesViewHandler() {
        return slicesViewHandler;
    }

    public final View getProgressView() {
        return progressView;
    }

    @Override
    public void hideProgress() {
        progressViewManager.hideProgress();
    }

    public final View getContentView() {
        return contentView;
    }

    @Override
    public boolean isCurrentTabChart() {
        // After unbindViews the tab layout is null, and the chart tab is then reported as current.
        return tabLayout != null ? AnalyzeContract.Tab.fromPosition(tabLayout.getSelectedTabPosition()).equals(AnalyzeContract.Tab.CHART) : true;
    }

    public final void onFooterClicked(@SuppressWarnings("UnusedParameters") @Nullable View view) {
        notifyFooterClicked();
    }

    /**
     * Requires both landscape orientation and a selected price slice.
     */
    public final boolean isSliceSelectedInLandscape() {
        return UiUtils.isLandscape(getContext()) && viewModel.getSelectedPriceSlice() != null;
    }

    public final void notifyFooterClicked() {
        // Drops the click when no listener is set or expand changing is disabled.
        if (footerClickListener != null && expandChangingEnabled) {
            footerClickListener.footerClicked();
        }
    }

    public final void onHudOverlayClicked(@SuppressWarnings("unused") @Nullable View view) {
        // A tap on the overlay first ends any editing; only a tap with nothing being edited hides
        // the HUD.
        if (riskGraphViewHandler.isEditing() || slicesViewHandler.isEditing()) {
            stopEdit();
        } else {
            hudHolder.hideHud();
        }
    }

    /**
     * Every menu button hides the HUD and stops slice editing before acting, so an unknown id
     * still has those effects.
     */
    public final void onSlicesMenuClicked(@NonNull View menuButton) {
        hudHolder.hideHud();
        slicesViewHandler.stopEdit();

        int id = menuButton.getId();
        if (id == com.fenvetro.tdmobile.android.R.id.set_slices_button) {
            getPresenter().showConfigurationsPopup();
        } else if (id == com.fenvetro.tdmobile.android.R.id.add_slice_button) {
            // On the chart tab the new slice takes its parameters from the risk graph; on the
            // slices tab the view model's no-argument add is used.
            if (viewModel.getCurrentTab().equals(AnalyzeContract.Tab.CHART)) {
                viewModel.addPriceSlice(riskGraphViewHandler.getNewSliceParams());
            } else {
                viewModel.addPriceSlice();
            }
        } else if (id == com.fenvetro.tdmobile.android.R.id.reset_slices_button) {
            getPresenter().resetPriceSlices();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only to end slice editing; graph editing does not affect it.
        if (slicesViewHandler.isEditing()) {
            slicesViewHandler.stopEdit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Recomputes the checked state of all positions whenever the positions model changes.
     */
    public void onPositionsModelChanged() {
        checkedPositionsViewModel.updateAllPositionsChecked();
    }

    /**
     * Removing the listener keeps position changes from reaching this handler while paused.
     */
    @Override
    public void pause() {
        hudHolder.onPause();
        riskGraphViewHandler.pause();
        slicesViewHandler.pause();
        PositionsModel.getInstance().removeListener(positionsListener);
    }

    @Override
    public void restoreScrollAndZoom(@NonNull Bundle state) {
        riskGraphViewHandler.restoreScrollAndZoom(state);
    }

    @Override
    public void restoreState() {
        // Reads the tab position saved by storeState and maps it back to a tab.
        showTab(AnalyzeContract.Tab.fromPosition(preferences.getInt("opened_tab")));
    }

    @Override
    public void resume() {
        riskGraphViewHandler.resume();
        slicesViewHandler.resume();
        hudHolder.onResume();
        PositionsModel.getInstance().addListener(positionsListener);
    }

    @Override
    public void setEmptyViewText(@Nullable String text) {
        emptyView.setText(text);
    }

    @Override
    public void setEmptyViewVisible(boolean visible) {
        // The empty view and the content view are always set to opposite visibility.
        UiUtils.changeVisibility(emptyView, visible);
        UiUtils.changeVisibility(contentView, !visible);
    }

    @Override
    public void setExpandChangingEnabled(boolean expandChangingEnabled) {
        this.expandChangingEnabled = expandChangingEnabled;
    }

    @Override
    public void setHudMode(AnalyzeHudHandler.Mode mode) {
        hudHolder.setHudMode(mode);
    }

    @Override
    public void setOnFooterClickListener(@Nullable AnalyzeContract.AnalyzeViewHandler.OnFooterClickListener listener) {
        this.footerClickListener = listener;
    }

    @Override
    public void setSectionVisibility(boolean visible, boolean animated) {
        // The section visibility is changed without animation.
        UiUtils.setVisibility(analyzeSection, visible, false);
        if (visible) {
            // Show slices menu on the first Analyze section visit
            if (preferences.getBoolean("AnalyzeViewHandler_first_visit", true)) {
                showSlicesMenu();
                preferences.setBoolean("AnalyzeViewHandler_first_visit", false);
            }
        } else {
            // Hiding the section ends editing in both handlers.
            stopEdit();
        }
    }

    @Override
    public void showProgress() {
        progressViewManager.showProgress();
        // The empty view is hidden while progress shows.
        UiUtils.changeVisibility(emptyView, false);
    }

    public void showSlicesMenu() {
        hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICES_MENU);
    }

    @Override
    public void showTab(@NonNull AnalyzeContract.Tab tab) {
        // Converts the tab into the layout position used for the comparison and the selection
        // below.
        int position = AnalyzeContract.Tab.toPosition(tab);
        // Selecting the tab fires the listener, which also calls applyTab. The explicit call only
        // covers reselection of an already selected tab, where onTabSelected is not fired.
        final boolean alreadySelected = tabLayout.getSelectedTabPosition() == position;
        tabLayout.getTabAt(position).select();
        if (alreadySelected) {
            applyTab(position);
        }
    }

    @Override
    public void storeScrollAndZoom(@NonNull Bundle state) {
        riskGraphViewHandler.storeScrollAndZoom(state);
    }

    @Override
    public void storeState() {
        // Skipped after destroy, when the tab layout reference has been cleared.
        if (tabLayout != null) {
            preferences.setInt("opened_tab", tabLayout.getSelectedTabPosition());
        }
    }
}
