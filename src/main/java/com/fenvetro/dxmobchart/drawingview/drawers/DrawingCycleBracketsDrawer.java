/*
 * Draws cycle brackets through the pixel control points. Depending on the style, it draws either
 * vertical lines rising to the top visible coordinate or a chain of half-ellipse arches joining
 * neighboring points. The shared edit points and name label are drawn first, so the brackets lie
 * over them.
 */
package com.fenvetro.dxmobchart.drawingview.drawers;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingview.core.entities.BaseDrawingDrawer;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsPixelData;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets.DrawingCycleBracketsStyle;
import com.fenvetro.dxmobchart.droid.base.LineDrawerHelper;

import java.util.List;

public class DrawingCycleBracketsDrawer
        extends BaseDrawingDrawer<DrawingCycleBracketsPixelData, DrawingCycleBracketsSettings> {
    //region fields
    public final LineDrawerHelper lineDrawerHelper = new LineDrawerHelper();
    //endregion

    public DrawingCycleBracketsDrawer(@NonNull DrawingCycleBracketsSettings settings) {
        super(settings);
    }

    //region drawing
    @Override
    public void draw(@NonNull Canvas canvas, @NonNull DrawingCycleBracketsPixelData data) {
        super.draw(canvas, data);

        List<PointCoordinates> controlPoints = data.getControlPointCoordinates();
        // At least two points are needed, because each arch spans two points and the arch height
        // comes from the first gap.
        if (controlPoints.size() < 2) {
            return;
        }
        if (getSettings().getStyle() == DrawingCycleBracketsStyle.LINES) {
            for (PointCoordinates controlPoint : controlPoints) {
                lineDrawerHelper.drawLine(
                        canvas,
                        controlPoint.getX(), controlPoint.getY(),
                        controlPoint.getX(), data.getTopVisibleCoordinateY(),
                        getLinePaint()
                );
            }
            return;
        }
        PointCoordinates previousPoint = controlPoints.get(0);

        // All arches take their height from the first gap: for x 100 and 140 at y 300,
        // halfDistance = 20, so every arch spans y 280..320, and a gap of another width gives an
        // ellipse rather than a half circle.
        float halfDistance = (controlPoints.get(1).getX() - previousPoint.getX()) / 2f;
        float top = previousPoint.getY() - halfDistance;
        float bottom = previousPoint.getY() + halfDistance;

        for (int i = 1; i < controlPoints.size(); i++) {
            PointCoordinates point = controlPoints.get(i);
            // A start of 180° with a 180° sweep runs clockwise through 270°, which is the upper
            // half of the oval on Android; useCenter false leaves the arc open.
            canvas.drawArc(previousPoint.getX(), top, point.getX(), bottom, 180f, 180f, false, getLinePaint());
            previousPoint = point;
        }
    }
    //endregion
}
