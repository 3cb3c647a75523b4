/*
 * Holds the user options of a Fibonacci ratios drawing: which label texts to show and on which
 * side, label offsets and paint, the paints for the trend and extension lines, and the curves
 * settings that supply level multipliers and hidden flags. The pixel computer reads these when its
 * settings are applied and when it builds label text, and CalculationMode picks whether level
 * positions follow time or bar spacing.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;

public class DrawingFibonacciRatiosSettings extends BaseDrawingSettings {
    public boolean endExtension;
    public boolean startExtension;

    /**
     * TIME places levels by timestamps taken through the time index converter, and BAR places them
     * by plain pixel distance along x; any other value, including null, takes the BAR path in the
     * pixel computer.
     */
    public CalculationMode calculationMode;
    /**
     * Coefficient text is added to a label only when this flag is set and coefficientsPosition
     * equals the side being built; showValue and valuePosition work the same way for the time
     * text.
     */
    public boolean showCoefficients;
    public Side coefficientsPosition;
    public boolean showValue;
    public Side valuePosition;
    /**
     * In the pixel computer, this offset plus the text height sets both the margin kept past the
     * viewport's right edge and the smallest gap between neighbouring levels that still get
     * labels.
     */
    public float labelsVerticalOffset;
    public float labelsHorizontalOffset;

    public TextPaint labelsPaint;

    public LinePaint trendLineCurvePaint;
    public LinePaint extensionCurvePaint;
    /**
     * This is created when the object is built, so a fresh settings object already has curves
     * settings; clone gives the copy its own instance.
     */
    public CurvesSettings curvesSettings = new CurvesSettings();

    @Override
    public DrawingFibonacciRatiosSettings clone() throws CloneNotSupportedException {
        // super.clone copies each field shallowly, so the four nested objects below are cloned
        // again so the copy does not share them; each must be non-null here, or the call throws a
        // NullPointerException.
        DrawingFibonacciRatiosSettings clone = (DrawingFibonacciRatiosSettings)super.clone();
        clone.curvesSettings = this.curvesSettings.clone();
        clone.labelsPaint = this.labelsPaint.clone();
        clone.extensionCurvePaint = this.extensionCurvePaint.clone();
        clone.trendLineCurvePaint = this.trendLineCurvePaint.clone();
        return clone;
    }

    public CalculationMode getCalculationMode() {
        return calculationMode;
    }

    public Side getCoefficientsPosition() {
        return coefficientsPosition;
    }

    public CurvesSettings getCurvesSettings() {
        return curvesSettings;
    }

    public LinePaint getExtensionCurvePaint() {
        return extensionCurvePaint;
    }

    public float getLabelsHorizontalOffset() {
        return labelsHorizontalOffset;
    }

    public TextPaint getLabelsPaint() {
        return labelsPaint;
    }

    public float getLabelsVerticalOffset() {
        return labelsVerticalOffset;
    }

    public LinePaint getTrendLineCurvePaint() {
        return trendLineCurvePaint;
    }

    public Side getValuePosition() {
        return valuePosition;
    }

    public boolean isEndExtension() {
        return endExtension;
    }

    public boolean isShowCoefficients() {
        return showCoefficients;
    }

    public boolean isShowValue() {
        return showValue;
    }

    public boolean isStartExtension() {
        return startExtension;
    }

    public void setCalculationMode(CalculationMode calculationMode) {
        this.calculationMode = calculationMode;
    }

    public void setCoefficientsPosition(Side coefficientsPosition) {
        this.coefficientsPosition = coefficientsPosition;
    }

    public void setEndExtension(boolean extendRight) {
        this.endExtension = extendRight;
    }

    public void setExtensionCurvePaint(LinePaint extensionCurvePaint) {
        this.extensionCurvePaint = extensionCurvePaint;
    }

    public void setLabelsHorizontalOffset(float labelsHorizontalOffset) {
        this.labelsHorizontalOffset = labelsHorizontalOffset;
    }

    public void setLabelsPaint(TextPaint labelsPaint) {
        this.labelsPaint = labelsPaint;
    }

    public void setLabelsVerticalOffset(float labelsVerticalOffset) {
        this.labelsVerticalOffset = labelsVerticalOffset;
    }

    public void setShowCoefficients(boolean showCoefficients) {
        this.showCoefficients = showCoefficients;
    }

    public void setShowValue(boolean showValue) {
        this.showValue = showValue;
    }

    public void setStartExtension(boolean extendLeft) {
        this.startExtension = extendLeft;
    }

    public void setTrendLineCurvePaint(LinePaint trendLineCurvePaint) {
        this.trendLineCurvePaint = trendLineCurvePaint;
    }

    public void setValuePosition(Side valuePosition) {
        this.valuePosition = valuePosition;
    }

    public enum CalculationMode {
        TIME,
        BAR;

        /**
         * Builds a new array on each call, in the order TIME then BAR.
         */
        public static CalculationMode[] allModes() {
            return new CalculationMode[]{TIME, BAR};
        }
    }
}
