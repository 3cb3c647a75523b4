/*
 * Pixel data for time axis points: the dot coordinates list plus one line stored alongside it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLine;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.List;

public class TimeAxisPointsPixelData extends PixelData {

    /**
     * Final reference supplied by the computer; its contents are cleared or refilled on each
     * calculation.
     */
    public final List<PointCoordinates> timeAxisPoints;
    /**
     * Null until the first calculation with a non-empty range sets it.
     */
    public YAxisLine timestampsLine;

    public TimeAxisPointsPixelData(List<PointCoordinates> points) {
        timeAxisPoints = points;
    }

    public List<PointCoordinates> getTimeAxisPoints() {
        return timeAxisPoints;
    }

    public YAxisLine getTimestampsLine() {
        return timestampsLine;
    }

    public void setTimestampsLine(YAxisLine timestampsLine) {
        this.timestampsLine = timestampsLine;
    }
}
