/*
 * Wires a rays drawing together. The constructor builds a DrawingFibonacciRaysPixelComputer from
 * the settings, the text measurer factory and a formatter. It then hands that computer, the data
 * source and the key to DrawingBiPointedModel.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentAndCurvesTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

public class DrawingFibonacciRaysModel extends DrawingBiPointedModel<
        DrawingFibonacciRaysDataSource,
        DrawingFibonacciRaysSettings,
        DrawingFibonacciRaysPixelData> {

    public DrawingFibonacciRaysModel(DrawingFibonacciRaysDataSource dataSource,
                                     DrawingFibonacciRaysSettings settings,
                                     DataKey dataKey,
                                     TextMeasurerFactory textMeasurerFactory,
                                     ValueFormatter valueFormatter) {

        // The single ValueFormatter becomes the pixel computer's formatter for the level
        // multiplier labels.
        super(new DrawingFibonacciRaysPixelComputer(settings, textMeasurerFactory, valueFormatter),
                dataSource, dataKey);

    }

    /**
     * Touches are resolved by a DrawingSegmentAndCurvesTouchDetector, which fits the
     * segment-and-curves pixel data this model produces.
     */
    @Nullable
    @Override
    public DrawingTouchDetector<DrawingFibonacciRaysPixelData> createChartTouchDetector() {
        return new DrawingSegmentAndCurvesTouchDetector<>();
    }
}
