/*
 * Settings for timestamp grid lines: the paint used for the lines and the label width in pixels,
 * which the pixel computer reads in applySettings.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;

public class TimestampLinesSettings implements Settings {

    public LinePaint linePaint;

    /**
     * Defaults to 0 until setLabelWidthPx is called.
     */
    public int labelWidthPx;

    public TimestampLinesSettings() {
        linePaint = new LinePaint();
    }

    /**
     * super.clone copies labelWidthPx. linePaint is cloned separately so that changing the copy's
     * paint leaves the original untouched.
     */
    @Override
    public TimestampLinesSettings clone() throws CloneNotSupportedException {
        TimestampLinesSettings clone = (TimestampLinesSettings) super.clone();
        clone.linePaint = linePaint.clone();
        return clone;
    }

    public int getLabelWidthPx() {
        return labelWidthPx;
    }

    public LinePaint getLinePaint() {
        return linePaint;
    }

    public void setLabelWidthPx(int labelWidthPx) {
        this.labelWidthPx = labelWidthPx;
    }
}
