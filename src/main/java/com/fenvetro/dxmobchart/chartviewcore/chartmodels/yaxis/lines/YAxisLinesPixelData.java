/*
 * Carries the computed y-axis grid lines to drawing code as one list, fixed at construction and
 * not copied.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.List;

public class YAxisLinesPixelData extends PixelData {

    public final List<YAxisLine> yAxisLines;

    public YAxisLinesPixelData(List<YAxisLine> yAxisLines) {
        this.yAxisLines = yAxisLines;
    }

    public List<YAxisLine> getYAxisLines() {
        return yAxisLines;
    }
}
