/*
 * A mutable point made of a long abscissa and a double value.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

public class ControlPoint {

    public long abscissa;
    public double value;

    public ControlPoint() {
    }

    public ControlPoint(long abscissa, double value) {
        this.abscissa = abscissa;
        this.value = value;
    }

    public long getAbscissa() {
        return abscissa;
    }

    public double getValue() {
        return value;
    }

    public void setAbscissa(long abscissa) {
        this.abscissa = abscissa;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Copies both fields from the given point. The argument must not be null.
     */
    public void setValues(ControlPoint controlPoint) {
        this.abscissa = controlPoint.getAbscissa();
        this.value = controlPoint.getValue();
    }
}
