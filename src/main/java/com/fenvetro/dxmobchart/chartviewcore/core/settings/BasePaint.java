/*
 * Shared paint settings (a color and an anti-alias flag), with a clone that copies the color so
 * the clone's color object can be changed without touching the original.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.settings;

public class BasePaint implements Cloneable {
    protected Color color;
    protected boolean antiAlias; // turn on/off anti alias

    public BasePaint() {
        color = new Color(0xFF, 0x00, 0x00, 0x00);
        antiAlias = false;
    }

    @Override
    public BasePaint clone() throws CloneNotSupportedException {
        // Object.clone copies antiAlias and the color reference; only the color needs a second
        // copy.
        BasePaint result = (BasePaint)super.clone();

        // A null color, possible through setColor, makes this throw NullPointerException.
        result.color = color.clone();

        return result;
    }

    public Color getColor() {
        return color;
    }

    public boolean isAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    /**
     * Stores the given instance itself, so later changes to that Color show up in this paint.
     */
    public void setColor(Color color) {
        this.color = color;
    }
}
