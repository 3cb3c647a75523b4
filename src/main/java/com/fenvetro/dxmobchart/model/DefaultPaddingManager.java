/*
 * Returns the shared ContentPaddingImpl.DEFAULT padding for every chart, drawing and
 * trading-entities model type that PanelPaddingManager names. Java chooses among the create
 * overloads by the argument's compile-time type. Here that choice never changes the result,
 * because all of them return the same object. A subclass can override a single overload to give
 * one model type its own padding, while the rest keep the default.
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
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.ContentPaddingImpl;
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

public class DefaultPaddingManager implements PanelPaddingManager {
    /**
     * The class holds no state, so this one instance can serve every panel. The constructor stays
     * public, so further instances can still be made.
     */
    public static final PanelPaddingManager DEFAULT = new DefaultPaddingManager();

    @Override
    public ContentPadding create(CandleModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(ChartElementModel<?, ?, ?, ?> model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(ValueLineModel valueLineModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(ValueMarkerModel candleValueMarkerModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(YAxisLabelsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(YAxisLinesModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(TimeAxisLabelsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(TimeAxisPointsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(TimestampLinesModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(HistogramModel histogramModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(TradingEntitiesModel tradingEntitiesModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingTrendLineModel drawingTrendLineModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingTimeLineModel drawingTimeLineModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingTimeLineSupportModel drawingTimeSupportLineModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciRetracementModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingOvalModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingParallelLinesModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingPitchforkModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingPriceLineModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingRectangleModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingTextNoteModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingTrendChannelModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciCirclesModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciRaysModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciSpiralModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciTimeSeriesModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingCycleBracketsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingArrowModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingRegressionChannelModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingGannFanModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(CloudModel cloudModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(InfiniteHorizontalLineModel infiniteLineModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(InfiniteVerticalLineModel infiniteLineModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(LabelModel labelModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(LegendModel legendModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(LinearModel linearModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(CrosshairModel crosshairModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(ExtendedHoursModel extendedHoursModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(HiLabelModel hiLabelModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(LoLabelModel loLabelModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DataboxModel databoxModel) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciExtensionsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciTimeExtensionsModel model) {
        return ContentPaddingImpl.DEFAULT;
    }

    @Override
    public ContentPadding create(DrawingFibonacciTimeRatiosModel model) {
        return ContentPaddingImpl.DEFAULT;
    }
}
