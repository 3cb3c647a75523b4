/*
 * Drawing settings that add a line paint for done mode.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class BaseDrawingSettings extends DrawingSettings {

    public LinePaint doneModeLinePaint = new LinePaint();

    @Override
    public Object clone() throws CloneNotSupportedException {
        BaseDrawingSettings baseDrawingSettings = (BaseDrawingSettings) super.clone();
        // Replaces the line paint shared by super.clone with a copy, so the two settings objects
        // can be edited independently.
        baseDrawingSettings.doneModeLinePaint = this.doneModeLinePaint.clone();
        return baseDrawingSettings;
    }

    public LinePaint getDoneModeLinePaint() {
        return doneModeLinePaint;
    }
}
