/*
 * Turns a chart style, a color palette and drawing models into rendering settings objects, which
 * are kept in two provider chains: a default chain and a custom chain that registers the default
 * chain inside it. The constructor builds the default chain from several settings sources, adjusts
 * a few of its entries, and then creates the custom chain. Each update method fetches a settings
 * object for a type and key, changes it from the model or palette, and stores it back with
 * putSettings under the same key. A palette provider must be set before any update runs, because
 * nearly every method reads colors from it. Drawings made of several curves pass through one
 * shared CurvesCollector, which turns the visited curves into parallel arrays.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.content.Context;

import com.fenvetro.dxmobchart.chartstudiescore.StudiesDefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartstudiescore.StudyId;
import com.fenvetro.dxmobchart.chartstudiescore.StudySettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDefaultSettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.BasePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.DashPathDescriber;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexesGuideSettings;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingDefaultSettingsProvider;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithBackgroundSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingSettings;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.dxmobchart.model.IndividualSettingsProvider;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.dxmobchart.tradingentitiescore.TradingEntitiesSettingProvider;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesSettings;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.ChartPalettesProvider;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.DrawingSettingsManager;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ArrowDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.ChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.CycleBracketsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciArcsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciFansDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciRetracementsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciSpiralDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeExtensionsDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeRatiosDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.FibonacciTimeSeriesDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.GannFanDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.OvalDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PitchforkDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.PriceLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RectangleDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionChannelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.RegressionLineDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TextNoteDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TimeLevelDrawingAdapter;
import com.fenvetro.tdmobile.android.ui.chart.models.drawings.adapters.TrendLineDrawingAdapter;
import com.fenvetro.tdmobile.model.chart.ChartComparison;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.StudyPlotData;
import com.fenvetro.tdmobile.quotes.ChartDataProvider;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingCurveTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.models.AndrewsPitchforkDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.ArrowDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.ChannelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.CycleBracketsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciArcsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciFansDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciRetracementsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciSpiralDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeExtensionsDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeRatiosDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.FibonacciTimeSeriesDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.GannFanDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.OvalDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.PriceLevelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RectangleDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RegressionChannelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.RegressionLineDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TextNoteDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TimeLevelDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.TrendlineDrawingModel;
import com.fenvetro.tosmobile.api.drawings.models.base.DrawingCurvesVisitor;
import com.fenvetro.tosmobile.api.drawings.models.base.IDrawingModel;
import com.fenvetro.tosmobile.api.study.StudyCloudTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the DrawingSettingsManager, with one updateSettings overload per drawing adapter type.
 * Each overload reads the adapter's model and writes that drawing's settings under the adapter's
 * own data key, so every drawing keeps its own settings entry. It also refreshes the settings for
 * the whole chart from a ChartStyle and from the current palette.
 */
public class ChartSettingsManager implements DrawingSettingsManager {
    /**
     * Supplies the screen density that scales the stroke widths, dash lengths, arrow sizes and
     * text sizes set below. A few values are left unscaled, such as the y-axis line widths and the
     * trend line arrow height.
     */
    public final NativeUtils nativeUtils;
    /**
     * Holds the library defaults together with the adjustments made here. The histogram,
     * crosshair, axis label and extended hours settings are read from and written back to this
     * provider.
     */
    public final IndividualSettingsProvider defaultSettingsProvider;
    /**
     * Holds the settings for each key: candles, zoom, trading entities, comparisons, study lines
     * and clouds, and every individual drawing, each stored under its own DataKey.
     */
    public final IndividualSettingsProvider customSettingsProvider;
    /**
     * Its only use here is to check whether the current symbol has a non-default trading time
     * zone, which turns off extended hours highlighting.
     */
    public final ChartDataProvider chartDataProvider;
    /**
     * Registered first in the default chain. updateChartSettings refreshes it last, passing it a
     * Context.
     */
    public final AndroidChartSettingsProvider chartSettingsProvider;

    /**
     * One instance is shared by every drawing update that collects ratio, channel, deviation or
     * pitchfork curves. Each of those updates clears it before visiting, so two such updates must
     * never interleave, or their curve arrays would mix.
     */
    public final CurvesCollector curvesCollector = new CurvesCollector();

    /**
     * Stays null until setChartPaletteProvider is called. updateSettings, updateChartSettings and
     * all the palette helpers dereference it, so it must be set before any of them runs.
     */
    public ChartPalettesProvider chartPaletteProvider;
    /**
     * Gives both the width and the height of the text note icon. It stays 0 until
     * setTextNoteIconSize is called.
     */
    public int textNoteIconSize;

    public ChartSettingsManager(Context context) {
        // Created first because every settings provider built below takes it as a constructor
        // argument.
        nativeUtils = new AndroidNativeUtils(context);

        defaultSettingsProvider = new IndividualSettingsProvider(true);
        // Fetched from the application's provider cache, so it is whatever instance that cache
        // holds for ChartDataProvider.
        chartDataProvider = TDApplication.get(context).getProvidersCache().get(ChartDataProvider.class);

        // Kept in a field as well as registered, so that updateChartSettings can refresh it later
        // with a Context.
        chartSettingsProvider = new AndroidChartSettingsProvider(nativeUtils);
        defaultSettingsProvider.addProvider(chartSettingsProvider);

        // The library's core, trading entity, drawing and study defaults are added after the app's
        // own chart settings provider, all into the same default chain.
        defaultSettingsProvider.addProvider(new CoreDefaultSettingsProvider(nativeUtils));
        defaultSettingsProvider.addProvider(new TradingEntitiesSettingProvider(nativeUtils));
        defaultSettingsProvider.addProvider(new DrawingDefaultSettingsProvider(nativeUtils));
        defaultSettingsProvider.addProvider(new StudiesDefaultSettingsProvider(nativeUtils));

        ExtendedHoursSettings extendedHoursSettings = defaultSettingsProvider.getSettings(ExtendedHoursSettings.class, KeysFactory.EXTENDED_HOURS);
        extendedHoursSettings.setHighLight(true);
        extendedHoursSettings.getLinePaint().setStrokeWidth(1);
        // A null dash describer means a solid line, the same convention updateCurvePaint and
        // updateStudyLine follow.
        extendedHoursSettings.getLinePaint().setDashPathDescriber(null);
        defaultSettingsProvider.putSettings(extendedHoursSettings, KeysFactory.EXTENDED_HOURS);

        DataboxSettings databoxSettings = defaultSettingsProvider.getSettings(DataboxSettings.class);
        defaultSettingsProvider.putSettings(databoxSettings);

        // Both y-axis grid line widths are set to 1 without density scaling. The value line below
        // is scaled instead: at density 3 it gets width 3, while these stay at 1.
        YAxisLinesSettings yAxisLinesSettings = defaultSettingsProvider.getSettings(YAxisLinesSettings.class);
        yAxisLinesSettings.getThinLinePaint().setStrokeWidth(1);
        yAxisLinesSettings.getBoldLinePaint().setStrokeWidth(1);
        defaultSettingsProvider.putSettings(yAxisLinesSettings);

        // The up and down value lines get a width of 1 times the density, so density 2.5 gives
        // 2.5. The dot size is a fixed 4.
        ValueLineSettings valueLineSettings = defaultSettingsProvider.getSettings(ValueLineSettings.class);
        valueLineSettings.getUpLinePaint().setStrokeWidth(1 * nativeUtils.getScreenDensity());
        valueLineSettings.getDownLinePaint().setStrokeWidth(1 * nativeUtils.getScreenDensity());
        valueLineSettings.setDotSize(4);

        // The custom chain is created only after the default chain is filled and adjusted, and it
        // registers the default chain as one of its providers.
        customSettingsProvider = new IndividualSettingsProvider();
        customSettingsProvider.addProvider(defaultSettingsProvider);
    }

    /**
     * Applies a ChartStyle in this order: candle drawer type, volume histogram visibility,
     * placement and colors, right expansion space, extended hours highlighting, then comparisons
     * and studies. It requires the palette provider to be set. It may write back into the style it
     * is given: see the custom volume color check.
     */
    public void updateSettings(ChartStyle style) {
        ChartPalette chartPalette = chartPaletteProvider.getChartPalette();

        CandleSettings candleSettings = customSettingsProvider.getSettings(CandleSettings.class, KeysFactory.CANDLES);

        // The style's chart type is mapped to a candle drawer type through the helper and stored
        // under the CANDLES key in the custom chain.
        candleSettings.setDrawerType(DrawingPropertiesValuesHelper.getCandleDrawerType(style.getType()));
        customSettingsProvider.putSettings(candleSettings, KeysFactory.CANDLES);

        // The histogram is read from the default chain, unlike the candles, which come from the
        // custom chain. It is written back to the default chain after both color branches.
        HistogramSettings histogramSettings = defaultSettingsProvider.getSettings(HistogramSettings.class, KeysFactory.HISTOGRAM);

        histogramSettings.setVisible(style.getShowVolumes());
        // A volume graph location of 0 overlays the histogram. Any other value turns overlaying
        // off.
        histogramSettings.setOverlaying(style.getVolumeGraphLocation() == 0);

        // Color type 1 paints every histogram paint with one custom color. Any other type uses the
        // palette's up, down and histogram colors.
        if (style.getVolumeGraphColorType() == 1) {
            // When the stored custom color equals the constant 14277081, it is replaced in the
            // caller's style by the palette histogram color as an int. The style therefore keeps
            // the new value after this call returns.
            if (style.getVolumeGraphCustomColor() == 14277081) {
                style.setVolumeGraphCustomColor(
                        chartPalette.getHistogramColor().toIntColor());
            }
            Color volumeGraphCustomColor = ChartUtils.getColor(
                    style.getVolumeGraphCustomColor());
            // The color is rebuilt with the style's opacity as the first, alpha argument and the
            // custom color's RGB. For example, opacity 128 and RGB (10, 20, 30) give Color(128,
            // 10, 20, 30).
            volumeGraphCustomColor = new Color(style.getVolumeGraphColorOpacity(),
                    volumeGraphCustomColor.getRed(),
                    volumeGraphCustomColor.getGreen(),
                    volumeGraphCustomColor.getBlue());

            // Increment, decrement and neutral bars all get the same color in this mode, so bar
            // color does not show direction.
            histogramSettings.getIncrementHistogramPaint().setColor(volumeGraphCustomColor);
            histogramSettings.getDecrementHistogramPaint().setColor(volumeGraphCustomColor);
            histogramSettings.getNeutralHistogramPaint().setColor(volumeGraphCustomColor);

            histogramSettings.getIncrementLinePaint().setColor(volumeGraphCustomColor);
            histogramSettings.getDecrementLinePaint().setColor(volumeGraphCustomColor);
            histogramSettings.getNeutralLinePaint().setColor(volumeGraphCustomColor);

            // In this branch the databox line takes the custom color, opacity included. The
            // palette branch instead uses the histogram text color.
            histogramSettings.getDataboxLinePaint().setColor(volumeGraphCustomColor);
        } else {
            // Palette mode: each paint takes the RGB of the palette's up, down or histogram color,
            // and the style's opacity replaces that color's alpha.
            histogramSettings.getIncrementHistogramPaint().setColor(
                    new Color(style.getVolumeGraphColorOpacity(),
                            chartPalette.getUpColor().getRed(),
                            chartPalette.getUpColor().getGreen(),
                            chartPalette.getUpColor().getBlue()));
            histogramSettings.getDecrementHistogramPaint().setColor(
                    new Color(style.getVolumeGraphColorOpacity(),
                            chartPalette.getDownColor().getRed(),
                            chartPalette.getDownColor().getGreen(),
                            chartPalette.getDownColor().getBlue()));
            histogramSettings.getNeutralHistogramPaint().setColor(
                    new Color(style.getVolumeGraphColorOpacity(),
                            chartPalette.getHistogramColor().getRed(),
                            chartPalette.getHistogramColor().getGreen(),
                            chartPalette.getHistogramColor().getBlue()));

            // The line paints repeat the three histogram fill colors, with the same opacity.
            histogramSettings.getIncrementLinePaint().setColor(
                    new Color(style.getVolumeGraphColorOpacity(),
                            chartPalette.getUpColor().getRed(),
                            chartPalette.getUpColor().getGreen(),
                            chartPalette.getUpColor().getBlue()));
            histogramSettings.getDecrementLinePaint().setColor(
                    new Color(style.getVolumeGraphColorOpacity(),
                            chartPalette.getDownColor().getRed(),
                            chartPalette.getDownColor().getGreen(),
                            chartPalette.getDownColor().getBlue()));
            histogramSettings.getNeutralLinePaint().setColor(
                    new Color(style.getVolumeGraphColorOpacity(),
                            chartPalette.getHistogramColor().getRed(),
                            chartPalette.getHistogramColor().getGreen(),
                            chartPalette.getHistogramColor().getBlue()));

            // The databox line takes the palette's histogram text color as is, with no opacity
            // applied.
            histogramSettings.getDataboxLinePaint().setColor(
                    chartPalette.getHistogramTextColor());
        }

        defaultSettingsProvider.putSettings(histogramSettings, KeysFactory.HISTOGRAM);

        DefaultIndexesGuideSettings zoomSettings =
                customSettingsProvider.getSettings(DefaultIndexesGuideSettings.class, KeysFactory.ZOOM);
        // The right expansion space counts bars only while the expansion area is shown. For
        // example, shown with 10 bars gives 10f, and hidden gives 0 whatever the bar count.
        float indexGap = style.isShowExpansionArea() ? style.getExpansionBarsNumber() : 0;
        zoomSettings.setRightExpansionSpaceIdX(indexGap);
        customSettingsProvider.putSettings(zoomSettings, KeysFactory.ZOOM);

        ExtendedHoursSettings extendedHoursSettings = defaultSettingsProvider.getSettings(ExtendedHoursSettings.class, KeysFactory.EXTENDED_HOURS);
        // Highlighting is on only when the extended hours type is 2 and the symbol has no
        // non-default trading time zone. This overrides the true set in the constructor.
        extendedHoursSettings.setHighLight(style.getExtendedHoursType() == 2 &&
                !chartDataProvider.getSymbolHasNonDefaultTradingTimeZone());
        defaultSettingsProvider.putSettings(extendedHoursSettings, KeysFactory.EXTENDED_HOURS);

        // Comparisons and studies come last. Each writes its own keys in the custom chain, so they
        // do not depend on the candle or histogram steps above.
        updateComparisons(style);
        updateStudies(style);
    }

    /**
     * Sets the oval's name label, and its line and background colors from the drawing palette
     * through updateBackgroundSettings. No stroke width or dash is applied to the oval here.
     */
    @Override
    public void updateSettings(OvalDrawingAdapter drawingAdapter) {
        OvalDrawingModel model = drawingAdapter.getModel();
        DrawingOvalSettings settings =
                customSettingsProvider.getSettings(DrawingOvalSettings.class, drawingAdapter.getDataKey());

        updateNameLabel(settings, model);
        updateBackgroundSettings(DrawingTypeEnum.OVAL, model, settings);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Handled like the oval: a name label plus line and translucent background colors, stored
     * under the adapter's key.
     */
    @Override
    public void updateSettings(RectangleDrawingAdapter.Impl drawingAdapter) {
        DrawingRectangleSettings settings =
                customSettingsProvider.getSettings(DrawingRectangleSettings.class, drawingAdapter.getDataKey());

        updateNameLabel(settings, drawingAdapter.getModel());
        updateBackgroundSettings(DrawingTypeEnum.RECTANGLE, drawingAdapter.getModel(), settings);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * The arrow paint and the control point paint share the model's color. The arrow length comes
     * from the model's size index, converted with getTextSizeByIndex and scaled by density.
     */
    @Override
    public void updateSettings(ArrowDrawingAdapter drawingAdapter) {
        ArrowDrawingModel model = drawingAdapter.getModel();
        DrawingArrowSettings settings = customSettingsProvider.getSettings(DrawingArrowSettings.class,
                drawingAdapter.getDataKey());

        updateNameLabel(settings, model);

        DrawingColorTO dc = model.getColor();
        updatePaintColor(DrawingTypeEnum.ARROW, settings.getDoneModeArrowPaint(), dc);
        updatePaintColor(DrawingTypeEnum.ARROW, settings.getControlPointPaint(), dc);

        settings.setDirection(DrawingPropertiesValuesHelper.getDirection(model.getDirection()));
        // For example, if the helper returns 14 for the model's size index, density 2 gives a
        // length of 28.
        settings.setLength(DrawingPropertiesValuesHelper.getTextSizeByIndex(model.getSize()) * nativeUtils.getScreenDensity());
        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the Gann fan's base trend line, takes its plate color from the chart palette,
     * collects its ratio curves, and makes the text color follow the first ratio curve.
     */
    @Override
    public void updateSettings(GannFanDrawingAdapter drawingAdapter) {
        GannFanDrawingModel model = drawingAdapter.getModel();
        DrawingGannFanSettings settings =
                customSettingsProvider.getSettings(DrawingGannFanSettings.class, drawingAdapter.getDataKey());

        updateNameLabel(settings, model);

        updateDrawingCurve(DrawingTypeEnum.GANN_FAN, settings, model.getTrendlineCurve());

        settings.getPlatesPaint().setColor(chartPaletteProvider.getChartPalette().getGannFanPlatesColor());

        curvesCollector.clear();
        // The only visit in this class that passes a DrawingTypeEnum hint, so the ratio curve
        // colors resolve against the Gann fan palette. Every other visit passes null, which the
        // collector maps to UNDEFINED.
        model.visitRatioCurves(curvesCollector, DrawingTypeEnum.GANN_FAN);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        // Guards against a model with no ratio curves: reading element 0 of an empty array would
        // throw, so the text paint keeps its previous color instead.
        if (settings.getCurvesSettings().getLinePaints().length > 0) {
            settings.getTextPaint().setColor(
                    settings.getCurvesSettings().getLinePaints()[0].getColor());
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the trend line's curve, extensions and arrow. The arrow paint takes the curve's color
     * but not its width or dash.
     */
    @Override
    public void updateSettings(TrendLineDrawingAdapter drawingAdapter) {
        TrendlineDrawingModel model = drawingAdapter.getModel();
        DrawingTrendLineSettings settings =
                customSettingsProvider.getSettings(DrawingTrendLineSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.TRENDLINE, settings, model.getCurve());

        updateNameLabel(settings, model);
        settings.setRightExtended(model.isRightExtended());
        settings.setLeftExtended(model.isLeftExtended());
        settings.setArrowStyle(DrawingPropertiesValuesHelper.getArrowStyle(model.getArrowStyle()));
        // The arrow height is a fixed 45 and is not multiplied by the screen density.
        settings.setArrowHeight(45);

        DrawingColorTO dc = model.getCurve().getColor();
        updatePaintColor(DrawingTypeEnum.TRENDLINE, settings.getDoneModeArrowPaint(), dc);

        settings.getNameLabelSettings().setName(model.getName());

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the price level's curve and extensions, and sets its level name. Each label is drawn
     * only when its style defines a placement, and its horizontal side comes from that same style.
     */
    @Override
    public void updateSettings(PriceLevelDrawingAdapter drawingAdapter) {
        PriceLevelDrawingModel model = drawingAdapter.getModel();
        DrawingPriceLineSettings settings =
                customSettingsProvider.getSettings(DrawingPriceLineSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.PRICE_LEVEL, settings, model.getCurve());

        updateNameLabel(settings, model);
        settings.setRightExtended(model.isRightExtended());
        settings.setLeftExtended(model.isLeftExtended());
        settings.setLevelName(model.getName());
        // The name label style and the price label style are handled the same way: the helper
        // decides whether the label is drawn, and getHorizontalSide picks its side.
        settings.setDrawChartTextLine(DrawingPropertiesValuesHelper.isPlacementDefined(model.getNameLabelStyle()));
        settings.setChartTextLineSide(DrawingPropertiesValuesHelper.getHorizontalSide(model.getNameLabelStyle()));
        settings.setDrawPriceTextLine(DrawingPropertiesValuesHelper.isPlacementDefined(model.getPriceLabelStyle()));
        settings.setPriceTextLineSide(DrawingPropertiesValuesHelper.getHorizontalSide(model.getPriceLabelStyle()));

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the time level's curve and its top and bottom extensions, which map to upward and
     * downward. Label sides use getVerticalSide, because this line is vertical.
     */
    @Override
    public void updateSettings(TimeLevelDrawingAdapter drawingAdapter) {
        TimeLevelDrawingModel model = drawingAdapter.getModel();
        DrawingTimeLineSettings settings =
                customSettingsProvider.getSettings(DrawingTimeLineSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.TIME_LEVEL, settings, model.getCurve());

        updateNameLabel(settings, model);
        settings.setUpwardExtended(model.isTopExtended());
        settings.setDownwardExtended(model.isBottomExtended());
        settings.setLevelName(model.getName());
        settings.setDrawChartLabel(DrawingPropertiesValuesHelper.isPlacementDefined(model.getNameLabelStyle()));
        settings.setChartLabelSide(DrawingPropertiesValuesHelper.getVerticalSide(model.getNameLabelStyle()));
        settings.setDrawTimeLabel(DrawingPropertiesValuesHelper.isPlacementDefined(model.getTimeLabelStyle()));
        settings.setTimeLabelSide(DrawingPropertiesValuesHelper.getVerticalSide(model.getTimeLabelStyle()));

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the channel's main curve and extensions, then collects its channel curves into the
     * curves settings.
     */
    @Override
    public void updateSettings(ChannelDrawingAdapter drawingAdapter) {
        ChannelDrawingModel model = drawingAdapter.getModel();
        DrawingTrendChannelSettings settings =
                customSettingsProvider.getSettings(DrawingTrendChannelSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.CHANNEL, settings, model.getCurve());

        updateNameLabel(settings, model);
        settings.setRightExtended(model.isRightExtended());
        settings.setLeftExtended(model.isLeftExtended());

        curvesCollector.clear();
        // A null hint makes each channel curve resolve its color with DrawingTypeEnum.UNDEFINED
        // rather than CHANNEL.
        model.visitChannelCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Uses the regression channel settings class. Only the model's single curve is collected, so
     * the regression line ends up with one curve entry.
     */
    @Override
    public void updateSettings(RegressionLineDrawingAdapter.Impl drawingAdapter) {
        RegressionLineDrawingModel model = drawingAdapter.getModel();
        DrawingRegressionChannelSettings settings =
                customSettingsProvider.getSettings(DrawingRegressionChannelSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.REGRESSION_LINE, settings, model.getCurve());

        updateNameLabel(settings, model);
        settings.setRightExtended(model.isRightExtended());
        settings.setLeftExtended(model.isLeftExtended());

        curvesCollector.clear();
        // Visiting the curve directly gives arrays of length 1, holding the same curve that
        // updateDrawingCurve styled above.
        curvesCollector.visit(model.getCurve(), null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Like the regression line, but the curves settings take the model's deviation curves instead
     * of the main curve alone.
     */
    @Override
    public void updateSettings(RegressionChannelDrawingAdapter drawingAdapter) {
        RegressionChannelDrawingModel model = drawingAdapter.getModel();
        DrawingRegressionChannelSettings settings =
                customSettingsProvider.getSettings(DrawingRegressionChannelSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.REGRESSION_CHANNEL, settings, model.getCurve());

        updateNameLabel(settings, model);
        settings.setRightExtended(model.isRightExtended());
        settings.setLeftExtended(model.isLeftExtended());

        curvesCollector.clear();
        model.visitDeviationCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the retracement's trend line and extensions, its level and price labels, transparent
     * plates, the fibonacci level curves, and a text color taken from the first level.
     */
    @Override
    public void updateSettings(FibonacciRetracementsDrawingAdapter drawingAdapter) {
        FibonacciRetracementsDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciRetracementSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciRetracementSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_RETRACEMENTS, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);
        settings.setRightExtended(model.isRightExtended());
        settings.setLeftExtended(model.isLeftExtended());
        // The coefficient style controls the level labels and the price style controls the price
        // labels. Each is drawn only when a placement is defined, and is placed on a side chosen
        // by getLeftAlignedSide.
        settings.setDrawLevelLabels(DrawingPropertiesValuesHelper.isPlacementDefined(model.getCoeffStyle()));
        settings.setLevelLabelsSide(DrawingPropertiesValuesHelper.getLeftAlignedSide(model.getCoeffStyle()));
        settings.setDrawPriceLabels(DrawingPropertiesValuesHelper.isPlacementDefined(model.getPriceStyle()));
        settings.setPriceLabelsSide(DrawingPropertiesValuesHelper.getLeftAlignedSide(model.getPriceStyle()));

        // Plates get a color whose alpha and RGB are all 0.
        settings.getPlatesPaint().setColor(new Color(0, 0, 0, 0));

        curvesCollector.clear();
        model.visitFibonacciCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        // The text color follows the first level's line color, and only when there is at least one
        // level, which keeps index 0 in range.
        if (settings.getCurvesSettings().getLinePaints().length > 0) {
            settings.getTextPaint().setColor(
                    settings.getCurvesSettings().getLinePaints()[0].getColor());
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the extension curve and the trend line curve with separate paints, sets the
     * coefficient and value labels, and makes the labels paint follow the first fibonacci curve.
     */
    @Override
    public void updateSettings(FibonacciExtensionsDrawingAdapter drawingAdapter) {
        FibonacciExtensionsDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciRatiosSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciRatiosSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_EXTENSIONS, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        updateCurvePaint(DrawingTypeEnum.FIBONACCI_EXTENSIONS,
                settings.getExtensionCurvePaint(), model.getExtensionCurve());
        updateCurvePaint(DrawingTypeEnum.FIBONACCI_EXTENSIONS,
                settings.getTrendLineCurvePaint(), model.getTrendlineCurve());

        // The model's extension flag sets whether the extension starts, and the coefficient and
        // price styles drive label visibility and position, as in the retracement.
        settings.setStartExtension(model.isExtension());
        settings.setShowCoefficients(DrawingPropertiesValuesHelper.isPlacementDefined(model.getCoeffStyle()));
        settings.setCoefficientsPosition(DrawingPropertiesValuesHelper.getLeftAlignedSide(model.getCoeffStyle()));
        settings.setShowValue(DrawingPropertiesValuesHelper.isPlacementDefined(model.getPriceStyle()));
        settings.setValuePosition(DrawingPropertiesValuesHelper.getLeftAlignedSide(model.getPriceStyle()));

        curvesCollector.clear();
        model.visitFibonacciCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        if (settings.getCurvesSettings().getLinePaints().length > 0) {
            settings.getLabelsPaint().setColor(
                    settings.getCurvesSettings().getLinePaints()[0].getColor());
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the time ratios' trend line and labels paint from the trend line curve, then sets the
     * ratio origin, calculation mode, extensions and labels, and collects the fibonacci curves.
     */
    @Override
    public void updateSettings(FibonacciTimeRatiosDrawingAdapter drawingAdapter) {
        FibonacciTimeRatiosDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciTimeRatiosSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciTimeRatiosSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_TIME_RATIOS, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        updateCurvePaint(DrawingTypeEnum.FIBONACCI_TIME_RATIOS,
                settings.getTrendLineCurvePaint(), model.getTrendlineCurve());

        updatePaintColor(DrawingTypeEnum.FIBONACCI_TIME_RATIOS,
                settings.getLabelsPaint(), model.getTrendlineCurve().getColor());

        // A start ratio position of 1 counts ratios from the end. Any other value counts them from
        // the start.
        settings.setStartRatioFromEnd(model.getStartRatioPosition() == 1);
        settings.setCalculationMode(DrawingPropertiesValuesHelper.getCalculationMode(model.getRatioCalculation()));
        // The bottom extension maps to the start and the top to the end. Coefficient and date
        // labels use getTopSide for their position.
        settings.setStartExtension(model.isBottomExtended());
        settings.setEndExtension(model.isTopExtended());
        settings.setShowCoefficients(DrawingPropertiesValuesHelper.isPlacementDefined(model.getCoeffStyle()));
        settings.setCoefficientsPosition(DrawingPropertiesValuesHelper.getTopSide(model.getCoeffStyle()));
        settings.setShowValue(DrawingPropertiesValuesHelper.isPlacementDefined(model.getDateStyle()));
        settings.setValuePosition(DrawingPropertiesValuesHelper.getTopSide(model.getDateStyle()));

        curvesCollector.clear();
        model.visitFibonacciCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Only the curve paint and the series paint are set here. No curves are collected, so the
     * curves settings stay as stored.
     */
    @Override
    public void updateSettings(FibonacciTimeSeriesDrawingAdapter drawingAdapter) {
        FibonacciTimeSeriesDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciTimeSeriesSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciTimeSeriesSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_TIME_SERIES, settings, model.getCurve());

        updateNameLabel(settings, model);

        updateCurvePaint(DrawingTypeEnum.FIBONACCI_TIME_SERIES, settings.getSeriesPaint(), model.getCurve());

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Mirrors the time ratios setup, except that the extension curve gets its own paint, there is
     * no start ratio position, and the labels paint follows the first fibonacci curve instead of
     * the trend line.
     */
    @Override
    public void updateSettings(FibonacciTimeExtensionsDrawingAdapter drawingAdapter) {
        FibonacciTimeExtensionsDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciTimeExtensionsSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciTimeExtensionsSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        updateCurvePaint(DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS, settings.getExtensionCurvePaint(), model.getExtensionCurve());
        updateCurvePaint(DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS, settings.getTrendLineCurvePaint(), model.getTrendlineCurve());

        settings.setCalculationMode(DrawingPropertiesValuesHelper.getCalculationMode(model.getRatioCalculation()));
        settings.setStartExtension(model.isBottomExtended());
        settings.setEndExtension(model.isTopExtended());
        settings.setShowCoefficients(DrawingPropertiesValuesHelper.isPlacementDefined(model.getCoeffStyle()));
        settings.setCoefficientsPosition(DrawingPropertiesValuesHelper.getTopSide(model.getCoeffStyle()));
        settings.setShowValue(DrawingPropertiesValuesHelper.isPlacementDefined(model.getDateStyle()));
        settings.setValuePosition(DrawingPropertiesValuesHelper.getTopSide(model.getDateStyle()));

        curvesCollector.clear();
        model.visitFibonacciCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        if (settings.getCurvesSettings().getLinePaints().length > 0) {
            settings.getLabelsPaint().setColor(
                    settings.getCurvesSettings().getLinePaints()[0].getColor());
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the arcs' trend line and name label, then collects the fibonacci curves. No label
     * color is derived here.
     */
    @Override
    public void updateSettings(FibonacciArcsDrawingAdapter drawingAdapter) {
        FibonacciArcsDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciCirclesSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciCirclesSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_ARCS, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        curvesCollector.clear();
        model.visitFibonacciCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the fans like the retracement: transparent plates, fibonacci curves, and a text color
     * taken from the first curve when one exists.
     */
    @Override
    public void updateSettings(FibonacciFansDrawingAdapter drawingAdapter) {
        FibonacciFansDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciRaysSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciRaysSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_FANS, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        settings.getPlatesPaint().setColor(new Color(0, 0, 0, 0));

        curvesCollector.clear();
        model.visitFibonacciCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        if (settings.getCurvesSettings().getLinePaints().length > 0) {
            settings.getTextPaint().setColor(
                    settings.getCurvesSettings().getLinePaints()[0].getColor());
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the spiral's trend line and spiral line separately, then sets its coefficient, turn
     * count and rotation direction from the model.
     */
    @Override
    public void updateSettings(FibonacciSpiralDrawingAdapter drawingAdapter) {
        FibonacciSpiralDrawingModel model = drawingAdapter.getModel();
        DrawingFibonacciSpiralSettings settings =
                customSettingsProvider.getSettings(DrawingFibonacciSpiralSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        updateCurvePaint(DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING,
                settings.getSpiralLinePaint(), model.getSpiralCurve());

        // The coefficient and turn count are stored as LongDecimalWide values and pass through
        // double down to float, so their precision is cut to float.
        settings.setCoefficient((float)LongDecimalWide.toDouble(model.getDecimalCoeff()));
        settings.setTurns((float)LongDecimalWide.toDouble(model.getDecimalTurns()));
        settings.setClockwiseDirection(DrawingPropertiesValuesHelper.isRotationClockwise(model.getRotationType()));

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Gives the trend line, handle and retracement their own paints, maps the mode and the label
     * display style, and collects the pitchfork curves. The text color follows the first of those
     * curves.
     */
    @Override
    public void updateSettings(PitchforkDrawingAdapter drawingAdapter) {
        AndrewsPitchforkDrawingModel model = drawingAdapter.getModel();
        DrawingPitchforkSettings settings =
                customSettingsProvider.getSettings(DrawingPitchforkSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.ANDREWS_PITCHFORK, settings, model.getTrendlineCurve());

        updateNameLabel(settings, model);

        updateCurvePaint(DrawingTypeEnum.ANDREWS_PITCHFORK, settings.getTrendLinePaint(),
                model.getTrendlineCurve());
        updateCurvePaint(DrawingTypeEnum.ANDREWS_PITCHFORK, settings.getHandleLinePaint(),
                model.getHandleCurve());
        updateCurvePaint(DrawingTypeEnum.ANDREWS_PITCHFORK, settings.getRetracementLinePaint(),
                model.getRetracementCurve());

        settings.setMode(DrawingPropertiesValuesHelper.getPitchforkMode(model.getMode()));
        settings.setLabelsMode(DrawingPropertiesValuesHelper.getLabelsMode(model.getCoeffShowStyle()));

        curvesCollector.clear();
        model.visitPitchforkCurves(curvesCollector, null);

        applyCurvesSettings(settings.getCurvesSettings(), curvesCollector);

        if (settings.getCurvesSettings().getLinePaints().length > 0) {
            settings.getTextPaint().setColor(
                    settings.getCurvesSettings().getLinePaints()[0].getColor());
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Styles the base curve and name label, and maps the model's painting style to a bracket
     * style. No curves are collected here.
     */
    @Override
    public void updateSettings(CycleBracketsDrawingAdapter drawingAdapter) {
        CycleBracketsDrawingModel model = drawingAdapter.getModel();
        DrawingCycleBracketsSettings settings =
                customSettingsProvider.getSettings(DrawingCycleBracketsSettings.class, drawingAdapter.getDataKey());

        updateDrawingCurve(DrawingTypeEnum.CYCLE_BRACKETS, settings, model.getCurve());

        updateNameLabel(settings, model);

        settings.setStyle(DrawingPropertiesValuesHelper.getCycleBracketsStyle(model.getPaintingStyle()));

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    /**
     * Sets the text note's font paint, arrow, icon and displayed text. The arrow and control point
     * share the model's color with the text paint.
     */
    @Override
    public void updateSettings(TextNoteDrawingAdapter drawingAdapter) {
        TextNoteDrawingModel model = drawingAdapter.getModel();
        DrawingTextNoteSettings settings =
                customSettingsProvider.getSettings(DrawingTextNoteSettings.class, drawingAdapter.getDataKey());

        updateNameLabel(settings, model);

        updateTextNotePaint(model, settings.getDoneModeTextPaint());

        settings.setShowArrow(model.isShowArrow());

        updatePaintColor(DrawingTypeEnum.TEXT_NOTE, settings.getArrowFillPaint(), model.getColor());
        updatePaintColor(DrawingTypeEnum.TEXT_NOTE, settings.getControlPointPaint(), model.getColor());

        // The arrow width is 7 times the density, so density 3 gives 21.
        settings.setArrowWidth(7 * nativeUtils.getScreenDensity());
        settings.setLineWrapping(true);
        // The settings receive the side opposite to the model's alignment, through
        // getOppositeSide.
        settings.setTextAlignment(DrawingPropertiesValuesHelper.getOppositeSide(model.getAlignment()));
        // Text style 2 shows only the icon. The full text is still stored below.
        settings.setIconOnly(model.getTextStyle() == 2);
        // The icon is a square of textNoteIconSize on each side, or 0 by 0 if setTextNoteIconSize
        // was never called.
        settings.getIconSize().setValues(textNoteIconSize, textNoteIconSize);

        switch (model.getTextStyle()) {
            case 1:
                // only the first line is shown, marked with an ellipsis when text was cut
                final String firstLineText = model.getText().split("\\n")[0];
                // Examples: "Buy\nSell" gives "Buy...", and "Note" stays "Note". For "abc\n",
                // split drops the trailing empty string, so "abc" differs from the original and
                // becomes "abc...". For "\nX" the first line is empty, which gives "...".
                settings.setText(firstLineText.equals(model.getText()) ? firstLineText : firstLineText + "...");
                break;
            case 2:
                settings.setText(model.getText());
                break;
            default:
                settings.setText(model.getText());
                break;
        }

        customSettingsProvider.putSettings(settings, drawingAdapter.getDataKey());
    }

    public IndividualSettingsProvider getDefaultSettingsProvider() {
        return defaultSettingsProvider;
    }

    public IndividualSettingsProvider getCustomSettingsProvider() {
        return customSettingsProvider;
    }

    /**
     * Re-applies every palette-driven chart setting: crosshair, axis labels, extended hours fill,
     * candle colors and order labels, then refreshes the app's chart settings provider with the
     * context. The palette provider must be set first.
     */
    public void updateChartSettings(Context context) {
        updateCrosshairSettings();
        updateAxisLabelsSettings();
        updateExtendedHoursColors();
        updateCandleSettings();
        updateOrderLabelsSettings();
        chartSettingsProvider.updateSettings(context);
    }


    /**
     * Each crosshair element has an edit mode and a done mode variant. Line, label text, plate
     * fill and plate outline colors pass through ChartUtils.getColor, and the plus box icons are
     * given as resource names.
     */
    public final void updateCrosshairSettings() {
        final ChartPalette chartPalette = chartPaletteProvider.getChartPalette();
        CrosshairSettings crosshairSettings = defaultSettingsProvider.getSettings(CrosshairSettings.class);
        crosshairSettings.getEditModeLinePaint().setColor(ChartUtils.getColor(chartPalette.getCrosshairColorEditMode()));
        crosshairSettings.getDoneModeLinePaint().setColor(ChartUtils.getColor(chartPalette.getCrosshairColorDoneMode()));

        crosshairSettings.getLabelTextPaintEditMode().setColor(ChartUtils.getColor(
                chartPalette.getCrosshairLabelPlateTextColorEditMode()));
        crosshairSettings.getLabelTextPaintDoneMode().setColor(ChartUtils.getColor(
                chartPalette.getCrosshairLabelPlateTextColorDoneMode()));

        crosshairSettings.getLabelPlatePaintEditMode().setColor(ChartUtils.getColor(
                chartPalette.getCrosshairLabelPlateFillColorEditMode()));
        crosshairSettings.getLabelPlatePaintDoneMode().setColor(ChartUtils.getColor(
                chartPalette.getCrosshairLabelPlateFillColorDoneMode()));

        crosshairSettings.getLabelPlateOutlinePaintEditMode().setColor(ChartUtils.getColor(
                chartPalette.getCrosshairLabelPlateOutlineColorEditMode()));
        crosshairSettings.getLabelPlateOutlinePaintDoneMode().setColor(ChartUtils.getColor(
                chartPalette.getCrosshairLabelPlateOutlineColorDoneMode()));

        crosshairSettings.setPlusBoxEnabledDoneModeResourceName(chartPalette.getCrosshairPlusBoxEnabledDoneModeResourceName());
        crosshairSettings.setPlusBoxEnabledEditModeResourceName(chartPalette.getCrosshairPlusBoxEnabledEditModeResourceName());
        crosshairSettings.setPlusBoxDisabledDoneModeResourceName(chartPalette.getCrosshairPlusBoxDisabledDoneModeResourceName());
        crosshairSettings.setPlusBoxDisabledEditModeResourceName(chartPalette.getCrosshairPlusBoxDisabledEditModeResourceName());

        defaultSettingsProvider.putSettings(crosshairSettings);
    }

    /**
     * The time axis and the y axis share the palette's axis label text color. Only the y-axis
     * labels get a plate color.
     */
    public final void updateAxisLabelsSettings() {
        final ChartPalette chartPalette = chartPaletteProvider.getChartPalette();
        TimeAxisSettings timeAxisSettings = defaultSettingsProvider.getSettings(TimeAxisSettings.class);
        timeAxisSettings.getTextPaint().setColor(chartPalette.getAxisLabelsTextColor());
        defaultSettingsProvider.putSettings(timeAxisSettings);

        YAxisLabelsSettings yAxisLabelSettings = defaultSettingsProvider.getSettings(YAxisLabelsSettings.class);
        yAxisLabelSettings.getPlatePaint().setColor(chartPalette.getYAxisLabelsPlateColor());
        yAxisLabelSettings.getTextPaint().setColor(chartPalette.getAxisLabelsTextColor());
        defaultSettingsProvider.putSettings(yAxisLabelSettings);
    }

    /**
     * The line paint takes the color from the drawing palette that matches both the drawing type
     * and the palette named in the model's color. The background copies that RGB with a fixed
     * alpha.
     */
    public final void updateBackgroundSettings(DrawingTypeEnum type, RectangleDrawingModel model, DrawingWithBackgroundSettings settings) {
        final Color drawingColor = chartPaletteProvider.getDrawingPalette(type, model.getColor().getPalette())
                .getChartColor(model.getColor());
        // For example, a line color with RGB (0, 128, 255) gives a background of Color(127, 0,
        // 128, 255), whatever the line color's own alpha is.
        final Color backgroundColor = new Color(127, drawingColor.getRed(), drawingColor.getGreen(), drawingColor.getBlue());

        settings.getDoneModeLinePaint().setColor(drawingColor);
        settings.getDoneModeBackgroundPaint().setColor(backgroundColor);
    }

    /**
     * Most drawing overloads share this base styling. It sets the done mode line's width, dash and
     * color, and paints the control points in the curve's color.
     */
    public final void updateDrawingCurve(DrawingTypeEnum type, BaseDrawingSettings settings, DrawingCurveTO drawingCurve) {
        updateCurvePaint(type, settings.getDoneModeLinePaint(), drawingCurve);
        updatePaintColor(type, settings.getControlPointPaint(), drawingCurve.getColor());
        // The movement point radius is made equal to the control point radius as it is stored at
        // that moment.
        settings.setMovementPointRadius(settings.getControlPointRadius());
    }

    /**
     * Increment candles take the palette's up color and decrement candles its down color, for both
     * fill and line, in the custom chain under the CANDLES key.
     */
    public final void updateCandleSettings() {
        final ChartPalette chartPalette = chartPaletteProvider.getChartPalette();
        CandleSettings candleSettings = customSettingsProvider.getSettings(CandleSettings.class, KeysFactory.CANDLES);
        candleSettings.getIncrementFillPaint().setColor(chartPalette.getUpColor());
        candleSettings.getIncrementLinePaint().setColor(chartPalette.getUpColor());

        candleSettings.getDecrementFillPaint().setColor(chartPalette.getDownColor());
        candleSettings.getDecrementLinePaint().setColor(chartPalette.getDownColor());

        // The control width is fixed at 0 on every call.
        candleSettings.setControlWidth(0);
        customSettingsProvider.putSettings(candleSettings, KeysFactory.CANDLES);
    }

    /**
     * Sets a study plot's color, width, visibility and line format. Unless the value type is 1, it
     * also sets histogram paints and a dash pattern.
     */
    public final void updateStudyLine(LinearSettings linearSettings, StudyPlotData plotData) {
        final ChartPalette palette = chartPaletteProvider.getChartPalette();
        linearSettings.getLinePaint().setColor(ChartUtils.getColor(plotData.getColor()));
        // The width is scaled by density: a width of 2 at density 1.5 gives 3.
        linearSettings.getLinePaint().setStrokeWidth(plotData.getWidth() * nativeUtils.getScreenDensity());
        linearSettings.setVisible(plotData.isDisplaying());
        linearSettings.setLineFormat(DrawingPropertiesValuesHelper.getLineFormat(plotData));

        // A value type of 1 returns early, so the histogram paints and the dash describer keep
        // whatever values they already had.
        if (plotData.getValueType() == 1) {
            return;
        }

        // Plot type 1 gets fresh up and down fill paints on every call, using the palette's up and
        // down colors.
        if (plotData.getType() == 1) {
            final FillPaint whiteHistogramPaint = new FillPaint();
            final FillPaint redHistogramPaint = new FillPaint();
            whiteHistogramPaint.setColor(palette.getUpColor());
            redHistogramPaint.setColor(palette.getDownColor());

            linearSettings.setHistogramUpPaint(whiteHistogramPaint);
            linearSettings.setHistogramDownPaint(redHistogramPaint);
        }

        // Style 2 gives {10, 8}, 3 gives {14, 12}, 4 gives {20, 20}, and any other non-zero style
        // keeps {0.4, 8}. Unlike dashPattern, these lengths are not scaled by density.
        if (plotData.getStyle() != 0) {
            final float[] pattern = {0.4f, 8f};

            if (plotData.getStyle() == 2) {
                pattern[0] = 10f;
                pattern[1] = 8f;
            } else if (plotData.getStyle() == 3) {
                pattern[0] = 14f;
                pattern[1] = 12f;
            } else if (plotData.getStyle() == 4) {
                pattern[0] = 20f;
                pattern[1] = 20f;
            }

            linearSettings.getLinePaint().setDashPathDescriber(new DashPathDescriber(pattern, 0));
        } else {
            linearSettings.getLinePaint().setDashPathDescriber(null);
        }
    }

    /**
     * Every drawing's name label gets the model's name and the palette's plate and text colors.
     */
    public final void updateNameLabel(DrawingSettings settings, IDrawingModel model) {
        final ChartPalette chartPalette = chartPaletteProvider.getChartPalette();
        settings.getNameLabelSettings().setName(model.getName());
        settings.getNameLabelSettings().getPlatePaint().setColor(chartPalette.getDrawingNamePlateColor());
        settings.getNameLabelSettings().getTextPaint().setColor(chartPalette.getDrawingNameTextColor());
    }

    /**
     * Only the extended hours fill color is set here. The highlight flag and the line paint are
     * handled elsewhere.
     */
    public final void updateExtendedHoursColors() {
        final ChartPalette chartPalette = chartPaletteProvider.getChartPalette();
        ExtendedHoursSettings extendedHoursSettings = defaultSettingsProvider.getSettings(
                ExtendedHoursSettings.class, KeysFactory.EXTENDED_HOURS);
        extendedHoursSettings.getFillPaint().setColor(chartPalette.getExtendedHoursChartBackgroundColor());
        defaultSettingsProvider.putSettings(extendedHoursSettings, KeysFactory.EXTENDED_HOURS);
    }

    /**
     * Order label plates take the palette's buy, sell, alert and position colors, and all share
     * one text color. They are stored under the TRADING_ENTITIES key.
     */
    public void updateOrderLabelsSettings() {
        final ChartPalette chartPalette = chartPaletteProvider.getChartPalette();
        TradingEntitiesSettings orderLabelsSettings = customSettingsProvider.getSettings(
                TradingEntitiesSettings.class, KeysFactory.TRADING_ENTITIES);
        orderLabelsSettings.getBuyPlatePaint().setColor(chartPalette.getBuyOrderPlateColor());
        orderLabelsSettings.getSellPlatePaint().setColor(chartPalette.getSellOrderPlateColor());
        orderLabelsSettings.getTextPaint().setColor(chartPalette.getPlateTextColor());
        orderLabelsSettings.getAlertPlatePaint().setColor(chartPalette.getAlertPlateColor());
        orderLabelsSettings.getPositionPlatePaint().setColor(chartPalette.getPositionPlateColor());

        customSettingsProvider.putSettings(orderLabelsSettings, KeysFactory.TRADING_ENTITIES);
    }

    /**
     * For each study index, writes the study's overlay flag, then one LinearSettings per plot and
     * one CloudSettings per cloud, each under a key derived from that study's StudyId.
     */
    public final void updateStudies(ChartStyle chartStyle) {
        for (int i = 0; i < chartStyle.getStudyCount(); i++) {
            StudyTO study = chartStyle.getStudy(i);

            // The StudyId combines the study's name with its position i, and its string form
            // becomes the key for the study settings.
            StudyId studyId = new StudyId(study.getName(), i);
            DataKey key = KeysFactory.createKey(studyId.toString());
            StudySettings studySettings = customSettingsProvider.getSettings(StudySettings.class, key);
            // A study position of 0 overlays the study on the price chart. Any other value turns
            // overlaying off.
            studySettings.setOverlaying(chartStyle.getStudyPosition(i) == 0);
            customSettingsProvider.putSettings(studySettings, key);

            List<StudyPlotData> plotsData = chartStyle.getStudyPlots(i);

            for (int j = 0; j < plotsData.size(); j++) {
                StudyPlotData plotData = plotsData.get(j);

                // Plot keys are built from the StudyId and the plot index j, so plot settings
                // follow the order of the style's plot list.
                key = KeysFactory.createStudyLineKey(studyId, j);
                LinearSettings linearSettings = customSettingsProvider.getSettings(LinearSettings.class, key);
                updateStudyLine(linearSettings, plotData);
                customSettingsProvider.putSettings(linearSettings, key);
            }

            // The cloud count comes from the StudyTO itself, while the plot list comes from the
            // ChartStyle.
            for (int j = 0; j < study.getCloudsCount(); j++) {
                StudyCloudTO cloudData = study.getCloud(j);

                key = KeysFactory.createStudyCloudKey(studyId, j);
                CloudSettings cloudSettings = customSettingsProvider.getSettings(CloudSettings.class, key);
                updateCloudColors(cloudSettings, cloudData);
                customSettingsProvider.putSettings(cloudSettings, key);
            }
        }
    }

    /**
     * Each comparison gets candle settings under a key made from its index, with a drawer type
     * mapped from its own chart type.
     */
    public final void updateComparisons(ChartStyle chartStyle) {
        for (int i = 0; i < chartStyle.getComparisonCount(); i++) {
            ChartComparison comparison = chartStyle.getComparison(i);
            DataKey comparisonDataKey = KeysFactory.createComparisonKey(i);
            CandleSettings settings = customSettingsProvider.getSettings(CandleSettings.class, comparisonDataKey);

            // All four paints take the comparison's single color, so its up and down bars look the
            // same.
            settings.getDecrementFillPaint().setColor(ChartUtils.getColor(comparison.getColor()));
            settings.getDecrementLinePaint().setColor(ChartUtils.getColor(comparison.getColor()));
            settings.getIncrementFillPaint().setColor(ChartUtils.getColor(comparison.getColor()));
            settings.getIncrementLinePaint().setColor(ChartUtils.getColor(comparison.getColor()));
            settings.setDrawerType(DrawingPropertiesValuesHelper.getCandleDrawerType(comparison.getChartType()));

            customSettingsProvider.putSettings(settings, comparisonDataKey);
        }
    }

    /**
     * The positive color fills the area where the first graph is on top, and the negative color
     * fills the area where the second graph is on top.
     */
    public final void updateCloudColors(CloudSettings settings, StudyCloudTO cloudData) {
        settings.getFirstGraphOnTopFillPaint().setColor(ChartUtils.getColor(cloudData.getPositiveColor()));
        settings.getSecondGraphOnTopFillPaint().setColor(ChartUtils.getColor(cloudData.getNegativeColor()));
    }

    /**
     * Copies the collector's five lists into arrays that line up by index: entry i of each array
     * describes the i-th visited curve. An empty collector gives arrays of length 0.
     */
    public final void applyCurvesSettings(CurvesSettings settings, CurvesCollector collector) {
        settings.setMultipliers(collector.toCoefficientArray());
        settings.setHidden(collector.toHiddenArray());
        settings.setLinePaints(collector.toLinePaintArray());
        settings.setNumerators(collector.toNumeratorArray());
        settings.setDenominators(collector.toDenominatorArray());
    }

    /**
     * Sets the width as the curve width times density, then the dash from the curve's line style,
     * then the palette color. A width of 1.5 at density 2 gives 3.
     */
    public final void updateCurvePaint(DrawingTypeEnum drawingType, LinePaint linePaint, DrawingCurveTO curve) {
        linePaint.setStrokeWidth(curve.getWidth() * nativeUtils.getScreenDensity());
        final float[] pattern = dashPattern(curve.getStyle());

        // When the style has no dash pattern, the describer is set to null, which clears any dash
        // from an earlier call.
        if (pattern != null) {
            linePaint.setDashPathDescriber(new DashPathDescriber(pattern, 0));
        } else {
            linePaint.setDashPathDescriber(null);
        }

        updatePaintColor(drawingType, linePaint, curve.getColor());
    }

    /**
     * The palette is chosen from the drawing type and the palette named in the color, and that
     * palette turns the DrawingColorTO into a chart Color.
     */
    public final void updatePaintColor(DrawingTypeEnum type, BasePaint paint,
                                  DrawingColorTO color) {

        paint.setColor(chartPaletteProvider.getDrawingPalette(type,
                color.getPalette()).getChartColor(color));
    }

    /**
     * SHORT_DASHED gives {5, 8} times the density and LONG_DASHED gives {10, 10} times the
     * density. Any other style returns null. At density 2, SHORT_DASHED gives {10, 16}.
     */
    public final float[] dashPattern(LineStyleEnum lineStyle) {
        final float[] pattern = lineStyle.equals(LineStyleEnum.SHORT_DASHED) ? new float[]{
                5f * nativeUtils.getScreenDensity(), 8f * nativeUtils.getScreenDensity()} : null;

        return lineStyle.equals(LineStyleEnum.LONG_DASHED) ? new float[]{
                10f * nativeUtils.getScreenDensity(), 10f * nativeUtils.getScreenDensity()} : pattern;
    }

    /**
     * The text size is the helper's resolved font size times the density. The font style maps to a
     * text style, and the paint is always left aligned, while the note's alignment is set
     * separately on the settings.
     */
    public final void updateTextNotePaint(TextNoteDrawingModel model, TextPaint textPaint) {
        updatePaintColor(DrawingTypeEnum.TEXT_NOTE, textPaint, model.getColor());
        textPaint.setTextSize(DrawingPropertiesValuesHelper.resolveFontSize(model.getFont().getSize()) * nativeUtils.getScreenDensity());
        textPaint.setTextStyle(DrawingPropertiesValuesHelper.getTextStyle(model.getFont().getStyle()));
        textPaint.setTextAlign(TextPaint.TextAlign.LEFT);
    }

    /**
     * Must be called before updateSettings, updateChartSettings or any drawing update, since all
     * of them read colors through this provider.
     */
    public void setChartPaletteProvider(ChartPalettesProvider chartPaletteProvider) {
        this.chartPaletteProvider = chartPaletteProvider;
    }

    /**
     * Read on every text note update, so calling this again changes the icon size from the next
     * update on.
     */
    public void setTextNoteIconSize(int textNoteIconSize) {
        this.textNoteIconSize = textNoteIconSize;
    }

    // Gathers per-curve coefficients, visibility, ratios and paints for CurvesSettings.
    public class CurvesCollector implements DrawingCurvesVisitor {
        /**
         * These raw lists hold boxed Float, Boolean, Double and LinePaint values. The to-array
         * methods cast back to those types, so entries should be added only through visit.
         */
        public final List coefficients = new ArrayList();
        public final List hiddenFlags = new ArrayList();
        public final List linePaints = new ArrayList();
        public final List numerators = new ArrayList();
        public final List denominators = new ArrayList();

        /**
         * Empties all five lists together, so that each new drawing starts with arrays of length
         * 0.
         */
        public void clear() {
            coefficients.clear();
            hiddenFlags.clear();
            linePaints.clear();
            numerators.clear();
            denominators.clear();
        }

        /**
         * Adds exactly one entry to each of the five lists, which keeps them the same length and
         * aligned by index. The hidden flag is the negation of the curve's visibility. The
         * coefficient is narrowed to float, while the numerator and denominator stay double.
         */
        @Override
        public void visit(DrawingCurveTO curve, Object hint) {
            coefficients.add((float)LongDecimalWide.toDouble(curve.getDecimalCoeff()));
            hiddenFlags.add(!curve.isVisible());
            numerators.add(LongDecimalWide.toDouble(curve.getNumerator()));
            denominators.add(LongDecimalWide.toDouble(curve.getDenominator()));

            // A hint that is not a DrawingTypeEnum, null included, falls back to UNDEFINED for
            // resolving the palette.
            DrawingTypeEnum type = hint instanceof DrawingTypeEnum ?
                    (DrawingTypeEnum)hint :
                    DrawingTypeEnum.UNDEFINED;

            // A new LinePaint is built for each curve, so no two entries in the paint array share
            // a paint object.
            LinePaint paint = new LinePaint();
            updateCurvePaint(type, paint, curve);
            linePaints.add(paint);
        }

        /**
         * Unboxes each flag. The cast would throw if anything other than a Boolean had been added
         * to hiddenFlags.
         */
        public final boolean[] toHiddenArray() {
            boolean[] a = new boolean[hiddenFlags.size()];
            for (int i = 0; i < hiddenFlags.size(); i++) {
                a[i] = ((Boolean)hiddenFlags.get(i)).booleanValue();
            }
            return a;
        }

        /**
         * Unboxes the Float coefficients that visit narrowed from LongDecimalWide.
         */
        public final float[] toCoefficientArray() {
            float[] a = new float[coefficients.size()];
            for (int i = 0; i < coefficients.size(); i++) {
                a[i] = ((Float)coefficients.get(i)).floatValue();
            }
            return a;
        }

        /**
         * Unboxes the Double numerators, kept at double precision.
         */
        public final double[] toNumeratorArray() {
            double[] a = new double[numerators.size()];
            for (int i = 0; i < numerators.size(); i++) {
                a[i] = ((Double)numerators.get(i)).doubleValue();
            }
            return a;
        }

        /**
         * Unboxes the Double denominators, kept at double precision.
         */
        public final double[] toDenominatorArray() {
            double[] a = new double[denominators.size()];
            for (int i = 0; i < denominators.size(); i++) {
                a[i] = ((Double)denominators.get(i)).doubleValue();
            }
            return a;
        }

        /**
         * Passing an array sized to the list gives a LinePaint[] directly, so the cast succeeds.
         */
        public final LinePaint[] toLinePaintArray() {
            return (LinePaint[])linePaints.toArray(new LinePaint[linePaints.size()]);
        }
    }
}
