/*
 * Adds the placed labels to the segment pixel data. labels is null until updateLabels sets them,
 * and calculateDrawingPixelData clears it again at the start of each pass.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.LabelsForLine;
import com.fenvetro.dxmobchart.drawingviewcore.core.SegmentDrawingPixelData;

public class DrawingTimeLinePixelData extends SegmentDrawingPixelData {

    public LabelsForLine labels;

    public LabelsForLine getLabels() {
        return labels;
    }

    public void setLabels(LabelsForLine labels) {
        this.labels = labels;
    }
}
