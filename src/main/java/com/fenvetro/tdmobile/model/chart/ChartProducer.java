package com.fenvetro.tdmobile.model.chart;

import java.util.Vector;

/**
 * Produces chart images in tiles and draws the value labels, the time axis and overlaid data onto
 * supplied graphics.
 */
public interface ChartProducer {
    void setViewFrameSize(int width, int height);

    /**
     * Makes drawer draw the chart
     *
     * @param params the parameters for drawing the chart
     * @param onDrawChartListener listener called when the drawing is finished
     * @return the list of {@link com.fenvetro.tdmobile.model.chart.DrawChartTask}s used by this drawer
     */
    Vector drawChart(DrawChartParams params, DrawChartListener onDrawChartListener);

    int getTotalWidth();

    int getTileWidth();

    int getValueLabelsWidth();

    int getTimeAxisHeight();

    void setChartType(int chartType);

    int getSampleWidth();

    void setSampleWidth(int sampleWidth);

    /**
     * True only when every drawing task started by drawChart has finished.
     */
    boolean isAllDrawingCompleted();

    void updateData();

    boolean isEmpty();

    void drawValueLabels(ChartGraphics chartGraphics, DrawChartContext drawChartContext);

    /**
     * The scopeId selects which context's overlaid data is drawn, matching the id passed to
     * getContext.
     */
    void drawOverlayedData(ChartGraphics chartGraphics, DrawChartContext drawChartContext, int scopeId);

    void drawTimeAxis(ChartGraphics chartGraphics);

    DrawChartContext getContext(int scopeId, int chartType);
}
