/*
 * Computes the single vertical segment of the y-axis decoration from the viewport. applySettings
 * caches the tip length from the settings, and calculatePixelData reads only that cached copy. A
 * new tip length therefore shows up only after settings are applied again. The segment lives
 * inside the pixel data and is rewritten in place on each recompute.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.DummyDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.OptimizedPixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

public class YAxisDecorPixelComputer
        extends OptimizedPixelComputer<DummyDataSource, YAxisDecorSettings, YAxisDecorPixelData> {

    /**
     * Copy of the settings' tip length, refreshed only by applySettings.
     */
    public float lineTipLength;

    public YAxisDecorPixelComputer(YAxisDecorSettings dataSettings,
                                   TextMeasurerFactory textMeasurerFactory) {
        super(dataSettings, textMeasurerFactory);
    }

    @Override
    public YAxisDecorPixelData createPixelData() {
        return new YAxisDecorPixelData();
    }

    @Override
    public void applySettings() {
        super.applySettings();
        lineTipLength = getSettings().getLineTipLength();
    }

    @Override
    public void calculatePixelData(Viewport viewport, YAxisDecorPixelData pixelData,
                                   boolean settingsChanged, boolean viewportChanged) {
        // With neither settings nor viewport changed, the segment already holds the right
        // coordinates, so it is left as is.
        if (!settingsChanged && !viewportChanged) {
            return;
        }
        SegmentCoordinates line = pixelData.getLine();
        // Both ends sit at the viewport's left x; the end y is the bottom control value's y plus
        // the tip length, e.g. top at y 10, bottom at y 300 and tip 8 give a segment from 10 to
        // 308.
        line.setStartPoint(viewport.getLeftX(),
                viewport.getYByValue(viewport.getTopControlValue()));
        line.setEndPoint(viewport.getLeftX(),
                viewport.getYByValue(viewport.getBottomControlValue()) + lineTipLength);
    }

}
