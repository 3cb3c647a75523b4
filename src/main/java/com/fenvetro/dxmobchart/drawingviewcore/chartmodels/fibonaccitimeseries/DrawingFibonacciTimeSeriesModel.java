/*
 * Assembles the Fibonacci time series drawing. The constructor builds the pixel computer from the
 * settings, time converter and text measurer factory, then passes it, the data source and the data
 * key to DrawingBiPointedModel. Touch handling uses a segment-and-curves detector over the same
 * pixel data that the computer fills.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccitimeseries;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentAndCurvesTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

public class DrawingFibonacciTimeSeriesModel extends DrawingBiPointedModel<DrawingFibonacciTimeSeriesDataSource, DrawingFibonacciTimeSeriesSettings, SegmentAndCurvesDrawingPixelData> {

    public DrawingFibonacciTimeSeriesModel(
            DrawingFibonacciTimeSeriesDataSource dataSource,
            DrawingFibonacciTimeSeriesSettings settings,
            TimeIndexConverter timeIndexConverter,
            DataKey dataKey,
            TextMeasurerFactory measurerFactory) {
        super(
                new DrawingFibonacciTimeSeriesPixelComputer(settings, timeIndexConverter, measurerFactory),
                dataSource,
                dataKey
        );
    }

    /**
     * This override returns a new detector on every call despite the Nullable annotation; the
     * detector hit-tests the segment and the vertical lines held as curves.
     */
    @Nullable
    @Override
    public DrawingTouchDetector<SegmentAndCurvesDrawingPixelData> createChartTouchDetector() {
        return new DrawingSegmentAndCurvesTouchDetector<SegmentAndCurvesDrawingPixelData>();
    }
}
