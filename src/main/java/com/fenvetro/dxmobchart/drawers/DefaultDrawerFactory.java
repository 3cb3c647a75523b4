/*
 * Maps each chart element model to the Android drawer that paints it, with one create overload per
 * model type. Every overload reads the model's settings and passes them to a new drawer, so the
 * factory keeps no per-model state and returns a fresh drawer on each call. Candle and linear
 * models pick their drawer from an enum in their settings. Three linear formats combine a line
 * drawer with a marker drawer in a CompositeDrawer. Several model types share one drawer class,
 * told apart only by a flag, an orientation argument or not at all, and the Context given at
 * construction reaches only the crosshair drawer.
 */
package com.fenvetro.dxmobchart.drawers;

import android.content.Context;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.HiLabelModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.hilolabels.LoLabelModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram.HistogramModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteHorizontalLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines.InfiniteVerticalLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.label.LabelModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.legend.LegendModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.LinearSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.struct.Orientation;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingArrowDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingCycleBracketsDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingFibonacciCirclesDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingFibonacciRatiosDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingFibonacciRaysDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingFibonacciRetracementDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingFibonacciSpiralDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingFibonacciTimeSeriesDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingGannFanDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingOvalDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingPitchforkDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingPriceLineDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingRectangleDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingRegressionChannelDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingTextNoteDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingTimeLineDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingTrendChannelDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingTrendLineDrawer;
import com.fenvetro.dxmobchart.drawingview.drawers.DrawingTwoLinesDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DrawingFibonacciExtensionsModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSupportModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineModel;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;
import com.fenvetro.dxmobchart.model.NativeDrawerFactory;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesModel;

public class DefaultDrawerFactory implements NativeDrawerFactory {
    /**
     * Public and final, set once by the constructor; among the create overloads only
     * create(CrosshairModel) passes it on, and it is never null-checked, so a null Context reaches
     * CrosshairDrawer unchanged.
     */
    public final Context context;

    /**
     * Only stores the Context; nothing is cached, so each create call builds its drawers from
     * scratch.
     */
    public DefaultDrawerFactory(Context context) {
        this.context = context;
    }

    /**
     * Fallback for any model type without a more specific overload. Java picks the overload by the
     * argument's compile-time type, so a call made through a plain ChartElementModel reference
     * lands here and throws even when a dedicated overload exists for the runtime class; the
     * message names that runtime class.
     */
    @Override
    public CoreDrawer create(ChartElementModel<?, ?, ?, ?> model) {
        throw new UnsupportedOperationException("Drawer for " + model.getClass() + " is not yet implemented ");
    }

    /**
     * Chooses the candle style from settings.getDrawerType() and hands the same settings object to
     * the drawer. A null drawer type makes the switch throw NullPointerException, and any enum
     * value not listed reaches the default and throws RuntimeException, so a new DrawerType
     * constant needs a case here.
     */
    @Override
    public CoreDrawer create(CandleModel model) {
        CandleSettings settings = model.getSettings();
        switch (settings.getDrawerType()) {
            case BAR:
                return new CandleBarDrawer(settings);
            case JAP:
                return new CandleJapDrawer(settings);
            case LINE:
                return new CandleLineDrawer(settings);
            case AREA:
                return new CandleAreaDrawer(settings);
            // Heikin-Ashi builds the same drawer class with the same arguments as JAP, so anything
            // that separates the two must come from the settings or the pixel data the drawer
            // later receives.
            case HEIKIN_ASHI:
                return new CandleJapDrawer(settings);
            case CANDLE_TREND:
                return new CandleTrendDrawer(settings);
            default:
                throw new RuntimeException("Invalid DrawerType");
        }
    }

    /**
     * From here on most overloads build one drawer from model.getSettings() alone; the model
     * itself is not passed, so a drawer can only use what its settings and the pixel data given to
     * draw carry.
     */
    @Override
    public CoreDrawer create(ValueLineModel model) {
        return new ValueLineDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(ValueMarkerModel model) {
        return new ValueMarkerDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(YAxisLabelsModel model) {
        return new YAxisLabelsDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(YAxisLinesModel model) {
        return new YAxisLinesDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(TimeAxisLabelsModel model) {
        return new TimeAxisLabelsDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(TimeAxisPointsModel model) {
        return new TimeAxisPointsDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(TimestampLinesModel model) {
        return new TimestampLinesDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(HistogramModel model) {
        return new HistogramDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(TradingEntitiesModel model) {
        return new TradingEntitiesDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingTrendLineModel model) {
        return new DrawingTrendLineDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingTimeLineModel model) {
        return new DrawingTimeLineDrawer(model.getSettings());
    }

    /**
     * The support model shares DrawingTimeLineDrawer with DrawingTimeLineModel, so both are
     * painted by the same code, each from its own settings.
     */
    @Override
    public CoreDrawer create(DrawingTimeLineSupportModel model) {
        return new DrawingTimeLineDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingFibonacciRetracementModel model) {
        return new DrawingFibonacciRetracementDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingOvalModel model) {
        return new DrawingOvalDrawer(model.getSettings());
    }

    /**
     * The settings are cast to DrawingParallelLinesSettings before the generic two-line drawer is
     * built; settings of any other type would throw ClassCastException here, at creation, rather
     * than later while drawing.
     */
    @Override
    public CoreDrawer create(DrawingParallelLinesModel model) {
        return new DrawingTwoLinesDrawer<>((DrawingParallelLinesSettings) model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingPitchforkModel model) {
        return new DrawingPitchforkDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingPriceLineModel model) {
        return new DrawingPriceLineDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingRectangleModel model) {
        return new DrawingRectangleDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingTextNoteModel model) {
        return new DrawingTextNoteDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingTrendChannelModel model) {
        return new DrawingTrendChannelDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingFibonacciCirclesModel model) {
        return new DrawingFibonacciCirclesDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingFibonacciRaysModel model) {
        return new DrawingFibonacciRaysDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingFibonacciSpiralModel model) {
        return new DrawingFibonacciSpiralDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingFibonacciTimeSeriesModel model) {
        return new DrawingFibonacciTimeSeriesDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingCycleBracketsModel model) {
        return new DrawingCycleBracketsDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingRegressionChannelModel model) {
        return new DrawingRegressionChannelDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingGannFanModel model) {
        return new DrawingGannFanDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DrawingArrowModel model) {
        return new DrawingArrowDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(CloudModel model) {
        return new CloudDrawer(model.getSettings());
    }

    /**
     * Horizontal and vertical infinite lines share InfiniteLineDrawer, which only joins the two
     * end points in its pixel data, so the orientation is fixed by whatever computes those points.
     */
    @Override
    public CoreDrawer create(InfiniteHorizontalLineModel model) {
        return new InfiniteLineDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(InfiniteVerticalLineModel model) {
        return new InfiniteLineDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(LabelModel model) {
        return new LabelDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(LegendModel model) {
        return new LegendDrawer(model.getSettings());
    }

    /**
     * Picks one or two drawers from settings.getLineFormat(), all built on the same settings
     * object. Unlike the candle switch, unlisted formats fall through to LinearLineDrawer instead
     * of throwing, but a null format still throws NullPointerException.
     */
    @Override
    public CoreDrawer create(LinearModel model) {
        LinearSettings settings = model.getSettings();
        switch (settings.getLineFormat()) {
            case SQUARES:
                return new LinearSquareDrawer(settings);
            case POINTS:
                return new LinearPointDrawer(settings);
            case TRIANGLES:
                return new LinearTriangleDrawer(settings);
            // The combined formats put a LinearLineDrawer at index 0 and the marker drawer at
            // index 1 of a two-element array, which is then wrapped in a CompositeDrawer.
            case LINE_SQUARES:
                Drawer[] lineSquaresDrawers = new Drawer[2];
                lineSquaresDrawers[0] = new LinearLineDrawer(settings);
                lineSquaresDrawers[1] = new LinearSquareDrawer(settings);
                return new CompositeDrawer<>(lineSquaresDrawers);
            case LINE_POINTS:
                Drawer[] linePointsDrawers = new Drawer[2];
                linePointsDrawers[0] = new LinearLineDrawer(settings);
                linePointsDrawers[1] = new LinearPointDrawer(settings);
                return new CompositeDrawer<>(linePointsDrawers);
            case LINE_TRIANGLES:
                Drawer[] lineTrianglesDrawers = new Drawer[2];
                lineTrianglesDrawers[0] = new LinearLineDrawer(settings);
                lineTrianglesDrawers[1] = new LinearTriangleDrawer(settings);
                return new CompositeDrawer<>(lineTrianglesDrawers);
            case HORIZONTAL:
                return new LinearHorizontalDrawer(settings);
            // DASHES reuses the horizontal drawer with its extra flag set to true, whereas
            // HORIZONTAL goes through the one-argument constructor.
            case DASHES:
                return new LinearHorizontalDrawer(settings, true);
            // The boolean chooses the direction: false for DOWN_ARROW and true for UP_ARROW;
            // VALUE_BELOW and VALUE_ABOVE follow the same false/true pattern for
            // LinearValueAtDrawer.
            case DOWN_ARROW: {
                return new LinearArrowDrawer(settings, false);
            }
            case UP_ARROW: {
                return new LinearArrowDrawer(settings, true);
            }
            case VALUE_BELOW:
                return new LinearValueAtDrawer(settings, false);
            case VALUE_ABOVE:
                return new LinearValueAtDrawer(settings, true);
            case HISTOGRAM:
                return new LinearHistogramDrawer(settings);
            case SQUARED_HISTOGRAM:
                return new LinearSqHistogramDrawer(settings);
            case POINT_CLOSE:
                return new LinearPointAtCloseDrawer(settings);
            // The arrows tied to high and low are separate classes that take only the settings,
            // not LinearArrowDrawer with a flag.
            case DOWN_ARROW_HIGH: {
                return new LinearBooleanHighArrow(settings);
            }
            case UP_ARROW_LOW: {
                return new LinearBooleanLowArrow(settings);
            }
            default:
                return new LinearLineDrawer(settings);
        }
    }

    /**
     * The only drawer that receives the factory's Context in addition to its settings.
     */
    @Override
    public CoreDrawer create(CrosshairModel model) {
        return new CrosshairDrawer(model.getSettings(), context);
    }

    @Override
    public CoreDrawer create(ExtendedHoursModel model) {
        return new ExtendedHoursDrawer(model.getSettings());
    }

    /**
     * Hi and lo labels share ScrollableLabelDrawer; each call creates its own instance from that
     * model's settings.
     */
    @Override
    public CoreDrawer create(HiLabelModel model) {
        return new ScrollableLabelDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(LoLabelModel model) {
        return new ScrollableLabelDrawer(model.getSettings());
    }

    @Override
    public CoreDrawer create(DataboxModel model) {
        return new DataboxDrawer(model.getSettings());
    }

    /**
     * All three Fibonacci ratio models share DrawingFibonacciRatiosDrawer. Price extensions are
     * built with Orientation.HORIZONTAL, while time extensions and time ratios use
     * Orientation.VERTICAL.
     */
    @Override
    public CoreDrawer create(DrawingFibonacciExtensionsModel model) {
        return new DrawingFibonacciRatiosDrawer(model.getSettings(), Orientation.HORIZONTAL);
    }

    @Override
    public CoreDrawer create(DrawingFibonacciTimeExtensionsModel model) {
        return new DrawingFibonacciRatiosDrawer(model.getSettings(), Orientation.VERTICAL);
    }

    @Override
    public CoreDrawer create(DrawingFibonacciTimeRatiosModel model) {
        return new DrawingFibonacciRatiosDrawer(model.getSettings(), Orientation.VERTICAL);
    }
}
