/*
 * Draws a price marker: a horizontal price line, a dot on it, a filled plate outlined by the pixel
 * data's point list, and a label centered vertically on the line. The plate color follows the
 * direction, using up, down, or the neutral plate paint for anything else. The label alignment
 * follows the pixel data's paint align. Every paint comes from applySettings, which has to run
 * before draw.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.valuemarker.ValueMarkerSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class ValueMarkerDrawer extends Drawer<ValueMarkerPixelData, ValueMarkerSettings> {

    /**
     * Reused for every plate outline; rewind clears the previous marker's contour before the new
     * points are added.
     */
    public final Path path = new Path();

    public Paint priceLinePaint;
    public Paint upPlatePaint;
    public Paint downPlatePaint;
    public Paint platePaint;
    public Paint labelPaint;

    public ValueMarkerDrawer(ValueMarkerSettings settings) {
        super(settings);
    }

    @Override
    public void draw(Canvas canvas, ValueMarkerPixelData pixelData) {
        canvas.drawLine(pixelData.getxStart(), pixelData.getyCoordinate(), pixelData.getxEnd(), pixelData.getyCoordinate(), priceLinePaint);
        // The dot always uses the neutral plate paint, whatever the direction.
        canvas.drawCircle(pixelData.getDotX(), pixelData.getyCoordinate(), pixelData.getRadius(), platePaint);
        List<ValueMarkerPixelComputer.ValueMarkerDotCoordinates> plateCoordinates = pixelData.getPlateCoordinates();
        path.rewind();
        // The plate coordinate list must hold at least one point, since its first element is read
        // unconditionally to start the contour.
        path.moveTo((float) plateCoordinates.get(0).getX(), (float) plateCoordinates.get(0).getY());
        for (int i = 0; i < plateCoordinates.size(); i++) {
            ValueMarkerPixelComputer.ValueMarkerDotCoordinates point = plateCoordinates.get(i);
            path.lineTo((float) point.getX(), (float) point.getY());
        }
        if (pixelData.getDirection() == VerticalDirection.UP) {
            canvas.drawPath(path, upPlatePaint);
        } else if (pixelData.getDirection() == VerticalDirection.DOWN) {
            canvas.drawPath(path, downPlatePaint);
        } else {
            canvas.drawPath(path, platePaint);
        }
        if (pixelData.getPaintAlign() == ValueMarkerPixelComputer.PaintAlign.LEFT) {
            // labelPaint's alignment is changed on every draw, so labelX is the text's left edge
            // here and its right edge in the other branch.
            labelPaint.setTextAlign(Paint.Align.LEFT);
            // The baseline is y minus half of (ascent + descent). With an ascent of -10 and a
            // descent of 3 that is y + 3.5, which centers the text on the price line.
            canvas.drawText(pixelData.getLabel(), pixelData.getLabelX(), pixelData.getyCoordinate() - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
        } else {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(pixelData.getLabel(), pixelData.getLabelX(), pixelData.getyCoordinate() - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
        }
    }

    @Override
    public void applySettings() {
        labelPaint = PaintHelper.createPaintFromTextPaint(getSettings().getLabelPaint());
        platePaint = PaintHelper.createPaintFromFillPaint(getSettings().getPlatePaint());
        upPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getUpPlatePaint());
        downPlatePaint = PaintHelper.createPaintFromFillPaint(getSettings().getDownPlatePaint());
        priceLinePaint = PaintHelper.createPaintFromLinePaint(getSettings().getPriceLinePaint());
    }
}
