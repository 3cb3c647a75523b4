/*
 * Pixel output of the rays drawing: the inherited segment and curves, plus level labels kept in
 * curve order with nulls for skipped rays.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;

import java.util.ArrayList;
import java.util.List;

public class DrawingFibonacciRaysPixelData extends SegmentAndCurvesDrawingPixelData {
    public final List<Label> levelLabels = new ArrayList<>();

    public List<Label> getLevelLabels() {
        return levelLabels;
    }
}
