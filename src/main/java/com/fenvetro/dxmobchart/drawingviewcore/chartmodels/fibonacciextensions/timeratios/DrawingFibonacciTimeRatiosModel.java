/*
 * Chart model for the time ratios drawing. Its constructor creates a
 * DrawingFibonacciTimeRatiosPixelComputer from the settings, the text measurer factory, the time
 * zone, the value formatter and the data source's converter. It passes that computer, with the
 * data and the key, to DrawingBiPointedModel.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeratios;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import java.util.TimeZone;

import javax.annotation.Nullable;

public class DrawingFibonacciTimeRatiosModel
        extends DrawingBiPointedModel<DrawingFibonacciTimeRatiosDataSource, DrawingFibonacciTimeRatiosSettings, DrawingFibonacciRatiosPixelData> {

    public DrawingFibonacciTimeRatiosModel(DrawingFibonacciTimeRatiosDataSource drawingData,
                                           DrawingFibonacciTimeRatiosSettings drawingSettings,
                                           DataKey dataKey,
                                           TextMeasurerFactory textMeasurerFactory,
                                           TimeZone timeZone,
                                           ValueFormatter valueFormatter) {
        // The computer is built inline because it must be ready before the superclass constructor
        // runs.
        super(new DrawingFibonacciTimeRatiosPixelComputer(drawingSettings, textMeasurerFactory, timeZone,
                                                          drawingData.getTimeIndexConverter(), valueFormatter), drawingData, dataKey);
    }

    /**
     * Each call yields a fresh DrawingFibonacciRatiosTouchDetector, the same type the time
     * extensions model returns. It never returns null despite the annotation.
     */
    @Nullable
    @Override
    public DrawingTouchDetector<DrawingFibonacciRatiosPixelData> createChartTouchDetector() {
        return new DrawingFibonacciRatiosTouchDetector();
    }
}
