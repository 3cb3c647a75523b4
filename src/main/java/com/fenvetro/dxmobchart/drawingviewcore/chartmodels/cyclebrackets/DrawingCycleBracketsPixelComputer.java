/*
 * Does little per-drawing pixel work for cycle brackets. applySettings caches the style, and
 * calculateDrawingPixelData copies that style and the top of the viewport's content area into the
 * pixel data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;

public class DrawingCycleBracketsPixelComputer extends DrawingPixelComputer<DrawingCycleBracketsDataSource,
        DrawingCycleBracketsSettings, DrawingCycleBracketsPixelData> {

    /**
     * Read from the settings in applySettings, and null before that call.
     */
    public DrawingCycleBracketsStyle style;

    public DrawingCycleBracketsPixelComputer(DrawingCycleBracketsSettings settings,
                                             TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        style = getSettings().getStyle();
    }

    @Override
    public DrawingCycleBracketsPixelData createPixelData() {
        return new DrawingCycleBracketsPixelData();
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport,
                                          DrawingCycleBracketsPixelData outMeasuredData) {
        // Refreshed on every pass, so the pixel data carries the current content top.
        outMeasuredData.setTopVisibleCoordinateY(viewport.getContentTop());
        outMeasuredData.setStyle(style);
    }
}
