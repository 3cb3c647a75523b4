/*
 * Pixel data for the Gann fan. It adds to the base segment and curves a levelLabels list, with one
 * entry per multiplier and null where no label is placed, and a trendLine reference with plain
 * accessors.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;

import java.util.ArrayList;
import java.util.List;

public class DrawingGannFanPixelData extends SegmentAndCurvesDrawingPixelData {

    public final List<Label> levelLabels = new ArrayList<Label>();
    public SegmentCoordinates trendLine;

    public List<Label> getLevelLabels() {
        return levelLabels;
    }

    public SegmentCoordinates getTrendLine() {
        return trendLine;
    }

    public void setTrendLine(SegmentCoordinates trendLine) {
        this.trendLine = trendLine;
    }
}
