/*
 * Plain holder for the trading-entity chart settings: spacing and padding values, an arrow height,
 * a text paint, and a fill paint and a line paint for each of the four label kinds. The pixel
 * computer copies the spacing values and measures text with the text paint in applySettings.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class TradingEntitiesSettings implements Settings {

    /**
     * Gap left between a buy label and a sell label when overlapping labels are placed side by
     * side.
     */
    public float labelsHorInterval;
    /**
     * Inset from the content's left edge where position labels start; rightPadding insets the
     * right edge where alert labels end.
     */
    public float leftPadding;
    public float rightPadding;
    /**
     * Extra vertical gap added to the label height when testing whether labels collide or should
     * be grouped.
     */
    public float minLabelsVertInterval;
    /**
     * Part of the vertical margin kept from the content top and bottom, together with half the
     * text height and textVertOffset.
     */
    public float arrowHeight;
    /**
     * Padding above and below the text; textHorOffset is added on both sides of the text to form
     * the label width.
     */
    public float textVertOffset;
    public float textHorOffset;
    public TextPaint textPaint = new TextPaint();

    public FillPaint buyPlatePaint = new FillPaint();
    public FillPaint sellPlatePaint = new FillPaint();
    public FillPaint alertPlatePaint = new FillPaint();
    public FillPaint positionPlatePaint = new FillPaint();

    public LinePaint buyLinePaint = new LinePaint();
    public LinePaint sellLinePaint = new LinePaint();
    public LinePaint alertLinePaint = new LinePaint();
    public LinePaint positionLinePaint = new LinePaint();

    public LinePaint getAlertLinePaint() {
        return alertLinePaint;
    }

    public FillPaint getAlertPlatePaint() {
        return alertPlatePaint;
    }
    public float getArrowHeight() {
        return arrowHeight;
    }
    public LinePaint getBuyLinePaint() {
        return buyLinePaint;
    }
    public FillPaint getBuyPlatePaint() {
        return buyPlatePaint;
    }
    public float getLabelsHorInterval() {
        return labelsHorInterval;
    }
    public float getLeftPadding() {
        return leftPadding;
    }
    public float getMinLabelsVertInterval() {
        return minLabelsVertInterval;
    }
    public LinePaint getPositionLinePaint() {
        return positionLinePaint;
    }
    public FillPaint getPositionPlatePaint() {
        return positionPlatePaint;
    }
    public float getRightPadding() {
        return rightPadding;
    }
    public LinePaint getSellLinePaint() {
        return sellLinePaint;
    }
    public FillPaint getSellPlatePaint() {
        return sellPlatePaint;
    }
    public float getTextHorOffset() {
        return textHorOffset;
    }

    public TextPaint getTextPaint() {
        return textPaint;
    }

    public float getTextVertOffset() {
        return textVertOffset;
    }
    public void setArrowHeight(float arrowHeight) {
        this.arrowHeight = arrowHeight;
    }
    public void setLabelsHorInterval(float labelsHorInterval) {
        this.labelsHorInterval = labelsHorInterval;
    }
    public void setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
    }
    public void setMinLabelsVertInterval(float minLabelsVertInterval) {
        this.minLabelsVertInterval = minLabelsVertInterval;
    }
    public void setRightPadding(float rightPadding) {
        this.rightPadding = rightPadding;
    }
    public void setTextHorOffset(float textHorOffset) {
        this.textHorOffset = textHorOffset;
    }

    public void setTextVertOffset(float textVertOffset) {
        this.textVertOffset = textVertOffset;
    }

    @Override
    public TradingEntitiesSettings clone() throws CloneNotSupportedException {
        // super.clone copies the floats and the paint references; every paint is then replaced
        // with its own clone so the copy does not share paint instances.
        TradingEntitiesSettings cloned = (TradingEntitiesSettings) super.clone();
        cloned.textPaint = textPaint.clone();
        cloned.buyPlatePaint = buyPlatePaint.clone();
        cloned.sellPlatePaint = sellPlatePaint.clone();
        cloned.alertPlatePaint = alertPlatePaint.clone();
        cloned.positionPlatePaint = positionPlatePaint.clone();
        cloned.buyLinePaint = buyLinePaint.clone();
        cloned.sellLinePaint = sellLinePaint.clone();
        cloned.alertLinePaint = alertLinePaint.clone();
        cloned.positionLinePaint = positionLinePaint.clone();
        return cloned;
    }
}
