/*
 * Holds one clipped cloud polygon: its outline points in order and whether the first graph was the
 * upper one.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;

import java.util.List;

public class CloudFillArea {
    public final List<PointCoordinates> coordinates;
    public final boolean firstGraphOnTop;

    /**
     * The Boolean argument is unboxed into a boolean field, so passing null throws
     * NullPointerException.
     */
    public CloudFillArea(Boolean firstGraphOnTop, List<PointCoordinates> coordinates) {
        this.firstGraphOnTop = firstGraphOnTop;
        this.coordinates = coordinates;
    }

    public List<PointCoordinates> getCoordinates() {
        return coordinates;
    }

    public boolean isFirstGraphOnTop() {
        return firstGraphOnTop;
    }
}
