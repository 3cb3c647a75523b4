/*
 * Holds the price axis output: the baseline, the tick dashes and the labels. The two lists are
 * final and are cleared and refilled by PriceAxisPixelComputer on each computed pass. The line is
 * the computer's single SegmentCoordinates object, so it is updated in place.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;

import java.util.ArrayList;
import java.util.List;

public class PriceAxisPixelData extends PixelData {
    public final List<SegmentCoordinates> dashes = new ArrayList<>();
    public final List<TextLine> labels = new ArrayList<>();
    public SegmentCoordinates line;

    public List<SegmentCoordinates> getDashes() {
        return dashes;
    }

    public List<TextLine> getLabels() {
        return labels;
    }

    public SegmentCoordinates getLine() {
        return line;
    }

    public void setLine(SegmentCoordinates line) {
        this.line = line;
    }
}
