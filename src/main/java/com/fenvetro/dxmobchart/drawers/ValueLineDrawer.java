/*
 * Draws one horizontal value line with a filled rectangular dot and picks their colors from the
 * pixel data's vertical direction. applySettings is the only place the four paints are created, so
 * it must run before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLinePixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valueline.ValueLineSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class ValueLineDrawer extends Drawer<ValueLinePixelData, ValueLineSettings> {

    public final LineDrawerHelper lineDrawer = new LineDrawerHelper();

    public Paint upLinePaint;
    public Paint downLinePaint;
    public Paint upDotPaint;
    public Paint downDotPaint;

    public ValueLineDrawer(ValueLineSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, ValueLinePixelData pixelData) {

        VerticalDirection direction = pixelData.getDirection();
        // Only UP selects the up paints; DOWN or any other value, null included, falls through to
        // the down paints.
        Paint linePaint = direction == VerticalDirection.UP ? upLinePaint : downLinePaint;
        // Both ends use the pixel data's single y, so the segment is horizontal from startX to
        // endX.
        lineDrawer.drawLine(canvas, pixelData.getStartX(), pixelData.getY(), pixelData.getEndX(), pixelData.getY(), linePaint);

        Paint dotPaint = direction == VerticalDirection.UP ? upDotPaint : downDotPaint;
        RectangleF dotRect = pixelData.getDotRect();
        // The dot is drawn after the line, so it covers the line wherever they overlap.
        canvas.drawRect(dotRect.getLeft(), dotRect.getTop(), dotRect.getRight(), dotRect.getBottom(), dotPaint);
    }

    @Override
    public void applySettings() {
        upLinePaint = PaintHelper.createPaintFromLinePaint(settings.getUpLinePaint());
        downLinePaint = PaintHelper.createPaintFromLinePaint(settings.getDownLinePaint());
        upDotPaint = PaintHelper.createPaintFromFillPaint(settings.getUpDotPaint());
        downDotPaint = PaintHelper.createPaintFromFillPaint(settings.getDownDotPaint());
    }
}
