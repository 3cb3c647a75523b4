/*
 * Appearance settings for the time axis: label and dot widths in pixels, and the text, line and
 * dot paints.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class TimeAxisSettings implements Settings {
    /**
     * Read by TimeAxisLabelsPixelComputer.applySettings and passed to the calculator as its
     * labelWidth.
     */
    public int labelWidthPx;
    public float dotWidthPx;
    public TextPaint textPaint = new TextPaint();
    public LinePaint linePaint = new LinePaint();
    public FillPaint dotPaint = new FillPaint();

    /**
     * super.clone copies the two primitive widths by value; the three paint objects are cloned
     * again so the copy can be changed without touching the original's paints.
     */
    @Override
    public TimeAxisSettings clone() throws CloneNotSupportedException {
        TimeAxisSettings timeAxisSettings = (TimeAxisSettings)super.clone();
        timeAxisSettings.textPaint = textPaint.clone();
        timeAxisSettings.linePaint = linePaint.clone();
        timeAxisSettings.dotPaint = dotPaint.clone();
        return timeAxisSettings;
    }

    public void setLabelWidthPx(int labelWidthPx) {
        this.labelWidthPx = labelWidthPx;
    }

    public int getLabelWidthPx() {
        return labelWidthPx;
    }

    public void setDotWidthPx(float dotWidthPx) {
        this.dotWidthPx = dotWidthPx;
    }

    public float getDotWidthPx() {
        return dotWidthPx;
    }

    /**
     * TimeAxisLabelsPanel measures its height with a text measurer built from this paint.
     */
    public TextPaint getTextPaint() {
        return textPaint;
    }

    public LinePaint getLinePaint() {
        return linePaint;
    }

    public FillPaint getDotPaint() {
        return dotPaint;
    }

}
