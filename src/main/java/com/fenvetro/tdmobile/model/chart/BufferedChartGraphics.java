/*
 * Extends ChartGraphics with painting a region onto a canvas, plus disposal.
 */
package com.fenvetro.tdmobile.model.chart;

public interface BufferedChartGraphics extends ChartGraphics {
    void paint(Object canvas, int x, int y, int postX, int postY, int postWidth, int postHeight);

    boolean isDisposed();

    void dispose();
}
