/*
 * Wires the spiral together: the constructor builds a pixel computer from the settings and text
 * measurer factory and passes it, with the data source and key, to the base model, while touch
 * detection uses a new spiral touch detector each time one is requested.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedBasingModel;

import javax.annotation.Nullable;

public class DrawingFibonacciSpiralModel
        extends DrawingBiPointedBasingModel<DrawingFibonacciSpiralDataSource,
        DrawingFibonacciSpiralSettings,
        DrawingFibonacciSpiralPixelData> {

    @Nullable
    @Override
    public DrawingTouchDetector<DrawingFibonacciSpiralPixelData> createChartTouchDetector() {
        return new DrawingFibonacciSpiralTouchDetector();
    }

    public DrawingFibonacciSpiralModel(DrawingFibonacciSpiralDataSource chartDataSource,
            DrawingFibonacciSpiralSettings chartSettings, DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingFibonacciSpiralPixelComputer(chartSettings, textMeasurerFactory), chartDataSource, dataKey);
    }

}
