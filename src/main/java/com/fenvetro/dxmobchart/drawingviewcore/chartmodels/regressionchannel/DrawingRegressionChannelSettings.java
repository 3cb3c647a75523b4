/*
 * Settings for a regression channel drawing: the horizontal extension settings it inherits, plus a
 * `CurvesSettings` object that holds the deviation line multipliers and visibility flags.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithHorizontalExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;

public class DrawingRegressionChannelSettings extends DrawingWithHorizontalExtensionsSettings {
    public CurvesSettings curvesSettings = new CurvesSettings();

    @Override
    public DrawingRegressionChannelSettings clone() throws CloneNotSupportedException {
        DrawingRegressionChannelSettings cloneInstance = (DrawingRegressionChannelSettings) super.clone();
        // The clone gets its own `CurvesSettings` instance instead of sharing this object's one.
        cloneInstance.curvesSettings = curvesSettings.clone();
        return cloneInstance;
    }

    public CurvesSettings getCurvesSettings() {
        return curvesSettings;
    }
}
