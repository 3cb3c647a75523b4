/*
 * Holds the grid segments filled by YAxisLinesPixelComputer: bold for the zero value, thin for
 * every other grid value. Both lists are final and are cleared and refilled in place, so the
 * getters always return the same list objects.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

import java.util.ArrayList;
import java.util.List;

public class YAxisLinesPixelData extends PixelData {

    public final List<SegmentCoordinates> thinLines = new ArrayList<>();
    public final List<SegmentCoordinates> boldLines = new ArrayList<>();

    public List<SegmentCoordinates> getBoldLines() {
        return boldLines;
    }

    public List<SegmentCoordinates> getThinLines() {
        return thinLines;
    }
}
