/*
 * Wires the oval drawing together: the constructor builds a DrawingOvalPixelComputer from the
 * settings and text measurer factory and hands it, with the data source and key, to
 * DrawingBiPointedModel, which works on FillableRectDrawingPixelData.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingBiPointedModel;

import javax.annotation.Nullable;

/**
 * Model for drawing oval
 */
public class DrawingOvalModel extends DrawingBiPointedModel<DrawingOvalDataSource,
    DrawingOvalSettings, FillableRectDrawingPixelData> {

    public DrawingOvalModel(DrawingOvalDataSource dataSource, DrawingOvalSettings drawingBiPointedSettings,
                            DataKey dataKey, TextMeasurerFactory textMeasurerFactory) {
        super(new DrawingOvalPixelComputer(drawingBiPointedSettings, textMeasurerFactory), dataSource, dataKey);
    }

    @Nullable
    @Override
    public DrawingTouchDetector<FillableRectDrawingPixelData> createChartTouchDetector() {
        return new DrawingOvalTouchDetector();
    }
}
