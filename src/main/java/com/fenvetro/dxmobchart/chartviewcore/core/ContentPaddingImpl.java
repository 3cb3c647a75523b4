/*
 * Keeps the four sides of a content padding as int pixels fixed in the constructor and hands them
 * out through the ContentPadding getters.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Fixed {@link ContentPadding} given in whole pixels.
 */
public class ContentPaddingImpl implements ContentPadding {
    /**
     * No padding on any side.
     */
    public static final ContentPadding DEFAULT = new ContentPaddingImpl(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Values are stored exactly as passed, with no range check, so negative sides are kept as
     * given.
     */
    public ContentPaddingImpl(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getBottom() {
        return bottom;
    }

    @Override
    public int getLeft() {
        return left;
    }

    @Override
    public int getRight() {
        return right;
    }

    @Override
    public int getTop() {
        return top;
    }
}
