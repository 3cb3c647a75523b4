/*
 * Adapts a ChartingModel to the chart view's adapter API. The Builder copies a chart model
 * factory, a drawer factory and a formatter provider onto the adapter, and createChartModel passes
 * them to the factory, so all three must be set before the model is created. Most public methods
 * forward to getChartModel(). Many then call a notify method so the model and the observers
 * refresh. Positions, orders and alerts live in one TradingEntitiesDataSource, which is handed to
 * the model when setChartData builds the panels.
 */
package com.fenvetro.dxmobchart;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.drawings.DrawingsModelEditor;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.dxmobchart.model.ChartingModel;
import com.fenvetro.dxmobchart.model.ChartingModelFactory;
import com.fenvetro.dxmobchart.model.DefaultPaddingManager;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.FormatterProvider;
import com.fenvetro.dxmobchart.model.NativeDrawerFactory;
import com.fenvetro.dxmobchart.model.adapters.ChartData;
import com.fenvetro.dxmobchart.model.crosshair.CrosshairData;
import com.fenvetro.dxmobchart.model.layout.LayoutParameters;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesDataSource;
import com.fenvetro.dxmobchart.tradingentitiescore.core.OrderEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Public class that adapts Android ChartView to ChartView API.
 */
public class ChartViewAdapter extends BaseChartViewAdapter<ChartingModel> implements DrawingsModelEditor {

    public ChartingModelFactory chartModelFactory;
    public NativeDrawerFactory drawerFactory;
    public FormatterProvider formatterProvider;
    /**
     * The same instance goes to every createPanels call in setChartData. setPositions, setOrders
     * and setAlerts write into it and then call notifyDataChanged, without building the panels
     * again.
     */
    public final TradingEntitiesDataSource tradingEntitiesDataSource = new TradingEntitiesDataSource();

    /**
     * Adds the three chart-specific collaborators to the base builder. Any of them left unset ends
     * up null on the adapter.
     */
    public static class Builder extends BaseBuilder<Builder> {

        public ChartingModelFactory chartModelFactory;
        public NativeDrawerFactory drawerFactory;
        public FormatterProvider formatterProvider;

        @Override
        public BaseChartViewAdapter<?> createAdapter() {
            return new ChartViewAdapter();
        }

        @Override
        public ChartViewAdapter build() {
            // The cast works only if the base build returns the object made by createAdapter,
            // which is always a ChartViewAdapter here.
            final ChartViewAdapter adapter = (ChartViewAdapter) super.build();
            // The fields are copied after the base build through the static setters, so they are
            // in place before anything on the adapter calls createChartModel.
            ChartViewAdapter.setChartModelFactory(adapter, chartModelFactory);
            ChartViewAdapter.setDrawerFactory(adapter, drawerFactory);
            ChartViewAdapter.setFormatterProvider(adapter, formatterProvider);
            return adapter;
        }

        public Builder setChartingModelFactory(ChartingModelFactory chartModelFactory) {
            this.chartModelFactory = chartModelFactory;
            return this;
        }

        public Builder setDrawerFactory(NativeDrawerFactory drawerFactory) {
            this.drawerFactory = drawerFactory;
            return this;
        }

        public Builder setFormatterProvider(FormatterProvider formatterProvider) {
            this.formatterProvider = formatterProvider;
            return this;
        }

    }


    @Override
    public ChartingModel createChartModel(AndroidNativeUtils utils) {

        // The method reference passes asIndexesGuide as the conversion from BaseIndexesGuideImpl
        // to IndexesGuide. If chartModelFactory was never set, this line throws
        // NullPointerException.
        return chartModelFactory.create(drawerFactory,   ChartViewAdapter::asIndexesGuide, utils, formatterProvider);
    }

    /**
     * Identity upcast, so a BaseIndexesGuideImpl can be supplied wherever an IndexesGuide is
     * expected.
     */
    public static IndexesGuide asIndexesGuide(BaseIndexesGuideImpl baseIndexesGuide) {
        return baseIndexesGuide;
    }

    /**
     * Sets the factory used to create the ChartingModel of the adapter.
     *
     * @param adapter -- adapter to configure
     * @param chartModelFactory -- factory
     */
    public static void setChartModelFactory(ChartViewAdapter adapter, ChartingModelFactory chartModelFactory) {
        adapter.chartModelFactory = chartModelFactory;
    }

    public static void setDrawerFactory(ChartViewAdapter adapter, NativeDrawerFactory drawerFactory) {
        adapter.drawerFactory = drawerFactory;
    }

    public static void setFormatterProvider(ChartViewAdapter adapter, FormatterProvider formatterProvider) {
        adapter.formatterProvider = formatterProvider;
    }

    /**
     * Creates chart panels from the given data and notifies about the new structure.
     *
     * @param data data to process.
     */
    public void setChartData(ChartData data) {
        // Builds a whole new panel tree from the candle, comparison, extended-hours and study
        // data, plus the shared trading entities. It always uses DefaultPaddingManager.DEFAULT,
        // then hands the result to notifyStructureChanged.
        notifyStructureChanged(getChartModel().createPanels(data.getCandleContainer(), data.getComparisonContainers(), data.getExtendedHoursHolder(),
                data.getStudies(), tradingEntitiesDataSource, getSettingsProvider(), DefaultPaddingManager.DEFAULT));
    }

    /**
     * Enables or disables the crosshair.
     *
     * @param value true to enable the crosshair.
     */
    public void setCrosshairEnabled(boolean value) {
        getChartModel().setCrosshairEnabled(value);
    }

    /**
     * Returns internal TimeIndexConverter.
     */
    public TimeIndexConverter getTimeIndexConverter() {
        return getChartModel().getTimeIndexConverter();
    }

    /**
     * Returns internal CrosshairData.
     */
    public CrosshairData getCrosshairData() {
        return getChartModel().getCrosshairData();
    }

    /**
     * Scrolls the chart to its end.
     *
     * @param toRight passed to the chart model.
     */
    public void scrollToEnd(boolean toRight) {
        getChartModel().scrollToEnd(toRight);
    }

    /**
     * Sets the main chart height and notifies about the change.
     *
     * @param mainChartHeight New height of the main chart.
     */
    public void setMainChartHeight(int mainChartHeight) {
        // LayoutParameters is rebuilt with only the main height replaced. For example, old
        // (minWidth, 300, histH, studyH) with 500 becomes (minWidth, 500, histH, studyH).
        final LayoutParameters oldLP = getChartModel().getLayoutParams();
        getChartModel().setLayoutParams(new LayoutParameters(
                oldLP.getMinMainChartWidth(), mainChartHeight,
                oldLP.getMinHistogramChartHeight(), oldLP.getMinStudyChartHeight()));
        // Calls the overridden notifyDataSetChanged, so the chart model is notified as well as the
        // observers.
        notifyDataSetChanged();
    }

    /**
     * Notifies the chart model and the observers about data change.
     */
    @Override
    public void notifyDataSetChanged() {
        // The model is notified first, then the base class, so observers see the model after it
        // has been updated.
        getChartModel().notifyDataSetChanged();
        super.notifyDataSetChanged();
    }

    /**
     * Force notify chart about data change.
     */
    public void notifyCandleDataSetChanged() {
        // The candle-specific model notification is followed by the general one, so the model gets
        // both calls and then the observers are told.
        getChartModel().notifyCandleDataSetChanged();
        notifyDataSetChanged();
    }

    @Override
    public void addDrawingPanel(com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData drawingData) {
        getChartModel().createDrawingPanel(drawingData);
    }

    @Override
    public void removeDrawingPanel(com.fenvetro.dxmobchart.model.DrawingDataKey drawingDataKey) {
        getChartModel().removeDrawingPanel(drawingDataKey);
    }

    @Override
    public void removeDrawingsPanels() {
        getChartModel().removeDrawingPanels();
    }

    @Override
    public Set<DataKey> getDrawingContainers() {
        return getChartModel().getDrawingContainers();
    }

    @Override
    public void addDrawingsPanels(Map<DataKey, List<com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData>> drawings) {
        // Map keys are ignored. Every drawing in every list is added one at a time through
        // addDrawingPanel. An empty map adds nothing.
        drawings.values().forEach(v -> v.forEach(this::addDrawingPanel));
    }

    /**
     * Force notify chart about drawings data change.
     */
    @Override
    public void notifyDrawingsChanged() {
        // The drawings-specific model notification comes before the general model-and-observer
        // notification.
        getChartModel().notifyDrawingsDataChanged();
        notifyDataSetChanged();
    }

    public void setDrawingsFitMode(boolean mode) {
        getChartModel().setDrawingsFitMode(mode);
        // Notifies the model directly, then calls the base notifyDataChanged rather than the
        // overridden notifyDataSetChanged.
        getChartModel().notifyDataSetChanged();
        notifyDataChanged();
    }

    public void setPositions(List<TradingEntity> data) {
        tradingEntitiesDataSource.setPositions(data);
        notifyDataChanged();
    }

    public void setOrders(List<OrderEntity> data) {
        tradingEntitiesDataSource.setOrders(data);
        notifyDataChanged();
    }

    public void setAlerts(List<TradingEntity> data) {
        tradingEntitiesDataSource.setAlerts(data);
        notifyDataChanged();
    }

    public ElementPanel<?> addPluginPanel(ChartElementModel<?, ?, ?, ?> model, CoreDrawer drawer) {
        // The returned panel is the handle that removePluginPanel expects later.
        return getChartModel().addPluginPanel(model, drawer);
    }

    public void removePluginPanel(ElementPanel<?> panel) {
        getChartModel().removePluginPanel(panel);
    }

    /**
     * Applies settings of indexes guide from settings provider due to its current state.
     */

    public void applyIndexesGuideSettings() {
        getChartModel().applyIndexesGuideSettings();
    }

    /**
     * Sets the timezone.
     *
     * @param timeZone the timezone of the chart.
     */

    public void setTimeZone(TimeZone timeZone) {
        getChartModel().setTimeZone(timeZone);
    }
}
