/*
 * Wires a retracement drawing together. The constructor builds a
 * DrawingFibonacciRetracementPixelComputer with separate level and price formatters. It then hands
 * that computer, the data source and the key to DrawingBiPointedModel.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentAndCurvesTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

public class DrawingFibonacciRetracementModel extends DrawingBiPointedModel<
        DrawingFibonacciRetracementDataSource,
        DrawingFibonacciRetracementSettings,
        DrawingFibonacciRetracementPixelData> {

    public DrawingFibonacciRetracementModel(DrawingFibonacciRetracementDataSource dataSource,
                                     DrawingFibonacciRetracementSettings settings,
                                     DataKey dataKey,
                                     TextMeasurerFactory textMeasurerFactory,
                                     ValueFormatter levelFormatter,
                                     ValueFormatter priceFormatter) {

        // The two formatters are kept apart: levelFormatter writes each multiplier, and
        // priceFormatter writes the value interpolated for that level.
        super(new DrawingFibonacciRetracementPixelComputer(settings, textMeasurerFactory, levelFormatter, priceFormatter),
                dataSource, dataKey);

    }

    /**
     * Touches are resolved by a DrawingSegmentAndCurvesTouchDetector, which fits the
     * segment-and-curves pixel data this model produces.
     */
    @Nullable
    @Override
    public DrawingTouchDetector<DrawingFibonacciRetracementPixelData> createChartTouchDetector() {
        return new DrawingSegmentAndCurvesTouchDetector<>();
    }
}
