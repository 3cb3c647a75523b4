/*
 * Settings of a linear series: visibility, drawing format, line paint, optional histogram fill
 * paints, text paint, and the spacing and point-size factors that
 * LinearPixelComputer.applySettings reads. The paints are mutable objects held by reference, so
 * clone copies each one to keep a cloned settings object independent.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.HidableSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.drawtype.LineFormat;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

import javax.annotation.Nullable;

/**
 * Implementation of {@link com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings} contains settings of one-dimensional data series.
 */
public class LinearSettings implements HidableSettings {

    /**
     * Series are visible by default, and isVisible reports this flag through HidableSettings.
     */
    public boolean visible = true;
    /**
     * A series is drawn as a line unless this is changed; the pixel computer formats point values
     * only for VALUE_ABOVE and VALUE_BELOW.
     */
    public LineFormat lineFormat = LineFormat.LINE;
    public LinePaint linePaint = new LinePaint();
    /**
     * Histogram paints have no default and stay null until set, so their getters are nullable.
     */
    public FillPaint histogramUpPaint;
    public FillPaint histogramDownPaint;
    /**
     * Subtracted from the per-index space before that space is quartered into the bar width.
     */
    public double candleSpace;
    /**
     * The point size is strokeWidth times pointSizeFuncA plus pointSizeFuncB; both factors default
     * to zero, which gives a size of zero until they are set.
     */
    public float pointSizeFuncA;
    public float pointSizeFuncB;

    public TextPaint textPaint = new TextPaint();

    public LineFormat getLineFormat() {
        return lineFormat;
    }

    public void setLineFormat(LineFormat lineFormat) {
        this.lineFormat = lineFormat;
    }

    public LinePaint getLinePaint(){
        return linePaint;
    }

    @Nullable
    public FillPaint getHistogramUpPaint(){
        return histogramUpPaint;
    }

    public void setHistogramUpPaint(FillPaint paint){
        histogramUpPaint = paint;
    }

    @Nullable
    public FillPaint getHistogramDownPaint(){
        return histogramDownPaint;
    }

    public void setHistogramDownPaint(FillPaint paint){
        histogramDownPaint = paint;
    }

    public void setCandleSpace(double candleSpace) {
        this.candleSpace = candleSpace;
    }

    public void setPointSizeFuncA(float pointSizeFuncA) {
        this.pointSizeFuncA = pointSizeFuncA;
    }

    public void setPointSizeFuncB(float pointSizeFuncB) {
        this.pointSizeFuncB = pointSizeFuncB;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public double getCandleSpace() {
        return candleSpace;
    }

    public float getPointSizeFuncA() {
        return pointSizeFuncA;
    }

    public float getPointSizeFuncB() {
        return pointSizeFuncB;
    }

    @Override
    public LinearSettings clone() throws CloneNotSupportedException {
        LinearSettings clone = (LinearSettings) super.clone();
        clone.linePaint = linePaint.clone();
        // A null histogram paint is left null in the clone, since the reference copied by
        // super.clone is already null.
        if (histogramUpPaint != null) {
            clone.histogramUpPaint = histogramUpPaint.clone();
        }
        if (histogramDownPaint != null) {
            clone.histogramDownPaint = histogramDownPaint.clone();
        }
        clone.textPaint = textPaint.clone();
        return clone;
    }

    public TextPaint getTextPaint(){
        return textPaint;
    }
}
