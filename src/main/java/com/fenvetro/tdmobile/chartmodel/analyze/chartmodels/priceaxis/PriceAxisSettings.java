/*
 * Appearance settings for the price axis: the label text paint, the line paint, the gap required
 * between labels, the tick dash length and how far the baseline reaches past the right edge.
 * PriceAxisPixelComputer and PriceAxisPanel read these values in their applySettings methods.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceaxis;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class PriceAxisSettings implements Settings {

    public TextPaint textPaint = new TextPaint();
    public LinePaint linePaint = new LinePaint();

    /**
     * minLabelsGap is added to each label's width when the code checks whether neighbouring labels
     * fit between ticks.
     */
    public float minLabelsGap;
    /**
     * dashLength is the tick height, and it is also added to the panel's measured height.
     */
    public float dashLength;
    public float lineTipLength;

    @Override
    public PriceAxisSettings clone() throws CloneNotSupportedException {
        // super.clone copies the float fields. The two paints are cloned separately, so the copy's
        // paints can change independently of the original's.
        PriceAxisSettings data = (PriceAxisSettings) super.clone();
        data.textPaint = textPaint.clone();
        data.linePaint = linePaint.clone();
        return data;
    }

    public float getDashLength() {
        return dashLength;
    }

    public LinePaint getLinePaint() {
        return linePaint;
    }

    public float getLineTipLength() {
        return lineTipLength;
    }

    public float getMinLabelsGap() {
        return minLabelsGap;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setDashLength(float dashLength) {
        this.dashLength = dashLength;
    }

    public void setLineTipLength(float lineTipLength) {
        this.lineTipLength = lineTipLength;
    }

    public void setMinLabelsGap(float minLabelsGap) {
        this.minLabelsGap = minLabelsGap;
    }
}
