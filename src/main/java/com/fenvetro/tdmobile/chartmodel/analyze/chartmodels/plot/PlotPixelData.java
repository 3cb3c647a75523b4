/*
 * Holds the screen points of the plot line as set by PlotPixelComputer on each pass.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.plot;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.List;

public class PlotPixelData extends PixelData {

    public List<PointCoordinates> points;

    public List<PointCoordinates> getPoints() {
        return points;
    }

    public void setPoints(List<PointCoordinates> points) {
        this.points = points;
    }
}
