package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteHorizontalLineDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteHorizontalLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteVerticalLineDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteVerticalLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DrawingFibonacciExtensionsDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DrawingFibonacciExtensionsModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSupportModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.model.adapters.CandleDataSourceAdapter;
import com.fenvetro.dxmobchart.model.layout.DrawingsContainerPanel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesDataSource;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesModel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds each chart element as a model plus an ElementPanel (or a specialised panel subclass).
 * Every factory method follows the same pattern: the settings are looked up from settingsProvider
 * by the settings class and the same key the model gets, the drawer comes from drawerFactory and
 * the padding from paddingManager, both built from the finished model. The model must exist before
 * the drawer and padding, because both take it as their argument. The many createPanel overloads
 * are chosen at compile time by the static type of the data source. Because of that,
 * createDrawingPanel and createStudyPanel cast before calling them, or a general DataSource would
 * not resolve to any overload.
 */
public class PanelFactory {
    /**
     * Not final: setPaddingManager can swap it. Only panels created after the swap use the new
     * manager; panels built earlier keep the padding object they were given.
     */
    public PanelPaddingManager paddingManager;
    public final SettingsProvider settingsProvider;
    public final NativeDrawerFactory drawerFactory;
    public final NativeUtils nativeUtils;
    public final FormatterProvider formatterProvider;
    public final TimeIndexConverter timeIndexConverter;
    public final TimeAxisCalculator timeAxisCalculator;
    /**
     * Not final: setTimeZone can change it. Models that take a time zone receive the value current
     * at creation, so changing it later does not reach timeline or Fibonacci time models that
     * already exist.
     */
    public TimeZone timeZone;

    public PanelFactory(NativeDrawerFactory drawerFactory, SettingsProvider settingsProvider,
        PanelPaddingManager paddingManager, NativeUtils nativeUtils, FormatterProvider formatterProvider,
        TimeAxisCalculator timeAxisCalculator, TimeIndexConverter timeIndexConverter,
        TimeZone timeZone
    ) {
        this.settingsProvider = settingsProvider;
        this.drawerFactory = drawerFactory;
        this.paddingManager = paddingManager;
        this.nativeUtils = nativeUtils;
        this.formatterProvider = formatterProvider;
        this.timeAxisCalculator = timeAxisCalculator;
        this.timeIndexConverter = timeIndexConverter;
        this.timeZone = timeZone;
    }

    public ElementPanel<DrawingParallelLinesModel> createPanel(DrawingParallelLinesDataSource dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings)
    {
        DrawingParallelLinesModel model = new DrawingParallelLinesModel(
            dataSource,
            settingsProvider.getSettings(DrawingParallelLinesSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings,
            indexesGuideWithPaddings, paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for candle series
     *
     * @param dataSource               candle data source
     * @param drawingKey               set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings    paddings guide
     * @return panel for candle series
     */
    public ElementPanel<CandleModel> createPanel(
        CandleDataSourceAdapter dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // An anonymous subclass so that every settings application also refreshes the adapter.
        CandleModel model = new CandleModel(
            dataSource,
            settingsProvider.getSettings(CandleSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        ) {
            @Override
            public void applySettings() {
                // super runs first so the model's settings are applied before the adapter updates;
                // reversing the order would let the adapter refresh against the previous state.
                super.applySettings();
                dataSource.update();
            }
        };
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings,
            indexesGuideWithPaddings, paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for trading entities
     *
     * @param dataSource               data source
     * @param drawingKey               set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings    paddings guide
     * @return panel for trading entities
     */
    public ElementPanel<TradingEntitiesModel> createPanel(
        TradingEntitiesDataSource dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // The three formatters come from formatterProvider at creation time; later changes in the
        // provider are seen only if it returns shared objects.
        TradingEntitiesModel model = new TradingEntitiesModel(
            dataSource,
            settingsProvider.getSettings(TradingEntitiesSettings.class, drawingKey),
            drawingKey,
            nativeUtils,
            formatterProvider.getOrdersFormatter(),
            formatterProvider.getAlertsFormatter(),
            formatterProvider.getPositionsFormatter()
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings,
            indexesGuideWithPaddings, paddingManager.create(model));
    }

    /**
     * Creates panel and model for histogram
     *
     * @param dataSource               data source
     * @param drawingKey               set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings    paddings guide
     * @return panel for histogram
     */
    public ElementPanel<HistogramModel> createPanel(HistogramDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        HistogramModel model = new HistogramModel(
            dataSource,
            settingsProvider.getSettings(HistogramSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for extended hours
     *
     * @param dataSource               data source
     * @param drawingKey               set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings    paddings guide
     * @return panel for extended hours
     */
    public ElementPanel<ExtendedHoursModel> createPanel(
        ExtendedHoursDataSource dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        ExtendedHoursModel model = new ExtendedHoursModel(
            dataSource,
            settingsProvider.getSettings(ExtendedHoursSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }


    /**
     * Creates panel and model for hilabel.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for hilabel
     */
    public ElementPanel<HiLabelModel> createPanel(HiLabelDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings)
    {
        // Argument order differs from most models here: nativeUtils comes before the key. The same
        // holds for LoLabel, Legend, Databox and Crosshair.
        HiLabelModel model = new HiLabelModel(
            dataSource, settingsProvider.getSettings(HiLabelSettings.class, drawingKey), nativeUtils, drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for lolabel.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for lolabel
     */
    public ElementPanel<LoLabelModel> createPanel(LoLabelDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        LoLabelModel model = new LoLabelModel(
            dataSource, settingsProvider.getSettings(LoLabelSettings.class, drawingKey), nativeUtils, drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for valueline.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for valueline
     */
    public ElementPanel<ValueLineModel> createPanel(ValueLineDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        ValueLineModel model = new ValueLineModel(dataSource, settingsProvider.getSettings(ValueLineSettings.class, drawingKey),
            drawingKey, nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for value marker.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for valuemarker
     */
    public ElementPanel<ValueMarkerModel> createPanel(ValueMarkerDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings)
    {
        // The side is always the model's DEFAULT_SIDE; this factory offers no way to choose
        // another one. The converted formatter is used, so marker values are shown like the main y
        // axis labels.
        ValueMarkerModel model = new ValueMarkerModel(
            dataSource, ValueMarkerModel.DEFAULT_SIDE,
            settingsProvider.getSettings(ValueMarkerSettings.class, drawingKey),
            nativeUtils, formatterProvider.getConvertedValueFormatter(), drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for crosshair.
     * @param dataSource data source
     * @param drawingKey set key
     * @param indexesGuideWithPaddings paddings guide
     * @return PANEL for crosshair
     */
    public CrosshairPanel createPanel(CrosshairDataSource dataSource, CrosshairLayoutDataProvider layoutProvider,
        DataKey drawingKey, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // The crosshair panel takes no auto height guide, only the indexes guide, and also needs
        // the layout provider for its model.
        CrosshairModel model = new CrosshairModel(
            dataSource,
            settingsProvider.getSettings(CrosshairSettings.class, drawingKey),
            layoutProvider, nativeUtils, drawingKey
        );
        return new CrosshairPanel(
            model, drawerFactory.create(model), indexesGuideWithPaddings, paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for label.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for label
     */
    public ElementPanel<LabelModel> createPanel(LabelDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        LabelModel model = new LabelModel(
            dataSource,
            settingsProvider.getSettings(LabelSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for legend.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for legend
     */
    public ElementPanel<LegendModel> createPanel(LegendDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        LegendModel model = new LegendModel(
            dataSource, settingsProvider.getSettings(LegendSettings.class, drawingKey), nativeUtils, drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for linear series.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for linear series
     */
    public ElementPanel<LinearModel> createPanel(LinearDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Linear series use the short value formatter; no other model in this factory does.
        LinearModel model = new LinearModel(
            dataSource,
            settingsProvider.getSettings(LinearSettings.class, drawingKey),
            formatterProvider.getShortValueFormatter(),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for infinite line.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for infinite lines
     */
    public ElementPanel<InfiniteHorizontalLineModel> createPanel(
        InfiniteHorizontalLineDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Horizontal and vertical infinite lines both read InfiniteLineSettings, so the two kinds
        // are told apart only by the key.
        InfiniteHorizontalLineModel model = new InfiniteHorizontalLineModel(
            dataSource,
            settingsProvider.getSettings(InfiniteLineSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Counterpart of the horizontal line method; it has the same settings class and wiring, only
     * the model and data source types differ.
     */
    public ElementPanel<InfiniteVerticalLineModel> createPanel(
        InfiniteVerticalLineDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        InfiniteVerticalLineModel model = new InfiniteVerticalLineModel(
            dataSource,
            settingsProvider.getSettings(InfiniteLineSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for cloud.
     *
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for cloud
     */
    public ElementPanel<CloudModel> createPanel(CloudDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        CloudModel model = new CloudModel(
            dataSource,
            settingsProvider.getSettings(CloudSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for trend line.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for trend line
     */
    public ElementPanel<DrawingTrendLineModel> createPanel(
        DrawingTrendLineDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingTrendLineModel model = new DrawingTrendLineModel(
            dataSource,
            settingsProvider.getSettings(DrawingTrendLineSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci retracement.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci retracement
     */
    public ElementPanel<DrawingFibonacciRetracementModel> createPanel(
        DrawingFibonacciRetracementDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings,
        ValueFormatter converted
    ) {
        // The coefficient formatter labels ratio levels and the converted formatter comes from the
        // caller, not from formatterProvider.
        DrawingFibonacciRetracementModel model = new DrawingFibonacciRetracementModel(
            dataSource,
            settingsProvider.getSettings(DrawingFibonacciRetracementSettings.class, drawingKey),
            drawingKey,
            nativeUtils, formatterProvider.getDrawingCoefficientFormatter(), converted
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for trend channel.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for trend channel
     */
    public ElementPanel<DrawingTrendChannelModel> createPanel(
        DrawingTrendChannelDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingTrendChannelModel model = new DrawingTrendChannelModel(
            dataSource,
            settingsProvider.getSettings(DrawingTrendChannelSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for rectangle.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for rectangle
     */
    public ElementPanel<DrawingRectangleModel> createPanel(
        DrawingRectangleDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingRectangleModel model = new DrawingRectangleModel(
            dataSource,
            settingsProvider.getSettings(DrawingRectangleSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for ellipse.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for oval
     */
    public ElementPanel<DrawingOvalModel> createPanel(
        DrawingOvalDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingOvalModel model = new DrawingOvalModel(
            dataSource,
            settingsProvider.getSettings(DrawingOvalSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for pitchfork.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for pitchfork
     */
    public ElementPanel<DrawingPitchforkModel> createPanel(
        DrawingPitchforkDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingPitchforkModel model = new DrawingPitchforkModel(
            dataSource,
            settingsProvider.getSettings(DrawingPitchforkSettings.class, drawingKey),
            drawingKey,
            nativeUtils, formatterProvider.getDrawingCoefficientFormatter()
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for price line.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @param converted converted value formatter
     * @return panel for price line
     */
    public ElementPanel<DrawingPriceLineModel> createPanel(
        DrawingPriceLineDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings,
        ValueFormatter converted
    ) {
        DrawingPriceLineModel model = new DrawingPriceLineModel(
            dataSource,
            settingsProvider.getSettings(DrawingPriceLineSettings.class, drawingKey),
            drawingKey,
            nativeUtils,
            converted
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci extensions.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @param converted converted value formatter
     * @return panel for Fibonacci extensions
     */
    public ElementPanel<DrawingFibonacciExtensionsModel> createPanel(
        DrawingFibonacciExtensionsDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings, ValueFormatter converted
    ) {
        // The settings class is DrawingFibonacciRatiosSettings, not a type named after extensions;
        // the lookup must use the same class the settings were stored under.
        DrawingFibonacciExtensionsModel model = new DrawingFibonacciExtensionsModel(
            dataSource,
            settingsProvider.getSettings(DrawingFibonacciRatiosSettings.class, drawingKey),
            drawingKey,
            nativeUtils, formatterProvider.getDrawingCoefficientFormatter(), converted
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for timeline.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide 
     * @return panel for timeline
     */
    public ElementPanel<DrawingTimeLineModel> createPanel(
        DrawingTimeLineDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Gets the time zone and time index converter at creation, so the model uses the zone
        // current at this moment.
        DrawingTimeLineModel model = new DrawingTimeLineModel(
            dataSource,
            settingsProvider.getSettings(DrawingTimeLineSettings.class, drawingKey),
            drawingKey,
            nativeUtils,
            timeZone,
            timeIndexConverter
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci extensions with a time component.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci extensions with a time component
     */

    public ElementPanel<DrawingFibonacciTimeExtensionsModel> createPanel(
        DrawingFibonacciTimeExtensionsDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Settings are read into a local before the model is built; the time zone is captured at
        // this call, as with the timeline.
        DrawingFibonacciTimeExtensionsSettings settings =
            settingsProvider.getSettings(DrawingFibonacciTimeExtensionsSettings.class, drawingKey);
        DrawingFibonacciTimeExtensionsModel model = new DrawingFibonacciTimeExtensionsModel(
            dataSource, settings, drawingKey, nativeUtils, timeZone, formatterProvider.getDrawingCoefficientFormatter());
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }
    
    /** 
     * Creates panel and model for text note.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for text note
     */
    public ElementPanel<DrawingTextNoteModel> createPanel(
        DrawingTextNoteDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingTextNoteModel model = new DrawingTextNoteModel(
            dataSource,
            settingsProvider.getSettings(DrawingTextNoteSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci time ratios.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci time ratios
     */
    public ElementPanel<DrawingFibonacciTimeRatiosModel> createPanel(
        DrawingFibonacciTimeRatiosDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Same wiring as the time extensions method: current time zone and coefficient formatter.
        DrawingFibonacciTimeRatiosSettings settings =
            settingsProvider.getSettings(DrawingFibonacciTimeRatiosSettings.class, drawingKey);
        DrawingFibonacciTimeRatiosModel model = new DrawingFibonacciTimeRatiosModel(
            dataSource, settings, drawingKey, nativeUtils, timeZone, formatterProvider.getDrawingCoefficientFormatter());
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci circles.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci circles
     */
    public ElementPanel<DrawingFibonacciCirclesModel> createPanel(
        DrawingFibonacciCirclesDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingFibonacciCirclesModel model = new DrawingFibonacciCirclesModel(
            dataSource,
            settingsProvider.getSettings(DrawingFibonacciCirclesSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }
    
    /**
     * Creates panel and model for Fibonacci rays.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci rays
     */
    public ElementPanel<DrawingFibonacciRaysModel> createPanel(
        DrawingFibonacciRaysDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingFibonacciRaysModel model = new DrawingFibonacciRaysModel(
            dataSource,
            settingsProvider.getSettings(DrawingFibonacciRaysSettings.class, drawingKey),
            drawingKey,
            nativeUtils, formatterProvider.getDrawingCoefficientFormatter()
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci spirals.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci spirals
     */
    public ElementPanel<DrawingFibonacciSpiralModel> createPanel(
        DrawingFibonacciSpiralDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingFibonacciSpiralModel model = new DrawingFibonacciSpiralModel(
            dataSource,
            settingsProvider.getSettings(DrawingFibonacciSpiralSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for Fibonacci series.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for Fibonacci series
     */
    public ElementPanel<DrawingFibonacciTimeSeriesModel> createPanel(
        DrawingFibonacciTimeSeriesDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // The time index converter comes before the key in this constructor, unlike the timeline
        // model.
        DrawingFibonacciTimeSeriesModel model = new DrawingFibonacciTimeSeriesModel(
            dataSource,
            settingsProvider.getSettings(DrawingFibonacciTimeSeriesSettings.class, drawingKey),
            timeIndexConverter,
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for cycle brackets.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for cycle brackets
     */
    public ElementPanel<DrawingCycleBracketsModel> createPanel(
        DrawingCycleBracketsDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingCycleBracketsModel model = new DrawingCycleBracketsModel(
            dataSource,
            settingsProvider.getSettings(DrawingCycleBracketsSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for arrow.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for arrow
     */
    public ElementPanel<DrawingArrowModel> createPanel(
        DrawingArrowDataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingArrowModel model = new DrawingArrowModel(
            dataSource,
            settingsProvider.getSettings(DrawingArrowSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for regression channel.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for regression channel
     */
    public ElementPanel<DrawingRegressionChannelModel> createPanel(
        DrawingRegressionChannelDataSource dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        DrawingRegressionChannelModel model = new DrawingRegressionChannelModel(
            dataSource,
            settingsProvider.getSettings(DrawingRegressionChannelSettings.class, drawingKey),
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for gann fan.
     * @param dataSource data source
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for gann fan
     */
    public ElementPanel<DrawingGannFanModel> createPanel(
        DrawingGannFanDataSource dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Gann fan, pitchfork, Fibonacci rays and the Fibonacci methods above share the
        // coefficient formatter for level labels.
        DrawingGannFanModel model = new DrawingGannFanModel(
            dataSource,
            settingsProvider.getSettings(DrawingGannFanSettings.class, drawingKey),
            drawingKey,
            nativeUtils,
            formatterProvider.getDrawingCoefficientFormatter()
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel for data Box
     * @param dataSource               source
     * @param drawingKey               set key
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for data box
     */
    public DataboxPanel createPanel(
        DataboxDataSource dataSource,
        DataKey drawingKey,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // The data box panel takes nativeUtils itself and has no auto height guide.
        DataboxModel model = new DataboxModel(dataSource, settingsProvider.getSettings(DataboxSettings.class, drawingKey),
            nativeUtils, drawingKey
        );
        return new DataboxPanel(model, drawerFactory.create(model), indexesGuideWithPaddings, nativeUtils,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel for drawings container
     *
     * @param dataSource                data source
     * @param drawingKey                set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings    paddings guide
     * @param converted                 converted
     * @return set of panels of nesting drawings
     */
    public Map<DataKey, ElementPanel<? extends DrawingModel<?, ?, ?>>> createDrawingPanel(
        DataSource dataSource,
        DataKey drawingKey,
        List<DrawingsContainerPanel> nestedContainers,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings,
        ValueFormatter converted
    ) {
        // The result is keyed by container key, not drawing key, so each container holds at most
        // one panel for this drawing. Because this is a HashMap, a later put with the same
        // container key replaces the earlier panel.
        Map<DataKey, ElementPanel<? extends DrawingModel<?, ?, ?>>> initResult = new HashMap<>();
        // The key must be a DrawingDataKey; any other DataKey implementation fails here with a
        // ClassCastException before any panel is built. Its parent is the container that owns the
        // drawing.
        DrawingDataKey key = (DrawingDataKey) drawingKey;
        DataKey containerDataKey = key.getParent();
        // The timeline is the only drawing that yields more than one panel. Every other branch
        // puts exactly one entry under the owning container. Only the exact types listed here are
        // accepted; anything else reaches the RuntimeException at the end.
        if (dataSource instanceof DrawingTimeLineDataSource) {
            // This stays true until the loop reaches the drawing's own container. Support panels
            // for containers listed before the owner therefore get upperRoot = true, and those
            // listed after it get false. So the order of nestedContainers decides this flag.
            // Example: with containers [A, B, C] and the owner B, the support panel in A is upper
            // root and the one in C is not. If the owner is absent from the list, every support
            // panel is marked upper root.
            boolean isRoot = true;
            DrawingTimeLineDataSource ds = (DrawingTimeLineDataSource) dataSource;
            ElementPanel<DrawingTimeLineModel> drawingPanel = createPanel(ds, drawingKey, autoHeightGuideWithPaddings,
                indexesGuideWithPaddings);
            // The real timeline model goes under its owning container; the loop below skips that
            // container, so this entry is not overwritten by a support panel.
            initResult.put(containerDataKey, drawingPanel);
            // This exact settings instance is passed to every support model, not looked up again
            // per key, so a settings change on the main timeline is seen by all its support
            // panels.
            DrawingTimeLineSettings settings = drawingPanel.getDataModel().getSettings();
            // The timeline is mirrored into every other container by a support panel sharing its settings
            for (DrawingsContainerPanel nested: nestedContainers) {
                // The owner container gets no support panel; it already holds the main panel.
                if (containerDataKey.equals(nested.getDataKey())) {
                    isRoot = false;
                } else {

                    // Each support panel gets its own key, built from the same drawing id and name
                    // but the nested container as parent, so it can be told apart from the main
                    // drawing key.
                    DataKey supportingDrawingKey = KeysFactory.createDrawingKey(key.getDrawingId(), key.getName(),
                        nested.getDataKey()
                    );
                    // The support panel uses the nested container's own auto height guide, so its
                    // vertical extent follows that container, while the indexes guide is the
                    // shared one passed in, which keeps it aligned in time with the main timeline.
                    ElementPanel<DrawingTimeLineSupportModel> supportDrawingPanel = createSupportPanel(ds,
                        supportingDrawingKey,
                        nested.getAutoHeightGuideWithPaddings(), indexesGuideWithPaddings, settings);
                    // Both flags are set after construction, so the model exists briefly with its
                    // default values before they are applied.
                    supportDrawingPanel.getDataModel().setSupport(true);
                    supportDrawingPanel.getDataModel().setUpperRoot(isRoot);
                    initResult.put(nested.getDataKey(), supportDrawingPanel);
                }
            }
        } else if (dataSource instanceof DrawingTrendLineDataSource) {
            DrawingTrendLineDataSource ds = (DrawingTrendLineDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingOvalDataSource) {
            DrawingOvalDataSource ds = (DrawingOvalDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingParallelLinesDataSource) {
            DrawingParallelLinesDataSource ds = (DrawingParallelLinesDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingPitchforkDataSource) {
            DrawingPitchforkDataSource ds = (DrawingPitchforkDataSource) dataSource;
            initResult.put(
                containerDataKey,
                createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        } else if (dataSource instanceof DrawingPriceLineDataSource) {
            DrawingPriceLineDataSource ds = (DrawingPriceLineDataSource) dataSource;
            // Price line, Fibonacci retracement and Fibonacci extensions are the only drawings
            // that take the converted formatter; the other branches ignore it.
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings, converted)
                );
        } else if (dataSource instanceof DrawingRectangleDataSource) {
            DrawingRectangleDataSource ds = (DrawingRectangleDataSource) dataSource;
            initResult.put(
                containerDataKey,
                createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        } else if (dataSource instanceof DrawingTextNoteDataSource) {
            DrawingTextNoteDataSource ds = (DrawingTextNoteDataSource) dataSource;
            initResult.put(
                containerDataKey,
                createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        } else if (dataSource instanceof DrawingTrendChannelDataSource) {
            DrawingTrendChannelDataSource ds = (DrawingTrendChannelDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingFibonacciRetracementDataSource) {
            DrawingFibonacciRetracementDataSource ds = (DrawingFibonacciRetracementDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings, converted)
                );
        } else if (dataSource instanceof DrawingFibonacciCirclesDataSource) {
            // Same as the other branches, with the cast done inline.
            initResult.put(
                containerDataKey,
                createPanel((DrawingFibonacciCirclesDataSource) dataSource, drawingKey, autoHeightGuideWithPaddings,
                    indexesGuideWithPaddings
                )
            );
        } else if (dataSource instanceof DrawingFibonacciRaysDataSource) {
            DrawingFibonacciRaysDataSource ds = (DrawingFibonacciRaysDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingFibonacciSpiralDataSource) {
            DrawingFibonacciSpiralDataSource ds = (DrawingFibonacciSpiralDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingFibonacciTimeSeriesDataSource) {
            DrawingFibonacciTimeSeriesDataSource ds = (DrawingFibonacciTimeSeriesDataSource) dataSource;
            initResult.put(
                containerDataKey,
                createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        } else if (dataSource instanceof DrawingCycleBracketsDataSource) {
            DrawingCycleBracketsDataSource ds = (DrawingCycleBracketsDataSource) dataSource;
            initResult.put(
                containerDataKey,
                createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        } else if (dataSource instanceof DrawingArrowDataSource) {
            DrawingArrowDataSource ds = (DrawingArrowDataSource) dataSource;
            initResult.put(
                containerDataKey,
                createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
            );
        } else if (dataSource instanceof DrawingFibonacciExtensionsDataSource) {
            DrawingFibonacciExtensionsDataSource ds = (DrawingFibonacciExtensionsDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings, converted)
                );
        } else if (dataSource instanceof DrawingFibonacciTimeExtensionsDataSource) {
            DrawingFibonacciTimeExtensionsDataSource ds = (DrawingFibonacciTimeExtensionsDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingFibonacciTimeRatiosDataSource) {
            DrawingFibonacciTimeRatiosDataSource ds = (DrawingFibonacciTimeRatiosDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings));
        } else if (dataSource instanceof DrawingRegressionChannelDataSource) {
            DrawingRegressionChannelDataSource ds = (DrawingRegressionChannelDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else if (dataSource instanceof DrawingGannFanDataSource) {
            DrawingGannFanDataSource ds = (DrawingGannFanDataSource) dataSource;
            initResult
                .put(
                    containerDataKey,
                    createPanel(ds, drawingKey, autoHeightGuideWithPaddings, indexesGuideWithPaddings)
                );
        } else {
            // Reached for any data source type not listed above, including the timeline support
            // type. Nothing has been added to the map at this point.
            throw new RuntimeException("Unsupported class for DrawingDataSource: " + dataSource.getClass());
        }
        return initResult;
    }

    /**
     * Creates panel and model for time axis labels.
     * @param dataSource data source
     * @param drawingKey set key
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for time axis labels
     */
    public TimeAxisLabelsPanel createTimeAxisLabelsPanel(TimeAxisDataSource dataSource, DataKey drawingKey,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Labels and points both read TimeAxisSettings and share the time axis calculator, so one
        // settings entry per key controls both.
        TimeAxisLabelsModel model = new TimeAxisLabelsModel(
            dataSource,
            settingsProvider.getSettings(TimeAxisSettings.class, drawingKey),
            drawingKey, timeAxisCalculator, nativeUtils
        );
        return new TimeAxisLabelsPanel(model, drawerFactory.create(model), indexesGuideWithPaddings, nativeUtils,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for time axis points.
     * @param dataSource data source
     * @param drawingKey set key
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for time axis point
     */
    public TimeAxisPointsPanel createTimeAxisPointsPanel(TimeAxisDataSource dataSource, DataKey drawingKey,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        TimeAxisPointsModel model = new TimeAxisPointsModel(
            dataSource,
            settingsProvider.getSettings(TimeAxisSettings.class, drawingKey),
            drawingKey,
            timeAxisCalculator, nativeUtils
        );
        return new TimeAxisPointsPanel(model, drawerFactory.create(model), indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for timestamp lines.
     * @param dataSource data source
     * @param drawingKey set key
     * @param indexesGuideWithPaddings paddings guide
     * @return panel for timestamp lines
     */
    public ElementPanel<TimestampLinesModel> createTimestampLinesPanel(TimeAxisDataSource dataSource, DataKey drawingKey,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {

        TimestampLinesModel model = new TimestampLinesModel(
            dataSource,
            settingsProvider.getSettings(TimestampLinesSettings.class, drawingKey),
            drawingKey,
            timeAxisCalculator, nativeUtils
        );
        // Timestamp lines pass null as the auto height guide, so the panel must work without
        // vertical auto sizing.
        return new ElementPanel<>(model, drawerFactory.create(model), null, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }


    /**
     * Creates panel and model for yaxis labels.
     *
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide 
     * @return panel for yaxis labels
     */
    public ElementPanel<YAxisLabelsModel> createYAxisLabelsPanel(DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        YAxisLabelsModel model = new YAxisLabelsModel(
            settingsProvider.getSettings(YAxisLabelsSettings.class, drawingKey),
            nativeUtils,
            formatterProvider.getGeneralValueFormatter(),
            drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for the main yaxis labels.
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide 
     * @return panel for main yaxis labels
     */
    public ElementPanel<YAxisLabelsModel> createMainYAxisLabelsPanel(DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Uses the converted formatter, the same one the value marker uses, so main axis labels
        // and the marker agree.
        YAxisLabelsModel model = new YAxisLabelsModel(
            settingsProvider.getSettings(YAxisLabelsSettings.class, drawingKey),
            nativeUtils, formatterProvider.getConvertedValueFormatter(), drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for the histogram yaxis labels.
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide 
     * @return panel for yaxis labels related to the histogram
     */
    public ElementPanel<YAxisLabelsModel> createHistogramYAxisLabelsPanel(DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Uses the volume formatter so histogram axis labels are formatted as volumes.
        YAxisLabelsModel model = new YAxisLabelsModel(
            settingsProvider.getSettings(YAxisLabelsSettings.class, drawingKey),
            nativeUtils, formatterProvider.getVolumeFormatter(), drawingKey
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings,
            indexesGuideWithPaddings, paddingManager.create(model)
        );
    }

    /**
     * Creates panel and model for yaxis lines.
     *
     * @param drawingKey set key
     * @param autoHeightGuideWithPaddings auto height guide
     * @param indexesGuideWithPaddings paddings guide 
     * @return panel for yaxis lines
     */
    public ElementPanel<YAxisLinesModel> createYAxisLinesPanel(DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Lines need no formatter or data source; only settings and the key.
        YAxisLinesModel model = new YAxisLinesModel(settingsProvider.getSettings(YAxisLinesSettings.class, drawingKey),
            drawingKey, nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    /**
     * Studies are limited to linear and cloud series. The instanceof checks decide which overload
     * runs; any other source throws.
     */
    public ElementPanel<?> createStudyPanel(
        DataSource dataSource, DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings, IndexesGuideWithPaddings indexesGuideWithPaddings
    ) {
        // Linear is tried first; a source that is both types would get a linear panel.
        if (dataSource instanceof LinearDataSource) {
            return createPanel((LinearDataSource) dataSource, drawingKey, autoHeightGuideWithPaddings,
                indexesGuideWithPaddings
            );
        }
        if (dataSource instanceof CloudDataSource) {
            return createPanel((CloudDataSource) dataSource, drawingKey, autoHeightGuideWithPaddings,
                indexesGuideWithPaddings
            );
        }
        throw new RuntimeException("Unsupported DataSource class for study: " + dataSource.getClass());
    }

    /**
     * Unlike the other factory methods, the settings are given by the caller rather than looked up
     * by key, so the support model shares the main timeline's settings object. It gets neither a
     * time zone nor a converter.
     */
    public ElementPanel<DrawingTimeLineSupportModel> createSupportPanel(DrawingTimeLineDataSource dataSource,
        DataKey drawingKey,
        AutoHeightGuideWithPaddings autoHeightGuideWithPaddings,
        IndexesGuideWithPaddings indexesGuideWithPaddings,
        DrawingTimeLineSettings settings
    ) {
        // The support and upper root flags are not set here; createDrawingPanel sets them after
        // construction.
        DrawingTimeLineSupportModel model = new DrawingTimeLineSupportModel(dataSource,
            settings,
            drawingKey,
            nativeUtils
        );
        return new ElementPanel<>(model, drawerFactory.create(model), autoHeightGuideWithPaddings, indexesGuideWithPaddings,
            paddingManager.create(model)
        );
    }

    public void setPaddingManager(PanelPaddingManager paddingManager) {
        this.paddingManager = paddingManager;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
