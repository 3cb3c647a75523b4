/*
 * Draws chart primitives, given in chart coordinates, onto a platform Graphics by subtracting the
 * adapter's origin (x, y); setX and setY move that origin for later calls. Rounded shapes are
 * drawn as plain rectangles, and the layer calls always throw. fillGradientRect takes its colours
 * from the range set by setGradient, interpolated against the full height, so a rectangle covering
 * part of the chart shows the matching slice of one chart-high gradient.
 */
package com.fenvetro.tdmobile.ui.charting;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.tdmobile.model.chart.ChartGraphics;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class ChartGraphicsAdapter implements ChartGraphics {
    private int gradientEndColor = 0x012744;
    private int gradientStartColor = 0x467498;
    private Graphics g;
    private int x;
    private int y;
    private int width;
    private int height;

    /**
     * The width and height are reported unchanged by getWidth and getHeight, and height is also
     * the denominator for gradient interpolation.
     */
    public ChartGraphicsAdapter(Graphics g, int x, int y, int w, int h) {
        this.g = g;
        this.x = x;
        this.y = y;
        this.width = w;
        this.height = h;
        g.setFont(FontHelper.FONT_SMALL_PLAIN); // some default font
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    @Override
    public void startDraw() {
        // nothing
    }

    @Override
    public void endDraw() {
        // nothing
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void drawLine(int x0, int y0, int x1, int y1) {
        // Every coordinate is shifted by the origin: with origin (10, 20), drawLine(15, 25, 40,
        // 60) draws from (5, 5) to (30, 40).
        g.drawLine(x0 - x, y0 - y, x1 - x, y1 - y);
    }

    @Override
    public void drawRect(int x0, int y0, int x1, int y1) {
        g.drawRect(x0 - x, y0 - y, x1 - x, y1 - y);
    }

    @Override
    public void fillRect(int x0, int y0, int x1, int y1) {
        g.fillRect(x0 - x, y0 - y, x1 - x, y1 - y);
    }

    @Override
    public void drawRoundedRect(int x0, int y0, int x1, int y1, int r) {
        g.drawRect(x0 - x, y0 - y, x1 - x, y1 - y); // ignore rounding
    }

    /**
     * Splits each 0xRRGGBB colour into channels and interpolates linearly by offset/height using
     * integer arithmetic. For example, red from 0x46 (70) to 0x01 (1) at offset 50 of height 100
     * gives 70 + (-69*50)/100 = 70 - 34 = 36.
     */
    private static int getIntermediateColor(int colorStart, int colorEnd, int offset, int height) {
        int rStart = colorStart >> 16, gStart = colorStart >> 8 & 0xFF, bStart = colorStart & 0xFF;
        int rEnd = colorEnd >> 16, gEnd = colorEnd >> 8 & 0xFF, bEnd = colorEnd & 0xFF;
        int r = rStart + (rEnd - rStart) * offset / height;
        int g = gStart + (gEnd - gStart) * offset / height;
        int b = bStart + (bEnd - bStart) * offset / height;
        return (r << 16) + (g << 8) + b;
    }

    @Override
    public void fillGradientRect(int x0, int y0, int x1, int y1) {
        if (x1 == x0 || y1 == y0)
            return; // empty rectangle
        // Swapping the corners so that x0 <= x1 and y0 <= y1 makes the start colour always belong
        // to the upper edge.
        if (x1 < x0) {
            int x = x1;
            x1 = x0;
            x0 = x;
        }
        if (y1 < y0) {
            int x = y1;
            y1 = y0;
            y0 = x;
        }
        int colorStart = gradientStartColor, colorEnd = gradientEndColor;
        // Edge colours are interpolated from the untranslated y0 and y1, that is, in chart
        // coordinates before the origin shift.
        GraphicsUtil.drawVertivalGradient(g, x0 - x, y0 - y, x1 - x, y1 - y,
                getIntermediateColor(colorStart, colorEnd, y0, height), getIntermediateColor(colorStart, colorEnd, y1, height));
    }

    @Override
    public void fillRoundedRect(int x0, int y0, int x1, int y1, int r) {
        g.fillRect(x0 - x, y0 - y, x1 - x, y1 - y); // ignore rounding
    }

    @Override
    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        g.fillTriangle(x1 - x, y1 - y, x2 - x, y2 - y, x3 - x, y3 - y);
    }

    @Override
    public void drawString(int x, int y, String text) {
        // The parameters shadow the origin fields, which is why the origin is read through this.
        g.drawString(x - this.x, y - this.y, text);
    }

    @Override
    public int getStringWidth(String text) {
        return g.getStringWidth(text);
    }

    @Override
    public void selectFont(int fontStyle) {
        g.setFont(FontHelper.fontByStyle(fontStyle));
    }

    @Override
    public int getStringHeight(String text) {
        return g.getStringHeight(text);
    }

    @Override
    public void drawCircle(int x, int y, int radius) {
        g.drawCircle(x - this.x, y - this.y, radius);

    }

    @Override
    public void setColor(int color) {
        g.setColor(color);
    }

    @Override
    public void setGradient(int startColor, int endColor) {
        gradientStartColor = startColor;
        gradientEndColor = endColor;
    }

    @Override
    public void openLayer(int backgroundColor, byte transparency) throws IllegalStateException {
        // Layers are not supported, and both layer methods throw on every call.
        throw new IllegalArgumentException("not implemented");
    }

    @Override
    public void mergeLayer() throws IllegalStateException {
        throw new IllegalArgumentException("not implemented");
    }
}
