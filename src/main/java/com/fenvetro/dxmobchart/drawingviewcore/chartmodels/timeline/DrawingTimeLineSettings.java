/*
 * Holds the time line options: the sides for the chart label and the time label, the text paint,
 * label offsets, flags for each label, the level name, and whether the line extends upward or
 * downward. DrawingTimeLinePixelComputer copies these values in applySettings, so edits reach its
 * segment and labels only after that runs. DrawingTimeLineSupportModel reads the extension flags
 * directly each time. clone() makes its own copy of the text paint.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.timeline;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

public class DrawingTimeLineSettings extends BaseDrawingSettings {

    /**
     * By default the chart label is placed at the START side and the time label at the END side.
     */
    public Side chartLabelSide = Side.START;
    public Side timeLabelSide = Side.END;
    public TextPaint textPaint = new TextPaint();
    public float labelsVerticalOffset;
    public float labelsHorizontalOffset;
    public boolean drawChartLabel;
    public boolean drawTimeLabel;
    /**
     * Passed as the level-name text in updateLabels, so a change here shows up after the next
     * applySettings.
     */
    public String levelName = "Time Level";
    /**
     * Each flag makes the computed segment reach the viewport's content top or bottom. It also
     * decides whether DrawingTimeLineSupportModel offers a movement point for that side.
     */
    public boolean upwardExtended;
    public boolean downwardExtended;

    /**
     * Copies the text paint through its clone(), so the result does not share that paint instance
     * with the original; every other field is carried over by super.clone().
     */
    @Override
    public DrawingTimeLineSettings clone() throws CloneNotSupportedException {
        DrawingTimeLineSettings result = (DrawingTimeLineSettings) super.clone();
        result.textPaint = textPaint.clone();

        return result;
    }

    public Side getChartLabelSide() {
        return chartLabelSide;
    }

    public float getLabelsHorizontalOffset() {
        return labelsHorizontalOffset;
    }

    public float getLabelsVerticalOffset() {
        return labelsVerticalOffset;
    }

    public String getLevelName() {
        return levelName;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public Side getTimeLabelSide() {
        return timeLabelSide;
    }

    public boolean isDownwardExtended() {
        return downwardExtended;
    }

    public boolean isDrawChartLabel() {
        return drawChartLabel;
    }

    public boolean isDrawTimeLabel() {
        return drawTimeLabel;
    }

    public boolean isUpwardExtended() {
        return upwardExtended;
    }

    public void setChartLabelSide(Side chartLabelSide) {
        this.chartLabelSide = chartLabelSide;
    }

    public void setDownwardExtended(boolean downwardExtended) {
        this.downwardExtended = downwardExtended;
    }

    public void setDrawChartLabel(boolean drawChartLabel) {
        this.drawChartLabel = drawChartLabel;
    }

    public void setDrawTimeLabel(boolean drawTimeLabel) {
        this.drawTimeLabel = drawTimeLabel;
    }

    public void setLabelsHorizontalOffset(float labelsHorizontalOffset) {
        this.labelsHorizontalOffset = labelsHorizontalOffset;
    }

    public void setLabelsVerticalOffset(float labelsVerticalOffset) {
        this.labelsVerticalOffset = labelsVerticalOffset;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * Stores the given paint itself. Later changes to it through the caller's reference affect
     * these settings, and the pixel computer only picks them up when it next builds a measurer.
     */
    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }

    public void setTimeLabelSide(Side timeLabelSide) {
        this.timeLabelSide = timeLabelSide;
    }

    public void setUpwardExtended(boolean upwardExtended) {
        this.upwardExtended = upwardExtended;
    }
}
