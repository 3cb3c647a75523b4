/*
 * Mutable position, width and text of one drawn label. Y is its vertical centre and X its left
 * edge; the pixel computer leaves X as NaN until its X pass runs.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

public class TradingEntityLabel {
    public float x;
    public float y;
    public float width;
    public String text;

    public String getText() {
        return text;
    }

    public float getWidth() {
        return width;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }
}
