/*
 * Pixel output of the retracement drawing: the inherited segment and curves, one LabelsForLine
 * slot per curve (null where no label is drawn), and a fill flag the pixel computer copies from
 * the curves settings on each pass.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentAndCurvesDrawingPixelData;

import java.util.ArrayList;
import java.util.List;

public class DrawingFibonacciRetracementPixelData extends SegmentAndCurvesDrawingPixelData {

    /**
     * Filled by addLabels in the same order as the curves, so index i describes the labels of
     * curve i.
     */
    public final List<LabelsForLine> labels = new ArrayList<>();
    public boolean drawBackground;

    public List<LabelsForLine> getLabels() {
        return labels;
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }
}
