/*
 * Mutable holder for one list of points, filled by SpaceListPool.addSpace.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.List;

public class Space {
    /**
     * Holds whatever list was last passed to setDots; the list itself is not copied.
     */
    public List dots;

    public List<PointCoordinates> getDots() {
        return dots;
    }

    public void setDots(List<PointCoordinates> dots) {
        this.dots = dots;
    }
}
