/*
 * Builds the pixel geometry of a parallel-lines drawing from its control points: the first line
 * joins points one and two, and the second line is that same segment shifted so its midpoint sits
 * on point three. Both lines are set to null when there are fewer than three points.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.TwoLinesDrawingPixelData;

import java.util.List;

public class DrawingParallelLinesPixelComputer extends DrawingPixelComputer<DrawingParallelLinesDataSource,
    DrawingParallelLinesSettings, TwoLinesDrawingPixelData> {
    public DrawingParallelLinesPixelComputer(DrawingParallelLinesSettings settings,
                                             TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, TwoLinesDrawingPixelData pixelDrawingData) {
        List<PointCoordinates> controlPointsCoordinates = pixelDrawingData.getControlPointCoordinates();
        // Needs at least three points, since index 2 is read below.
        if (controlPointsCoordinates.size() > 2) {
            PointCoordinates firstPoint = controlPointsCoordinates.get(0);
            PointCoordinates secondPoint = controlPointsCoordinates.get(1);
            pixelDrawingData.setFirstLine(firstPoint, secondPoint);

            // Half of the first segment's vector, computed as its midpoint minus its start.
            float firstDeltaX = (firstPoint.getX() + secondPoint.getX()) / 2 - firstPoint.getX();
            float firstDeltaY = (firstPoint.getY() + secondPoint.getY()) / 2 - firstPoint.getY();
            PointCoordinates thirdPoint = controlPointsCoordinates.get(2);
            // The second line runs from the third point minus that half-vector to the third point
            // plus it, so it is parallel and of equal length. Example: (0,0)-(100,40) gives half
            // (50,20); third (60,200) yields (10,180)-(110,220).
            float secondLineStartX = thirdPoint.getX() - firstDeltaX;
            float secondLineStartY = thirdPoint.getY() - firstDeltaY;
            float secondLineFinishX = thirdPoint.getX() + firstDeltaX;
            float secondLineFinishY = thirdPoint.getY() + firstDeltaY;
            pixelDrawingData.setSecondLine(secondLineStartX, secondLineStartY, secondLineFinishX, secondLineFinishY);
        } else {
            pixelDrawingData.setFirstLine(null);
            pixelDrawingData.setSecondLine(null);
        }
    }

    @Override
    public TwoLinesDrawingPixelData createPixelData() {
        return new TwoLinesDrawingPixelData();
    }
}
