/*
 * Holds the spiral's shape parameters and line paint; the pixel computer copies the numeric fields
 * in applySettings. The numeric fields have no initializers, so they are zero or false until set,
 * and with zero points per turn no spiral points are produced.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccispiral;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

public class DrawingFibonacciSpiralSettings extends BaseDrawingSettings {

    public float turns;
    public float coefficient;

    public int pointsPerTurn;
    public boolean clockwiseDirection;

    public LinePaint spiralLinePaint = new LinePaint();

    /**
     * Copies the line paint as well, so changing a clone's paint leaves the original's untouched.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        DrawingFibonacciSpiralSettings settings = (DrawingFibonacciSpiralSettings) super.clone();
        settings.spiralLinePaint = spiralLinePaint.clone();
        return settings;
    }

    public float getCoefficient() {
        return coefficient;
    }

    public int getPointsPerTurn() {
        return pointsPerTurn;
    }

    public LinePaint getSpiralLinePaint() {
        return spiralLinePaint;
    }

    public float getTurns() {
        return turns;
    }

    public boolean isClockwiseDirection() {
        return clockwiseDirection;
    }

    public void setClockwiseDirection(boolean clockwiseDirection) {
        this.clockwiseDirection = clockwiseDirection;
    }

    public void setCoefficient(float coefficient) {
        this.coefficient = coefficient;
    }

    public void setPointsPerTurn(int pointsPerTurn) {
        this.pointsPerTurn = pointsPerTurn;
    }

    public void setTurns(float turns) {
        this.turns = turns;
    }

}
