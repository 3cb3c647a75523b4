/*
 * Chart model for the time extensions drawing. It ties together the data source, the settings and
 * a dedicated pixel computer. The constructor builds a DrawingFibonacciTimeExtensionsPixelComputer
 * from the settings, the text measurer factory, the time zone, the value formatter and the
 * converter held by the data source. It then passes that computer, with the data and the key, to
 * DrawingTerPointedModel.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingTerPointedModel;

import java.util.TimeZone;

import javax.annotation.Nullable;

public class DrawingFibonacciTimeExtensionsModel
        extends DrawingTerPointedModel<DrawingFibonacciTimeExtensionsDataSource,
        DrawingFibonacciTimeExtensionsSettings, DrawingFibonacciRatiosPixelData> {


    public DrawingFibonacciTimeExtensionsModel(DrawingFibonacciTimeExtensionsDataSource data,
                                               DrawingFibonacciTimeExtensionsSettings settings,
                                               DataKey dataKey,
                                               TextMeasurerFactory textMeasurerFactory,
                                               TimeZone timeZone,
                                               ValueFormatter valueFormatter) {
        // The pixel computer must exist before the superclass constructor runs, so it is created
        // inline here. Its converter is taken from the data source rather than passed in
        // separately.
        super(new DrawingFibonacciTimeExtensionsPixelComputer(settings, textMeasurerFactory, timeZone,
                data.getTimeIndexConverter(), valueFormatter), data, dataKey);
    }

    /**
     * Returns a new DrawingFibonacciRatiosTouchDetector on every call, the same detector type the
     * time ratios model uses. Despite the Nullable annotation, this override never returns null.
     */
    @Nullable
    @Override
    public DrawingTouchDetector<DrawingFibonacciRatiosPixelData> createChartTouchDetector() {
        return new DrawingFibonacciRatiosTouchDetector();
    }
}
