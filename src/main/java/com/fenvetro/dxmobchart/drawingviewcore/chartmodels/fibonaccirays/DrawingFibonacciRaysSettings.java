/*
 * Settings for the rays drawing, read by the pixel computer in applySettings: curve levels, text
 * and plate paints, the level-label switch and label padding.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonaccirays;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;

public class DrawingFibonacciRaysSettings extends BaseDrawingSettings {

    /**
     * Supplies the parallel multipliers and hidden arrays that decide which rays exist.
     */
    public CurvesSettings curvesSettings = new CurvesSettings();
    public TextPaint textPaint = new TextPaint();
    public FillPaint platesPaint = new FillPaint();
    public boolean drawLevelLabels;
    /**
     * Padding added on each side of a label's text; the pixel computer doubles it when sizing a
     * plate.
     */
    public float labelsHorizontalOffset;
    public float labelsVerticalOffset;

    /**
     * Deep-copies the three settings objects, so editing a clone's paints or curve levels leaves
     * the original untouched; super.clone copies the primitive fields.
     */
    @Override
    public DrawingFibonacciRaysSettings clone() throws CloneNotSupportedException {
        DrawingFibonacciRaysSettings clone = (DrawingFibonacciRaysSettings) super.clone();
        clone.textPaint = textPaint.clone();
        clone.platesPaint = platesPaint.clone();
        clone.curvesSettings = curvesSettings.clone();
        return clone;
    }

    public CurvesSettings getCurvesSettings() {
        return curvesSettings;
    }

    public float getLabelsHorizontalOffset() {
        return labelsHorizontalOffset;
    }

    public float getLabelsVerticalOffset() {
        return labelsVerticalOffset;
    }

    public FillPaint getPlatesPaint() {
        return platesPaint;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public boolean isDrawLevelLabels() {
        return drawLevelLabels;
    }

    public void setDrawLevelLabels(boolean drawLevelLabels) {
        this.drawLevelLabels = drawLevelLabels;
    }

    public void setLabelsHorizontalOffset(float labelsHorizontalOffset) {
        this.labelsHorizontalOffset = labelsHorizontalOffset;
    }

    public void setLabelsVerticalOffset(float labelsVerticalOffset) {
        this.labelsVerticalOffset = labelsVerticalOffset;
    }

    public void setPlatesPaint(FillPaint platesPaint) {
        this.platesPaint = platesPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

}
