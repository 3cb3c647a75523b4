/*
 * Mutable x/y/w/h box: the cut methods shrink it in place from one or more edges and return it for
 * chaining, while the subRect methods return a new box placed by percentages of this one.
 */
package com.fenvetro.mobui;

public class Rectangle {
    public int w;
    public int h;

    public int x;
    public int y;

    public Rectangle() {
    }

    public Rectangle(Rectangle r) {
        x = r.x;
        y = r.y;
        w = r.w;
        h = r.h;
    }

    public Rectangle(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public Rectangle(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public Rectangle cutTop(int height) {
        y += height;
        h -= height;
        return this;
    }

    public Rectangle cutTopBottom(int height) {
        y += height;
        // Removes height from both the top and the bottom, so h goes negative once height exceeds
        // half of h.
        h -= height + height;
        return this;
    }

    public Rectangle cutBottom(int height) {
        h -= height;
        return this;
    }

    public Rectangle cut(Insets insets) {
        cut(insets.left, insets.top, insets.right, insets.bottom);
        return this;
    }

    public Rectangle cut(int left, int top, int right, int bottom) {
        x += left;
        w -= left + right;
        y += top;
        h -= top + bottom;
        return this;
    }

    public Rectangle cut(int leftRight, int topBottom) {
        x += leftRight;
        w -= leftRight + leftRight;
        y += topBottom;
        h -= topBottom + topBottom;
        return this;
    }

    public Rectangle cutLeftRight(int width) {
        x += width;
        w -= width + width;
        return this;
    }

    public Rectangle cutLeft(int width) {
        x += width;
        w -= width;
        return this;
    }

    public Rectangle cutRight(int width) {
        w -= width;
        return this;
    }

    public Rectangle subRectH(int x, int w) {
        int w1, w2, w0;
        int x0;

        // Both edges are scaled and truncated before subtracting, so adjacent slices tile without
        // gaps: with w=99, the range 0..50 gives w1=0 and w2=49, and the range 50..100 gives w1=49
        // and w2=99.
        w1 = this.w * x / 100;
        w2 = this.w * (x + w) / 100;
        w0 = w2 - w1;

        x0 = this.x + w1;

        return new Rectangle(x0, this.y, w0, this.h);
    }

    public Rectangle subRectV(int y, int h) {
        int h1, h2, h0;
        int y0;

        h1 = this.h * y / 100;
        h2 = this.h * (y + h) / 100;
        h0 = h2 - h1;

        y0 = this.y + h1;

        return new Rectangle(this.x, y0, this.w, h0);
    }

    public Rectangle subRect(Rectangle percentageFrame) {
        return subRect(percentageFrame.x, percentageFrame.y, percentageFrame.w, percentageFrame.h);
    }

    public Rectangle subRect(int x, int y, int w, int h) {
        int w1, w2, w0;
        int x0;

        w1 = this.w * x / 100;
        w2 = this.w * (x + w) / 100;
        w0 = w2 - w1;

        x0 = this.x + w1;

        int h1, h2, h0;
        int y0;

        h1 = this.h * y / 100;
        h2 = this.h * (y + h) / 100;
        h0 = h2 - h1;

        y0 = this.y + h1;

        return new Rectangle(x0, y0, w0, h0);
    }

    /**
     * Integer math truncates toward zero, e.g. percent(250, 33) = 8250/100 = 82.
     */
    public static int percent(int full, int percent) {
        return full * percent / 100;
    }

    /**
     * Left and top edges are inclusive and right and bottom edges exclusive, so a box with w or h
     * of zero or less contains no point.
     */
    public boolean isInside(int x, int y) {
        return x >= this.x && y >= this.y && x < this.x + w && y < this.y + h;
    }
}
