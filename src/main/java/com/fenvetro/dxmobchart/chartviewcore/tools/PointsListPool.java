/*
 * Pools PointCoordinates through ListPool. Each addPoint reuses the next cached point, creating
 * one only when the pool runs out, and overwrites its coordinates, so points from before a reset
 * get recycled.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

public class PointsListPool extends ListPool<PointCoordinates> {
    
    public static final PoolObjectFactory FACTORY = new PoolObjectFactory() {
        
        @Override
        public PointCoordinates createObject() {
            return new PointCoordinates();
        }
    };

    public PointsListPool() {
        super(FACTORY);
    }
    
    public PointCoordinates addPoint(float x, float y) {
        PointCoordinates point = addNext();
        point.setCoordinates(x, y);
        return point;
    }
}
