package com.fenvetro.tdmobile.model.chart;

/**
 * Drawing surface used by the chart painters. The rounded-rectangle methods take corner
 * coordinates, while fillRect and drawRect take a size.
 */
public interface ChartGraphics {

    void startDraw();

    void endDraw();

    void setColor(int rgb);

    void setColor(int rgb, double alpha);

    void setGradient(int gradStartColor, int gradEndColor);

    void setLineWidth(double lineWidth);

    void fillRect(int x, int y, int width, int height);

    void fillRoundedRect(int xFrom, int yFrom, int xTo, int yTo, int arcSize);

    void fillCircle(int xCenter, int yCenter, int radius);

    void drawCircle(int xCenter, int yCenter, int radius);

    void drawRect(int x, int y, int width, int height);

    void drawRoundedRect(int xFrom, int yFrom, int xTo, int yTo, int arcSize);

    void drawLine(int x0, int y0, int x1, int y1);

    /**
     * x and y are the text position as passed in; BubbleLabel passes the top-left point with GAP
     * added.
     */
    void drawString(int xCenter, int yCenter, String string);

    void drawString(int xFrom, int yFrom, int xTo, int yTo, String string);

    void setLineDash(int style);

    /**
     * Both layer methods can throw IllegalStateException, so merge calls must match open calls.
     */
    void mergeLayer() throws IllegalStateException;

    void openLayer(int layerIndex, byte alpha) throws IllegalStateException;

    void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3);

    void fillPath(ChartPathInfo path);

    void drawPath(ChartPathInfo path);

    void selectFont(int fontSize);

    /**
     * @return scale for current device
     */
    float getScale();

    int getHeight();

    int getWidth();

    /**
     * Used by BubbleLabel to size and centre labels before they are drawn.
     */
    int getStringHeight(String string);

    int getStringWidth(String string);

    /**
     * Fills rectangle leaving upper part opaque (filled with color) and gradually increasing
     * transparency to bottom (transparent).
     *
     * @param x      from coordinate
     * @param y      from coordinate
     * @param width  rectangle width
     * @param height rectangle height
     */
    void fillGradientRect(int x, int y, int width, int height);

    /**
     * Fills quadrangle with gradient from current color to transparent.
     * Suppose that points are ordered as "top-left", "top-right" "bottom-right", "bottom-left";
     * fills square as if it is divided by a diagonal which passes corner points 1, 3.
     *
     * @param x1 top left x coordinate
     * @param y1 top left y coordinate
     * @param x2 top right x coordinate
     * @param y2 top right y coordinate
     * @param x3 bottom right x coordinate
     * @param y3 bottom right y coordinate
     * @param x4 bottom left x coordinate
     * @param y4 bottom left y coordinate
     */
    void fillQuadrangle(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4);
}
