/*
 * Pools SegmentCoordinates through ListPool. Both addSegment overloads take the next cached
 * segment, creating one only when the pool runs out, and overwrite its start and end, so segments
 * handed out before a reset are reused.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

public class SegmentListPool extends ListPool<SegmentCoordinates> {
    
    public static final PoolObjectFactory FACTORY = new PoolObjectFactory() {
        
        @Override
        public SegmentCoordinates createObject() {
            return new SegmentCoordinates();
        }
    };

    public SegmentListPool() {
        super(FACTORY);
    }
    
    public SegmentCoordinates addSegment(float startX, float startY, float endX, float endY) {
        SegmentCoordinates segment = addNext();
        segment.setStartPoint(startX, startY);
        segment.setEndPoint(endX, endY);
        return segment;
    }

    /**
     * Fills the next pooled segment from two point objects instead of four floats.
     */
    public SegmentCoordinates addSegment(PointCoordinates start, PointCoordinates end) {
        SegmentCoordinates segment = addNext();
        segment.setStartPoint(start);
        segment.setEndPoint(end);
        return segment;
    }
}
