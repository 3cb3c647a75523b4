/*
 * Style and geometry values for the price slice: paints for the rest and edit states, the flag
 * paint and text padding, and the radii and gaps that the computer and panel copy in their
 * applySettings. clone returns a copy whose paints and padding are the clone results of the
 * originals rather than references shared with this instance. The float values are carried over by
 * the field copy of super.clone.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;

public class PriceSliceSettings implements Settings {

    /**
     * Rest-state paints; textPaint also builds the computer's text measurer, which supplies every
     * text width and height.
     */
    public LinePaint linePaint = new LinePaint();
    public FillPaint circlePaint = new FillPaint();
    public TextPaint textPaint = new TextPaint();

    public LinePaint editLinePaint = new LinePaint();
    public FillPaint editCirclePaint = new FillPaint();
    public TextPaint editTextPaint = new TextPaint();

    /**
     * Flag look while dragging: the padding's horizontal total widens the flag, and its vertical
     * total and top set the flag height and the text y.
     */
    public FillPaint flagPaint = new FillPaint();
    public Padding flagTextPadding = new Padding();

    /**
     * Rest circle radius; it also sets the circle's centre height in both modes.
     */
    public float circleRadius;
    public float editCircleRadius;
    /**
     * Radius of the inner circle drawn at the centre while dragging.
     */
    public float nestedCircleRadius;
    /**
     * Lower limit on flag width, whatever the text width.
     */
    public float flagMinWidth;
    /**
     * Gap between the flag's bottom and the price axis top, where the arrow tip sits.
     */
    public float flagArrowHeight;

    /**
     * circleTopGap feeds only the panel's minimum height; circleBottomGap also lifts the circle
     * above content bottom in the computer.
     */
    public float circleTopGap;
    public float circleBottomGap;
    /**
     * Extra half-width added around the text when the rest circle widens to fit it.
     */
    public float textMinGap;

    public LinePaint getLinePaint() {
        return linePaint;
    }

    public FillPaint getCirclePaint() {
        return circlePaint;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public LinePaint getEditLinePaint() {
        return editLinePaint;
    }

    public FillPaint getEditCirclePaint() {
        return editCirclePaint;
    }

    public TextPaint getEditTextPaint() {
        return editTextPaint;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setEditCircleRadius(float editCircleRadius) {
        this.editCircleRadius = editCircleRadius;
    }

    public float getEditCircleRadius() {
        return editCircleRadius;
    }

    public FillPaint getFlagPaint() {
        return flagPaint;
    }

    public Padding getFlagTextPadding()  {
        return flagTextPadding;
    }

    public void setNestedCircleRadius(float nestedCircleRadius) {
        this.nestedCircleRadius = nestedCircleRadius;
    }

    public float getNestedCircleRadius() {
        return nestedCircleRadius;
    }

    public void setFlagMinWidth(float flagMinWidth) {
        this.flagMinWidth = flagMinWidth;
    }

    public float getFlagMinWidth() {
        return flagMinWidth;
    }

    public void setFlagArrowHeight(float flagArrowHeight) {
        this.flagArrowHeight = flagArrowHeight;
    }

    public float getFlagArrowHeight() {
        return flagArrowHeight;
    }

    public void setCircleTopGap(float circleTopGap) {
        this.circleTopGap = circleTopGap;
    }

    public float getCircleTopGap() {
        return circleTopGap;
    }

    public void setCircleBottomGap(float circleBottomGap) {
        this.circleBottomGap = circleBottomGap;
    }

    public float getCircleBottomGap() {
        return circleBottomGap;
    }

    public void setTextMinGap(float textMinGap) {
        this.textMinGap = textMinGap;
    }

    public float getTextMinGap() {
        return textMinGap;
    }

    @Override
    public PriceSliceSettings clone() throws CloneNotSupportedException {
        PriceSliceSettings clone = (PriceSliceSettings) super.clone();
        clone.linePaint = linePaint.clone();
        clone.circlePaint = circlePaint.clone();
        clone.textPaint = textPaint.clone();

        clone.editLinePaint = editLinePaint.clone();
        clone.editCirclePaint = editCirclePaint.clone();
        clone.editTextPaint = editTextPaint.clone();

        clone.flagPaint = flagPaint.clone();
        clone.flagTextPadding = flagTextPadding.clone();
        return clone;
    }
}
