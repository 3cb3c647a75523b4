/*
 * Pixel results for a cloud: the clipped fill areas, starting as an empty list and replaced as a
 * whole by CloudPixelComputer.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.ArrayList;
import java.util.List;

public class CloudPixelData extends PixelData {

    public List<CloudFillArea> fillAreas = new ArrayList<>();

    public List<CloudFillArea> getFillAreas() {
        return fillAreas;
    }

    public void setFillAreas(List<CloudFillArea> fillAreas) {
        this.fillAreas = fillAreas;
    }
}
