package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * Four float pixel offsets around some content. Settings hold their own instance and clone it,
 * so a padding is copied rather than shared.
 */
public class Padding implements Cloneable {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Padding() {
    }

    public void setValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Sets left and right to the same value.
     */
    public void setHorizontalPadding(float padding) {
        left = padding;
        right = padding;
    }

    /**
     * Sets top and bottom to the same value.
     */
    public void setVerticalPadding(float padding) {
        top = padding;
        bottom = padding;
    }

    public float getTotalHorizontalPadding() {
        return left + right;
    }

    public float getTotalVerticalPadding() {
        return top + bottom;
    }

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }

    public float getRight() {
        return right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    @Override
    public Padding clone() {
        try {
            return (Padding) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return "Padding(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
