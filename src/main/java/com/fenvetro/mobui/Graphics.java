/*
 * Drawing surface the toolkit renders through: colour and font state, translation and clipping,
 * and primitives for strings, lines, rectangles, ellipses and triangles. It also copies from
 * native image objects and creates offscreen buffers.
 */
package com.fenvetro.mobui;

public interface Graphics {
    public abstract void setColor(int rgb);

    public abstract void setRGBAColor(RGBA rgba);

    public abstract int getColor();

    public abstract Color getRGBAColor();

    public abstract void setFont(Font f);

    public abstract Font getFont();

    public abstract void translate(int x, int y);

    public abstract void popContext();

    public abstract void pushRegion(int x, int y, int width, int height);

    public abstract Rectangle getClip();

    public abstract void drawString(int x, int y, String str);

    /**
     * Callers here pass two corners as x, y, x, y with inclusive ends, and one colour per row, so
     * colors holds y2 - y1 + 1 entries, for example 10 for rows 0 to 9.
     */
    public abstract void drawHlines(int x1, int x2, int y1, int y2, int[] colors);

    public abstract FrameBuffer createFrameBuffer(int w, int h);

    public abstract ImageData createTransparentImage(int w, int h, RGBA color);

    /**
     * GraphicsUtil calls this with the endpoints as x, y, x, y despite the parameter names, and
     * calls fillRect the same way.
     */
    public abstract void drawLine(int x1, int x2, int y1, int y2);

    public abstract void drawRect(int x1, int x2, int y1, int y2);

    public abstract void drawRectWH(int x, int y, int width, int height);

    public abstract void drawImage(int x, int y, int w, int h, Object imageObj);

    public abstract void drawRegion(int x, int y, int x2, int y2, int w, int h, Object imageObj);

    public abstract void fillRect(int x1, int x2, int y1, int y2);

    public abstract void fillRectWH(int x, int y, int width, int height);

    public abstract void fillEllipse(int x, int y, int width, int height);

    public abstract void drawCircle(int x, int y, int diameter);

    public abstract void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3);

    public abstract int getStringWidth(String s);

    public abstract int getStringHeight(String s);
}
