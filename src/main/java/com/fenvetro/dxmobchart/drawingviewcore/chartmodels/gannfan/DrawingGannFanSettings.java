/*
 * Settings for the Gann fan drawing: paints for text, plates and the trend line, the per-level
 * CurvesSettings, label offsets and a switch for level labels. The pixel computer reads the curve
 * arrays, offsets and text paint in applySettings, so later changes take effect only when that
 * method runs again.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.gannfan;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.CurvesSettings;

public class DrawingGannFanSettings extends BaseDrawingSettings {

    public TextPaint textPaint = new TextPaint();
    public FillPaint platesPaint = new FillPaint();
    /**
     * Supplies the multipliers, numerators, denominators and hidden flags, which the pixel
     * computer reads as parallel arrays. It has a getter but no setter in this class.
     */
    public CurvesSettings curvesSettings = new CurvesSettings();
    public LinePaint trendLinePaint = new LinePaint();
    public float labelsHorizontalOffset;
    public float labelsVerticalOffset;
    /**
     * When false, calculateDrawingPixelData skips addLevelLabels and the label list stays empty.
     */
    public boolean drawLevelLabels;

    @Override
    public DrawingGannFanSettings clone() throws CloneNotSupportedException {
        // Each nested paint and the curves settings are cloned as well, so the copy shares none of
        // those four objects with this one.
        DrawingGannFanSettings that = (DrawingGannFanSettings)super.clone();
        that.textPaint = this.textPaint.clone();
        that.platesPaint = this.platesPaint.clone();
        that.curvesSettings = this.curvesSettings.clone();
        that.trendLinePaint = this.trendLinePaint.clone();
        return that;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public FillPaint getPlatesPaint() {
        return platesPaint;
    }

    public void setPlatesPaint(FillPaint platesPaint) {
        this.platesPaint = platesPaint;
    }

    public CurvesSettings getCurvesSettings() {
        return curvesSettings;
    }

    public LinePaint getTrendLinePaint() {
        return trendLinePaint;
    }

    public float getLabelsHorizontalOffset() {
        return labelsHorizontalOffset;
    }

    public void setLabelsHorizontalOffset(float labelsHorizontalOffset) {
        this.labelsHorizontalOffset = labelsHorizontalOffset;
    }

    public float getLabelsVerticalOffset() {
        return labelsVerticalOffset;
    }

    public void setLabelsVerticalOffset(float labelsVerticalOffset) {
        this.labelsVerticalOffset = labelsVerticalOffset;
    }

    public boolean isDrawLevelLabels() {
        return drawLevelLabels;
    }

    public void setDrawLevelLabels(boolean drawLevelLabels) {
        this.drawLevelLabels = drawLevelLabels;
    }
}
