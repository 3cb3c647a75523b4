/*
 * Exposes the y-axis labels. The list passed in by createPixelData is the label pool's list, so
 * each pass's labels are read through it.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;

import java.util.List;

public class YAxisLabelsPixelData extends PixelData {

    public final List<Label> yAxisLabels;

    public YAxisLabelsPixelData(List<Label> yAxisLabels) {
        this.yAxisLabels = yAxisLabels;
    }

    public List<Label> getYAxisLabels() {
        return yAxisLabels;
    }
}
