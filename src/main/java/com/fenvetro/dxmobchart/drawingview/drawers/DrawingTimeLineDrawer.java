/*
 * Draws a time line as one segment plus up to two labels rotated to run vertically, using the line
 * paint for the segment and a label paint that applySettings creates, so applySettings must run
 * before draw. The label paint takes the line paint's color on every draw, and the pixel data then
 * goes on to the base drawer.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLinePixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline.DrawingTimeLineSettings;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

/**
 * Drawer for drawer's time-line element
 */
public class DrawingTimeLineDrawer extends BaseDrawingDrawer<DrawingTimeLinePixelData, DrawingTimeLineSettings> {
    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint labelPaint;

    public DrawingTimeLineDrawer(DrawingTimeLineSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, DrawingTimeLinePixelData pixelData) {
        if (pixelData.getSegment() != null) {
            lineDrawer.drawLine(canvas, pixelData.getSegment(), getLinePaint());
        }
        // Copied on every draw so the labels keep matching the line color even if the line paint
        // changes after applySettings.
        labelPaint.setColor(getLinePaint().getColor());
        if (pixelData.getLabels() != null) {
            drawLabel(pixelData.getLabels().getFirstLabel(), canvas);
            drawLabel(pixelData.getLabels().getSecondLabel(), canvas);
        }

        super.draw(canvas, pixelData);
    }

    public final void drawLabel(TextLine label, Canvas canvas) {
        if (label != null) {
            canvas.save();
            // Rotating by -90 degrees around the label's own point makes the text read upward from
            // that point; save and restore keep the rotation from affecting later drawing on the
            // canvas.
            canvas.rotate(-90, label.getX(), label.getY());
            canvas.drawText(label.getText(), label.getX(), label.getY(), labelPaint);
            canvas.restore();
        }
    }

    @Override
    public void applySettings(PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);
        labelPaint = PaintHelper.createPaintFromTextPaint(settings.getTextPaint());
        paintRegistry.register(labelPaint);
    }
}
