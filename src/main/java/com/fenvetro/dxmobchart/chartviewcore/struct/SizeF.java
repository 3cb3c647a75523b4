/*
 * Holds a width and a height as public floats, which are set together with setValues or
 * separately. Because both fields are primitives, clone gives a copy that changes independently.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A mutable width and height in float pixels.
 */
public class SizeF implements Cloneable {
    public float width;
    public float height;

    public SizeF() {
    }

    public void setValues(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public SizeF clone() {
        try {
            // Object.clone copies the two float fields. The class implements Cloneable, so the
            // catch only covers a case that cannot happen.
            return (SizeF) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "SizeF(" + width + " x " + height + ")";
    }
}
