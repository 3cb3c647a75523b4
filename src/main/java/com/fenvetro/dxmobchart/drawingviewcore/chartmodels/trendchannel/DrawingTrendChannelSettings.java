/*
 * Trend channel settings: the horizontal extension flags from the base plus the curve settings
 * that set the extra parallel lines.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithHorizontalExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;

public class DrawingTrendChannelSettings extends DrawingWithHorizontalExtensionsSettings {
    public CurvesSettings curvesSettings = new CurvesSettings();

    @Override
    public DrawingTrendChannelSettings clone() throws CloneNotSupportedException {
        DrawingTrendChannelSettings clonedSettings = (DrawingTrendChannelSettings) super.clone();
        clonedSettings.curvesSettings = curvesSettings.clone();
        return clonedSettings;
    }

    public CurvesSettings getCurvesSettings() {
        return curvesSettings;
    }
}
