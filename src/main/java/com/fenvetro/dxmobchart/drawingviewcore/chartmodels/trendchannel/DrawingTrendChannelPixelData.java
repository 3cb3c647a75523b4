/*
 * Pixel output for a trend channel: the two lines inherited from the base, plus the extra curve
 * segments. It also names the control point positions that the model and the computer share.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.drawingviewcore.core.TwoLinesDrawingPixelData;

import java.util.ArrayList;
import java.util.List;

public class DrawingTrendChannelPixelData extends TwoLinesDrawingPixelData {
    /**
     * One entry per multiplier in settings order, null where a curve is hidden.
     */
    public final List<SegmentCoordinates> curves = new ArrayList<>();

    public List<SegmentCoordinates> getCurves() {
        return curves;
    }

    /**
     * Control point positions, in the order the model adds them.
     */
    public static final int FIRST_LINE_START_CP_INDEX = 0;
    public static final int FIRST_LINE_END_CP_INDEX = 1;
    public static final int SECOND_LINE_CP_INDEX = 2;
}
