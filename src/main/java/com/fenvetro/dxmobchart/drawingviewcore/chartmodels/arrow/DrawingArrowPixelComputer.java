/*
 * Turns one arrow's anchor point into pixel geometry, treating the anchor as the arrow's tip.
 * applySettings copies direction and length from the settings into fields that every other method
 * reads, so it has to run before them. isNeedToCompute builds a box around the tip and reports
 * whether it overlaps the content area. calculateDrawingPixelData then places the tail point one
 * length away from the first control point, and addNameLabelRestrictingRects adds direction-based
 * rectangles that restrict where the name label may go.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.arrow;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.Direction;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;

import java.util.List;

public class DrawingArrowPixelComputer extends DrawingPixelComputer<DrawingArrowDataSource, DrawingArrowSettings, DrawingArrowPixelData> {

    /**
     * Reused by every visibility check, so it only holds the last box computed.
     */
    public final RectangleF arrowRect = new RectangleF();
    /**
     * Cached from the settings in applySettings and null until then; a switch on a null direction
     * throws, so the methods below need applySettings to have run.
     */
    public Direction direction;
    public float length;

    public DrawingArrowPixelComputer(DrawingArrowSettings settings, TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        super.applySettings();

        DrawingArrowSettings settings = getSettings();
        direction = settings.getDirection();
        length = settings.getLength();
    }

    @Override
    public DrawingArrowPixelData createPixelData() {
        return new DrawingArrowPixelData();
    }

    @Override
    public boolean isNeedToCompute(DrawingArrowDataSource dataSource, Viewport viewport) {
        // While the drawing is being edited it is always computed, even when it is off screen or
        // has no point.
        if (getDelegate().isEditing()) {
            return true;
        }

        ValueIndexPoint point = dataSource.getSource().getPoint();
        // No anchor point yet, so there is nothing to draw.
        if (point == null) {
            return false;
        }

        float x = viewport.getXByIndex(point.getIndex());
        float y = viewport.getYByValue(point.getValue());
        // The box is length long along the pointing axis and length wide across it, centred on the
        // tip across that axis.
        float half = length / 2;

        // The tip sits on one edge of the box: pointing RIGHT at x=100 with length 20 gives x from
        // 80 to 100 and y from y-10 to y+10, while LEFT extends the box to the right of the tip
        // instead.
        switch (direction) {
            case LEFT:
                arrowRect.setValues(x, y - half,
                        x + length, y + half);
                break;
            case UP:
                arrowRect.setValues(x - half, y,
                        x + half, y + length);
                break;
            case DOWN:
                arrowRect.setValues(x - half, y - length,
                        x + half, y);
                break;
            case RIGHT:
            // Any direction not listed above, as well as RIGHT, gets the box to the left of the
            // tip.
            default:
                arrowRect.setValues(x - length, y - half,
                        x, y + half);
                break;
        }

        // Only the overlap with the content rectangle decides, so an arrow that is partly off
        // screen is still computed.
        return arrowRect.intersects(viewport.getContentLeft(), viewport.getContentTop(),
                viewport.getContentRight(), viewport.getContentBottom());
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport,
                                          DrawingArrowPixelData outMeasuredData) {
        List<PointCoordinates> controlPoints = outMeasuredData.getControlPointCoordinates();
        // With no control point laid out, the start point keeps whatever coordinates it had
        // before.
        if (controlPoints.isEmpty()) {
            return;
        }

        PointCoordinates controlPoint = controlPoints.get(0);
        // The start point is the tail and the control point is the tip, matching the offsets used
        // in isNeedToCompute.
        PointCoordinates startPoint = outMeasuredData.getStartPoint();

        // The tail offset mirrors the box: LEFT puts it length to the right, UP length below, DOWN
        // length above, and RIGHT length to the left.
        switch (direction) {
            case LEFT:
                startPoint.setCoordinates(controlPoint.getX() + length, controlPoint.getY());
                break;
            case UP:
                startPoint.setCoordinates(controlPoint.getX(), controlPoint.getY() + length);
                break;
            case DOWN:
                startPoint.setCoordinates(controlPoint.getX(), controlPoint.getY() - length);
                break;
            case RIGHT:
            default:
                startPoint.setCoordinates(controlPoint.getX() - length, controlPoint.getY());
                break;
        }
    }

    @Override
    public void addNameLabelRestrictingRects(RectangleFListPool restrictingRectList,
                                             DrawingArrowPixelData pixelData) {
        super.addNameLabelRestrictingRects(restrictingRectList, pixelData);
        // The base rectangles are always kept; direction rectangles are added only when a tip
        // exists.
        if (!pixelData.getControlPointCoordinates().isEmpty()) {
            PointCoordinates controlPoint = pixelData.getControlPointCoordinates().get(0);
            NameLabelLayoutHelper.addDirectionRestrictingRects(restrictingRectList, controlPoint, direction);
        }
    }
}
