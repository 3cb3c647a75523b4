/*
 * Appearance settings for a price line: label sides, text paint, level name, label offsets and
 * whether each label line is drawn, on top of the inherited horizontal extension flags.
 * DrawingPriceLinePixelComputer copies these values into its own fields in applySettings, so a
 * change here reaches the drawing only after that runs again.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.priceline;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithHorizontalExtensionsSettings;

public class DrawingPriceLineSettings extends DrawingWithHorizontalExtensionsSettings {
    /**
     * Defaults put the chart text at START and the price text at END; offsets stay zero and both
     * draw flags false until set.
     */
    public Side chartTextLineSide = Side.START;
    public Side priceTextLineSide = Side.END;
    public TextPaint textPaint = new TextPaint();
    public String levelName = "Price Level";
    public float labelsVerticalOffset;
    public float labelsHorizontalOffset;
    public boolean drawChartTextLine;
    public boolean drawPriceTextLine;

    @Override
    public DrawingPriceLineSettings clone() throws CloneNotSupportedException {
        // The text paint is cloned separately, so the copy gets its own paint instead of sharing
        // this one with the original.
        DrawingPriceLineSettings result = (DrawingPriceLineSettings) super.clone();
        result.textPaint = textPaint.clone();
        return result;
    }

    public Side getChartTextLineSide() {
        return chartTextLineSide;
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

    public Side getPriceTextLineSide() {
        return priceTextLineSide;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public boolean isDrawChartTextLine() {
        return drawChartTextLine;
    }

    public boolean isDrawPriceTextLine() {
        return drawPriceTextLine;
    }

    public void setChartTextLineSide(Side chartTextLineSide) {
        this.chartTextLineSide = chartTextLineSide;
    }

    public void setDrawChartTextLine(boolean drawChartTextLine) {
        this.drawChartTextLine = drawChartTextLine;
    }

    public void setDrawPriceTextLine(boolean drawPriceTextLine) {
        this.drawPriceTextLine = drawPriceTextLine;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setPriceTextLineSide(Side priceTextLineSide) {
        this.priceTextLineSide = priceTextLineSide;
    }

    /**
     * Writes labelsHorizontalOffset, which is read back through getLabelsHorizontalOffset despite
     * the different name.
     */
    public void setTextLineHorizontalOffset(float textLineHorizontalOffset) {
        this.labelsHorizontalOffset = textLineHorizontalOffset;
    }

    /**
     * Writes labelsVerticalOffset, read through getLabelsVerticalOffset.
     */
    public void setTextLineVerticalOffset(float textLineVerticalOffset) {
        this.labelsVerticalOffset = textLineVerticalOffset;
    }

    public void setTextPaint(TextPaint textPaint) {
        this.textPaint = textPaint;
    }
}
