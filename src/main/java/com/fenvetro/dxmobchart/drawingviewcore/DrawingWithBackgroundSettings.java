/*
 * Drawing settings that add a fill paint for the background shown in done mode, plus a flag that
 * switches that background on or off and is true unless changed.
 */
package com.fenvetro.dxmobchart.drawingviewcore;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

public class DrawingWithBackgroundSettings extends BaseDrawingSettings {

    public FillPaint doneModeBackgroundPaint = new FillPaint();
    public boolean drawBackground = true;

    @Override
    public DrawingWithBackgroundSettings clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly, so the paint is cloned next. Without that step the
        // copy and the original would share one FillPaint, and editing either would change both.
        DrawingWithBackgroundSettings settings = (DrawingWithBackgroundSettings)super.clone();
        settings.doneModeBackgroundPaint = doneModeBackgroundPaint.clone();
        return settings;
    }

    public FillPaint getDoneModeBackgroundPaint() {
        return doneModeBackgroundPaint;
    }

    public boolean isDrawBackground() {
        return drawBackground;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }
}
