/*
 * Decorates another PanelPaddingManager and chooses, per model type, how padding is produced. Most
 * create overloads return the delegate's padding unchanged. Six drawing models get a
 * CompositeContentPadding built from the y-axis calculator's current padding and the delegate's:
 * Fibonacci retracement, pitchfork, price line, Fibonacci rays, Gann fan and Fibonacci extensions.
 * The delegate is fixed at construction, but the calculator is attached later through
 * setCalculator, so that call has to happen before any of those six overloads runs. The overload
 * is picked by the caller's static type, and the generic ChartElementModel overload returns null.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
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
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.CompositeContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.YAxisPaddingCalculator;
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
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSupportModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelModel;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineModel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesModel;

public class PanelPaddingManagerWrapper implements PanelPaddingManager {

    /**
     * Read fresh on each composite call, so replacing it through setCalculator or by direct
     * assignment changes later results. While it is null, the six composite overloads throw
     * NullPointerException.
     */
    public YAxisPaddingCalculator calculator;
    /**
     * Receives every call except the generic overload; it is final and assigned once in the
     * constructor.
     */
    public final PanelPaddingManager delegate;

    /**
     * There is no null check here, so a null delegate only shows up as a NullPointerException at
     * the first forwarded create call.
     */
    public PanelPaddingManagerWrapper(PanelPaddingManager delegate) {
        this.delegate = delegate;
    }

    /**
     * Only the composite overloads read the calculator; the pass-through overloads work whether or
     * not this has been called.
     */
    public void setCalculator(YAxisPaddingCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public ContentPadding create(ChartElementModel<?, ?, ?, ?> model) {
        // Java picks the overload from the argument's declared type, so a model held as a plain
        // ChartElementModel lands here and gets null without the delegate being asked.
        return null;
    }

    @Override
    public ContentPadding create(CandleModel model) {
        // Pass-through: whatever the delegate returns, including null, is handed back unchanged,
        // and the calculator is not touched.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(ValueLineModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(ValueMarkerModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(YAxisLabelsModel model) {
        // Y-axis label and line models are also forwarded; the y-axis calculator is not consulted
        // for them here.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(YAxisLinesModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(HistogramModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(TradingEntitiesModel model) {
        // Trading entities are forwarded directly, like candles and histograms.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingTrendLineModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingTimeLineModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingTimeLineSupportModel model) {
        // Forwarded exactly like DrawingTimeLineModel above.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingFibonacciRetracementModel model) {
        // The calculator's padding is passed first and the delegate's second, and both are
        // requested anew on every call of this method.
        return new CompositeContentPadding(calculator.getContentPadding(), delegate.create(model));
    }

    @Override
    public ContentPadding create(DrawingOvalModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingParallelLinesModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingPitchforkModel model) {
        // Same combination as the Fibonacci retracement: calculator padding first, delegate
        // padding second, and a new CompositeContentPadding on each call.
        return new CompositeContentPadding(calculator.getContentPadding(), delegate.create(model));
    }

    @Override
    public ContentPadding create(DrawingPriceLineModel model) {
        // Price lines also combine the calculator's padding with the delegate's, while the
        // neighbouring rectangle and oval overloads do not.
        return new CompositeContentPadding(calculator.getContentPadding(), delegate.create(model));
    }

    @Override
    public ContentPadding create(DrawingRectangleModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingTextNoteModel model) {
        // Text notes receive the delegate's padding alone.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingTrendChannelModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingFibonacciCirclesModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingFibonacciRaysModel model) {
        // Fibonacci rays take the composite path, while circles just above and spiral just below
        // are plain pass-throughs.
        return new CompositeContentPadding(calculator.getContentPadding(), delegate.create(model));
    }

    @Override
    public ContentPadding create(DrawingFibonacciSpiralModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingFibonacciTimeSeriesModel model) {
        // The Fibonacci time series is forwarded, not combined, even though it belongs to the same
        // Fibonacci family as the composite retracement and rays.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingCycleBracketsModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingArrowModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingRegressionChannelModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingGannFanModel model) {
        // Gann fan uses the composite, while the channel, arrow and cycle-bracket overloads before
        // it only forward.
        return new CompositeContentPadding(calculator.getContentPadding(), delegate.create(model));
    }

    @Override
    public ContentPadding create(CloudModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(InfiniteHorizontalLineModel model) {
        // Infinite horizontal and vertical lines are forwarded like the other non-drawing models,
        // with no calculator padding added.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(InfiniteVerticalLineModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(LabelModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(LegendModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(LinearModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(CrosshairModel model) {
        // Crosshair, like the legend, label and data box overloads, gets exactly the delegate's
        // padding.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(ExtendedHoursModel model) {
        // Extended-hours padding comes entirely from the delegate.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(HiLabelModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(LoLabelModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DataboxModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingFibonacciExtensionsModel model) {
        // This is the last composite overload: Fibonacci extensions combine calculator and
        // delegate padding, unlike the time-extension and time-ratio variants that follow.
        return new CompositeContentPadding(calculator.getContentPadding(), delegate.create(model));
    }

    @Override
    public ContentPadding create(DrawingFibonacciTimeExtensionsModel model) {
        // Time extensions depend only on the delegate, so they are unaffected by whether
        // setCalculator has run.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(DrawingFibonacciTimeRatiosModel model) {
        // Time ratios likewise skip the calculator and return the delegate's padding directly.
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(TimestampLinesModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(TimeAxisPointsModel model) {
        return delegate.create(model);
    }

    @Override
    public ContentPadding create(TimeAxisLabelsModel model) {
        // Time-axis labels are forwarded as-is, like the timestamp-line and time-axis-point
        // overloads above.
        return delegate.create(model);
    }
}
