/*
 * Holds one layout pass's result: the buy, sell, alert and position label sets, the label height
 * the touch detector uses for hit boxes, and the horizontal span of the price lines, which the
 * pixel computer takes from the viewport's left and right X.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

public class TradingEntitiesPixelData extends PixelData {
    public final TradingEntityLabelsSet buyLabels = new TradingEntityLabelsSet();
    public final TradingEntityLabelsSet sellLabels = new TradingEntityLabelsSet();
    public final TradingEntityLabelsSet alertLabels = new TradingEntityLabelsSet();
    public final TradingEntityLabelsSet positionLabels = new TradingEntityLabelsSet();

    /**
     * Text height plus textVertOffset above and below, without the minimum label interval.
     */
    public float labelHeight;
    public float lineEndX;
    public float lineStartX;

    public TradingEntityLabelsSet getAlertLabelsSet() {
        return alertLabels;
    }


    public TradingEntityLabelsSet getBuyLabelsSet() {
        return buyLabels;
    }

    public float getLabelHeight() {
        return labelHeight;
    }

    public TradingEntityLabelsSet getPositionLabelsSet() {
        return positionLabels;
    }

    public TradingEntityLabelsSet getSellLabelsSet() {
        return sellLabels;
    }

    public void setLabelHeight(float labelHeight) {
        this.labelHeight = labelHeight;
    }

    public float getLineEndX() {
        return lineEndX;
    }

    public float getLineStartX() {
        return lineStartX;
    }

    public void setLineEndX(float lineEndX) {
        this.lineEndX = lineEndX;
    }

    public void setLineStartX(float lineStartX) {
        this.lineStartX = lineStartX;
    }
}
