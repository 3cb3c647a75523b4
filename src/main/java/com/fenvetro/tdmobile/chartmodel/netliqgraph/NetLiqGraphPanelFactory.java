/*
 * Builds each element panel of the NetLiq chart from a data source and a DataKey name. Every
 * method follows the same three steps: fetch the settings registered for the element's settings
 * class under that name, construct the model, then wrap it in a panel with a drawer from the
 * native drawer factory and a padding object from the padding manager, both derived from that same
 * model. The model has to exist first because both the drawer call and the padding call take it as
 * input. The overloaded drawer factory picks its create method from the model's static type.
 * Time-axis, crosshair and transfers panels take only an indexes guide, while the other panels
 * also take an auto-height guide.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.model.FormatterProvider;
import com.fenvetro.dxmobchart.model.PanelPaddingManager;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairDataSource;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairModel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairSettings;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersDataSource;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersModel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersPanel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersSettings;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqCrosshairPanel;

/**
 * Holds only final collaborators that are injected once, so one instance can build any number of
 * panels; it keeps no per-panel state.
 */
public class NetLiqGraphPanelFactory {

    public final NetLiqNativeDrawerFactory nativeDrawerFactory;
    public final SettingsProvider settingsProvider;
    public final PanelPaddingManager paddingManager;
    public final NativeUtils nativeUtils;
    public final FormatterProvider formatterProvider;
    public final TimeAxisCalculator timeAxisCalculator;

    /**
     * Stores the six shared collaborators unchanged; the assignment order does not matter because
     * none of them is used here.
     */
    public NetLiqGraphPanelFactory(NetLiqNativeDrawerFactory nativeDrawerFactory,
        SettingsProvider settingsProvider,
        PanelPaddingManager paddingManager,
        NativeUtils nativeUtils,
        FormatterProvider formatterProvider,
        TimeAxisCalculator timeAxisCalculator) {
        this.settingsProvider = settingsProvider;
        this.nativeDrawerFactory = nativeDrawerFactory;
        this.paddingManager = paddingManager;
        this.nativeUtils = nativeUtils;
        this.formatterProvider = formatterProvider;
        this.timeAxisCalculator = timeAxisCalculator;
    }

    /**
     * Builds the main candle panel from the adapter. The model is an anonymous subclass of
     * CandleModel with an empty body, so it behaves as a plain CandleModel with the adapter as its
     * data source. This overload and the crosshair overload share the name createPanel and are
     * told apart only by their parameter types.
     */
    public ElementPanel<CandleModel> createPanel(NetLiqDataSourceAdapter dataSource, DataKey name,
        AutoHeightGuideWithPaddings autoHeightGuide, IndexesGuideWithPaddings indexesGuide) {
        CandleModel model = new CandleModel(dataSource,
            settingsProvider.getSettings(CandleSettings.class, name),
            name, nativeUtils) {
        };
        return new ElementPanel<>(model, nativeDrawerFactory.create(model),
            autoHeightGuide, indexesGuide, paddingManager.create(model));
    }

    /**
     * Built the same way as the candle panel, with ExtendedHoursSettings looked up under the given
     * name and the extended-hours data source driving the model.
     */
    public ElementPanel<ExtendedHoursModel> createExtendedHoursPanel(ExtendedHoursDataSource dataSource,
        DataKey name, AutoHeightGuideWithPaddings autoHeightGuide,
        IndexesGuideWithPaddings indexesGuide) {
        ExtendedHoursModel model = new ExtendedHoursModel(dataSource,
            settingsProvider.getSettings(ExtendedHoursSettings.class, name),
            name, nativeUtils);
        return new ElementPanel<>(model, nativeDrawerFactory.create(model),
            autoHeightGuide, indexesGuide, paddingManager.create(model));
    }

    /**
     * The y-axis labels model takes no data source argument; it formats its labels with the
     * converted value formatter from the formatter provider, and its drawer comes from the
     * YAxisLabelsModel overload.
     */
    public ElementPanel<YAxisLabelsModel> createMainYAxisLabelsPanel(DataKey name, AutoHeightGuideWithPaddings autoHeightGuide,
        IndexesGuideWithPaddings indexesGuide) {
        YAxisLabelsModel model = new YAxisLabelsModel(
            settingsProvider.getSettings(YAxisLabelsSettings.class, name), nativeUtils, formatterProvider.getConvertedValueFormatter(), name);
        return new ElementPanel<>(model, nativeDrawerFactory.create(model), autoHeightGuide, indexesGuide,
            paddingManager.create(model));
    }

    /**
     * Builds the y-axis lines from YAxisLinesSettings, without a data source.
     */
    public ElementPanel<YAxisLinesModel> createYAxisLinesPanel(DataKey name,
        AutoHeightGuideWithPaddings autoHeightGuide, IndexesGuideWithPaddings indexesGuide) {
        YAxisLinesModel model = new YAxisLinesModel(settingsProvider.getSettings(YAxisLinesSettings.class, name), name, nativeUtils);
        return new ElementPanel<>(model, nativeDrawerFactory.create(model), autoHeightGuide,
            indexesGuide, paddingManager.create(model));
    }

    /**
     * The labels panel and the points panel are built separately, yet both fetch TimeAxisSettings
     * under the name they are given and share the factory's TimeAxisCalculator. Only the labels
     * panel also receives nativeUtils.
     */
    public TimeAxisLabelsPanel createTimeAxisLabelsPanel(TimeAxisDataSource dataSource,
        DataKey name, IndexesGuideWithPaddings indexesGuide) {
        TimeAxisLabelsModel model = new TimeAxisLabelsModel(dataSource,
            settingsProvider.getSettings(TimeAxisSettings.class, name), name, timeAxisCalculator, nativeUtils);
        return new TimeAxisLabelsPanel(model, nativeDrawerFactory.create(model), indexesGuide, nativeUtils, paddingManager.create(model));
    }

    /**
     * Returns a TimeAxisPointsPanel with no auto-height guide, unlike the value-based panels.
     */
    public TimeAxisPointsPanel createTimeAxisPointsPanel(TimeAxisDataSource dataSource, DataKey name,
        IndexesGuideWithPaddings indexesGuide) {
        TimeAxisPointsModel pointsModel = new TimeAxisPointsModel(dataSource,
            settingsProvider.getSettings(TimeAxisSettings.class, name), name, timeAxisCalculator, nativeUtils);
        return new TimeAxisPointsPanel(pointsModel, nativeDrawerFactory.create(pointsModel), indexesGuide, paddingManager.create(pointsModel));
    }

    /**
     * Crosshair overload: the layout data provider goes into the model, which hands it to the
     * pixel computer that places the crosshair lines and the databox.
     */
    public NetLiqCrosshairPanel createPanel(NetLiqCrosshairDataSource dataSource,
        CrosshairLayoutDataProvider layoutDataProvider, DataKey name, IndexesGuideWithPaddings indexesGuide) {
        NetLiqCrosshairModel model = new NetLiqCrosshairModel(
            dataSource, settingsProvider.getSettings(NetLiqCrosshairSettings.class, name), layoutDataProvider, nativeUtils, name);
        return new NetLiqCrosshairPanel(model, nativeDrawerFactory.create(model), indexesGuide, paddingManager.create(model));
    }

    /**
     * Builds the transfers panel, whose model reads the transfers data source; nativeUtils is
     * given to both the model and the panel.
     */
    public NetLiqTransfersPanel createTransfersPanel(NetLiqTransfersDataSource dataSource,
        DataKey name, IndexesGuideWithPaddings indexesGuide) {
        NetLiqTransfersModel model = new NetLiqTransfersModel(
            dataSource, settingsProvider.getSettings(NetLiqTransfersSettings.class, name), name, nativeUtils);
        return new NetLiqTransfersPanel(model, nativeDrawerFactory.create(model), indexesGuide, paddingManager.create(model), nativeUtils);
    }
}
