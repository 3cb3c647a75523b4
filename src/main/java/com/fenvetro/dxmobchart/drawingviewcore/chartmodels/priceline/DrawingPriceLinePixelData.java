/*
 * Segment pixel data plus the label layout computed by DrawingPriceLinePixelComputer. Labels are
 * set to null when fewer than two points exist or the segment falls outside the content by x.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;

public class DrawingPriceLinePixelData extends SegmentDrawingPixelData {
    public LabelsForLine labels;

    public LabelsForLine getLabels() {
        return labels;
    }

    public void setLabels(LabelsForLine labels) {
        this.labels = labels;
    }
}
