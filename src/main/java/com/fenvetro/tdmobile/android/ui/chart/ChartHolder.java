/*
 * Binds a chart view to the app's chart data, styles, drawings, working orders, active alerts,
 * positions and calendar events, and turns taps on chart elements into details screens, editors or
 * calls on an optional action listener. The constructor builds every listener first, then looks up
 * the shared models, builds the chart adapter in initChartView and subscribes to screen and
 * fragment result events. setSymbol is the main entry point: it rewires the configuration
 * listeners for the new symbol, starts tracking the enabled entity kinds, then calls
 * applyChartSettings and requestChartData. Reactive results flow through chartUpdatesConsumer into
 * onChartUpdates, which refreshes either the candles or the drawings. onResume and onPause attach
 * and detach model listeners, onDestroy runs onPause before detaching the view, and scroll
 * position and crosshair state are parked in the application-wide chart context so they survive
 * pauses and time frame switches.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.AndroidChart;
import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.dxmobchart.ChartViewAdapter;
import com.fenvetro.dxmobchart.ChartViewScaleListener;
import com.fenvetro.dxmobchart.ChartViewState;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairTouchObject;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TapListener;
import com.fenvetro.dxmobchart.core.contracts.TreeListener;
import com.fenvetro.dxmobchart.core.panels.AndroidElementPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidGroupPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.drawers.DefaultDrawerFactory;
import com.fenvetro.dxmobchart.drawings.DrawingEditorState;
import com.fenvetro.dxmobchart.drawingview.contracts.DrawingEditorListener;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingTextNoteDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.dxmobchart.model.ChartingModel;
import com.fenvetro.dxmobchart.model.DefaultChartingModel;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.FormatterProvider;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.dxmobchart.model.NativeDrawerFactory;
import com.fenvetro.dxmobchart.model.NativeIndexFactory;
import com.fenvetro.dxmobchart.model.crosshair.ExtendedCrosshairData;
import com.fenvetro.dxmobchart.model.layout.FramePanel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesTouchObject;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.OrientationHelper;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.contracts.TimeFramesEditorController;
import com.fenvetro.tdmobile.android.ui.chart.drawings.DrawingEditorMenuHolder;
import com.fenvetro.tdmobile.android.ui.chart.drawings.SelectDrawingsDialog;
import com.fenvetro.tdmobile.android.ui.chart.drawings.ShowSelectDrawingsDialogEvent;
import com.fenvetro.tdmobile.android.ui.chart.holders.ChartDataHolder;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.ChartPalettesProvider;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.DrawingDataAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TextNoteDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities.AlertChartEntity;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities.OrderChartEntity;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.entities.PositionChartEntity;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxChartContext;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxChartHelper;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.reactive.RxSymbolDrawingsModel;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.generic.FragmentNavigable;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.TextNoteEditorDialog;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.orders.details.ShowOrderDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.combined.PositionsUtils;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent;
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionsListEvent;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.OrderUtils;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.CalendarRoundLabelCreator;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventTouchObject;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsChartModel;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsDataSource;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsDialog;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsDrawer;
import com.fenvetro.tdmobile.chart.calendar.CalendarEventsSettings;
import com.fenvetro.tdmobile.chart.drawings.DrawingType;
import com.fenvetro.tdmobile.chart.drawings.ShowNewDrawingsEvent;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.model.chart.ChartModelListener;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModel;
import com.fenvetro.tdmobile.model.orderevents.OrderEventModelHolder;
import com.fenvetro.tdmobile.model.positions.AccountSymbolKey;
import com.fenvetro.tdmobile.model.positions.PositionGroups;
import com.fenvetro.tdmobile.model.positions.PositionsModel;
import com.fenvetro.tdmobile.model.positions.PositionsModelListener;
import com.fenvetro.tdmobile.model.positions.SymbolPositions;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncListener;
import com.fenvetro.tdmobile.model.settingssync.SettingsSyncModel;
import com.fenvetro.tdmobile.ordereditor.events.ShowEditorEvent;
import com.fenvetro.tdmobile.orders.OrderEventModelListenerTemplate;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tdmobile.quotes.DataEditorsController;
import com.fenvetro.tdmobile.quotes.ShareChartImageDialog;
import com.fenvetro.tdmobile.ui.ScreenResultEvent;
import com.fenvetro.tdmobile.utils.TextUtils;
import com.fenvetro.tosmobile.api.OrderEventTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.drawings.models.TextNoteDrawingModel;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesGroupTO;
import com.fenvetro.tosmobile.util.Fractional;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds chart view with all logic for interactions with him.
 */
public class ChartHolder extends GenericViewHolder<Void> implements FragmentNavigable {

    /**
     * Bundle key under which onSaveInstanceState stores currentSymbol and from which
     * onRestoreInstanceState reads it back.
     */
    public static final String CHART_HOLDER_SYMBOL = "CHART_HOLDER_SYMBOL";

    /**
     * Issues the chart and drawings requests; its isChartUpToDate and isDrawingsUpToDate flags
     * decide whether drawings are pushed to the editor and whether the drawing menu is restored.
     */
    public final RxChartHelper rxChartHelper;
    /**
     * Placeholder shown instead of the chart when the provider is up to date but has no chart;
     * clicking it behaves like a tap on the chart.
     */
    public final View emptyView;

    /**
     * Help view for the share and alert buttons, looked up in the constructor and only handed out
     * through getShareAlertHelpView.
     */
    @Nullable
    public View shareAlertHelpView;
    /**
     * Time frame selector views looked up in initTimeFrameView; the title shows the active time
     * frame and the icon is drawn filled while the time frame editor is open.
     */
    @Nullable
    public View timeFrameView;
    @Nullable
    public TextView timeFrameTitle;
    @Nullable
    public ImageView timeFrameIcon;

    /**
     * Drawings model taken from the shared chart context; it also serves as the drawing data
     * factory of the drawing editor and keeps the editing drawing and its undo stack.
     */
    public final RxSymbolDrawingsModel drawingsModel;
    /**
     * Working orders and active alerts come from the OrderEventModelHolder singleton; this
     * holder's listeners are added by the start tracking methods and removed in onPause or when
     * the matching configuration flag is turned off.
     */
    public final OrderEventModel workingOrdersModel;
    public final OrderEventModel activeAlertsModel;

    /**
     * Source of the current style, whose time frame, down studies and calendar events flag drive
     * data requests, the main chart height and the calendar plugin.
     */
    public final ChartStyleModel chartStyleModel;

    /**
     * Settings sync model whose updates trigger applyChartSettings and requestChartData while the
     * holder is resumed.
     */
    public final SettingsSyncModel settingsSyncModel;

    /**
     * Key shared by the calendar events chart model and the lookup of its element panel in
     * addCalendarEventsPlugin, so the tap listener lands on the calendar panel.
     */
    public final DataKey calendarEventsKey = new DataKey("calendar_events");
    public final ChartSettingsManager chartSettingsManager;
    /**
     * Chart view from the layout; the adapter and AndroidChart are created in initChartView and
     * the chart is attached to this view there.
     */
    public ChartView chartView;
    public ChartViewAdapter chartAdapter;
    public AndroidChart androidChart;
    public TimeFramesEditorController timeFramesEditorController;
    public DrawingEditorMenuHolder drawingEditorMenuHolder;
    public ChartDataProvider chartDataProvider;
    public final ChartDataHolder chartDataHolder;
    /**
     * Calendar model and settings are recreated by initCalendarEvents each time the calendar
     * plugin is added, so they stay null until a style with calendar events is applied.
     */
    public CalendarEventsChartModel calendarEventsModel;
    public CalendarEventsSettings calendarEventsSettings;
    public ChartTimeFrame lastTimeFrame; //the latest time frame that was applied to the model
    /**
     * The flag stores scroll position status, if scrolled to the end, auto scroll to the end will be performed.
     */
    public boolean shouldScrollToEnd;
    /**
     * Height set through setInitialChartHeight; currentMainChartHeight is the value actually given
     * to the adapter, 75 percent of it when the style has down studies.
     */
    public int initialChartHeight;
    public int currentMainChartHeight;
    /**
     * Set true at the end of initChartView and false in onDestroy; setSymbolIfReady and
     * scrollChartToEnd do nothing while it is false.
     */
    public boolean chartInitialized;

    @NonNull
    public final ChartHudHolder hudHolder;

    /**
     * Last value seen by updateTradingTimeZone, so chart settings are reapplied only when the
     * instrument's trading time zone flag flips.
     */
    public boolean hasNonDefaultTradingTimeZone;

    /**
     * Symbol shown by the chart; it keys the order, alert and position lookups, the drawing set
     * GUID and the drawing set listener registration.
     */
    @Nullable
    public String currentSymbol;

    /**
     * When set, taps on orders, positions, crosshair and calendar events are handed to this
     * listener instead of being published as UI events.
     */
    @Nullable
    public ChartActionListener actionListener;
    /**
     * External listener registered with the data provider in onResume and called directly on every
     * requestChartData; onDestroy sets it to null.
     */
    public ChartModelListener chartModelListener;


    /**
     * Only onScaleEnd does work; the other callbacks ignore intermediate scale values.
     */
    public final ChartViewScaleListener scaleListener = new ChartViewScaleListener() {
        @Override
        public void onScaleChanged(float scale) {
        }

        @Override
        public void onScaleBegin() {
            //do nothing
        }

        @Override
        public void onScaleEnd() {
            // Stores the zoomed view state in the chart context, where restoreChartScroll and
            // syncChartScrollWidth read its right timestamp and index width, then pins the
            // scroller to the same right timestamp so the next updateChartScroll keeps the zoomed
            // position.
            getChartContext().setChartViewState(androidChart.getChartViewState());
            androidChart.getChartScroller().setRightTimestamp(androidChart.getChartViewState().getRightTimeStamp());
        }
    };

    /**
     * Reacts to data provider changes: refreshes number formatting and time zone, hands calendar
     * events to the plugin and toggles the empty placeholder.
     */
    public final ChartModelListener dataProviderListener = new ChartModelListener() {
        @Override
        public void chartModelChanged() {
            if (chartDataHolder != null && rxChartHelper != null) {
                // When the instrument's fractional type differs from the formatter's, the
                // formatter is switched and settings reapplied so axis and labels use the new
                // price format; an equal type skips the reapply.
                FractionalTypeEnum fractionalType = rxChartHelper.getInstrument().getFractionalType();
                if (chartDataHolder.getFormatterProvider().getFractionalType() != fractionalType) {
                    chartDataHolder.getFormatterProvider().setFractionalType(fractionalType);
                    applyChartSettings();
                }

                updateTradingTimeZone();
            }

            // Only a non-empty event list is pushed, so an empty result leaves the previously set
            // calendar events in the data source.
            if (!ChartHolder.this.chartDataProvider.getCalendarEvents().isEmpty()) {
                calendarEventsModel.getDataSource().setCalendarEvents(ChartHolder.this.chartDataProvider.getCalendarEvents());
            }

            // The placeholder appears only when the provider is up to date and still has no chart,
            // so it does not show while data is loading.
            decorateEmptyView(ChartHolder.this.chartDataProvider.isUpToDate() && !ChartHolder.this.isChartAvailable());
        }

        @Override
        public void chartIsIrrelevant() {
            // An irrelevant chart model hides the placeholder.
            decorateEmptyView(false);
        }
    };

    @NonNull
    public final ChartStyleModel.ChartStyleModelListener styleModelListener;

    @NonNull
    public final Consumer chartUpdatesConsumer;
    @NonNull
    public final OrderEventModelListenerTemplate ordersListener;
    @NonNull
    public final OrderEventModelListenerTemplate alertsListener;
    @NonNull
    public final PositionsModelListener positionsListener;
    @NonNull
    public final Runnable showPositionsListener;
    @NonNull
    public final Runnable showOrdersListener;

    @NonNull
    public final Runnable showAlertsListener;
    @NonNull
    public final Runnable showStudiesListener;
    @NonNull
    public final Runnable showDrawingsListener;

    @NonNull
    public final Runnable showCrosshairListener;

    @NonNull
    public final UiEventListener activityResultListener;

    @NonNull
    public final UiEventListener fragmentResultListener;

    @NonNull
    public final Runnable drawingSetSelectedListener;

    @NonNull
    public final TimeFramesEditorController.TimeFramesEditorListener timeFramesEditorListener;
    @NonNull
    public final TapListener drawingContainerTapListener;
    @NonNull
    public final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    @NonNull
    public final SettingsSyncListener settingsSyncListener;

    public ChartHolder(View itemView, ChartModelListener chartModelListener) {
        this(itemView, chartModelListener, null);
    }

    public ChartHolder(View itemView, ChartModelListener chartModelListener, DataEditorsController dataEditorsController) {
        super(itemView.getContext());
        // Registered per symbol in addConfigListeners; choosing another drawing set reloads
        // drawings if they are shown.
        drawingSetSelectedListener = () -> loadDrawingsIfEnabled();

        styleModelListener = new ChartStyleModel.ChartStyleModelListener() {
            @Override
            public void onActivateStyle(int index) {
                // Compares the newly active style's time frame with the last applied one; on the
                // first activation lastTimeFrame is seeded from the custom time frame if any, else
                // from this style. Example: lastTimeFrame null, custom 5 minutes, style daily
                // gives a mismatch, so the view state resets and the chart scrolls to the end.
                ChartTimeFrame chartTimeFrame = chartStyleModel.getCurrentStyle().getTimeframe();
                ChartTimeFrame localChartTimeFrame = chartDataProvider.getCustomTimeFrame();
                if (lastTimeFrame == null) {
                    lastTimeFrame = localChartTimeFrame != null ? localChartTimeFrame : chartStyleModel.getCurrentStyle().getTimeframe();
                }

                // A different time frame drops the saved viewport and scrolls to the newest bar;
                // the same time frame keeps the current position.
                if (!chartTimeFrame.equals(lastTimeFrame)) {
                    ChartHolder.this.resetChartViewState();
                    shouldScrollToEnd = true;
                } else {
                    shouldScrollToEnd = false;
                }

                lastTimeFrame = chartTimeFrame;
                // The custom time frame is cleared so the activated style's own time frame is the
                // one used for the new request.
                chartDataProvider.setCustomTimeFrame(null);
                rxChartHelper.requestForChart(currentSymbol, chartStyleModel.getCurrentStyle(), chartUpdatesConsumer);
                applyChartSettings();
                requestChartData();
            }

            @Override
            public void onStyleChanged(ChartStyle chartStyle, boolean timeFrameChanged) {
                // Only a time frame change resets the viewport and clears the custom time frame;
                // other style edits keep the scroll position and just reapply settings and data.
                if (timeFrameChanged) {
                    ChartHolder.this.resetChartViewState();
                    shouldScrollToEnd = true;
                    lastTimeFrame = chartStyle.getTimeframe();
                    chartDataProvider.setCustomTimeFrame(null);
                }

                applyChartSettings();
                requestChartData();
                hudHolder.hideToolbars(false);
            }
        };

        // Method reference typed as a Consumer of ChartUpdates and passed to every rxChartHelper
        // request, so emissions arrive in onChartUpdates.
        chartUpdatesConsumer = (Consumer<RxChartHelper.ChartUpdates>) this::onChartUpdates;

        // Each change in the working orders model rebuilds the order entities for currentSymbol
        // and replaces them in the adapter.
        ordersListener = new OrderEventModelListenerTemplate() {
            @Override
            public void onDataChanged(Object updates) {
                chartAdapter.setOrders(getOrderEntities());
            }
        };

        // Same as the orders listener, but for active alerts.
        alertsListener = new OrderEventModelListenerTemplate() {
            @Override
            public void onDataChanged(Object updates) {
                chartAdapter.setAlerts(getAlertEntities());
            }
        };

        // Position changes rebuild the position entities; up-to-date notifications are ignored.
        positionsListener = new PositionsModelListener() {
            @Override
            public void positionsModelChanged() {
                chartAdapter.setPositions(getPositionEntities());
            }

            @Override
            public void positionsModelUpToDateChanged() {

            }
        };

        // Follows the show positions flag: turning it on starts tracking, which also pushes
        // current data; turning it off detaches the listener and clears the drawn positions.
        showPositionsListener = new Runnable() {
            @Override
            public void run() {
                if (getConfiguration().isChartShowPositions()) {
                    startPositionsTracking();
                } else {
                    PositionsModel.getInstance().removeListener(positionsListener);
                    chartAdapter.setPositions(Collections.emptyList());
                }
            }
        };

        // Same pattern as positions, for working orders.
        showOrdersListener = new Runnable() {
            @Override
            public void run() {
                if (getConfiguration().isChartShowOrders()) {
                    startOrdersTracking();
                } else {
                    workingOrdersModel.removeListener(ordersListener);
                    chartAdapter.setOrders(Collections.emptyList());
                }
            }
        };

        // Same pattern as positions, for active alerts.
        showAlertsListener = new Runnable() {
            @Override
            public void run() {
                if (getConfiguration().isChartShowAlerts()) {
                    startAlertsTracking();
                } else {
                    activeAlertsModel.removeListener(alertsListener);
                    chartAdapter.setAlerts(Collections.emptyList());
                }
            }
        };

        // Showing or hiding studies only needs the style data reapplied.
        showStudiesListener = () -> applyChartSettings();

        // Turning drawings off disposes any pending drawings request before removing drawings from
        // the editor, so a late result cannot bring them back.
        showDrawingsListener = new Runnable() {
            @Override
            public void run() {
                if (getConfiguration().isChartShowDrawings()) {
                    requestDrawings();
                } else {
                    rxChartHelper.disposeDrawingsRequest();
                    androidChart.getDrawingEditor().removeDrawings();
                }
            }
        };

        // Enabling the crosshair adds its tap listener, which addCrosshairTapListener registers at
        // most once per crosshair panel.
        showCrosshairListener = new Runnable() {
            @Override
            public void run() {
                boolean visible = getConfiguration().isChartShowCrosshairs();
                chartAdapter.setCrosshairEnabled(visible);
                if (visible) {
                    addCrosshairTapListener();
                }
            }
        };

        // Handles an accepted new drawing result: drawings are forced on, the crosshair is turned
        // off while drawing, and the editor starts a new drawing of the chosen type with hint and
        // menu shown. It returns false even after handling the result.
        activityResultListener = new UiEventListener() {

            public boolean handleResult(ScreenResultEvent result) {
                if (!ShowNewDrawingsEvent.isResultAccepted(result)) {
                    return false;
                }

                // rememberCrosshairState must run before the crosshair flag is cleared; otherwise
                // it would see the crosshair off and restoreCrosshairState would not switch it
                // back on after editing.
                getConfiguration().setChartShowDrawings(true);
                ChartHolder.this.rememberCrosshairState();
                getConfiguration().setChartShowCrosshairs(false);

                DrawingType drawingType = ShowNewDrawingsEvent.getDrawingType(result.getData());
                drawingsModel.setNewDrawingType(drawingType);
                hudHolder.hideToolbars(true);
                androidChart.getDrawingEditor().createNewDrawing();
                drawingEditorMenuHolder.showDrawingHint(drawingType);
                drawingEditorMenuHolder.showDrawingEditorMenu();
                return false;
            }

            @Override
            public boolean onEvent(UiEvent event) {
                return handleResult((ScreenResultEvent) event);
            }
        };

        // Handles two fragment results: the select drawings dialog starts editing the chosen
        // drawing, and the text note editor writes the entered text into the note being edited.
        // Both return true; any other result returns false.
        fragmentResultListener = new UiEventListener() {
            public boolean handleResult(ScreenResultEvent result) {

                if (ShowSelectDrawingsDialogEvent.isResultAccepted(result)) {
                    DrawingDataKey dataKey = ShowSelectDrawingsDialogEvent.drawingDataKeyFromIntent(result.getData());
                    if (dataKey != null) {
                        androidChart.getDrawingEditor().startEditDrawing(dataKey);
                    }

                    return true;
                }

                if (TextNoteEditorDialog.ShowTextNoteEditorDialogEvent.isResultAccepted(result)) {
                    TextNoteDrawingAdapter editingAdapter = findEditingTextNoteAdapter();
                    if (editingAdapter != null) {
                        // The model of a text note adapter is cast to TextNoteDrawingModel; the
                        // text is set on it, the editing adapter's settings are saved, and
                        // drawings are pushed only if they are already loaded.
                        TextNoteDrawingModel model = (TextNoteDrawingModel) editingAdapter.getModel();
                        model.setText(TextNoteEditorDialog.ShowTextNoteEditorDialogEvent.unpackTextFromIntent(result.getData()));
                        drawingsModel.updateDrawingSettings(drawingsModel.getEditingDrawingAdapter());
                        if (rxChartHelper.isDrawingsUpToDate()) {
                            updateDrawings();
                        }
                    }
                    return true;
                }

                return false;
            }

            @Override
            public boolean onEvent(UiEvent event) {
                return handleResult((ScreenResultEvent) event);
            }
        };

        // The icon is reset whenever the editor reports back; a null result or the already active
        // time frame stops there. Otherwise the viewport resets, the choice becomes the custom
        // time frame and is added to the recent list, and data is requested again.
        timeFramesEditorListener = new TimeFramesEditorController.TimeFramesEditorListener() {
            @Override
            public void onTimeFramesEditorResult(ChartTimeFrame newTimeFrame) {

                setTimeFrameIconFilled(false);

                if (newTimeFrame == null || newTimeFrame.equals(chartDataProvider.getActiveTimeFrame())) {
                    return;
                }

                ChartHolder.this.resetChartViewState();
                shouldScrollToEnd = true;

                chartDataProvider.setCustomTimeFrame(newTimeFrame);
                lastTimeFrame = newTimeFrame;

                getApplication().getTimeFrameModel().putRecent(newTimeFrame);

                // Saving the crosshair value and time first lets applyChartSettings, through
                // syncCrosshairData, put the crosshair back at the same place after the rebuild.
                saveCrosshairState();
                applyChartSettings();
                requestChartData();
            }
        };

        // Installed as the intercept tap listener of every drawing container in
        // applyChartSettings.
        drawingContainerTapListener = (this::onLongTapPanel);


        // Added once by applyChartSettings and removed as soon as onScaleLayout or updateChart
        // finds data and a laid out chart.
        globalLayoutListener = () -> this.onScaleLayout();

        // New synced settings reapply style and request data; sync errors and up-to-date
        // notifications are ignored.
        settingsSyncListener = new SettingsSyncListener() {
            @Override
            public void settingsDataUpdated() {
                applyChartSettings();
                requestChartData();
            }

            @Override
            public void settingsSyncError() {

            }

            @Override
            public void settingsUpToDate() {

            }
        };

        // The data provider comes from the application's providers cache and is shared with other
        // screens.
        TDApplication application = getApplication();
        chartDataProvider = application.getProvidersCache().get(ChartDataProvider.class);
        rxChartHelper = new RxChartHelper(application);
        this.chartModelListener = chartModelListener;
        OrderEventModelHolder modelHolder = OrderEventModelHolder.getInstance();
        workingOrdersModel = modelHolder.getWorkingOrdersModel();
        activeAlertsModel = modelHolder.getActiveAlertsModel();

        initTimeFrameView(itemView);

        chartView = itemView.findViewById(R.id.chart_view);

        // The two-argument constructor passes null here, so a DefaultDataEditorsController bound
        // to this item view supplies the time frame and drawing editor controllers.
        if (dataEditorsController == null) {
            dataEditorsController = new DefaultDataEditorsController(itemView);
        }

        timeFramesEditorController = dataEditorsController.getTimeFramesEditorController();
        shareAlertHelpView = itemView.findViewById(R.id.share_alert_buttons_help);

        // Alert and share buttons are optional in the layout and are wired only when present.
        View alertView = itemView.findViewById(R.id.add_alert_button);
        if (alertView != null) {
            alertView.setOnClickListener(this::onAddAlertClicked);
        }

        View shareView = itemView.findViewById(R.id.share_button);
        if (shareView != null) {
            shareView.setOnClickListener(this::onShareClicked);
        }

        // The empty placeholder is required; clicking it is routed to handleChartTap.
        emptyView = itemView.findViewById(R.id.empty);
        emptyView.setOnClickListener(this::onEmptyClicked);

        hudHolder = new ChartHudHolder(itemView);

        drawingsModel = application.getChartContext().getSymbolDrawingsModel();

        chartSettingsManager = application.getChartContext().getChartSettingsManager();
        // Palette provider built from the view's context, handed to the settings manager before
        // initChartView asks it to update chart settings.
        chartSettingsManager.setChartPaletteProvider(new ChartPalettesProvider(itemView.getContext()));

        chartStyleModel = application.getChartStyleModel();
        // Registered for the holder's lifetime and removed in onDestroy.
        chartStyleModel.addOnActivateStyleListener(styleModelListener);
        settingsSyncModel = DI.getAppComponent().getPlatformDependentModel().getSettingsSyncFactory().getModel();

        // Must exist before initChartView, because the adapter builder takes its formatter
        // provider.
        chartDataHolder = new ChartDataHolder(application, chartDataProvider, chartStyleModel, chartSettingsManager);

        chartView.addScaleListener(scaleListener);

        // initChartView has to run before the drawing menu holder, restoreChartScroll and
        // applyChartSettings, which all use androidChart or chartAdapter.
        initChartView();

        drawingEditorMenuHolder = new DrawingEditorMenuHolder(dataEditorsController.getDrawingEditorController(),
                androidChart.getDrawingEditor(), itemView.findViewById(R.id.tap_to_start_hint));
        // restoreChartScroll decides shouldScrollToEnd from the saved view state before the first
        // applyChartSettings and data load.
        restoreChartScroll();
        applyChartSettings();
        setTimeFrameIconFilled(false);

        // Both subscriptions are undone in onDestroy.
        getUiEventBus().subscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
        getUiEventBus().subscribe(UiEventType.FRAGMENT_RESULT, fragmentResultListener);
    }

    /**
     * Application-wide chart context holding the view state, crosshair value and time, and the
     * restore crosshair flag, so they outlive a single holder.
     */
    private RxChartContext getChartContext() {
        return getApplication().getChartContext();
    }

    /**
     * Overrides the text note drawer to draw the app's icon and records that icon's size in the
     * settings manager so the settings match what is drawn.
     */
    @NonNull
    public final NativeDrawerFactory createDrawerFactory() {
        final Drawable icon = ChartUtils.getTextNoteDrawingIcon(getContext(), R.drawable.ic_textnote);
        DefaultDrawerFactory drawerFactory = new DefaultDrawerFactory(getApplication().getApplicationContext()) {
            @Override
            public CoreDrawer create(DrawingTextNoteModel drawingTextNoteModel) {
                return new DrawingTextNoteDrawer(drawingTextNoteModel.getSettings(), icon);
            }
        };

        getChartContext().getChartSettingsManager().setTextNoteIconSize(ChartUtils.getTextNoteIconSize(getContext(), icon));
        return drawerFactory;
    }

    /**
     * Settings are refreshed from the context before the builder reads the custom settings
     * provider; the charting model comes from createChartingModel, the editor gets drawingsModel
     * as data factory and DrawingEditorCallbacks as listener, and the chart is attached to the
     * view last.
     */
    public final void initChartView() {
        chartSettingsManager.updateChartSettings(getContext());

        ChartViewAdapter.Builder builder = new ChartViewAdapter.Builder();
        builder.setChartingModelFactory(this::createChartingModel);
        builder.setDrawerFactory(createDrawerFactory());
        builder.setFormatterProvider(chartDataHolder.getFormatterProvider());
        builder.setSettingsProvider(chartSettingsManager.getCustomSettingsProvider());
        builder.setNativeUtils(new AndroidNativeUtils(getContext()));

        chartAdapter = builder.build();
        androidChart = new AndroidChart(chartAdapter);
        androidChart.getDrawingEditor().setDrawingDataFactory(drawingsModel);
        androidChart.getDrawingEditor().setDrawingEditorListener(new DrawingEditorCallbacks());
        androidChart.attachChartView(chartView);
        chartInitialized = true;
    }

    /**
     * Bridges drawing editor events to the drawings model, the drawing menu and the crosshair
     * flag.
     */
    public class DrawingEditorCallbacks implements DrawingEditorListener {

        @Override
        public void onStartEditDrawing(DrawingDataKey drawingDataKey) {
            // When the model does not allow editing, the editor is stopped at once and nothing
            // else changes.
            if (!drawingsModel.canEditDrawings()) {
                androidChart.getDrawingEditor().stopEditDrawing();
                return;
            }

            drawingsModel.startEditDrawing(drawingDataKey);
            hudHolder.hideToolbars(true);
            drawingEditorMenuHolder.hideDrawingHint();
            drawingEditorMenuHolder.showDrawingEditorMenu();
            showTextNoteEditorIfNew(drawingDataKey);
            // Same order as for new drawings: remember the crosshair before switching it off.
            rememberCrosshairState();
            getConfiguration().setChartShowCrosshairs(false);
        }

        /**
         * Do process text node, show dialog if just created
         * @param drawingDataKey key to get adapter
         */
        public final void showTextNoteEditorIfNew(DrawingDataKey drawingDataKey) {
            // Only a newly created drawing opens the text note editor, and only when the editing
            // adapter is a text note; the dialog is prefilled with the note's current text.
            if (DrawingsManager.isNewDrawing(drawingDataKey)) {
                TextNoteDrawingAdapter newEditingAdapter = findEditingTextNoteAdapter();
                if (newEditingAdapter != null) {
                    TextNoteDrawingModel model = (TextNoteDrawingModel) newEditingAdapter.getModel();
                    TextNoteEditorDialog.show(getContext(), model.getText());
                }
            }
        }

        @Override
        public void onEndEditDrawing(DrawingDataKey drawingDataKey) {
            // The panel lookup may find nothing, in which case a null data model is passed to
            // endEditDrawing.
            AndroidElementPanel editingPanel = (AndroidElementPanel) androidChart.getTreeWalker().findElementPanel(drawingDataKey);

            // An empty undo stack is treated as nothing changed and the edit is cancelled;
            // otherwise the edit is committed with the panel's data model. onEditActionStarted
            // pushes an undo entry for each edit action.
            if (drawingsModel.getUndoStack().stackSize() == 0) {
                drawingsModel.cancelEditDrawing(false);
            } else {
                drawingsModel.endEditDrawing(drawingDataKey, editingPanel != null ? ((ElementPanel) editingPanel.getModelPanel()).getDataModel() : null, false);
            }

            drawingEditorMenuHolder.hideDrawingEditorMenu();
            restoreCrosshairState();
        }

        @Override
        public void onDrawingLongPressed(DrawingDataKey drawingDataKey) {
            //do nothing

        }

        /**
         * Ends the model's current editing drawing rather than the key passed in, with null data
         * and true as the last argument where onEndEditDrawing passes false.
         */
        @Override
        public void onDrawingRemovePressed(DrawingDataKey drawingDataKey) {
            drawingsModel.endEditDrawing(drawingsModel.getEditingDrawing(), null, true);
            drawingEditorMenuHolder.hideDrawingEditorMenu();
            restoreCrosshairState();
        }

        /**
         * An undo entry is pushed before each edit action, then the menu items are re-evaluated.
         */
        @Override
        public void onEditActionStarted() {
            drawingsModel.getUndoStack().pushUndo();
            drawingEditorMenuHolder.checkMenuItemsEnabled();
        }

        @Override
        public void onEditActionFinished() {
            drawingEditorMenuHolder.checkMenuItemsEnabled();
        }
    }

    /**
     * Looks up the time frame views inside itemView and routes clicks on the selector to
     * onTimeFrameClicked.
     */
    public final void initTimeFrameView(View itemView) {
        timeFrameView = itemView.findViewById(R.id.time_frame_view);
        timeFrameTitle = timeFrameView.findViewById(R.id.time_frame_title);
        timeFrameIcon = timeFrameView.findViewById(R.id.time_frame_icon);
        timeFrameView.setOnClickListener(this::onTimeFrameClicked);
    }

    /**
     * The drawing menu is restored from the editor state only when chart data is up to date;
     * otherwise it stays hidden until updateChart restores it.
     */
    @Override
    public void onResume() {
        hudHolder.onResume();
        setChartSoftwareRenderer(false);
        chartDataProvider.addChartModelListener(chartModelListener);
        chartDataProvider.addChartModelListener(dataProviderListener);
        timeFramesEditorController.setTimeFramesEditorListener(timeFramesEditorListener);

        if (rxChartHelper.isChartUpToDate()) {
            drawingEditorMenuHolder.restoreDrawingControlsPanel(getDrawingEditorState());
        } else {
            drawingEditorMenuHolder.hideDrawingEditorMenu();
        }
        settingsSyncModel.addListener(settingsSyncListener);
    }

    /**
     * Pending requests are disposed so no updates arrive while paused. Model listeners are removed
     * only for flags that are on, matching startEnabledTracking. The view state and crosshair are
     * parked in the chart context for the next resume or holder.
     */
    @Override
    public void onPause() {
        hudHolder.onPause();
        rxChartHelper.disposeChartRequest();
        rxChartHelper.disposeDrawingsRequest();
        setChartSoftwareRenderer(true);
        chartDataProvider.removeChartModelListener(dataProviderListener);
        chartDataProvider.removeChartModelListener(chartModelListener);
        timeFramesEditorController.setTimeFramesEditorListener(null);
        timeFramesEditorController.closeTimeFramesEditor();

        Configuration preferences = getConfiguration();
        if (preferences.isChartShowOrders()) {
            workingOrdersModel.removeListener(ordersListener);
        }
        if (preferences.isChartShowAlerts()) {
            activeAlertsModel.removeListener(alertsListener);
        }
        if (preferences.isChartShowPositions()) {
            PositionsModel.getInstance().removeListener(positionsListener);
        }

        settingsSyncModel.removeListener(settingsSyncListener);
        getChartContext().setChartViewState(androidChart.getChartViewState());
        saveCrosshairState();
    }

    /**
     * Runs onPause first, then removes the configuration listeners for currentSymbol, the layout
     * and scale listeners, and detaches the chart; the nulled controller fields are why
     * closeTimeFrameEditor checks for null.
     */
    @Override
    public void onDestroy() {
        onPause();
        removeConfigListeners();
        removeGlobalLayoutListener();
        chartView.removeScaleListener(scaleListener);
        androidChart.detachChartView();

        chartModelListener = null;
        timeFramesEditorController = null;
        drawingEditorMenuHolder = null;

        chartStyleModel.removeOnActivateStyleListener(styleModelListener);
        hudHolder.onDestroy();
        chartInitialized = false;
        getUiEventBus().unsubscribe(UiEventType.ACTIVITY_RESULT, activityResultListener);
        getUiEventBus().unsubscribe(UiEventType.FRAGMENT_RESULT, fragmentResultListener);
    }

    /**
     * Only the symbol is saved; the viewport and crosshair live in the chart context.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(CHART_HOLDER_SYMBOL, currentSymbol);
    }

    /**
     * The restore is posted to the chart view's queue, and setSymbolIfReady skips it if the holder
     * was destroyed before it runs.
     */
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        String symbol = savedInstanceState.getString(CHART_HOLDER_SYMBOL, null);
        if (symbol != null) {
            chartView.post(() -> setSymbolIfReady(symbol));
        }
    }

    @Override
    public boolean onFragmentClosed() {
        return false;
    }

    /**
     * Sets both heights and recomputes the main chart height for the current style.
     */
    public void setInitialChartHeight(int height) {
        initialChartHeight = height;
        currentMainChartHeight = height;
        updateMainChartHeight();
    }

    /**
     * A zero initial height is treated as unknown: nothing is sent to the adapter and
     * currentMainChartHeight keeps its value. Example: 801 with down studies becomes 600, because
     * the float result 600.75 is narrowed to int by the compound assignment.
     */
    public final void updateMainChartHeight() {
        boolean hasDownStudies = ChartStyleModel.hasDownStudies(chartStyleModel.getCurrentStyle());
        int mainChartHeight = initialChartHeight;
        if (mainChartHeight != 0) {
            if (hasDownStudies) {
                mainChartHeight *= 0.75f;
            }
            currentMainChartHeight = mainChartHeight;
            chartAdapter.setMainChartHeight(mainChartHeight);
        }
    }

    /**
     * Listeners are removed while currentSymbol still holds the old symbol, since the drawing set
     * listener is registered per symbol; an empty new symbol gets no configuration listeners,
     * though tracking, settings and requests still run.
     */
    public void setSymbol(String symbol) {
        if (!TextUtils.isEmpty(currentSymbol)) {
            removeConfigListeners();
        }
        currentSymbol = symbol;
        if (!TextUtils.isEmpty(symbol)) {
            addConfigListeners();
        }

        drawingEditorMenuHolder.setSymbol(symbol);
        hudHolder.setSymbol(symbol);
        startEnabledTracking();
        applyChartSettings();
        requestChartData();
    }

    /**
     * Used for deferred calls such as the restored symbol, which may arrive after onDestroy.
     */
    public final void setSymbolIfReady(String symbol) {
        if (chartInitialized) {
            setSymbol(symbol);
        }
    }

    /**
     * Starts only the entity kinds whose show flag is on; each start also pushes the current data
     * if the model has it.
     */
    public final void startEnabledTracking() {
        Configuration preferences = getConfiguration();
        if (preferences.isChartShowOrders()) {
            startOrdersTracking();
        }
        if (preferences.isChartShowAlerts()) {
            startAlertsTracking();
        }
        if (preferences.isChartShowPositions()) {
            startPositionsTracking();
        }
    }

    /**
     * Ignored before initialization and after destruction.
     */
    public final void scrollChartToEnd() {
        if (chartInitialized) {
            androidChart.getChartScroller().scrollToEnd();
        }
    }

    /**
     * The listener is also forwarded to the HUD.
     */
    public void setActionListener(ChartActionListener listener) {
        actionListener = listener;
        hudHolder.setActionListener(listener);
    }

    /**
     * Called with false from onResume and with true from onPause.
     */
    public void setChartSoftwareRenderer(boolean softwareRenderer) {

    }

    /**
     * Back is consumed only while the time frame editor is open; closing it also resets the icon.
     */
    @Override
    public boolean onBackPressed() {
        if (timeFramesEditorController.isTimeFramesEditorVisible()) {
            timeFramesEditorController.closeTimeFramesEditor();
            setTimeFrameIconFilled(false);
            return true;
        }
        return false;
    }

    public void closeTimeFrameEditor() {
        if (timeFramesEditorController != null) {
            timeFramesEditorController.closeTimeFramesEditor();
        }
    }

    /**
     * Cancels any drawing being edited or created, passing true to the model.
     */
    public void closeChartForSymbol() {
        drawingsModel.cancelEditDrawing(true);
    }

    /**
     * Lets the HUD react to the tap and always returns false; onInterceptTap and onEmptyClicked
     * pass that result on.
     */
    public final boolean handleChartTap() {
        hudHolder.onChartTap();
        return false;
    }

    /**
     * Showing the menu also closes any open sub menu.
     */
    public void showChartMenu(boolean scrollUp) {
        hudHolder.showToolbars(scrollUp);
        hudHolder.hideSubMenu();
    }

    public void hideChartMenu(boolean scrollDown) {
        hudHolder.hideToolbars(scrollDown);
    }

    @Nullable
    public View getChartMenuHelpView() {
        return hudHolder.getChartMenuHelp();
    }

    @Nullable
    public View getTimeFrameView() {
        return timeFrameView;
    }

    @Nullable
    public View getShareAlertHelpView() {
        return shareAlertHelpView;
    }

    public ChartView getChartView() {
        return chartView;
    }

    public boolean isChartUpToDate() {
        return rxChartHelper.isChartUpToDate();
    }

    /**
     * Renders the chart view into a bitmap at the requested share size; null is allowed.
     */
    @Nullable
    public Bitmap getChartBitmap(ShareImageSize imageSize) {
        return ChartUtils.getChart(chartView, imageSize);
    }

    public final void decorateEmptyView(boolean visible) {
        UiUtils.changeVisibility(emptyView, visible);
    }

    /**
     * An existing drawing being edited wins over a pending new drawing type; null means the editor
     * is idle.
     */
    public final DrawingEditorState getDrawingEditorState() {
        DrawingDataKey editingDrawing = drawingsModel.getEditingDrawing();
        if (editingDrawing != null) {
            return DrawingEditorState.editDrawing(editingDrawing);
        }

        if (drawingsModel.getEditDrawingType() != null) {
            return DrawingEditorState.newDrawing();
        }

        return null;
    }

    /**
     * The field starts false, so a first instrument with the default zone causes no reapply; only
     * a change informs the provider and reapplies settings.
     */
    public final void updateTradingTimeZone() {
        boolean newValue = chartDataProvider.getInstrument().isNonDefaultTradingTimeZone();
        if (hasNonDefaultTradingTimeZone != newValue) {
            chartDataProvider.setSymbolHasNonDefaultTradingTimeZone(newValue);
            applyChartSettings();
        }

        hasNonDefaultTradingTimeZone = newValue;
    }

    private void setChartViewVisible(boolean visible) {
        UiUtils.changeVisibility(chartView, visible);
    }

    private boolean isChartAvailable() {
        return chartDataProvider.isChartAvailable();
    }

    /**
     * Title follows the provider's active time frame, which includes a custom time frame.
     */
    public final void updateTimeFrameTitle() {
        timeFrameTitle.setText(ChartUtils.getChartTimeFrameTitle(chartDataProvider.getActiveTimeFrame()));
    }

    /*
     * Listeners
     */

    public final void onScaleLayout() {
        // Drawing needs a data source with at least one item and a chart whose root panel has a
        // positive right edge; once both hold, data is redrawn, scroll restored and this one-shot
        // listener removed.
        boolean canDraw = chartDataProvider.getDataSource() != null && chartDataProvider.getDataSource().size() > 0;

        if (canDraw && isChartLaidOut()) {
            chartAdapter.notifyDataSetChanged();
            updateChartScroll();
            removeGlobalLayoutListener();
        }
    }

    /**
     * Reports the tap to clickstream analytics, then opens the alert editor for the current
     * symbol.
     */
    public final void onAddAlertClicked(View adapterView) {
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.CREATE_ALERT_QUOTE_DETAILS);
        publishUiEvent(createAlertEditorEvent());
    }


    /**
     * Offers three sizes in order small, normal, large; the chosen size is handled by the share
     * dialog.
     */
    public final void onShareClicked(View view) {
        ArrayList<String> itemsList = new ArrayList<>(Arrays.asList(
                getContext().getString(R.string.select_chart_image_size_small),
                getContext().getString(R.string.select_chart_image_size_normal),
                getContext().getString(R.string.select_chart_image_size_large)));
        ShareChartImageDialog.showDialog(getContext(), getContext().getString(R.string.select_chart_image_size), itemsList);
    }

    /**
     * Drawing edit and hint are stopped before the editor opens so the two modes do not overlap;
     * the icon stays filled until a result arrives or back closes the editor.
     */
    public final void onTimeFrameClicked(View adapterView) {
        drawingEditorMenuHolder.hideDrawingHint();
        androidChart.getDrawingEditor().stopEditDrawing();
        hudHolder.hideToolbars(true);

        timeFramesEditorController.showTimeFramesEditor(chartDataProvider.getActiveTimeFrame());
        setTimeFrameIconFilled(true);
    }

    public final void onEmptyClicked(View view) {
        handleChartTap();
    }

    private void publishUiEvent(ShowFragmentEvent event) {
        getUiEventBus().publishEvent(event);
    }

    /**
     * When the crosshair is shown, the alert template is prefilled with the crosshair price.
     */
    public final ShowEditorEvent createAlertEditorEvent() {
        ShowEditorEvent event = ShowEditorEvent.newAlertEditorEvent(currentSymbol, getApplication());
        if (getConfiguration().isChartShowCrosshairs()) {
            event.getTemplate().setDecimalPrice(getCrosshairDecimalPrice());
        }

        return event;
    }

    /**
     * Copies the crosshair value and time saved in the chart context back into the adapter's
     * crosshair data, which is cast to ExtendedCrosshairData.
     */
    public final void syncCrosshairData() {
        ((ExtendedCrosshairData) chartAdapter.getCrosshairData()).setValue(getChartContext().getCrosshairValue());
        ((ExtendedCrosshairData) chartAdapter.getCrosshairData()).setTime(getChartContext().getCrosshairTime());
    }

    /**
     * Converts the crosshair's double value with Fractional.compact using the X10 type, producing
     * the int that setDecimalPrice takes.
     */
    public final int getCrosshairDecimalPrice() {
        return Fractional.compact(chartAdapter.getCrosshairData().getValue(), FractionalTypeEnum.X10);
    }
    /*
     * Listeners END
     */

    public final boolean onInterceptTap(@NonNull TapEvent tapEvent, @NonNull AndroidPanel androidPanel, @Nullable MotionEvent motionEvent) {
        // Single taps on the root panel go to the HUD and are not consumed.
        return handleChartTap();
    }

    /**
     * Only long taps count: the keys of all child panels under the touch are collected and the
     * selection dialog opens only for two or more. Example: three drawings in the container, two
     * under the finger, gives a dialog with two keys and true; one or zero hits return false.
     */
    public final boolean onLongTapPanel(@NonNull TapEvent tapEvent, @NonNull AndroidPanel panel, @Nullable MotionEvent motionEvent) {
        if (tapEvent.equals(TapEvent.LONG)) {
            AndroidGroupPanel drawingsContainer = (AndroidGroupPanel) panel;
            List<AndroidPanel> childrenPanels = (List<AndroidPanel>) drawingsContainer.getChildren();
            List<DataKey> clickedDrawings = new ArrayList<>();
            for (AndroidPanel childrenPanel : childrenPanels) {
                boolean isTouch = childrenPanel.isPanelTouch(motionEvent);
                if (isTouch) {
                    DataKey key = childrenPanel.getModelPanel().getDataKey();
                    clickedDrawings.add(key);
                }
            }

            // Check if more than one drawing was touched. Otherwise we won't show dialog.
            if (clickedDrawings.size() > 1) {
                SelectDrawingsDialog.show(getApplication(), clickedDrawings);
                return true;
            }
        }

        return false;
    }

    /**
     * One event opens its details, several open a list as a dialog on tablets or full screen
     * otherwise, and an empty array does nothing; with an action listener set, it receives the
     * events instead.
     */
    public final void showOrderEvents(OrderEventTO[] orderEvents, boolean isAlert) {
        if (orderEvents.length == 1) {
            if (actionListener != null) {
                actionListener.showOrder(orderEvents[0], isAlert);
            } else {
                ShowOrderDetailsEvent event = ShowOrderDetailsEvent.newDetailsEvent(chartView.getContext(), orderEvents[0], isAlert);
                publishUiEvent(event);
            }
        } else if (orderEvents.length > 1) {
            if (actionListener != null) {
                actionListener.showOrders(orderEvents, isAlert);
            } else {
                if (UiUtils.isTablet(chartView.getContext())) {
                    ShowOrderDetailsEvent event = ShowOrderDetailsEvent.newDetailsDialogEvent(orderEvents, isAlert, false);
                    publishUiEvent(event);
                } else {
                    ShowOrderDetailsEvent event = ShowOrderDetailsEvent.newDetailsFullscreenEvent(orderEvents, isAlert, false);
                    publishUiEvent(event);
                }
            }
        }
    }

    /**
     * With an action listener, positions are flattened into parallel arrays by index, so entry i
     * of each array describes positions[i]; without one, one position opens its details and
     * several open a list, each as a dialog on tablets.
     */
    public final void showPositionDetails(PositionItemTO[] positions) {
        int length = positions.length;
        if (actionListener != null) {
            String[] symbols = new String[length];
            String[] accountCodes = new String[length];
            long[] prices = new long[length];
            boolean[] isAggregated = new boolean[length];
            for (int i = 0; i < length; i++) {
                PositionItemTO position = positions[i];
                symbols[i] = position.getInstrument().getSymbol();
                accountCodes[i] = position.getAccountCode();
                // The price comes from PositionsUtils.getPositionPriceValue as a long.
                prices[i] = PositionsUtils.getPositionPriceValue(position);
                isAggregated[i] = position.isAggregated();
            }

            actionListener.showPositions(currentSymbol, symbols, accountCodes, prices, isAggregated);
        } else {

            if (length == 1) {
                PositionItemTO position = positions[0];
                if (UiUtils.isTablet(chartView.getContext())) {
                    publishUiEvent(ShowPositionDetailsEvent.createDialog(position));
                } else {
                    publishUiEvent(new ShowPositionDetailsEvent(position));
                }
            } else if (length > 1) {
                if (UiUtils.isTablet(chartView.getContext())) {
                    publishUiEvent(ShowPositionsListEvent.newDetailsDialogEvent(currentSymbol, positions));
                } else {
                    publishUiEvent(ShowPositionsListEvent.newDetailsFullscreenEvent(currentSymbol, positions));
                }
            }
        }
    }

    /**
     * A right edge of zero means the root panel has not been measured yet.
     */
    public final boolean isChartLaidOut() {
        return chartView.getRootPanel().getModelPanel().getRightX() > 0;
    }

    /**
     * Config listeners
     * where chart show config is false model listeners should be removed
     */
    public final void addConfigListeners() {
        // The drawing set listener is keyed by currentSymbol, so removeConfigListeners must run
        // with the same symbol to unregister it.
        Configuration configuration = getConfiguration();
        configuration.addChartShowPositionsListener(showPositionsListener);
        configuration.addChartShowOrdersListener(showOrdersListener);
        configuration.addChartShowAlertsListener(showAlertsListener);
        configuration.addChartShowStudiesListener(showStudiesListener);
        configuration.addChartShowDrawingsListener(showDrawingsListener);
        configuration.addOnDrawingSetSelectedListener(currentSymbol, drawingSetSelectedListener);
        configuration.addShowCrosshairListener(showCrosshairListener);
    }

    public final void removeConfigListeners() {
        Configuration configuration = getConfiguration();
        configuration.removeChartShowPositionsListener(showPositionsListener);
        configuration.removeChartShowOrdersListener(showOrdersListener);
        configuration.removeChartShowAlertsListener(showAlertsListener);
        configuration.removeChartShowStudiesListener(showStudiesListener);
        configuration.removeChartShowDrawingsListener(showDrawingsListener);
        configuration.removeOnDrawingSetSelectedListener(currentSymbol, drawingSetSelectedListener);
        configuration.removeShowCrosshairListener(showCrosshairListener);
    }

    /**
     * Stops listening for chart view layout
     */
    public final void removeGlobalLayoutListener() {
        // Also resets the flag so the next applyChartSettings can add the listener again.
        chartView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        layoutListenerAdded = false;
    }

    /**
     * Guards applyChartSettings so the layout listener is added at most once until
     * removeGlobalLayoutListener clears it.
     */
    public boolean layoutListenerAdded;

    /**
     * Identity caches of the last root panel, tree observer, trading entities panel and crosshair
     * panel that got a listener; comparing references lets listeners be registered again only when
     * the chart swaps in a new object.
     */
    private Object tapRootPanel;
    private Object treeEventsObserver;
    private Object tradingEntitiesPanel;
    private Object crosshairPanel;

    /**
     * Event trigger comes from rxModels
     */
    public final void onChartUpdates(RxChartHelper.ChartUpdates updates) {
        // CHART refreshes candles and scroll, DRAWINGS refreshes the drawing editor, any other
        // value is ignored.
        switch (updates) {
            case CHART:
                updateChart();
                break;
            case DRAWINGS:
                updateDrawings();
                break;
            default:
                break;
        }
    }

    /**
     * Requests chart data and drawings
     */
    public final void requestChartData() {
        // After the request, the crosshair is restored from the context and the external listener
        // is told the model changed; drawings are requested only when shown.
        rxChartHelper.requestForChart(currentSymbol, chartStyleModel.getCurrentStyle(), chartUpdatesConsumer);
        syncCrosshairData();
        chartModelListener.chartModelChanged();
        if (getConfiguration().isChartShowDrawings()) {
            requestDrawings();
        }
    }

    /**
     * Same as the drawings part of requestChartData, used by the drawing set listener.
     */
    private void loadDrawingsIfEnabled() {
        if (getConfiguration().isChartShowDrawings()) {
            requestDrawings();
        }
    }

    public final void requestDrawings() {
        // The GUID of the drawing set chosen for this symbol selects which drawings are requested;
        // without a current style nothing is requested.
        String guid = getConfiguration().getSelectedDrawingSetGuid(currentSymbol);
        ChartStyle currentStyle = chartStyleModel.getCurrentStyle();
        if (currentStyle != null) {
            ChartTimeFrame chartTimeFrame = currentStyle.getTimeframe();
            rxChartHelper.requestForDrawings(currentSymbol, guid, chartTimeFrame, chartUpdatesConsumer);
            // Drawings already loaded are pushed right away instead of waiting for the consumer.
            if (rxChartHelper.isDrawingsUpToDate()) {
                updateDrawings();
            }
        }
    }

    /**
     * A right timestamp of 0 is what restoreChartScroll and updateChartScroll treat as scrolled to
     * the end.
     */
    public final void resetChartViewState() {
        getChartContext().resetChartViewState();
        androidChart.getChartScroller().setRightTimestamp(0);
    }

    /**
     * Turns the crosshair back on only if it was remembered, and clears the flag so a second call
     * does nothing.
     */
    public final void restoreCrosshairState() {
        if (getChartContext().isShouldRestoreCrossHair()) {
            getConfiguration().setChartShowCrosshairs(true);
            getChartContext().setShouldRestoreCrossHair(false);
        }
    }

    /**
     * Stores the crosshair position only while it is shown; otherwise the previous stored value
     * stays.
     */
    public final void saveCrosshairState() {
        if (getConfiguration().isChartShowCrosshairs()) {
            getChartContext().setCrosshairValue(chartAdapter.getCrosshairData().getValue());
            getChartContext().setCrosshairTime(chartAdapter.getCrosshairData().getTime());
        }
    }

    /**
     * Title and visibility are always updated; the rest runs only with an available chart. Scroll
     * is restored here if the chart is laid out, else the layout listener does it later.
     */
    public final void updateChart() {
        updateTimeFrameTitle();

        boolean visible = isChartAvailable();
        setChartViewVisible(visible);
        decorateEmptyView(!visible);

        if (visible) {
            // The adapter's time zone follows the active time frame each time candles arrive.
            chartAdapter.setTimeZone(ChartUtils.getChartTimeZone(chartDataProvider.getActiveTimeFrame()));
            chartAdapter.notifyCandleDataSetChanged();
            chartAdapter.notifyDrawingsChanged();
            chartDataHolder.onChartUpdated();

            if (isChartLaidOut()) {
                updateChartScroll();
                removeGlobalLayoutListener();
            }
            drawingEditorMenuHolder.restoreDrawingControlsPanel(getDrawingEditorState());
        }
    }

    public final void updateChartScroll() {
        // Index width comes from the saved view state before any scrolling, so the zoom level
        // survives reloads.
        syncChartScrollWidth();

        // Scrolling to the end is posted with a 10 ms delay on the view's queue; the scroller
        // timestamp is reset to 0 and the flag cleared so the next update keeps the user's
        // position. Otherwise the stored timestamp is restored unless a fling is running, so a
        // user fling is not cut off.
        if (shouldScrollToEnd) {
            chartView.postDelayed(this::scrollChartToEnd, 10);
            androidChart.getChartScroller().setRightTimestamp(0);
            shouldScrollToEnd = false;
        } else {
            if (!chartView.isFlingInProgress()) {
                androidChart.getChartScroller().scrollToTimestamp();
            }
        }
    }

    public final void updateDrawings() {
        // Only loaded drawings are pushed, together with the current editor state so an ongoing
        // edit is kept.
        if (rxChartHelper.isDrawingsUpToDate()) {
            Map<DataKey, List<DrawingData>> drawingsData = drawingsModel.getDrawingsData();
            androidChart.getDrawingEditor().updateDrawings(drawingsData, getDrawingEditorState());
        }
    }

    /**
     * The listener is added first, then current data is pushed if available, so entities appear
     * without waiting for a change.
     */
    public final void startOrdersTracking() {
        workingOrdersModel.addListener(ordersListener);
        if (workingOrdersModel.isDataAvailable()) {
            chartAdapter.setOrders(getOrderEntities());
        }
    }

    /**
     * A symbol with no events in the map yields an empty list; otherwise each event is wrapped in
     * an OrderChartEntity.
     */
    public final List getOrderEntities() {
        List<OrderEventTO> events = workingOrdersModel.getOrderEventSymbolMap().eventsBySymbol(currentSymbol);
        if (events == null) {
            return Collections.emptyList();
        }

        List<OrderChartEntity> entities = new ArrayList<>(events.size());
        for (OrderEventTO event : events) {
            entities.add(new OrderChartEntity(event));
        }

        return entities;

    }

    /**
     * Same pattern as orders, for active alerts.
     */
    public final void startAlertsTracking() {
        activeAlertsModel.addListener(alertsListener);
        if (activeAlertsModel.isDataAvailable()) {
            chartAdapter.setAlerts(getAlertEntities());
        }
    }

    /**
     * Same as getOrderEntities but wraps alert events in AlertChartEntity.
     */
    public final List getAlertEntities() {
        List<OrderEventTO> events = activeAlertsModel.getOrderEventSymbolMap().eventsBySymbol(currentSymbol);
        if (events == null) {
            return Collections.emptyList();
        }

        List<AlertChartEntity> entities = new ArrayList<>(events.size());
        for (OrderEventTO event : events) {
            entities.add(new AlertChartEntity(event));
        }

        return entities;
    }

    /**
     * Same pattern as orders, using the PositionsModel singleton.
     */
    public final void startPositionsTracking() {
        PositionsModel.getInstance().addListener(positionsListener);
        if (PositionsModel.getInstance().isDataAvailable()) {
            chartAdapter.setPositions(getPositionEntities());
        }
    }

    /**
     * Walks groups, then aggregate keys for currentSymbol only, then their balance groups, and
     * collects every position with non-zero quantity; missing key lists or aggregates are skipped.
     */
    public final List getPositionEntities() {
        List<PositionChartEntity> entities = new ArrayList<>();

        PositionsModel model = PositionsModel.getInstance();
        PositionGroups groups = model.getPositionGroupsBySymbol(currentSymbol);

        if (groups != null) {

            List<String> groupKeys = groups.getGroupKeys();

            for (String groupKey : groupKeys) {
                List<AccountSymbolKey> keys = groups.getAggregateKeysForGroup(groupKey);
                if (keys == null) {
                    continue;
                }

                for (AccountSymbolKey key : keys) {
                    if (!key.getSymbol().equals(currentSymbol)) {
                        continue;
                    }

                    SymbolPositions positions = groups.getAggregate(groupKey, key);
                    if (positions == null) {
                        continue;
                    }

                    List<BalancesGroupTO> balancesGroupTO = positions.getBalancesGroups();
                    for (BalancesGroupTO group : balancesGroupTO) {
                        for (PositionItemTO position : group.getBalances()) {
                            // Example: a position of -100 is drawn, a closed position with
                            // quantity 0 is not.
                            double decimalQty = LongDecimalWide.toDouble(position.getDecimalQty());
                            if (decimalQty != 0) {
                                entities.add(new PositionChartEntity(position));
                            }
                        }
                    }
                }
            }
        }

        return entities;
    }

    /**
     * Null when nothing is being edited or the edited drawing is not a text note.
     */
    @Nullable
    public final TextNoteDrawingAdapter findEditingTextNoteAdapter() {
        DrawingDataAdapter editingDrawingAdapter = drawingsModel.getEditingDrawingAdapter();
        if (editingDrawingAdapter != null && editingDrawingAdapter instanceof TextNoteDrawingAdapter) {
            return (TextNoteDrawingAdapter) editingDrawingAdapter;
        }

        return null;
    }


    /**
     * Utils
     */

    public final void setTimeFrameIconFilled(boolean filled) {
        ImageView icon = timeFrameIcon;
        // The icon is a theme attribute resolved through ThemeManager to the drawable of the
        // current theme.
        int resId = filled ? R.attr.iconTimeFrameFilled : R.attr.iconTimeFrameNotFilled;
        icon.setImageResource(ThemeManager.getRes(getContext(), resId));
    }

    /**
     * Only sets the restore flag when the crosshair is on; clearing it is left to
     * restoreCrosshairState.
     */
    public final void rememberCrosshairState() {
        Configuration configuration = getConfiguration();
        if (configuration.isChartShowCrosshairs()) {
            getChartContext().setShouldRestoreCrossHair(true);
        }
    }


    /**
     * A null, EMPTY or zero right timestamp state means scroll to the end with the scroller at 0;
     * otherwise the scroller is set to the saved timestamp. Example: saved timestamp T greater
     * than 0 gives shouldScrollToEnd false and the scroller at T.
     */
    public final void restoreChartScroll() {
        ChartViewState chartViewState = getChartContext().getChartViewState();
        shouldScrollToEnd = chartViewState == null || chartViewState.equals(ChartViewState.EMPTY) || chartViewState.getRightTimeStamp() == 0;
        androidChart.getChartScroller().setRightTimestamp(!shouldScrollToEnd ? chartViewState.getRightTimeStamp() : 0);
    }

    /**
     * Set chart data with style settings
     */
    public final void applyChartSettings() {
        // The layout listener is added at most once per removal cycle, guarded by
        // layoutListenerAdded.
        if (!layoutListenerAdded) {
            layoutListenerAdded = true;
            chartView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        }
        // The data holder takes the current style before its data is read, and the main chart
        // height is recomputed for that style's down studies.
        chartDataHolder.updateChartStyle(chartStyleModel.getCurrentStyle());
        updateMainChartHeight();
        chartAdapter.setChartData(chartDataHolder.getData());

        AndroidPanel<?> rootPanel = chartView.getRootPanel();
        // Tap and tree listeners are added once per panel and observer, so the repeated calls to
        // applyChartSettings do not register them again.
        if (tapRootPanel != rootPanel) {
            tapRootPanel = rootPanel;
            rootPanel.addTapListener(this::onInterceptTap, TapEvent.SINGLE);
        }

        if (treeEventsObserver != chartView.getTreeEventsObserver()) {
            treeEventsObserver = chartView.getTreeEventsObserver();
            // When a crosshair panel joins the panel tree, the configuration flag is set on so the
            // setting matches the chart.
            chartView.getTreeEventsObserver().addTreeListener(new TreeListener() {
                @Override
                public void onPanelAdded(AndroidPanel androidPanel, AndroidGroupPanel androidGroupPanel, int i) {
                    if (androidPanel.getDataKey().equals(KeysFactory.CROSSHAIR)) {
                        getConfiguration().setChartShowCrosshairs(true);
                    }
                }
            });
        }

        // Runs on every apply; when the style shows calendar events a new calendar model and
        // drawer are created and added each time.
        addCalendarEventsPlugin();

        // Orders, alerts and positions share one trading entities panel, which gets a single tap
        // listener per panel object.
        if (tradingEntitiesPanel != androidChart.getTreeWalker().findTradingEntities()) {
            tradingEntitiesPanel = androidChart.getTreeWalker().findTradingEntities();
            androidChart.getTreeWalker().findTradingEntities().addTapListener(new TradingEntitiesTapListener(), TapEvent.SINGLE);
        }

        // Crosshair visibility follows the configuration; when shown, its tap listener is ensured
        // and its saved position restored.
        boolean visible = getConfiguration().isChartShowCrosshairs();
        chartAdapter.setCrosshairEnabled(visible);
        if (visible) {
            addCrosshairTapListener();
            syncCrosshairData();
        }

        // Every drawing container gets the long tap listener through a setter, so repeated applies
        // replace it instead of stacking.
        for (AndroidGroupPanel<FramePanel> drawingPanel : androidChart.getTreeWalker().findDrawingContainers(chartAdapter.getDrawingContainers())) {
            drawingPanel.setInterceptTapListener(drawingContainerTapListener);
        }

        // Drawings are restyled and pushed only when they are loaded and shown.
        if (rxChartHelper.isDrawingsUpToDate() && getConfiguration().isChartShowDrawings()) {
            drawingsModel.updateDrawingsWithStyle();
            updateDrawings();
        }
    }

    public final void addCrosshairTapListener() {
        // The tap listener is added once per crosshair panel object.
        if (crosshairPanel != androidChart.getTreeWalker().findCrosshair()) {
            crosshairPanel = androidChart.getTreeWalker().findCrosshair();
            androidChart.getTreeWalker().findCrosshair().addTapListener(new CrosshairTapListener(), TapEvent.SINGLE);
        }
    }

    public final void syncChartScrollWidth() {
        // Skipped without a current style, while the provider is still loading, without a saved
        // state, or when the saved index width is not positive; the negated comparison also
        // rejects NaN.
        if (chartStyleModel.getCurrentStyle() == null
                || !chartDataProvider.isUpToDate()
                || getChartContext().getChartViewState() == null
                || !(getChartContext().getChartViewState().getIndexWidth() > 0)) {
            return;
        }

        float indexWidth = getChartContext().getChartViewState().getIndexWidth();
        androidChart.getChartScroller().setIndexWidth(indexWidth);
    }

    /**
     * Calendar plugin
     */
    public final void addCalendarEventsPlugin() {
        // After adding the plugin panel, its element panel is found by calendarEventsKey and given
        // the calendar tap listener.
        if (chartStyleModel.getCurrentStyle().getShowCalendarEvents()) {
            initCalendarEvents();
            CalendarEventsDrawer drawer = new CalendarEventsDrawer(calendarEventsSettings, new CalendarRoundLabelCreator(getApplication()));
            chartAdapter.addPluginPanel(calendarEventsModel, drawer);

            ((AndroidPanel) androidChart.getTreeWalker().findElementPanel(calendarEventsKey)).addTapListener(new CalendarEventTapListener(), TapEvent.SINGLE);
        }
    }

    public final void initCalendarEvents() {
        // A fresh data source means events are supplied again by dataProviderListener on the next
        // provider change.
        CalendarEventsDataSource source = new CalendarEventsDataSource();
        calendarEventsSettings = new CalendarEventsSettings();
        calendarEventsModel = new CalendarEventsChartModel(getApplication().getBaseContext(), source, calendarEventsSettings, chartDataProvider, calendarEventsKey,
                chartAdapter.getTimeIndexConverter());
    }

    /**
     * The time zone of the active time frame is read once, when the charting model is created.
     */
    public final ChartingModel createChartingModel(NativeDrawerFactory nativeDrawerFactory, NativeIndexFactory nativeIndexFactory, NativeUtils nativeUtils, FormatterProvider formatterProvider) {
        return new DefaultChartingModel(nativeDrawerFactory, nativeIndexFactory, nativeUtils, formatterProvider,
                ChartUtils.getChartTimeZone(chartDataProvider.getActiveTimeFrame()));
    }

    /**
     * Tablets, portrait phones or a missing action listener get a published calendar events
     * dialog; only a phone in landscape with a listener uses the listener. No touch information or
     * no events returns false.
     */
    public class CalendarEventTapListener implements TapListener {

        @Override
        public boolean onTapEvent(TapEvent tapEvent, AndroidPanel androidPanel, MotionEvent motionEvent) {
            ChartTouchInformation info = androidPanel.getChartTouchInformation(motionEvent);

            if (info != null) {
                CalendarEventTouchObject touchObject = (CalendarEventTouchObject) info.getAdditionalObject();
                if (!touchObject.getEvents().isEmpty()) {
                    if (UiUtils.isTablet(getContext()) || !OrientationHelper.isInLandscape(getContext()) || actionListener == null) {
                        getUiEventBus().publishEvent(CalendarEventsDialog.getEvent(currentSymbol, touchObject.getEvents()));
                    } else {
                        actionListener.showCalendarEventsDialog(currentSymbol, touchObject.getEvents());
                    }

                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Casts the tapped entities by touch type and opens positions, orders or alerts; orders and
     * alerts both go through showOrderEvents with the alert flag, and any other type is not
     * consumed.
     */
    public class TradingEntitiesTapListener implements TapListener {

        @Override
        public boolean onTapEvent(TapEvent tapEvent, AndroidPanel androidPanel, MotionEvent motionEvent) {
            ChartTouchInformation info = androidPanel.getChartTouchInformation(motionEvent);

            if (info != null) {
                TradingEntitiesTouchObject touchObject = (TradingEntitiesTouchObject) info.getAdditionalObject();
                switch (touchObject.getType()) {
                    case POSITION:
                        List<? extends TradingEntity> positionEntities = touchObject.getEntities();
                        PositionItemTO[] positions = new PositionItemTO[positionEntities.size()];
                        for (int i = 0; i < positionEntities.size(); i++) {
                            positions[i] = ((PositionChartEntity) positionEntities.get(i)).getPosition();
                        }
                        showPositionDetails(positions);
                        return true;
                    case ORDER:
                        List<? extends TradingEntity> orderEntities = touchObject.getEntities();
                        OrderEventTO[] orders = new OrderEventTO[orderEntities.size()];
                        for (int i = 0; i < orderEntities.size(); i++) {
                            orders[i] = ((OrderChartEntity) orderEntities.get(i)).getOrderEvent();
                        }
                        showOrderEvents(orders, false);
                        return true;
                    case ALERT:
                        List<? extends TradingEntity> alertEntities = touchObject.getEntities();
                        OrderEventTO[] alerts = new OrderEventTO[alertEntities.size()];
                        for (int i = 0; i < alertEntities.size(); i++) {
                            alerts[i] = ((AlertChartEntity) alertEntities.get(i)).getAlertEvent();
                        }
                        showOrderEvents(alerts, true);
                        return true;
                    default:
                        break;
                }

            }

            return false;
        }
    }

    /**
     * Consumed only for taps on the crosshair's value label while it is on the main chart; the
     * price is rounded to the current instrument precision, composed into a Decimal and opens a
     * trade through the listener or an order editor event.
     */
    public class CrosshairTapListener implements TapListener {

        @Override
        public boolean onTapEvent(TapEvent tapEvent, AndroidPanel androidPanel, MotionEvent motionEvent) {
            ChartTouchInformation info = androidPanel.getChartTouchInformation(motionEvent);

            if (info == null) {
                return false;
            }

            if (!chartAdapter.getCrosshairData().isOnMainChart()) {
                return false;
            }

            CrosshairTouchObject touchObject = (CrosshairTouchObject) info.getAdditionalObject();
            if (touchObject == null || !touchObject.isTouchingValueLabel()) {
                return false;
            }

            double price = chartAdapter.getCrosshairData().getValue();
            double roundedPrice = OrderUtils.roundPriceValue(price, OrderUtils.getCurrentInstrumentPrecision());

            String symbol = rxChartHelper.getInstrument().getSymbol();
            if (actionListener != null) {
                actionListener.showCreateTrade(symbol, Decimal.compose(roundedPrice));
            } else {
                ShowEditorEvent event = ShowEditorEvent.newOrderEditorEvent(symbol, Decimal.compose(roundedPrice), getContext());
                publishUiEvent(event);
            }

            return true;
        }
    }
}
