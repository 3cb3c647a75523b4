/*
 * Builds chart data sources from a list of stored drawings, pairing each result with that
 * drawing's data key. The four-argument createDataSources walks the list in order and tests each
 * element's runtime type. It wraps the drawing in a convertable point source that carries the
 * value and time-index converters, then wraps that in the matching drawing data source. The
 * three-argument overload delegates with a null value converter, which is later replaced by the
 * transparent converter. Drawings of unrecognised types are skipped, and nothing is stored between
 * calls.
 */
package com.fenvetro.dxmobchart.drawingviewcore;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.struct.Pair;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow.DrawingArrowDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.ConvertableDrawingCycleBracketsSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccicircles.DrawingFibonacciCirclesDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DrawingFibonacciExtensionsData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.extensions.DrawingFibonacciExtensionsDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions.DrawingFibonacciTimeExtensionsDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios.DrawingFibonacciTimeRatiosDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays.DrawingFibonacciRaysDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement.DrawingFibonacciRetracementDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral.DrawingFibonacciSpiralDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries.DrawingFibonacciTimeSeriesDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan.DrawingGannFanDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval.DrawingOvalDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines.DrawingParallelLinesDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork.DrawingPitchforkDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.ConvertableDrawingPriceLineSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline.DrawingPriceLineDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle.DrawingRectangleDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.ConvertableDrawingRegressionChannelSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel.DrawingRegressionChannelDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote.DrawingTextNoteDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.ConvertableDrawingTimeLineSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.ConvertableDrawingTrendChannelSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.ConvertableDrawingTrendLineSource;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedBasingConvertableDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedConvertableDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedConvertableDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.TerPointedConvertableDrawingSource;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Holds only static methods and no fields, so calls share no state and callers need no instance.
 */
public class DrawingsHelper {
    /**
     * Creates list of sources from drawing data.
     */
    public static List<Pair<DataKey, DataSource>> createDataSources(List<DrawingData> list, TimeIndexConverter timeIndexConverter, DrawingContext context) {
        // Passing null means the full overload substitutes
        // ValueConverter.TRANSPARENT_VALUE_CONVERTER, so callers without a value converter reuse
        // the same construction path.
        return createDataSources(list, null, timeIndexConverter, context);
    }

    /**
     * Creates list of sources from drawing data.
     */
    public static List<Pair<DataKey, DataSource>> createDataSources(List<DrawingData> list, @Nullable ValueConverter valueConverter, TimeIndexConverter timeIndexConverter, DrawingContext context) {
        // A new list is built on each call and returned on every path, so callers get an empty
        // list, never null, even when the input list is null.
        List<Pair<DataKey, DataSource>> sources = new ArrayList<>();
        // A null input list skips the whole loop and yields the empty list instead of throwing.
        if (list != null) {
            // The default is applied once, before the loop, so every branch below receives a
            // non-null value converter. The regression channel branch also relies on this, because
            // it hands the converter to its data source rather than to its point source.
            if (valueConverter == null)
                valueConverter = ValueConverter.TRANSPARENT_VALUE_CONVERTER;
            // Output order follows input order for the drawings that are recognised; skipped
            // elements leave no gap or placeholder.
            for (DrawingData data : list) {
                // Null here means no type branch has matched yet, and it is the signal checked
                // after the chain to decide whether anything is added.
                DrawingDataSource source = null;

                // The instanceof chain is first-match-wins. If one data class ever extends
                // another, the subclass test must come before its parent's, or the drawing would
                // be routed to the parent's source. A null element matches no branch, because
                // instanceof is false for null.
                if (data instanceof DrawingOvalData) {
                    DrawingOvalData ovalData = (DrawingOvalData) data;
                    // The two-point source is shared by oval, rectangle, Fibonacci retracement,
                    // time series, time ratios, rays and Gann fan. Each of these gets its
                    // converted coordinates from a BiPointedConvertableDrawingSource built from
                    // the same pair of converters.
                    BiPointedConvertableDrawingSource biPointedConvertableDrawingSource = new BiPointedConvertableDrawingSource(ovalData, valueConverter, timeIndexConverter);
                    source = new DrawingOvalDataSource(biPointedConvertableDrawingSource);
                } else if (data instanceof DrawingTrendLineData) {
                    DrawingTrendLineData trendLineData = (DrawingTrendLineData) data;
                    // Trend lines get a type-specific convertable source instead of the generic
                    // two-point one, as do cycle brackets, trend channels, time lines, price lines
                    // and regression channels.
                    ConvertableDrawingTrendLineSource convertableDrawingTrendLineSource = new ConvertableDrawingTrendLineSource(trendLineData, valueConverter, timeIndexConverter);
                    source = new DrawingTrendLineDataSource(convertableDrawingTrendLineSource);
                } else if (data instanceof DrawingCycleBracketsData) {
                    DrawingCycleBracketsData cycleBracketsData = (DrawingCycleBracketsData) data;
                    // The convertable source receives both converters here. Its data source takes
                    // only the wrapped source, so all conversion reaches it through that wrapper.
                    ConvertableDrawingCycleBracketsSource drawingCycleBracketsSource = new ConvertableDrawingCycleBracketsSource(cycleBracketsData, valueConverter, timeIndexConverter);
                    source = new DrawingCycleBracketsDataSource(drawingCycleBracketsSource);
                } else if (data instanceof DrawingParallelLinesData) {
                    DrawingParallelLinesData parallelLinesData = (DrawingParallelLinesData) data;
                    // The three-point source is shared by parallel lines, pitchfork, Fibonacci
                    // extensions and Fibonacci time extensions.
                    TerPointedConvertableDrawingSource terPointedConvertableDrawingSource = new TerPointedConvertableDrawingSource(parallelLinesData, valueConverter, timeIndexConverter);
                    source = new DrawingParallelLinesDataSource(terPointedConvertableDrawingSource);
                } else if (data instanceof DrawingTrendChannelData) {
                    DrawingTrendChannelData trendChannelData = (DrawingTrendChannelData) data;
                    // Same pattern as the trend line branch: data, value converter and time-index
                    // converter go into the convertable source, and only that source reaches the
                    // data source.
                    ConvertableDrawingTrendChannelSource convertableDrawingTrendChannelSource = new ConvertableDrawingTrendChannelSource(trendChannelData, valueConverter, timeIndexConverter);
                    source = new DrawingTrendChannelDataSource(convertableDrawingTrendChannelSource);
                } else if (data instanceof DrawingTimeLineData) {
                    DrawingTimeLineData timeLineData = (DrawingTimeLineData) data;
                    // Time lines follow the same two-layer construction, so changing a converter
                    // here affects only how this drawing's points are converted.
                    ConvertableDrawingTimeLineSource convertableDrawingTimeLineSource = new ConvertableDrawingTimeLineSource(timeLineData, valueConverter, timeIndexConverter);
                    source = new DrawingTimeLineDataSource(convertableDrawingTimeLineSource);
                } else if (data instanceof DrawingArrowData) {
                    DrawingArrowData arrowData = (DrawingArrowData) data;
                    // The single-point source is shared by arrows and text notes. The choice of
                    // data source class, not the point source, is what tells the two apart.
                    PointedConvertableDrawingSource pointedConvertableDrawingSource = new PointedConvertableDrawingSource(arrowData, valueConverter, timeIndexConverter);
                    source = new DrawingArrowDataSource(pointedConvertableDrawingSource);
                } else if (data instanceof DrawingRectangleData) {
                    DrawingRectangleData rectangleData = (DrawingRectangleData) data;
                    // Rectangles reuse the same two-point source type as ovals, so both convert
                    // their points identically.
                    BiPointedConvertableDrawingSource biPointedConvertableDrawingSource = new BiPointedConvertableDrawingSource(rectangleData, valueConverter, timeIndexConverter);
                    source = new DrawingRectangleDataSource(biPointedConvertableDrawingSource);
                } else if (data instanceof DrawingPriceLineData) {
                    DrawingPriceLineData priceLineData = (DrawingPriceLineData) data;
                    // Price lines use their own convertable source type, built from the same value
                    // and time-index converters as the others.
                    ConvertableDrawingPriceLineSource drawingPriceLineSource = new ConvertableDrawingPriceLineSource(priceLineData, valueConverter, timeIndexConverter);
                    source = new DrawingPriceLineDataSource(drawingPriceLineSource);
                } else if (data instanceof DrawingTextNoteData) {
                    DrawingTextNoteData textNoteData = (DrawingTextNoteData) data;
                    PointedConvertableDrawingSource pointedConvertableDrawingSource = new PointedConvertableDrawingSource(textNoteData, valueConverter, timeIndexConverter);
                    source = new DrawingTextNoteDataSource(pointedConvertableDrawingSource);
                } else if (data instanceof DrawingFibonacciRetracementData) {
                    DrawingFibonacciRetracementData retracementData = (DrawingFibonacciRetracementData) data;
                    // Fibonacci retracement data is wrapped in the generic two-point source, just
                    // like the rectangle.
                    BiPointedConvertableDrawingSource biPointedConvertableDrawingSource = new BiPointedConvertableDrawingSource(retracementData, valueConverter, timeIndexConverter);
                    source = new DrawingFibonacciRetracementDataSource(biPointedConvertableDrawingSource);
                } else if (data instanceof DrawingFibonacciSpiralData) {
                    DrawingFibonacciSpiralData spiralData = (DrawingFibonacciSpiralData) data;
                    // Spirals use the basing variant of the two-point source, which is also used
                    // for Fibonacci circles.
                    BiPointedBasingConvertableDrawingSource biPointedBasingConvertableDrawingSource = new BiPointedBasingConvertableDrawingSource(spiralData, valueConverter, timeIndexConverter);
                    source = new DrawingFibonacciSpiralDataSource(biPointedBasingConvertableDrawingSource);
                } else if (data instanceof DrawingFibonacciTimeSeriesData) {
                    DrawingFibonacciTimeSeriesData timeSeriesData = (DrawingFibonacciTimeSeriesData) data;
                    // Time series drawings take the generic two-point source. Their data source
                    // receives no separate time-index converter, unlike time ratios and time
                    // extensions.
                    BiPointedConvertableDrawingSource biPointedConvertableDrawingSource = new BiPointedConvertableDrawingSource(timeSeriesData, valueConverter, timeIndexConverter);
                    source = new DrawingFibonacciTimeSeriesDataSource(biPointedConvertableDrawingSource);
                } else if (data instanceof DrawingPitchforkData) {
                    DrawingPitchforkData pitchforkData = (DrawingPitchforkData) data;
                    // Pitchforks share the three-point source with parallel lines and both
                    // Fibonacci extension kinds.
                    TerPointedConvertableDrawingSource convertableDrawingSource = new TerPointedConvertableDrawingSource(pitchforkData, valueConverter, timeIndexConverter);
                    source = new DrawingPitchforkDataSource(convertableDrawingSource);
                } else if (data instanceof DrawingFibonacciExtensionsData) {
                    DrawingFibonacciExtensionsData extensionsData = (DrawingFibonacciExtensionsData) data;
                    // Price-based Fibonacci extensions get only the wrapped three-point source;
                    // their data source is given no converter directly.
                    TerPointedConvertableDrawingSource convertableDrawingSource = new TerPointedConvertableDrawingSource(extensionsData, valueConverter, timeIndexConverter);
                    source = new DrawingFibonacciExtensionsDataSource(convertableDrawingSource);
                } else if (data instanceof DrawingFibonacciTimeExtensionsData) {
                    DrawingFibonacciTimeExtensionsData extensionsData = (DrawingFibonacciTimeExtensionsData) data;
                    TerPointedConvertableDrawingSource convertableDrawingSource = new TerPointedConvertableDrawingSource(extensionsData, valueConverter, timeIndexConverter);
                    // Time extensions differ from the plain extensions branch: the data source
                    // also receives timeIndexConverter directly, in addition to the copy held
                    // inside the point source.
                    source = new DrawingFibonacciTimeExtensionsDataSource(convertableDrawingSource, timeIndexConverter);
                } else if (data instanceof DrawingFibonacciTimeRatiosData) {
                    DrawingFibonacciTimeRatiosData ratiosData = (DrawingFibonacciTimeRatiosData) data;
                    BiPointedConvertableDrawingSource convertableDrawingSource = new BiPointedConvertableDrawingSource(ratiosData, valueConverter, timeIndexConverter);
                    // Time ratios, like time extensions, pass timeIndexConverter to the data
                    // source as well as to the two-point source. These are the only two branches
                    // that do so.
                    source = new DrawingFibonacciTimeRatiosDataSource(convertableDrawingSource, timeIndexConverter);
                } else if (data instanceof DrawingRegressionChannelData) {
                    DrawingRegressionChannelData regressionChannelData = (DrawingRegressionChannelData) data;
                    // The regression channel's convertable source is built with the time-index
                    // converter only.
                    ConvertableDrawingRegressionChannelSource convertableDrawingRegressionChannelSource = new ConvertableDrawingRegressionChannelSource(regressionChannelData, timeIndexConverter);
                    // Here the value converter goes to the data source instead of the point
                    // source. This is the only branch that uses the DrawingContext argument; every
                    // other drawing type ignores it.
                    source = new DrawingRegressionChannelDataSource(convertableDrawingRegressionChannelSource, valueConverter, context);
                } else if (data instanceof DrawingFibonacciCirclesData) {
                    DrawingFibonacciCirclesData fibonacciCirclesData = (DrawingFibonacciCirclesData) data;
                    // Fibonacci circles share the basing two-point source with the spiral branch.
                    BiPointedBasingConvertableDrawingSource convertableBasingDrawingSource = new BiPointedBasingConvertableDrawingSource(fibonacciCirclesData, valueConverter, timeIndexConverter);
                    source = new DrawingFibonacciCirclesDataSource(convertableBasingDrawingSource);
                } else if (data instanceof DrawingFibonacciRaysData) {
                    DrawingFibonacciRaysData raysData = (DrawingFibonacciRaysData) data;
                    // Rays take the generic two-point source with the same converters as the other
                    // two-point drawings.
                    BiPointedConvertableDrawingSource convertableDrawingSource = new BiPointedConvertableDrawingSource(raysData, valueConverter, timeIndexConverter);
                    source = new DrawingFibonacciRaysDataSource(convertableDrawingSource);
                } else if (data instanceof DrawingGannFanData) {
                    DrawingGannFanData gannFanData = (DrawingGannFanData) data;
                    // The Gann fan is the last branch, so any data class that matches none of the
                    // tests above leaves source null.
                    BiPointedConvertableDrawingSource convertableDrawingSource = new BiPointedConvertableDrawingSource(gannFanData, valueConverter, timeIndexConverter);
                    source = new DrawingGannFanDataSource(convertableDrawingSource);
                }
                // A null source covers both unrecognised drawing types and null list elements, and
                // either is dropped without error. getDataKey is called only after this check, so
                // a null element never causes a NullPointerException. For example, an input of
                // [oval, null, unknown] yields one pair.
                if (source != null)
                    sources.add(new Pair<DataKey, DataSource>(data.getDataKey(), source));
            }
        }
        // The list holds one pair per recognised drawing. It may be shorter than the input, and
        // its elements follow the input order.
        return sources;
    }
}
