package com.fenvetro.tdmobile.model.chart;

/**
 * Helper class to draw various bubbles.
 * Works like stencil: label size should be estimated first, after that the label itself is drawn.
 * Uses provided {@link ChartGraphics} instance to estimate label size.
 */

public class BubbleLabel {

    public static final int GAP = 2; // gap from label border to text;

    public final String text;
    public final int width;
    public final int height;

    public BubbleLabel(ChartGraphics chartGraphics, String text) {
        this.text = text;
        // Width and height both add GAP on each side, so a text 40 wide and 12 high gives a 44 by
        // 16 label.
        this.width = chartGraphics.getStringWidth(text) + 2 * GAP;
        this.height = chartGraphics.getStringHeight(text) + 2 * GAP;
    }

    /**
     * Caller fixes the height, for example to line up several labels; only the width is measured,
     * and the text is centred vertically in draw.
     */
    public BubbleLabel(ChartGraphics chartGraphics, String text, int height) {
        this.text = text;
        this.width = chartGraphics.getStringWidth(text) + 2 * GAP;
        this.height = height;
    }

    public void draw(ChartGraphics chartGraphics, int leftBound, int top,  int bubbleColor, int textColor) {
        // The bubble is filled at half opacity so the chart under it stays visible.
        chartGraphics.setColor(bubbleColor, 0.5);
        // fillRoundedRect takes corner coordinates rather than a size, so the right and bottom
        // edges are computed from width and height.
        chartGraphics.fillRoundedRect(leftBound, top, leftBound + width, top + height, 5);
        chartGraphics.setColor(textColor);
        // The text starts GAP in from the left and is centred vertically: height 20 with text
        // height 12 gives an offset of 4.
        chartGraphics.drawString(
                leftBound + GAP,
                    top + (int) ((height - chartGraphics.getStringHeight(this.text)) * 0.5),
                this.text);
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
