/*
 * Output of the time axis label computer: the vertical text origin and the current labels. The
 * list is final and reused; the computer clears and refills it instead of replacing it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.ArrayList;
import java.util.List;

public class TimeAxisLabelsPixelData extends PixelData {
    public float textOriginY;
    public final List<TimeAxisLabel> timeAxisLabels = new ArrayList<>();

    public float getTextOriginY() {
        return textOriginY;
    }

    public void setTextOriginY(float textOriginY) {
        this.textOriginY = textOriginY;
    }

    public List<TimeAxisLabel> getTimeAxisLabels() {
        return timeAxisLabels;
    }
}
