/*
 * Holds the screen geometry of one Fibonacci ratios drawing: the trend and extension segments, one
 * curve per level, and start and end label lists that run alongside the curves. Each pass of the
 * pixel computer clears and refills it, adding null entries so that index i in curves, startLabels
 * and endLabels always refers to level i; the touch detector then reads it back.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;

import java.util.ArrayList;
import java.util.List;

public class DrawingFibonacciRatiosPixelData extends DrawingPixelData {
    public final List<SegmentCoordinates> curves = new ArrayList<SegmentCoordinates>();
    public final List<Label> startLabels = new ArrayList<Label>();
    public final List<Label> endLabels = new ArrayList<Label>();
    /**
     * This is null when fewer than three control points are placed, or when the point count
     * differs from the count the computer requires; the trend line is null only when there are
     * fewer than two points.
     */
    public SegmentCoordinates extensionLine;
    public SegmentCoordinates trendLine;

    public List<SegmentCoordinates> getCurves() {
        return curves;
    }

    public List<Label> getEndLabels() {
        return endLabels;
    }

    public SegmentCoordinates getExtensionLine() {
        return extensionLine;
    }

    public List<Label> getStartLabels() {
        return startLabels;
    }

    public SegmentCoordinates getTrendLine() {
        return trendLine;
    }

    public void setExtensionLine(SegmentCoordinates extensionLine) {
        this.extensionLine = extensionLine;
    }

    public void setTrendLine(SegmentCoordinates trendLine) {
        this.trendLine = trendLine;
    }
}
