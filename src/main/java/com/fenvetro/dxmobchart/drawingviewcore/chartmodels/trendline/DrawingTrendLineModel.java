/*
 * Builds the trend-line chart model. It creates its own pixel computer from the settings and the
 * text measurer factory, then gives that computer, the data source and the key to the two-point
 * base model.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.DrawingSegmentTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

public class DrawingTrendLineModel
    extends DrawingBiPointedModel<DrawingTrendLineDataSource, DrawingTrendLineSettings, SegmentDrawingPixelData> {

    public DrawingTrendLineModel(DrawingTrendLineDataSource dataSource, DrawingTrendLineSettings settings, DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingTrendLinePixelComputer(settings, textMeasurerFactory), dataSource, dataKey);
    }

    /**
     * Touches are hit-tested against the computed segment, so a touch on the line selects the
     * drawing.
     */
    @Override
    public @Nullable DrawingTouchDetector<SegmentDrawingPixelData> createChartTouchDetector() {
        return new DrawingSegmentTouchDetector<>();
    }
}
