/*
 * Turns the viewport's value grid into horizontal line positions. createPixelData builds the line
 * pool and wraps the pool's list in the pixel data. calculatePixelData later clears and refills
 * that pool. createPixelData must run first, because the pool field stays null until then.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.OptimizedPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;

import unnamed.YAxisLinePool;

public class YAxisLinesPixelComputer
    extends OptimizedPixelComputer<DummyDataSource, YAxisLinesSettings, YAxisLinesPixelData> {

    public YAxisLinePool lines;

    public YAxisLinesPixelComputer(YAxisLinesSettings settings, TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void calculatePixelData(Viewport viewport, YAxisLinesPixelData pixelData,
                                   boolean viewportChanged, boolean settingsChanged) {

        // Settings changes alone do not rebuild the lines, because the positions read only the
        // viewport.
        if (!viewportChanged) {
            return;
        }

        float xStart = viewport.getContentLeft();
        float xEnd = viewport.getContentRight();

        double topValue = viewport.getTopControlValue();
        double lowestGridLevel = viewport.getGridLowestValue();
        double gridStep = viewport.getGridStepValue();

        // one line per grid step from the lowest grid level up to the top value
        int linesCount = (int) Math.floor((topValue - lowestGridLevel) / gridStep) + 1;

        // pixelData itself is never written here; the pool whose list it wraps is cleared and
        // refilled instead.
        lines.reset();
        // With lowest grid level 100, step 10 and top value 135, the count is floor(3.5) + 1 = 4,
        // giving lines at 100, 110, 120 and 130. A top value of 95 gives floor(-0.5) + 1 = 0, so
        // no lines are drawn.
        for (int i = 0; i < linesCount; i++) {
            double value = gridStep * i + lowestGridLevel;
            float yCoordinate = viewport.getYByValue(value);
            lines.nextLine(xStart, xEnd, yCoordinate);
        }
    }

    @Override
    public YAxisLinesPixelData createPixelData() {
        lines = new YAxisLinePool();
        return new YAxisLinesPixelData(lines.getList());
    }
}
