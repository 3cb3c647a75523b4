/*
 * Drives the chart's heads-up toolbar: it shows and hides the toolbar strip, opens one pop-up
 * submenu at a time under its toolbar button, and forwards menu actions to the shared
 * configuration, the chart style and drawing models, or the UI event bus. Four inner menus cover
 * chart styles, drawing sets, the eye toggles and drawings, and they read the holder's current
 * symbol, action listener and event bus. onResume adds model and settings-sync listeners and
 * onPause removes them. setSymbol moves the per-symbol configuration listeners to the new symbol
 * and requests its drawing sets. When an action listener is set, it takes precedence over
 * publishing UI events.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.animation.Animator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.ui.chart.drawings.RemoveDrawingsDialog;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxChartContext;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxDrawingSetsModel;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.BaseRecyclerAdapter;
import com.fenvetro.tdmobile.android.ui.generic.lists.recycler.OnRecyclerItemClickListener;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetModelListenerTemplate;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetsListContainer;
import com.fenvetro.tdmobile.chart.drawings.DrawingSetsSelectorAdapter;
import com.fenvetro.tdmobile.chart.drawings.ShowNewDrawingsEvent;
import com.fenvetro.tdmobile.chart.events.ShowChartEditorEvent;
import com.fenvetro.tdmobile.chart.events.ShowDrawingSetEditorEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.drawings.DrawingsModel;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingSetTO;
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent;

public class ChartHudHolder extends GenericViewHolder<Void> {

    /**
     * True while an animated show or hide of the toolbar is running; visibilityListener sets and
     * clears it.
     */
    protected boolean isRunning;

    /**
     * The open submenu, or null when none is open; it is always set or cleared together with
     * subMenuAnchor.
     */
    public View subMenuView;

    /**
     * The toolbar button the open submenu belongs to; it stays selected while the submenu is
     * shown.
     */
    public View subMenuAnchor;

    /**
     * Current chart symbol; it keys the per-symbol drawing-set listener and selection in the
     * configuration.
     */
    public String symbol;

    public final View chartMenu;

    public final View chartMenuHelp;

    /**
     * Platform short animation duration in milliseconds, used for toolbar and submenu animations.
     */
    public final int shortAnimTime;

    public View crosshairButton;

    /**
     * Optional host callback; when non-null, the menus call it instead of publishing UI events.
     */
    public ChartActionListener actionListener;

    public final ChartStyleModel chartStyleModel;

    public final RxDrawingSetsModel drawingSetsModel;

    public final RxSymbolDrawingsModel symbolDrawingsModel;

    public final ChartStylesMenu chartStylesMenu;

    public final DrawingSetsMenu drawingSetsMenu;

    public final EyesMenu eyesMenu;

    public final DrawingsMenu drawingsMenu;

    public final ChartDataProvider chartDataProvider;

    public final SettingsSyncModel settingsSyncModel;

    public final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The style index is read before dispatch because the studies event needs it.
            final Configuration config = getConfiguration();
            final int currentStyleIndex = chartStyleModel.getActiveChartStyleIndex();
            int viewId = v.getId();
            if (viewId == R.id.chart_studies) {
                publishUiEvent(ShowChartEditorEvent.showChartStudyListEvent(currentStyleIndex, symbol));
            } else if (viewId == R.id.chart_styles) {
                // showSubMenu toggles, so tapping the same button again closes its submenu.
                showSubMenu(v, chartStylesMenu.getHudMenu());
            } else if (viewId == R.id.chart_eyes) {
                // Toggles are refreshed before showing so they reflect configuration changes made
                // elsewhere.
                eyesMenu.refreshToggles();
                showSubMenu(v, eyesMenu.getMenuView());
            } else if (viewId == R.id.chart_crosshair) {
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHARTS_CROSSHAIR_TAP);
                // Flips the stored crosshair flag and then hides the whole toolbar with animation;
                // the button's selected state follows through crosshairSyncRunnable.
                config.setChartShowCrosshairs(!config.isChartShowCrosshairs());
                hideToolbars(true);
            } else if (viewId == R.id.chart_drawing_sets) {
                showSubMenu(v, drawingSetsMenu.getHudMenu());
            } else if (viewId == R.id.chart_drawing) {
                // The New button state is recomputed each time the panel opens, since chart
                // availability can change while it is closed.
                drawingsMenu.updateNewButtonState();
                showSubMenu(v, drawingsMenu.getMenuPanel());
            }
        }
    };

    public final View.OnTouchListener touchListener = (v, event) -> {
        // Any touch-down on the toolbar closes an open submenu; returning false leaves the event
        // unconsumed, so the buttons still get their clicks.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideSubMenu();
        }
        return false;
    };

    /**
     * Passed to the animated show and hide calls so that isRunning tracks whether a toolbar
     * animation is in progress.
     */
    public final UiUtils.ViewVisibilityListener visibilityListener = new UiUtils.ViewVisibilityListener() {
        @Override
        public void onStart() {
            ChartHudHolder.this.isRunning = true;
        }

        @Override
        public void onEnd(boolean visible) {
            ChartHudHolder.this.isRunning = false;
        }
    };

    public final Runnable crosshairSyncRunnable = new Runnable() {
        @Override
        public void run() {
            // Registered as a show-crosshair listener so the button mirrors the stored flag
            // whenever it changes.
            crosshairButton.setSelected(getConfiguration().isChartShowCrosshairs());
        }
    };

    /**
     * Refreshes the style list whenever a style is edited or a different one is activated.
     */
    public final ChartStyleModel.ChartStyleModelListener styleModelListener = new ChartStyleModel.ChartStyleModelListener() {
        @Override
        public void onStyleChanged(ChartStyle style, boolean changed) {
            chartStylesMenu.updateItemsList();
        }

        @Override
        public void onActivateStyle(int index) {
            chartStylesMenu.updateItemsList();
        }
    };

    public final DrawingSetModelListenerTemplate drawingSetsListener = new DrawingSetModelListenerTemplate() {
        @Override
        public void onDrawingModelChanged(DrawingsModel dataSource, Object event) {
            // On any drawing-set model change the adapter is rebound to the current symbol, the
            // list is rebuilt, and the model is asked to update the selected set for that symbol.
            drawingSetsMenu.applySymbol(symbol);
            drawingSetsMenu.updateItemsList();
            drawingSetsModel.updateSelectedDrawingSet(symbol, getContext());
        }
    };
    public final DrawingSetModelListenerTemplate drawingsListener = new DrawingSetModelListenerTemplate() {

        @Override
        public void onDrawingModelChanged(DrawingsModel dataSource, Object event) {
            // Only acts once the per-symbol drawings model reports up to date; earlier
            // notifications are ignored.
            if (symbolDrawingsModel.isUpToDate()) {
                drawingsMenu.updateNewButtonState();
            }
        }
    };

    /**
     * Registered per symbol in the configuration so the list is rebuilt when the selected drawing
     * set changes.
     */
    public final Runnable drawingSetsRefresher = new Runnable() {
        @Override
        public void run() {
            drawingSetsMenu.updateItemsList();
        }
    };

    public final SettingsSyncListener settingsSyncListener = new SettingsSyncListener() {
        @Override
        public void settingsDataUpdated() {
            // Synced settings can change styles, eye toggles and the crosshair flag, so the whole
            // HUD is refreshed; sync errors and up-to-date notices need no UI change.
            updateHud();
        }

        @Override
        public void settingsSyncError() {
        }

        @Override
        public void settingsUpToDate() {
        }
    };

    public ChartHudHolder(View parentView) {
        super(parentView.getContext());
        shortAnimTime = parentView.getResources().getInteger(android.R.integer.config_shortAnimTime);
        chartStyleModel = getApplication().getChartStyleModel();

        RxChartContext chartContext = getApplication().getChartContext();
        drawingSetsModel = chartContext.getDrawingSetsModel();
        symbolDrawingsModel = chartContext.getSymbolDrawingsModel();

        // Order matters here: bindMenuClicks assigns crosshairButton, which updateHud reads, and
        // the menus must exist before updateHud runs. clickListener and touchListener are field
        // initializers, so they are already set when this body runs.
        chartMenu = parentView.findViewById(R.id.chart_menu);
        chartMenu.setOnTouchListener(touchListener);
        bindMenuClicks();

        chartMenuHelp = parentView.findViewById(R.id.chart_menu_help);

        chartStylesMenu = new ChartStylesMenu(parentView);
        drawingSetsMenu = new DrawingSetsMenu(parentView);
        eyesMenu = new EyesMenu(parentView);
        drawingsMenu = new DrawingsMenu(parentView);
        chartDataProvider = getApplication().getProvidersCache().get(ChartDataProvider.class);
        updateHud();
        // Assigned after updateHud; that call does not use it, and listeners are only added to it
        // in onResume.
        settingsSyncModel = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel();
    }

    private void registerListeners() {
        // The drawing-set listener is keyed by symbol, so it must be removed with the same symbol
        // it was added with; setSymbol keeps that pairing.
        getConfiguration().addOnDrawingSetSelectedListener(symbol, drawingSetsRefresher);
        getConfiguration().addShowCrosshairListener(crosshairSyncRunnable);
    }

    public final boolean isDrawingSetsMenuOpen() {
        // Compares by identity with the drawing-sets panel, which is how the animator tells that
        // menu from the others.
        return subMenuView == drawingSetsMenu.getHudMenu();
    }

    public final boolean isSubMenuOpen() {
        return subMenuView != null;
    }

    public final void publishUiEvent(UiEvent uiEvent) {
        getUiEventBus().publishEvent(uiEvent);
    }

    public final void requestDrawingSets() {
        // The symbol is set before the request is sent. If the data is already up to date the list
        // is refreshed at once; otherwise drawingSetsListener refreshes it when the model changes.
        drawingSetsModel.setSymbol(symbol);
        drawingSetsModel.sendRequest();
        if (drawingSetsModel.isUpToDate()) {
            drawingSetsMenu.applySymbol(symbol);
            drawingSetsMenu.updateItemsList();
        }
    }

    private void unregisterListeners() {
        getConfiguration().removeOnDrawingSetSelectedListener(symbol, drawingSetsRefresher);
        getConfiguration().removeShowCrosshairListener(crosshairSyncRunnable);
    }

    public final void updateHud() {
        // Pulls styles, eye toggles and crosshair state from the models and configuration; it is
        // called at construction, on resume and after a settings sync.
        chartStylesMenu.updateItemsList();
        eyesMenu.refreshToggles();
        crosshairButton.setSelected(getConfiguration().isChartShowCrosshairs());
    }

    @Nullable
    public View getChartMenuHelp() {
        return chartMenuHelp;
    }

    public void hideSubMenu() {
        // The animator is built before the fields are cleared, because isDrawingSetsMenuOpen reads
        // subMenuView to pick the animation distance.
        if (isSubMenuOpen()) {
            subMenuAnchor.setSelected(false);
            createMenuAnimator(subMenuView, false, isDrawingSetsMenuOpen()).start();
            subMenuAnchor = null;
            subMenuView = null;
        }
    }

    public void hideToolbars(boolean animated) {
        // Any open submenu is closed first. The stored HUD flag and the data provider flag are
        // both set to false, so onResume and onChartTap see the toolbar as hidden.
        hideSubMenu();
        getConfiguration().setChartShowHud(false);
        chartDataProvider.setShowToolbars(false);
        if (animated) {
            // After the animation the toolbar is set to GONE, so it takes no layout space.
            UiUtils.hideAnimated(chartMenu, shortAnimTime, visibilityListener, View.GONE);
        } else {
            UiUtils.hide(chartMenu);
        }
        QuoteDetailsHelpAssistance.Companion.getInstance().chartHudMenuHide(animated);
    }

    public void onChartTap() {
        // A tap closes an open submenu first; only with no submenu open does it toggle the whole
        // toolbar, based on the provider's flag.
        if (isSubMenuOpen()) {
            hideSubMenu();
        } else if (chartDataProvider.isShowToolbars()) {
            hideToolbars(true);
        } else {
            showToolbars(true);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the per-symbol configuration listeners and detaches the drawing-sets list
        // container from its model.
        unregisterListeners();
        drawingSetsMenu.releaseListContainer();
    }

    @Override
    public void onPause() {
        // Undoes exactly the listener registrations made in onResume, then closes any open
        // submenu.
        chartStyleModel.removeOnActivateStyleListener(styleModelListener);
        drawingSetsModel.removeListener(drawingSetsListener);
        symbolDrawingsModel.removeListener(drawingsListener);
        settingsSyncModel.removeListener(settingsSyncListener);

        hideSubMenu();
    }

    @Override
    public void onResume() {
        chartStyleModel.addOnActivateStyleListener(styleModelListener);
        drawingSetsModel.addListener(drawingSetsListener);
        symbolDrawingsModel.addListener(drawingsListener);
        settingsSyncModel.addListener(settingsSyncListener);

        // The toolbar starts hidden while a drawing is being edited or the HUD flag is off;
        // otherwise it is shown. Both happen without animation, as this only restores state.
        if (symbolDrawingsModel.hasEditingDrawing() || !getConfiguration().isChartShowHud()) {
            hideToolbars(false);
        } else if (getConfiguration().isChartShowHud()) {
            showToolbars(false);
        }

        updateHud();
    }

    public void setActionListener(ChartActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setSymbol(String symbol) {
        // Listeners for the old symbol are removed before it is replaced, and none are added for a
        // null or empty symbol. Drawing sets are requested in every case.
        if (!TextUtils.isEmpty(this.symbol)) {
            unregisterListeners();
        }
        this.symbol = symbol;
        if (!TextUtils.isEmpty(symbol)) {
            registerListeners();
        }
        requestDrawingSets();
    }

    public void showSubMenu(View anchor, View subMenu) {
        // wasOpen is read before hideSubMenu clears the old anchor's selection. With styles open,
        // tapping Styles only closes it, while tapping Eyes closes Styles and then opens Eyes.
        boolean wasOpen = anchor.isSelected();
        hideSubMenu();
        if (!wasOpen) {
            subMenuAnchor = anchor;
            subMenuView = subMenu;
            anchor.setSelected(true);
            createMenuAnimator(subMenuView, true, isDrawingSetsMenuOpen()).start();
        }
    }

    public void showToolbars(boolean animated) {
        // The flags are set before the toolbar appears, the mirror of hideToolbars.
        chartDataProvider.setShowToolbars(true);
        getConfiguration().setChartShowHud(true);
        if (animated) {
            UiUtils.showAnimated(chartMenu, shortAnimTime, visibilityListener);
        } else {
            UiUtils.show(chartMenu);
        }
        QuoteDetailsHelpAssistance.Companion.getInstance().chartHudMenuShown(animated);
    }

    /**
     * The drawing-sets panel animates by half its own height, and every other submenu by half a
     * style item's height. A 75-pixel panel gives 37, then 37.0f.
     */
    public final Animator createMenuAnimator(View menu, boolean expanding, boolean isDrawingSetsMenu) {
        // Half of the menu (or item) height, computed in whole pixels
        float changePixels = (isDrawingSetsMenu ? menu.getHeight() : chartStylesMenu.getItemHeight()) / 2;
        return ChartUtils.getChartMenuAnimator(menu, expanding, shortAnimTime, 0f, changePixels);
    }

    public final void bindMenuClicks() {
        chartMenu.findViewById(R.id.chart_styles).setOnClickListener(clickListener);
        chartMenu.findViewById(R.id.chart_studies).setOnClickListener(clickListener);
        chartMenu.findViewById(R.id.chart_eyes).setOnClickListener(clickListener);
        // The crosshair button is kept in a field because updateHud and crosshairSyncRunnable
        // update its selected state.
        crosshairButton = chartMenu.findViewById(R.id.chart_crosshair);
        crosshairButton.setOnClickListener(clickListener);
        chartMenu.findViewById(R.id.chart_drawing_sets).setOnClickListener(clickListener);
        chartMenu.findViewById(R.id.chart_drawing).setOnClickListener(clickListener);
    }

    public class ChartStylesMenu extends ChartMenuHolder {
        public ChartStylesMenu(View parentView) {
            super(parentView, R.id.chart_styles_menu, R.id.chart_style_selector, R.id.edit_styles_button);
        }

        @Override
        public BaseRecyclerAdapter createAdapter(Context context) {
            final OnRecyclerItemClickListener.Template clickListener = new OnRecyclerItemClickListener.Template() {

                @Override
                public void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
                    // The submenu closes before acting. Tapping the already active style opens its
                    // editor, while tapping any other style activates it.
                    ChartHudHolder.this.hideSubMenu();
                    if (position == getActiveItemPosition()) {
                        openStyleEditor(position);
                    } else {
                        applyStyle(position);
                    }
                }
            };
            return new ChartStylesAdapter(context, chartStyleModel, clickListener);
        }

        public final void openStyleEditor(int position) {
            // The analytics tap is tracked on both paths.
            if (actionListener != null) {
                actionListener.showChartPreferences();
            } else {
                publishUiEvent(ShowChartEditorEvent.showChartStyleEditorEvent(position, symbol));
            }
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHARTS_SETTINGS_TAP);
        }

        public final void openStyleList() {
            if (actionListener != null) {
                actionListener.showChartStyles();
            } else {
                publishUiEvent(ShowChartEditorEvent.showChartStyleListEvent(symbol));
            }
        }

        public final void applyStyle(int position) {
            // The style title for analytics is read after activation, so it names the newly chosen
            // style.
            chartStyleModel.setActiveChartStyle(position);
            DI.getAppComponent()
                    .getClickstreamReporter()
                    .track(AnalyticsEvent.CHART_STYLE_TAP,
                            ChartUtils.getChartStyleTitle(chartStyleModel.getCurrentStyle()));
        }

        @Override
        public int getActiveItemPosition() {
            return chartStyleModel.getActiveChartStyleIndex();
        }

        @Override
        public void onEditButtonClick() {
            ChartHudHolder.this.hideSubMenu();
            DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHART_STYLE_CHANGE);
            openStyleList();
        }
    }

    public class DrawingSetsMenu extends ChartMenuHolder {
        public DrawingSetsListContainer listContainer;

        public DrawingSetsMenu(View parentView) {
            super(parentView, R.id.chart_drawing_sets_menu, R.id.chart_drawing_set_selector,
                    R.id.edit_drawing_sets_button);
        }

        @Override
        public BaseRecyclerAdapter createAdapter(Context context) {
            final OnRecyclerItemClickListener.Template clickListener = new OnRecyclerItemClickListener.Template() {
                @Override
                public void onItemClick(View view, int position, BaseRecyclerAdapter.BaseRecyclerHolder holder) {
                    ChartHudHolder.this.hideSubMenu();
                    // Items with an empty guid are ignored. Tapping the set already selected for
                    // this symbol opens its editor; tapping another set only stores it as
                    // selected, which triggers drawingSetsRefresher.
                    DrawingSetTO drawingSet = (DrawingSetTO) holder.getData();
                    String guid = drawingSet.getGuid();
                    if (!TextUtils.isEmpty(guid)) {
                        final String selected = ChartHudHolder.this.getConfiguration()
                                .getSelectedDrawingSetGuid(symbol);
                        if (guid.equals(selected)) {
                            UiEvent uiEvent = ShowDrawingSetEditorEvent
                                    .showDrawingSetEditorActivityEvent(guid, symbol);
                            publishUiEvent(uiEvent);
                        } else {
                            ChartHudHolder.this.getConfiguration()
                                    .setSelectedDrawingSet(symbol, guid);
                        }
                    }
                }
            };
            // The container is kept so onDestroy can clear its model listener and updateItemsList
            // can reload its data.
            listContainer = new DrawingSetsListContainer(ChartHudHolder.this.getContext(), drawingSetsModel);
            return new DrawingSetsSelectorAdapter(context, clickListener, listContainer);
        }

        public void releaseListContainer() {
            // Guarded because the container exists only after createAdapter has run.
            if (listContainer != null) {
                listContainer.clearModelListener();
            }
        }

        public void applySymbol(String symbol) {
            ((DrawingSetsSelectorAdapter) getAdapter()).setSymbol(symbol);
        }

        @Override
        public int getActiveItemPosition() {
            // The adapter works out the selected set's position itself, so no guid is passed here.
            return ((DrawingSetsSelectorAdapter) getAdapter()).getItemPositionByGuid();
        }

        @Override
        public void onEditButtonClick() {
            ChartHudHolder.this.hideSubMenu();
            if (actionListener != null) {
                actionListener.showDrawingSets();
            } else {
                publishUiEvent(ShowDrawingSetEditorEvent.showDrawingSetsEvent(symbol));
            }
        }

        @Override
        public void updateItemsList() {
            // The container's data is reloaded before the base class rebuilds the list, so the
            // adapter sees current sets; this needs createAdapter to have run first.
            listContainer.updateData();
            super.updateItemsList();
        }
    }

    public class EyesMenu {

        public final View menuView;

        public final TextView positionsToggle;

        public final TextView ordersToggle;

        public final TextView alertsToggle;

        public final TextView studiesToggle;

        public final TextView drawingsToggle;

        public EyesMenu(View parentView) {
            menuView = parentView.findViewById(R.id.chart_eyes_menu);

            positionsToggle = menuView.findViewById(R.id.chart_view_positions);
            // toggleListener is a field initializer, so it is already set when this constructor
            // runs.
            positionsToggle.setOnClickListener(toggleListener);

            ordersToggle = menuView.findViewById(R.id.chart_view_orders);
            ordersToggle.setOnClickListener(toggleListener);

            alertsToggle = menuView.findViewById(R.id.chart_view_alerts);
            alertsToggle.setOnClickListener(toggleListener);

            studiesToggle = menuView.findViewById(R.id.chart_view_studies);
            studiesToggle.setOnClickListener(toggleListener);

            drawingsToggle = menuView.findViewById(R.id.chart_view_drawings);
            drawingsToggle.setOnClickListener(toggleListener);
        }

        public final View.OnClickListener toggleListener = view -> onToggleClicked(view);

        public final View getMenuView() {
            return menuView;
        }

        public final void onToggleClicked(View view) {
            final Configuration config = getConfiguration();

            // The view's selected state is flipped first and written to configuration.
            // refreshToggles then restyles all five toggles from the stored values. Only
            // positions, orders and alerts are tracked in analytics.
            final boolean newState = !view.isSelected();
            view.setSelected(newState);

            int viewId = view.getId();
            if (viewId == R.id.chart_view_positions) {
                config.setChartShowPositions(newState);
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHARTS_SHOW_POSITIONS_TAP);
            } else if (viewId == R.id.chart_view_orders) {
                config.setChartShowOrders(newState);
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHARTS_SHOW_ORDERS_TAP);
            } else if (viewId == R.id.chart_view_alerts) {
                config.setChartShowAlerts(newState);
                DI.getAppComponent().getClickstreamReporter().track(AnalyticsEvent.CHARTS_SHOW_ALERTS_TAP);
            } else if (viewId == R.id.chart_view_studies) {
                config.setChartShowStudies(newState);
            } else if (viewId == R.id.chart_view_drawings) {
                config.setChartShowDrawings(newState);
            }
            refreshToggles();
        }

        public final void refreshToggles() {
            final Configuration config = getConfiguration();
            styleToggle(positionsToggle, config.isChartShowPositions());
            styleToggle(ordersToggle, config.isChartShowOrders());
            styleToggle(alertsToggle, config.isChartShowAlerts());
            styleToggle(studiesToggle, config.isChartShowStudies());
            styleToggle(drawingsToggle, config.isChartShowDrawings());
        }

        public final void styleToggle(TextView toggle, boolean selected) {
            toggle.setSelected(selected);
            // A filled eye icon marks a shown layer and an outlined one a hidden layer. The tint
            // is applied after setDrawables because the icon has just been replaced, and it uses
            // the current text color, which can depend on the selected state.
            toggle.setCompoundDrawablesWithIntrinsicBounds(selected ? R.drawable.ic_chart_eye : R.drawable.ic_chart_eye_frame, 0, 0, 0);
            UiUtils.tintTextViewCompoundDrawables(toggle, toggle.getCurrentTextColor());
        }
    }

    public class DrawingsMenu {

        public final View menuPanel;

        public final View newButton;

        public final View removeButton;

        public DrawingsMenu(View parentView) {
            menuPanel = parentView.findViewById(R.id.drawings_menu_panel);

            newButton = menuPanel.findViewById(R.id.drawing_new);
            // clickListener is an instance field initializer, so it is set before this constructor
            // body assigns it to the buttons.
            newButton.setOnClickListener(clickListener);

            removeButton = menuPanel.findViewById(R.id.drawing_remove);
            removeButton.setOnClickListener(clickListener);
        }

        public final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int viewId = view.getId();
                // New leaves the submenu open, while Remove closes it before opening its dialog or
                // calling the host.
                if (viewId == R.id.drawing_new) {
                    if (actionListener != null) {
                        actionListener.showNewDrawings();
                    } else {
                        UiEvent uiEvent = new ShowNewDrawingsEvent();
                        publishUiEvent(uiEvent);
                    }
                } else if (viewId == R.id.drawing_remove) {
                    hideSubMenu();
                    if (actionListener != null) {
                        actionListener.showRemoveDrawings();
                    } else {
                        RemoveDrawingsDialog.show(getApplication());
                    }
                }
            }
        };


        public final View getMenuPanel() {
            return menuPanel;
        }

        public final void updateNewButtonState() {
            // New is enabled only while the data provider reports that a chart is available.
            newButton.setEnabled(chartDataProvider.isChartAvailable());
        }
    }

}
