/*
 * Places dots on the time axis at the indexes chosen by the time axis calculator, all at the
 * content top, and records a line built from the viewport's right and left x at that same y.
 * createPixelData creates the PointsListPool and builds the pixel data on its list.
 * calculatePixelData writes through `points`, so it depends on createPixelData having run first.
 * labelWidthPx is copied from settings in applySettings and passed to the calculator.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisCalculator;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisPixelComputerBase;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisSettings;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLine;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.tools.PointsListPool;

import java.util.List;

public class TimeAxisPointsPixelComputer extends TimeAxisPixelComputerBase<TimeAxisSettings,
    TimeAxisPointsPixelData> {
    /**
     * Assigned only in createPixelData; null until then.
     */
    public PointsListPool points;

    /**
     * Refreshed only by applySettings.
     */
    public int labelWidthPx;

    public TimeAxisPointsPixelComputer(TimeAxisSettings settings,
                                TimeAxisCalculator timeAxisCalculator,
                                TextMeasurerFactory textMeasurerFactory) {
        super(settings, timeAxisCalculator, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        labelWidthPx = getSettings().getLabelWidthPx();
    }

    @Override
    public void calculatePixelData(Viewport viewport, TimeAxisPointsPixelData pixelData) {
        TimeAxisDataSource dataSource = getDataSource();
        // Uses the same truncate-left and round-right rule as the lines computer. For example,
        // left 2.9 and right 6.5 with ids 0..20 give minId 2 and maxId 7.
        int minId = Math.max((int) viewport.getLeftControlIndex(), dataSource.getMinIdX());
        int maxId = Math.min(Math.round(viewport.getRightControlIndex()), dataSource.getMaxIdX());

        if (minId > maxId) {
            // On an empty range the pixel data's point list is cleared directly, and
            // timestampsLine is not touched.
            pixelData.getTimeAxisPoints().clear();
        } else {
            double indexSpace = viewport.getIndexSpace();
            List<Float> indexes = timeAxisCalculator.getIndexes(minId, maxId, (int) Math.round(indexSpace), labelWidthPx);
            // The pool is reset only when there is a range to fill, after the indexes have been
            // computed.
            points.reset();
            // Every point shares this y, which is also the y of the line set below.
            float pixelYCoordinate = viewport.getContentTop();
            for (float index: indexes) {
                float pixelXCoordinate = viewport.getXByIndex(index);
                points.addPoint(pixelXCoordinate, pixelYCoordinate);
            }
            // A new YAxisLine is created on each non-empty pass from the viewport's right x, left
            // x and the points' y, in that order.
            pixelData.setTimestampsLine(new YAxisLine(viewport.getRightX(), viewport.getLeftX(), pixelYCoordinate));
        }
    }

    @Override
    public TimeAxisPointsPixelData createPixelData() {
        // Replaces `points` on every call, so later calculations fill only the pool behind the
        // most recent pixel data.
        points = new PointsListPool();
        return new TimeAxisPointsPixelData(points.getList());
    }
}
