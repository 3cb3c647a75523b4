package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A point in pixel coordinates. Instances are mutable and pooled, so a reused point is overwritten
 * by setCoordinates.
 */
public class PointCoordinates implements Cloneable {
    public float x;
    public float y;

    public PointCoordinates() {
    }

    public PointCoordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setCoordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public PointCoordinates clone() {
        try {
            return (PointCoordinates) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Points with the same x and y are equal, whatever their class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointCoordinates)) {
            return false;
        }
        PointCoordinates that = (PointCoordinates) o;
        return Float.compare(that.x, x) == 0 && Float.compare(that.y, y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "PointCoordinates(" + x + ", " + y + ")";
    }
}
