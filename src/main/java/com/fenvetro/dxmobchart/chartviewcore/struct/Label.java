/*
 * Holds one drawable text: the string, the point drawing starts at, the box it covers and a
 * rotation, all mutable so a renderer can reuse one instance. The origin and the box are set
 * separately, and setValues changes only the origin and text, leaving the box as it was.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A text with the pixel origin it is drawn at, the rectangle it occupies and an optional rotation
 * around its bottom-right corner.
 */
public class Label {
    public float textOriginX;
    public float textOriginY;
    public String text;
    /**
     * Final and owned by the label; setBoundaries writes into this same object, so a caller
     * holding getBoundaries sees each later change.
     */
    public final RectangleF boundaries = new RectangleF();
    public float rotationDegree;

    /**
     * Leaves text null and every number at 0 until setters are called.
     */
    public Label() {
    }

    /**
     * The boundaries stay empty until setBoundaries is called.
     */
    public Label(float textOriginX, float textOriginY, String text) {
        setValues(textOriginX, textOriginY, text);
    }

    public void setValues(float textOriginX, float textOriginY, String text) {
        setTextOrigin(textOriginX, textOriginY);
        this.text = text;
    }

    public void setTextOrigin(float x, float y) {
        textOriginX = x;
        textOriginY = y;
    }

    public float getTextOriginX() {
        return textOriginX;
    }

    public float getTextOriginY() {
        return textOriginY;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setBoundaries(float left, float top, float right, float bottom) {
        boundaries.setValues(left, top, right, bottom);
    }

    public RectangleF getBoundaries() {
        return boundaries;
    }

    /**
     * These edges come from the boundaries, not from the origin, so they report the last box set.
     */
    public float getLeft() {
        return boundaries.getLeft();
    }

    public float getTop() {
        return boundaries.getTop();
    }

    public float getRight() {
        return boundaries.getRight();
    }

    public float getBottom() {
        return boundaries.getBottom();
    }

    public float getRotationDegree() {
        return rotationDegree;
    }

    public void setRotationDegree(float rotationDegree) {
        this.rotationDegree = rotationDegree;
    }

    @Override
    public String toString() {
        return "Label(" + text + " at " + textOriginX + ", " + textOriginY + ", " + boundaries + ")";
    }
}
