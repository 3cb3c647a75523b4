/*
 * Pool of Space objects: the factory builds empty Space instances for the ListPool base, and
 * addSpace takes the next one from the pool and attaches a list of points to it.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.pitchfork;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

import java.util.List;

public class SpaceListPool extends ListPool<Space> {
    public static final PoolObjectFactory spaceFactory = new PoolObjectFactory() {
        @Override
        public Space createObject() {
            return new Space();
        }
    };

    public SpaceListPool() {
        super(spaceFactory);
    }

    public Space addSpace(List<PointCoordinates> points) {
        Space segmentCoordinates = addNext();
        // The points list is stored by reference, so later changes to it show up in the returned
        // Space.
        segmentCoordinates.setDots(points);
        return segmentCoordinates;
    }
}
