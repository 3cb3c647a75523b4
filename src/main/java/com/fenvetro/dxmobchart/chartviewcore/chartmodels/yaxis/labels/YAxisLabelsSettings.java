/*
 * Holds the y-axis label settings: side, alignment, paddings, text paint and plate paint. The side
 * defaults to END and the alignment to CENTER, and the padding and both paints start as new
 * objects. clone replaces the padding and both paints with their own clones, and copies the other
 * fields through super.clone. YAxisLabelsPixelComputer reads every field except platePaint in
 * applySettings.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;

import javax.annotation.Nonnull;

/**
 * Y axis labels chart element settings
 */
public class YAxisLabelsSettings implements Settings {
    
    /**
     * START puts labels at the content's left edge, growing right; any other side puts them at the
     * right edge, growing left.
     */
    public Side axisSide;
    public LabelAlign labelAlign = LabelAlign.CENTER;
    /**
     * Distance between the content edge and the label box.
     */
    public float labelHorizontalPadding;
    /**
     * Gap between a TOP-aligned box and its grid line; measureMinGridStep counts it twice.
     */
    public float labelVerticalPadding;
    /**
     * Inner padding around the text; it adds to the box width and height.
     */
    public Padding textPadding;
    public TextPaint textPaint;
    public FillPaint platePaint;
    

    public YAxisLabelsSettings() {
        axisSide = Side.END;
        textPadding = new Padding();
        textPaint = new TextPaint();
        platePaint = new FillPaint();
    }

    @Override
    public YAxisLabelsSettings clone() throws CloneNotSupportedException {
        YAxisLabelsSettings clone = (YAxisLabelsSettings)super.clone();
        clone.textPadding = textPadding.clone();
        clone.textPaint = textPaint.clone();
        clone.platePaint = platePaint.clone();
        return clone;
    }

    public Side getAxisSide() {
        return axisSide;
    }

    public void setAxisSide(Side axisSide) {
        this.axisSide = axisSide;
    }

    public LabelAlign getLabelAlign() {
        return labelAlign;
    }

    /**
     * The computer compares this value with TOP, so null would behave like CENTER.
     */
    public void setLabelAlign(@Nonnull LabelAlign labelAlign) {
        this.labelAlign = labelAlign;
    }

    public float getLabelHorizontalPadding() {
        return labelHorizontalPadding;
    }

    public void setLabelHorizontalPadding(float labelHorizontalPadding) {
        this.labelHorizontalPadding = labelHorizontalPadding;
    }

    public float getLabelVerticalPadding() {
        return labelVerticalPadding;
    }

    public void setLabelVerticalPadding(float labelVerticalPadding) {
        this.labelVerticalPadding = labelVerticalPadding;
    }

    public Padding getTextPadding() {
        return textPadding;
    }

    /**
     * The computer keeps the Padding it read in applySettings, so a replacement takes effect only
     * after applySettings runs again.
     */
    public void setTextPadding(Padding textPadding) {
        this.textPadding = textPadding;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public FillPaint getPlatePaint() {
        return platePaint;
    }

    /**
     * TOP places each box above its grid line; CENTER centers the box on the line.
     */
    public enum LabelAlign {TOP, CENTER}
}
