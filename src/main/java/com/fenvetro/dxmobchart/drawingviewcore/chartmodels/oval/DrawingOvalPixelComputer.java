/*
 * Turns the oval's first two control points, already in pixel coordinates, into a rectangle plus a
 * fill flag, which the touch detector reads back from the same pixel data.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.FillableRectDrawingPixelData;

public class DrawingOvalPixelComputer extends DrawingPixelComputer<DrawingOvalDataSource,
    DrawingOvalSettings, FillableRectDrawingPixelData> {
    /**
     * Cached from the settings by applySettings and false until then, so applySettings must run
     * before calculateDrawingPixelData for the configured fill to take effect.
     */
    public boolean drawBackground;

    public DrawingOvalPixelComputer(DrawingOvalSettings settings, TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        super.applySettings();
        drawBackground = getSettings().isDrawBackground();
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, FillableRectDrawingPixelData pixelDrawingData) {
        // With fewer than two control points there is no oval, so the rect is set to null, which
        // the touch detector treats as not touched.
        if (pixelDrawingData.getControlPointCoordinates().size() > 1) {
            PointCoordinates firstPoint = pixelDrawingData.getControlPointCoordinates().get(0);
            PointCoordinates secondPoint = pixelDrawingData.getControlPointCoordinates().get(1);
            pixelDrawingData.setRect(firstPoint.getX(), firstPoint.getY(), secondPoint.getX(), secondPoint.getY());
            // The rect is sorted in place after being set from the two corners; the touch detector
            // uses its center, width and height.
            pixelDrawingData.getRect().sort();
        } else {
            pixelDrawingData.setRect(null);
        }
        pixelDrawingData.setFilled(drawBackground);
    }

    @Override
    public FillableRectDrawingPixelData createPixelData() {
        return new FillableRectDrawingPixelData();
    }
}
