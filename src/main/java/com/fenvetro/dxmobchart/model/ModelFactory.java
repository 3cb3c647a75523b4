/*
 * Declares one create overload per chart element model, drawing model and trading entities model,
 * each turning a model into an object of the type argument T. NativeDrawerFactory binds T to
 * CoreDrawer and PanelPaddingManager binds it to ContentPadding, so the same set of model types
 * yields either drawers or padding objects. Java picks the overload at compile time from the
 * argument's declared type, not its runtime class. None of the methods has a default body, so a
 * new model type added here needs a create in every concrete implementation.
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

/**
 * Implementation can provide native view or android drawer object depending on generic class.
 */
public interface ModelFactory<T> {

    // CHART ELEMENT MODELS

    T create(CandleModel model);

    /**
     * All overloads share the name create, so passing a bare null without a cast gives an
     * ambiguous call that does not compile.
     */
    T create(CloudModel model);

    T create(CrosshairModel model);

    T create(DataboxModel model);

    T create(ExtendedHoursModel model);

    /**
     * Hi and lo labels are separate model types, so each needs its own result rather than sharing
     * one overload.
     */
    T create(HiLabelModel model);

    T create(LoLabelModel model);

    T create(HistogramModel model);

    /**
     * Horizontal and vertical infinite lines likewise have distinct overloads.
     */
    T create(InfiniteHorizontalLineModel model);

    T create(InfiniteVerticalLineModel model);

    T create(LabelModel model);

    T create(LegendModel model);

    T create(LinearModel model);

    /**
     * The time axis has three overloads, for labels, timestamp lines and points, each built
     * independently.
     */
    T create(TimeAxisLabelsModel model);

    T create(TimestampLinesModel model);

    T create(TimeAxisPointsModel model);

    T create(ValueLineModel model);

    T create(ValueMarkerModel model);

    T create(YAxisLabelsModel model);

    T create(YAxisLinesModel model);

    /**
     * Chosen when the argument's declared type is ChartElementModel, or a type with no more
     * specific overload here. A model referenced through its own listed type goes to that type's
     * overload instead, even if it is also a ChartElementModel.
     */
    T create(ChartElementModel<?, ?, ?, ?> model);


    // DRAWING MODELS

    T create(DrawingArrowModel model);

    T create(DrawingCycleBracketsModel model);

    T create(DrawingFibonacciCirclesModel model);

    T create(DrawingFibonacciExtensionsModel model);

    T create(DrawingFibonacciTimeExtensionsModel model);

    T create(DrawingFibonacciTimeRatiosModel model);

    T create(DrawingFibonacciRaysModel model);

    T create(DrawingFibonacciRetracementModel model);

    T create(DrawingFibonacciSpiralModel model);

    T create(DrawingFibonacciTimeSeriesModel model);

    T create(DrawingGannFanModel model);

    T create(DrawingOvalModel model);

    T create(DrawingParallelLinesModel model);

    T create(DrawingPitchforkModel model);

    T create(DrawingPriceLineModel model);

    T create(DrawingRectangleModel model);

    T create(DrawingRegressionChannelModel model);

    T create(DrawingTextNoteModel model);

    T create(DrawingTimeLineModel model);

    /**
     * The time line support model has its own overload beside DrawingTimeLineModel, so an
     * implementation must produce T for both.
     */
    T create(DrawingTimeLineSupportModel model);

    T create(DrawingTrendChannelModel model);

    T create(DrawingTrendLineModel model);

    /**
     * TradingEntitiesModel sits under the drawing models heading but comes from the trading
     * entities package; like every other overload, it returns T.
     */
    T create(TradingEntitiesModel model);
}
