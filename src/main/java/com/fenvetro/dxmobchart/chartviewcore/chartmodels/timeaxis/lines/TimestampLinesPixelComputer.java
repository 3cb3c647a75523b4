/*
 * Turns the visible index range of a time axis into vertical lines that span the chart content
 * from bottom to top. createPixelData creates the TimestampLineList stored in `lines` and builds
 * the pixel data on its list. calculatePixelData then writes through `lines`, so createPixelData
 * must run first. applySettings copies labelWidthPx from the settings, and that value is passed to
 * the calculator when it picks indexes.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisPixelComputerBase;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

import java.util.List;

import unnamed.TimestampLineList;

public class TimestampLinesPixelComputer extends TimeAxisPixelComputerBase<TimestampLinesSettings,
    TimestampLinesPixelData> {

    /**
     * Assigned only in createPixelData; null until then.
     */
    public TimestampLineList lines;

    /**
     * Cached by applySettings; a settings change has no effect here until applySettings runs
     * again.
     */
    public int labelWidthPx;

    public TimestampLinesPixelComputer(TimestampLinesSettings settings,
                                       TimeAxisCalculator timeAxisCalculator,
                                       TextMeasurerFactory textMeasurerFactory) {
        super(settings, timeAxisCalculator, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        labelWidthPx = getSettings().getLabelWidthPx();
    }

    @Override
    public void calculatePixelData(Viewport viewport, TimestampLinesPixelData pixelData) {
        TimeAxisDataSource dataSource = getDataSource();
        // The left control index is truncated by the int cast and the right one is rounded, then
        // each is clamped to the data ids. For example, left 3.7 and right 10.4 with ids 0..8 give
        // minId 3 and maxId 8.
        int minId = Math.max((int) viewport.getLeftControlIndex(), dataSource.getMinIdX());
        int maxId = Math.min(Math.round(viewport.getRightControlIndex()), dataSource.getMaxIdX());
        // The list is reset before the empty-range check, so an empty range yields no lines rather
        // than last frame's.
        lines.reset();
        if (minId > maxId) {
            return;
        }

        // The index space is rounded to a whole number before the calculator receives it, and the
        // indexes it returns may be fractional.
        double indexSpace = viewport.getIndexSpace();
        List<Float> indexes = timeAxisCalculator.getIndexes(minId, maxId,
            (int) Math.round(indexSpace), labelWidthPx);
        float topYPixelCoordinate = viewport.getContentTop();
        float bottomYPixelCoordinate = viewport.getContentBottom();
        // Each chosen index becomes one line at its viewport x, and every line shares the content
        // top and bottom.
        for (float index: indexes) {
            float xPixelCoordinate = viewport.getXByIndex(index);
            lines.addLine(bottomYPixelCoordinate, topYPixelCoordinate, xPixelCoordinate);
        }
    }

    @Override
    public TimestampLinesPixelData createPixelData() {
        // Replaces `lines` on every call, so the computer writes only into the pixel data returned
        // by the latest call.
        lines = new TimestampLineList();
        return new TimestampLinesPixelData(lines.getList());
    }
}
