/*
 * Stores four public int edges that are written together with setValues or one at a time. The
 * edges are compared by value: equals and hashCode both use all four, so two rectangles with the
 * same edges match in hashed collections.
 */
package com.fenvetro.dxmobchart.chartviewcore.struct;

/**
 * A mutable rectangle with integer edges, used for pixel clipping areas, panel bounds and
 * index/value extra areas.
 */
public class Rectangle {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Rectangle() {
    }

    /**
     * Takes the edges as given and does not reorder them, so left may end up greater than right.
     */
    public void setValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test lets a subclass instance with the same four edges count as equal.
        if (!(o instanceof Rectangle)) {
            return false;
        }
        Rectangle that = (Rectangle) o;
        return left == that.left && top == that.top && right == that.right && bottom == that.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the edges in order with multiplier 31, e.g. (1, 2, 3, 4) gives ((1 * 31 + 2) * 31
        // + 3) * 31 + 4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Rectangle(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
