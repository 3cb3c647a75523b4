/*
 * Draws a trend line segment and, depending on the arrow style, a filled triangle at one or both
 * ends. The ends are first ordered by x, so LEFT and RIGHT refer to screen sides rather than to
 * which point the segment starts at. applySettings builds the arrow paint and must run before
 * draw, and the arrow path is a reused field handed to the triangle helper.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendline.DrawingTrendLineSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;
import com.fenvetro.dxmobchart.droid.base.drawers.DrawerHelper;

/**
 * Drawer for drawer's trend-line element
 */
public class DrawingTrendLineDrawer extends BaseDrawingDrawer<SegmentDrawingPixelData, DrawingTrendLineSettings> {
    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();
    public final Path arrowPath = new Path();
    public Paint arrowPaint;

    public DrawingTrendLineDrawer(DrawingTrendLineSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, SegmentDrawingPixelData pixelData) {
        // With no segment, neither the line nor any arrow is drawn.
        if (pixelData.getSegment() != null) {
            lineDrawer.drawLine(canvas, pixelData.getSegment(), getLinePaint());
            if (getSettings().getArrowStyle() != DrawingTrendLineSettings.ArrowStyle.NONE) {
                PointCoordinates left = pixelData.getSegment().getStartPoint();
                PointCoordinates right = pixelData.getSegment().getEndPoint();
                // Makes left the point with the smaller or equal x; e.g. start (200, 50) and end
                // (100, 80) become left (100, 80) and right (200, 50).
                if (!(left.getX() <= right.getX())) {
                    PointCoordinates tmp = right;
                    right = left;
                    left = tmp;
                }
                // Dividing by 1 leaves the value unchanged, so the triangle's base equals its
                // height.
                float arrowBaseLength = getSettings().getArrowHeight() / 1;
                // The two calls pass the endpoints in opposite order; TWO_SIDE matches both
                // conditions and so draws both triangles.
                if (getSettings().getArrowStyle() == DrawingTrendLineSettings.ArrowStyle.LEFT || getSettings().getArrowStyle() == DrawingTrendLineSettings.ArrowStyle.TWO_SIDE)
                    DrawerHelper.drawIsoscelesTriangle(canvas, right, left, arrowBaseLength, getSettings().getArrowHeight(), arrowPaint, arrowPath);
                if (getSettings().getArrowStyle() == DrawingTrendLineSettings.ArrowStyle.RIGHT || getSettings().getArrowStyle() == DrawingTrendLineSettings.ArrowStyle.TWO_SIDE)
                    DrawerHelper.drawIsoscelesTriangle(canvas, left, right, arrowBaseLength, getSettings().getArrowHeight(), arrowPaint, arrowPath);
            }
        }
        super.draw(canvas, pixelData);
    }

    @Override
    public void applySettings(PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        this.arrowPaint = PaintHelper.createPaintFromFillPaint(getSettings().getDoneModeArrowPaint());
        paintRegistry.register(arrowPaint);
    }
}
