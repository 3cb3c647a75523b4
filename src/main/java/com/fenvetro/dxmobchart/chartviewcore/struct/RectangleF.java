package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A mutable rectangle in float pixel coordinates, given by its four edges. Screen y grows
 * downward, so top is normally not greater than bottom.
 */
public class RectangleF {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public RectangleF() {
    }

    /**
     * Copies the edges of the given rectangle.
     */
    public RectangleF(RectangleF other) {
        set(other);
    }

    public void setValues(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void set(RectangleF other) {
        setValues(other.left, other.top, other.right, other.bottom);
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

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    public float getCenterX() {
        return (left + right) / 2;
    }

    public float getCenterY() {
        return (top + bottom) / 2;
    }

    /**
     * False for an inverted rectangle, e.g. one set to +infinity/-infinity edges to start a
     * bounding box.
     */
    public boolean isValid() {
        return left <= right && top <= bottom;
    }

    /**
     * Orders the edges so that left is not greater than right and top not greater than bottom,
     * e.g. (100, 80, 20, 10) becomes (20, 10, 100, 80).
     */
    public void sort() {
        if (left > right) {
            float t = left;
            left = right;
            right = t;
        }
        if (top > bottom) {
            float t = top;
            top = bottom;
            bottom = t;
        }
    }

    public void offset(float dx, float dy) {
        left += dx;
        right += dx;
        top += dy;
        bottom += dy;
    }

    /**
     * Edges count as inside.
     */
    public boolean contains(float x, float y) {
        return left <= x && x <= right && top <= y && y <= bottom;
    }

    /**
     * Tests against the rectangle grown by delta on every side; a negative delta shrinks it.
     */
    public boolean contains(float x, float y, float delta) {
        return left - delta <= x && x <= right + delta && top - delta <= y && y <= bottom + delta;
    }

    /**
     * Whether the two areas overlap; rectangles that only touch at an edge do not intersect.
     */
    public boolean intersects(float left, float top, float right, float bottom) {
        return this.left < right && left < this.right && this.top < bottom && top < this.bottom;
    }

    public boolean intersects(RectangleF other) {
        return intersects(other.left, other.top, other.right, other.bottom);
    }

    /**
     * Whether this rectangle lies entirely within the given bounds (edges included).
     */
    public boolean isInside(float left, float top, float right, float bottom) {
        return this.left >= left && this.top >= top && this.right <= right && this.bottom <= bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RectangleF)) {
            return false;
        }
        RectangleF that = (RectangleF) o;
        return Float.compare(that.left, left) == 0 && Float.compare(that.top, top) == 0
                && Float.compare(that.right, right) == 0 && Float.compare(that.bottom, bottom) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(left);
        result = 31 * result + Float.floatToIntBits(top);
        result = 31 * result + Float.floatToIntBits(right);
        result = 31 * result + Float.floatToIntBits(bottom);
        return result;
    }

    @Override
    public String toString() {
        return "RectangleF(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
