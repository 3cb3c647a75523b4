/*
 * Builds the horizontal grid lines of the y axis from the viewport's grid values. applySettings
 * caches the tip length, and calculatePixelData uses it to lay one segment per grid value between
 * the left and right control indices. Segments come from a pool and are sorted into the pixel
 * data's thin and bold lists. The line for the value zero goes to the bold list.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.OptimizedPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;

import java.util.List;

public class YAxisLinesPixelComputer
        extends OptimizedPixelComputer<DummyDataSource, RiskGraphYAxisLinesSettings, YAxisLinesPixelData> {

    /**
     * Copy of the settings' tip length, refreshed only by applySettings.
     */
    public float lineTipLength;

    /**
     * Supplies the segment objects for each pass; it is reset together with the two lists.
     */
    public final SegmentListPool segmentPool = new SegmentListPool();

    public YAxisLinesPixelComputer(RiskGraphYAxisLinesSettings dataSettings,
                                   TextMeasurerFactory textMeasurerFactory) {
        super(dataSettings, textMeasurerFactory);
    }

    @Override
    public YAxisLinesPixelData createPixelData() {
        return new YAxisLinesPixelData();
    }

    @Override
    public void applySettings() {
        super.applySettings();
        lineTipLength = getSettings().getLineTipLength();
    }

    @Override
    public void calculatePixelData(Viewport viewport, YAxisLinesPixelData pixelData,
                                   boolean settingsChanged, boolean viewportChanged) {
        // Settings or viewport changes trigger recomputation; otherwise the old segments are
        // kept.
        if (!settingsChanged && !viewportChanged) {
            return;
        }
        // Both lists and the pool are emptied before refilling, so no segment from the previous
        // pass stays in either list.
        List<SegmentCoordinates> thinLines = pixelData.getThinLines();
        List<SegmentCoordinates> boldLines = pixelData.getBoldLines();
        thinLines.clear();
        boldLines.clear();
        segmentPool.reset();

        float leftX = viewport.getXByIndex(viewport.getLeftControlIndex());
        // The tip length extends every line past the right control index's x.
        float rightX = viewport.getXByIndex(viewport.getRightControlIndex()) + lineTipLength;
        double topValue = viewport.getTopControlValue();
        double lowestValue = viewport.getGridLowestValue();
        double step = viewport.getGridStepValue();
        // Counts grid values from the lowest up to the top, e.g. top 100, lowest 0, step 25 gives
        // floor(4) + 1 = 5 lines at 0, 25, 50, 75 and 100.
        int numSegments = (int) Math.floor((topValue - lowestValue) / step) + 1;
        for (int i = 0; i < numSegments; i++) {
            double value = lowestValue + i * step;
            float y = viewport.getYByValue(value);
            SegmentCoordinates segment = segmentPool.addSegment(leftX, y, rightX, y);
            // A tolerance of a thousandth of a step counts values that are zero up to rounding as
            // zero, e.g. lowest -0.3 plus 3 steps of 0.1, which need not be exactly 0.0 in
            // floating point.
            if (Math.abs(value) < step * 0.001) {
                boldLines.add(segment);
            } else {
                thinLines.add(segment);
            }
        }
    }
}
