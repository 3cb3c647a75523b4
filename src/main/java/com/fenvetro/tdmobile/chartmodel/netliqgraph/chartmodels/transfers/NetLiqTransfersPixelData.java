package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.ArrayList;
import java.util.List;

/**
 * The pixel data for the NLA bar.
 */

public class NetLiqTransfersPixelData extends PixelData {
    /**
     * The list is owned and refilled by NetLiqTransfersPixelComputer. Each point is a circle
     * centre in pixels.
     */
    public List<PointCoordinates> points = new ArrayList<PointCoordinates>();
    /**
     * The radius is copied from the settings on every calculation pass.
     */
    public float radius;

    /**
     * Returns the points of the flows data that will be drawn on the screen.
     *
     * @return the points of the flows data.
     */
    public List<PointCoordinates> getPoints() {
        return points;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }
}
