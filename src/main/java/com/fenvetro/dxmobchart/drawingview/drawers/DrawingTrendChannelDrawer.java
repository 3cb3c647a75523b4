/*
 * Draws a trend channel by first drawing each of its curves with its own paint, then letting the
 * two-line parent draw the two main lines over them. The curve paints are built from the settings
 * in applySettings, which must run before draw.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel.DrawingTrendChannelSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

/**
 * Draws TrendChannel on canvas
 */
public class DrawingTrendChannelDrawer extends DrawingTwoLinesDrawer<DrawingTrendChannelPixelData, DrawingTrendChannelSettings> {
    public Paint[] curvePaints;
    public final LineDrawerHelper curveLineDrawer = new LineDrawerHelper();

    @Override
    public void draw(Canvas canvas, DrawingTrendChannelPixelData pixelData) {
        // Curve i uses paint i, so the curve list must not be longer than curvePaints; a null
        // curve is skipped but still uses up its index, which keeps the curves and paints paired.
        for (int i = 0; i < pixelData.getCurves().size(); i++) {
            SegmentCoordinates segment = pixelData.getCurves().get(i);
            if (segment != null) {
                curveLineDrawer.drawLine(canvas, segment, curvePaints[i]);
            }
        }

        super.draw(canvas, pixelData);
    }

    public DrawingTrendChannelDrawer(DrawingTrendChannelSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings(PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        curvePaints = PaintHelper.createPaintsFromLinePaints(settings.getCurvesSettings().getLinePaints());
        paintRegistry.register(curvePaints);
    }
}
