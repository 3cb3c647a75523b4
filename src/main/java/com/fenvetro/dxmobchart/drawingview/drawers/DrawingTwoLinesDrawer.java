/*
 * Draws drawings made of two lines, each one optional, using the same line paint and one shared
 * line helper, then passes the pixel data to the base drawer. Subclasses such as the trend channel
 * drawer draw their own parts before calling this draw, so the two lines end up on top of those
 * parts.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;

import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.TwoLinesDrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;

/**
 * Draws Drawing entities with two lines
 */
public class DrawingTwoLinesDrawer<TPixelData extends TwoLinesDrawingPixelData, TSettings extends BaseDrawingSettings> extends BaseDrawingDrawer<TPixelData, TSettings> {
    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public DrawingTwoLinesDrawer(TSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, TPixelData pixelData) {
        if (pixelData.getFirstLine() != null) {
            lineDrawer.drawLine(canvas, pixelData.getFirstLine(), getLinePaint());
        }
        if (pixelData.getSecondLine() != null) {
            lineDrawer.drawLine(canvas, pixelData.getSecondLine(), getLinePaint());
        }

        super.draw(canvas, pixelData);
    }
}
