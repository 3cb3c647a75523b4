/*
 * Paints extended-hours sessions as a shaded band between two boundary lines, one band per entry
 * in the pixel data. applySettings turns the settings' line and fill paints into Android Paints,
 * and draw uses those fields directly, so it relies on applySettings having run first.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHourCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursSettings;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class ExtendedHoursDrawer extends Drawer<ExtendedHoursPixelData, ExtendedHoursSettings> {

    public Paint linePaint;
    public Paint fillPaint;

    /**
     * Rebuilds both paints from the current settings; draw reads only these two fields, never the
     * settings.
     */
    @Override
    public void applySettings() {
        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getLinePaint());
        fillPaint = PaintHelper.createPaintFromFillPaint(getSettings().getFillPaint());
    }

    @Override
    public void draw(Canvas canvas, ExtendedHoursPixelData pixeldata) {
        List<ExtendedHourCoordinates> extendedHours = pixeldata.getExtendedHours();
        if(extendedHours.isEmpty())
            return;

        for(int i = 0; i < pixeldata.getExtendedHours().size(); i++) {
            final ExtendedHourCoordinates coordinates = extendedHours.get(i);

            // For each session the start line, the fill and the end line are drawn in that order.
            // The fill therefore lies over the start line where they meet and under the end line.
            canvas.drawLine(
                    coordinates.getStart().getStartPoint().getX(),
                    coordinates.getStart().getStartPoint().getY(),
                    coordinates.getStart().getEndPoint().getX(),
                    coordinates.getStart().getEndPoint().getY(),
                    linePaint);

            // Spans from the start boundary's start point to the end boundary's x and end-point y;
            // for example a start line (100,0)-(100,400) and an end line (160,0)-(160,400) fill
            // the rectangle from x 100 to 160 and y 0 to 400.
            canvas.drawRect(
                    coordinates.getStart().getStartPoint().getX(),
                    coordinates.getStart().getStartPoint().getY(),
                    coordinates.getEnd().getStartPoint().getX(),
                    coordinates.getEnd().getEndPoint().getY(),
                    fillPaint);

            canvas.drawLine(
                    coordinates.getEnd().getStartPoint().getX(),
                    coordinates.getEnd().getStartPoint().getY(),
                    coordinates.getEnd().getEndPoint().getX(),
                    coordinates.getEnd().getEndPoint().getY(),
                    linePaint);
        }
    }

    public ExtendedHoursDrawer(ExtendedHoursSettings settings) {
        super(settings);
    }
}
