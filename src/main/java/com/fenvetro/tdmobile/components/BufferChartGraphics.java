/*
 * Draws chart primitives into an off-screen frame buffer and later copies that buffer onto a
 * screen graphics context. Most drawing calls forward to the buffer's graphics; fillGradientRect
 * takes its colors from one fixed vertical gradient over the full height, and openLayer and
 * mergeLayer swap in a second buffer that is stenciled back onto the first. After dispose the
 * buffer reference is null, so nothing that draws or paints may be called.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Color;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.FrameBuffer;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.RGB;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.tdmobile.model.chart.BufferedChartGraphics;
import com.fenvetro.tdmobile.ui.utils.FontHelper;

public class BufferChartGraphics implements BufferedChartGraphics {
    private int width;
    private int height;
    /**
     * Current drawing target; it points at the layer buffer while a layer is open.
     */
    private FrameBuffer buffer;

    public BufferChartGraphics(Graphics g, int width, int height) {
        this(UIRoot.getDefaultRoot().createFrameBuffer(width, height), width, height);
    }

    public BufferChartGraphics(FrameBuffer fb, int width, int height) {
        this.width = width;
        this.height = height;
        buffer = fb;
        buffer.getFrameGraphics().setFont(FontHelper.FONT_SMALL_PLAIN);
    }

    public void setFont(Font font) {
        buffer.getFrameGraphics().setFont(font);
    }

    public void dispose() {
        buffer.dispose();
        // isDisposed tests for this null; any later call that uses the buffer would dereference
        // it.
        buffer = null;
    }

    public boolean isDisposed() {
        return buffer == null;
    }

    public Graphics getFrameGraphics() {
        return buffer.getFrameGraphics();
    }

    public void selectFont(int fontStyle) {
        buffer.getFrameGraphics().setFont(FontHelper.fontByStyle(fontStyle));
    }

    public void stencilPaint(Graphics g, int destX, int destY, int sourceX, int sourceY, int w, int h, RGB stencilColor, byte alpha) {
        buffer.stencilPaint(g, destX, destY, sourceX, sourceY, w, h, stencilColor, alpha);
    }

    public ImageData getStencilImage(RGB stencilColor, byte alpha) {
        return null;
    }

    public void paint(Object g, int destX, int destY, int sourceX, int sourceY, int w, int h) {
        buffer.paint((Graphics) g, destX, destY, sourceX, sourceY, w, h);
    }

    public void paint(Graphics g) {
        buffer.paint(g, 0, 0, 0, 0, width, height);
    }

    public void startDraw() {
    }

    public void endDraw() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        buffer.getFrameGraphics().drawLine(x1, y1, x2, y2);
    }

    public void drawRect(int x, int y, int w, int h) {
        buffer.getFrameGraphics().drawRect(x, y, w, h);
    }

    public void fillRect(int x, int y, int w, int h) {
        buffer.getFrameGraphics().fillRect(x, y, w, h);
    }

    public void drawRoundedRect(int x, int y, int w, int h, int arc) {
        throw new IllegalArgumentException("drawRoundedRect not implemented");
    }


    /**
     * Interpolates each channel linearly and truncates by integer division: a red channel going
     * from 0x40 to 0x00 at offset 50 of height 100 gives 0x40 + (0 - 0x40) * 50 / 100 = 0x20.
     * Offset 0 returns the start color and an offset equal to height returns the end color.
     */
    private static int getIntermediateColor(int colorStart, int colorEnd, int offset, int height) {
        int rStart = ((colorStart >> 16));
        int gStart = ((colorStart >> 8) & 0xFF);
        int bStart = ((colorStart) & 0xFF);

        int rEnd = ((colorEnd >> 16));
        int gEnd = ((colorEnd >> 8) & 0xFF);
        int bEnd = ((colorEnd) & 0xFF);

        int r = rStart + (rEnd - rStart) * offset / height;
        int g = gStart + (gEnd - gStart) * offset / height;
        int b = bStart + (bEnd - bStart) * offset / height;
        return (r << 16) + (g << 8) + b;
    }


    public void fillGradientRect(int x1, int y1, int x2, int y2) {
        if (x2 == x1 || y2 == y1) {
            return;
        }

        // Swapping makes x1,y1 the top-left corner whatever order the caller passed the corners
        // in.
        if (x2 < x1) {
            int t = x2;
            x2 = x1;
            x1 = t;
        }
        if (y2 < y1) {
            int t = y2;
            y2 = y1;
            y1 = t;
        }

        int colorStart = 0x467498;
        int colorEnd = 0x012744;

        // The end colors come from each edge's position in the whole chart height, so on a
        // 100-pixel chart a band from y 25 to 75 spans the quarter and three-quarter points of one
        // shared gradient, and adjacent bands join without a seam.
        GraphicsUtil.drawVertivalGradient(buffer.getFrameGraphics(), x1, y1, x2, y2, getIntermediateColor(colorStart, colorEnd, y1, getHeight()), getIntermediateColor(colorStart, colorEnd, y2, getHeight()));
    }

    public void fillRoundedRect(int x, int y, int w, int h, int arc) {
        fillRect(x, y, w, h);
    }

    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        buffer.getFrameGraphics().fillTriangle(x1, y1, x2, y2, x3, y3);
    }

    public void drawString(int x, int y, String text) {
        buffer.getFrameGraphics().drawString(x, y, text);
    }

    public int getStringWidth(String text) {
        return buffer.getFrameGraphics().getStringWidth(text);
    }

    public int getStringHeight(String text) {
        return buffer.getFrameGraphics().getStringHeight(text);
    }

    public void drawCircle(int x, int y, int radius) {
        buffer.getFrameGraphics().drawCircle(x, y, radius);
    }

    public void setColor(int color) {
        buffer.getFrameGraphics().setColor(color);
    }

    public void setGradient(int startColor, int endColor) {
    }

    /**
     * A non-null rootBuffer means a layer is open; it holds the buffer that mergeLayer will
     * stencil the layer back onto.
     */
    private FrameBuffer rootBuffer;
    private int stencilColor;
    private byte transparency;

    /**
     * Only one layer may be open at a time; the layer is a fresh buffer of the full size flooded
     * with the given color, and that color and the transparency are kept for mergeLayer.
     */
    public void openLayer(int color, byte transparency) throws IllegalStateException {
        if (rootBuffer != null) {
            throw new IllegalStateException("To many layers");
        }
        rootBuffer = buffer;
        int w = getWidth();
        int h = getHeight();
        buffer = UIRoot.getDefaultRoot().createFrameBuffer(w, h);
        Graphics g = buffer.getFrameGraphics();
        g.setColor(color);
        g.fillRectWH(0, 0, w, h);
        this.stencilColor = color;
        this.transparency = transparency;
    }

    /**
     * Must follow openLayer; it stencils the layer onto the saved buffer with the stored color and
     * transparency, frees the layer and restores drawing to the saved buffer.
     */
    public void mergeLayer() throws IllegalStateException {
        if (rootBuffer == null) {
            throw new IllegalStateException("No layers to merge");
        }
        buffer.stencilPaint(rootBuffer.getFrameGraphics(), 0, 0, 0, 0, getWidth(), getHeight(), Color.fromRGB(stencilColor), transparency);
        buffer.dispose();
        buffer = rootBuffer;
        rootBuffer = null;
    }


}
