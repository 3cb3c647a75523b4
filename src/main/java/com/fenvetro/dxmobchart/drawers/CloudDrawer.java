/*
 * Fills each cloud area of the pixel data as a polygon, choosing one of two fill paints by which
 * graph lies on top in that area. applySettings builds both paints from the settings, and draw
 * reuses one Path object, rewound for each area, for every shape.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudFillArea;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud.CloudSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

public class CloudDrawer extends Drawer<CloudPixelData, CloudSettings> {
    public final Path path = new Path();
    public Paint firstGraphOnTopPaint;
    public Paint secondGraphOnTopPaint;

    public CloudDrawer(CloudSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings() {
        firstGraphOnTopPaint = PaintHelper.createPaintFromFillPaint(getSettings().getFirstGraphOnTopFillPaint());
        secondGraphOnTopPaint = PaintHelper.createPaintFromFillPaint(getSettings().getSecondGraphOnTopFillPaint());
    }

    @Override
    public void draw(Canvas canvas, CloudPixelData pixelData) {
        for (CloudFillArea fillArea : pixelData.getFillAreas()) {
            // Areas with no points are skipped, since there is no first point to move to.
            if (fillArea.getCoordinates().isEmpty())
                continue;

            PointCoordinates first = fillArea.getCoordinates().get(0);

            // rewind clears the previous area's contour but keeps the path's allocated storage for
            // reuse.
            path.rewind();
            path.moveTo(first.getX(), first.getY());
            for (int i = 0; i < fillArea.getCoordinates().size(); i++) {
                PointCoordinates point = fillArea.getCoordinates().get(i);
                path.lineTo(point.getX(), point.getY());
            }
            // The path is not explicitly closed; filling closes it from the last point back to the
            // first.
            canvas.drawPath(path, fillArea.isFirstGraphOnTop() ? firstGraphOnTopPaint : secondGraphOnTopPaint);
        }
    }
}
