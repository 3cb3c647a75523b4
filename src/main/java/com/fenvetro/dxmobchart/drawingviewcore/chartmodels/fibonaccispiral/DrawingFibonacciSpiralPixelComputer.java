/*
 * Turns the spiral's two control points into pixel geometry: a segment from start to end and a
 * list of points along a spiral centred at the start whose radius grows exponentially with angle.
 * applySettings copies the spiral settings into fields, createPixelData creates the point pool
 * whose list the pixel data holds, and calculateDrawingPixelData refills that pool on each pass.
 * isNeedToCompute adds a horizontal reach test for spirals whose anchors are off screen.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.PointsListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.BiPointedBasingDrawingSource;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingFibonacciSpiralPixelComputer
        extends DrawingPixelComputer<DrawingFibonacciSpiralDataSource,
        DrawingFibonacciSpiralSettings,
        DrawingFibonacciSpiralPixelData> {

    public float coefficient;
    public float turns;
    public int pointsPerTurn;
    public boolean clockwiseDirection;

    /**
     * Null until createPixelData runs, so that must happen before calculateDrawingPixelData; each
     * call replaces the pool, leaving only the latest pixel data tied to it.
     */
    public PointsListPool pointsPool;

    public DrawingFibonacciSpiralPixelComputer(DrawingFibonacciSpiralSettings chartSettings,
            TextMeasurerFactory textMeasurerFactory) {
        super(chartSettings, textMeasurerFactory);
    }

    /**
     * The computations read these copied fields, so settings changes take effect only after this
     * runs.
     */
    @Override
    public void applySettings() {
        super.applySettings();

        coefficient = getSettings().getCoefficient();
        turns = getSettings().getTurns();
        pointsPerTurn = getSettings().getPointsPerTurn();
        clockwiseDirection = getSettings().isClockwiseDirection();
    }

    @Override
    public void calculateDrawingPixelData(Viewport viewport, DrawingFibonacciSpiralPixelData pixelData) {
        List<PointCoordinates> controlPoints = pixelData.getControlPointCoordinates();
        pixelData.getSpiralPoints().clear();

        // With fewer than two control points there is no spiral: the segment is cleared and
        // nothing is added.
        if (controlPoints.size() <= 1) {
            pixelData.setSegment(null);
            return;
        }

        PointCoordinates startPointCoordinates = controlPoints.get(0);
        PointCoordinates endPointCoordinates = controlPoints.get(1);
        pixelData.setSegment(startPointCoordinates, endPointCoordinates);
        float deltaPixelX = Math.abs(startPointCoordinates.getX() - endPointCoordinates.getX());
        float deltaPixelY = Math.abs(startPointCoordinates.getY() - endPointCoordinates.getY());

        BiPointedBasingDrawingSource source = getDataSource().getSource();
        float baseLengthX = source.getBaseLengthX();
        // Per-axis scale from base units to pixels, falling back to 1 when a base length is zero.
        float coefficientScaleX = baseLengthX == 0 ? 1.0f : deltaPixelX / baseLengthX;
        float baseLengthY = source.getBaseLengthY();
        float coefficientScaleY = baseLengthY == 0 ? 1.0f : deltaPixelY / baseLengthY;
        float baseLength = (float) Math.hypot(baseLengthX, baseLengthY);


        // Sets the spiral's starting angle toward the end point: each base length takes the sign
        // of the pixel direction, so an end with smaller X and larger Y gives atan2(baseY,
        // -baseX).
        double rotationAngle = Math.atan2(endPointCoordinates.getY() > startPointCoordinates.getY() ? baseLengthY : -baseLengthY,
                endPointCoordinates.getX() > startPointCoordinates.getX() ? baseLengthX : -baseLengthX);

        // Example: 2.55 turns at 10 points per turn give 25.5, rounded up to 26 steps, the last
        // placed at 25.5.
        float pointsMaximum = turns * pointsPerTurn;
        int pointsMaximumRounded = (int) Math.ceil(pointsMaximum);
        pointsPool.reset();
        for (float i = 1; i <= pointsMaximumRounded; i++) {
            // the last point is placed exactly at the (possibly fractional) end of the spiral
            float origI = i == pointsMaximumRounded ? pointsMaximum : i;
            float iInTurns = origI / pointsPerTurn;
            // Radius grows by the coefficient per full turn: with 1.618 it is 1.618 times
            // baseLength after one turn and about 2.618 after two.
            float radius = baseLength * (float) Math.pow(coefficient, iInTurns);
            double angle = rotationAngle + iInTurns * 2 * Math.PI * (clockwiseDirection ? 1 : -1);
            float xDelta = radius * (float) Math.cos(angle) * coefficientScaleX;
            float yDelta = radius * (float) Math.sin(angle) * coefficientScaleY;
            pointsPool.addPoint(startPointCoordinates.getX() + xDelta, startPointCoordinates.getY() + yDelta);
        }

        // Clipping happens only after the spiral points were built from the unclipped start
        // coordinates.
        pixelData.setSegment(DrawingUtils.cutSegmentInCamera(pixelData.getSegment(), viewport));
    }

    @Override
    public DrawingFibonacciSpiralPixelData createPixelData() {
        pointsPool = new PointsListPool();
        return new DrawingFibonacciSpiralPixelData(pointsPool.getList());
    }

    @Override
    public boolean isNeedToCompute(DrawingFibonacciSpiralDataSource dataSource, Viewport viewport) {
        // Beyond the base check, asks for a recompute when the spiral's widest horizontal reach
        // overlaps the content area.
        boolean isNeedToCompute = super.isNeedToCompute(dataSource, viewport);
        if (isNeedToCompute) {
            return true;
        }

        ValueIndexPoint start = dataSource.getSource().getStart();
        ValueIndexPoint end = dataSource.getSource().getEnd();
        if (start == null || end == null) {
            return false;
        }
        float startPixelX = viewport.getXByIndex(start.getIndex());
        float endPixelX = viewport.getXByIndex(end.getIndex());
        float deltaPixelX = Math.abs(startPixelX - endPixelX);

        float baseLengthX = dataSource.getSource().getBaseLengthX();
        float scaleCoefficientX = baseLengthX == 0 ? 1.0f : deltaPixelX / baseLengthX;

        float maxSpiralRadius = (float) Math.hypot(baseLengthX, dataSource.getSource().getBaseLengthY())
                * (float) Math.pow(coefficient, turns) * scaleCoefficientX;

        // Only X is tested, using the pixel radius of the last spiral point around the start.
        // Example: start at 100, radius 50, content 0 to 80 gives 50 < 80 and 150 > 0, so true.
        return startPixelX - maxSpiralRadius < viewport.getContentRight()
                && startPixelX + maxSpiralRadius > viewport.getContentLeft();
    }

}
